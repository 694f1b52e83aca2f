package com.ralviren.melon.nintyseven.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;

/**
 * A list of type labels in which one row is tracked as selected through selectedText and
 * selectedRl.
 */
public class AdapterHonorText extends RecyclerView.Adapter<AdapterHonorText.TextHolder> {

    String[] types;

    private Context context;
    private TextView selectedText;
    private RelativeLayout selectedRl;
    private OnTextSelectListener listener;
    /**
     * The selected row's position, first row 0. setTypes does not reset it.
     */
    private int selectedPosition = 0;

    public void setTypes(String[] types) {
        this.types = types;
        notifyDataSetChanged();
    }

    @Override
    public TextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_store_type, parent, false);
        return new TextHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(TextHolder holder, int position) {
        // Binds happen only after types is set, since getItemCount returns 0 while it is null.
        holder.text.setText(types[position]);
        // Each bind draws the row selected only if it is the selected position, so a recycled
        // holder never keeps another row's highlight
        holder.text.setSelected(position == selectedPosition);
        holder.rl.setSelected(position == selectedPosition);
        if (position == selectedPosition) {
            selectedText = holder.text;
            selectedRl = holder.rl;
        }
    }

    @Override
    public int getItemCount() {
        return null == types ? 0 : types.length;
    }

    class TextHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.text)
        TextView text;
        @Bind(R.id.rl)
        RelativeLayout rl;

        public TextHolder(View itemView, final OnTextSelectListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection only moves when a listener is set. Without one, taps change
                    // nothing.
                    if (null != listener) {
                        // Relies on the initial selection in onBindViewHolder having set
                        // selectedText and selectedRl before any tap. The old row is cleared
                        // first, so tapping the selected row keeps it selected.
                        selectedText.setSelected(false);
                        selectedRl.setSelected(false);
                        text.setSelected(true);
                        rl.setSelected(true);
                        selectedText = text;
                        selectedRl = rl;
                        selectedPosition = getAdapterPosition();
                        listener.onItemSelected(getAdapterPosition());
                    }
                }
            });
        }
    }

    /********
     * Listener
     **********/

    public void setListener(OnTextSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped row's position after the highlight has moved to that row.
     */
    public interface OnTextSelectListener {
        void onItemSelected(int position);
    }
}
