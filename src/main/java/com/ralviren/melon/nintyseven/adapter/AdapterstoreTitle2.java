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

/**
 * Fixed list of eight titles. Exactly one TextView is highlighted at a time, tracked in
 * selectedText.
 */
public class AdapterstoreTitle2 extends RecyclerView.Adapter {

    private Context context;
    private OnTypeSelectListener listener;
    private String[] titles = {"华北区\n总经理", "Web前端\n开发工程师", "JAVA高级\n工程师", "客户经理", "区域客户\n经理", "区域销售\n经理", "总监助理", "UI设计师"};
    private TextView selectedText;
    /**
     * The highlighted row's position; the first row starts highlighted.
     */
    private int selectedPosition = 0;

    @Override
    public int getItemCount() {
        return titles.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((SroreTitleHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public SroreTitleHolder createHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_store_type2, parent, false);
        return new SroreTitleHolder(view, listener);
    }

    public void bindHolder(SroreTitleHolder holder, int position) {
        holder.text.setText(titles[position]);
        // Binding sets selectedText before any row exists to click, so the click handler can rely
        // on it being non-null. Only the selected position is drawn highlighted, so a recycled
        // holder never keeps another row's highlight.
        holder.text.setSelected(position == selectedPosition);
        if (position == selectedPosition) {
            selectedText = holder.text;
        }
    }

    class SroreTitleHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.text)
        TextView text;

        /**
         * The listener is captured at creation. If it is null, taps change neither the highlight
         * nor selectedText.
         */
        public SroreTitleHolder(View itemView, final OnTypeSelectListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The previous row is cleared first, then the new one is highlighted, so
                        // tapping the highlighted row keeps it; then selectedText is moved to it.
                        selectedText.setSelected(false);
                        text.setSelected(true);
                        selectedText = text;
                        selectedPosition = getAdapterPosition();
                        listener.onSelect(getAdapterPosition());
                    }
                }
            });
        }
    }

    public void setListener(OnTypeSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTypeSelectListener {
        void onSelect(int position);
    }

}
