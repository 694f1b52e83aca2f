/*
 * Single-choice list of strings for a dialog. The row at selectedIndex is drawn selected, and a
 * tap moves the highlight and reports the row's position to an OnItemSelectListener. The choice is
 * tracked twice: selectedIndex is used when rows are rebound, and selectedView is used to clear
 * the old highlight at tap time. The inner holder class updates both.
 */
package com.ralviren.melon.nintyseven.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;

public class AdapterDialogFour extends RecyclerView.Adapter<AdapterDialogFour.DialogFourHolder> {
    private Context context;
    private String[] items;
    private OnItemSelectListener listener;
    /**
     * The TextView last bound or tapped as selected. A tap clears its highlight before setting the
     * new one.
     */
    private TextView selectedView;

    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    private int selectedIndex;

    public AdapterDialogFour(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public DialogFourHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(DialogFourHolder holder, int position) {
        bindHolder(holder, position);
    }

    public DialogFourHolder createHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_dialog_four, parent, false);
        // Each holder captures the listener when it is created, so setListener has to run before
        // rows are created. Holders made earlier keep a null listener and ignore taps.
        return new DialogFourHolder(view, listener);
    }

    public void bindHolder(DialogFourHolder holder, int position) {
        holder.text.setText(items[position]);
        // Recycled views are reset here, so a view that showed the old choice loses its highlight
        // when it is bound to another row.
        if (position == selectedIndex) {
            holder.text.setSelected(true);
            selectedView = holder.text;
        } else {
            holder.text.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        // items must be non-null. An empty array shows no rows.
        return items.length;
    }

    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectListener {
        void onItemSelected(int position);
    }

    /**
     * Inner rather than static, so its click handler can write the adapter's selectedView and
     * selectedIndex.
     */
    class DialogFourHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.text)
        TextView text;

        public DialogFourHolder(View itemView, final OnItemSelectListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The old row is cleared first, so tapping the highlighted row keeps it;
                        // selectedIndex follows, so a later rebind highlights the tapped row.
                        selectedView.setSelected(false);
                        text.setSelected(true);
                        selectedView = text;
                        selectedIndex = getAdapterPosition();
                        listener.onItemSelected(getAdapterPosition());
                    }
                }
            });
        }
    }
}
