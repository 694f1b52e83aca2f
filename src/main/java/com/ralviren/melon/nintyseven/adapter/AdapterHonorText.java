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
     * Stays true until the first bind, so only the first row ever bound gets the initial
     * selection. setTypes does not reset it.
     */
    private boolean initialSelect = true;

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
        // The first bound item starts out selected
        if (initialSelect) {
            selectedText = holder.text;
            selectedRl = holder.rl;
            holder.text.setSelected(true);
            holder.rl.setSelected(true);
            initialSelect = false;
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
                        text.setSelected(true);
                        rl.setSelected(true);
                        // Relies on the initial selection in onBindViewHolder having set
                        // selectedText and selectedRl before any tap.
                        selectedText.setSelected(false);
                        selectedRl.setSelected(false);
                        selectedText = text;
                        selectedRl = rl;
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
