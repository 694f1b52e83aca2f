/*
 * Builds a strip of rows labelled 1 to n, where n comes from setItemCount rather than from the
 * banner list, and marks a row selected when the banner at its index has answer 1. itemCount
 * decides how many rows exist, banners decides how each one is drawn, and listener receives taps.
 * setListener must run before rows are created, and setBanners must run before any row binds,
 * since bindHolder reads banners.size() directly. setItemCount does not redraw, so a new count
 * appears only after a later refresh such as setBanners.
 */
package com.ralviren.melon.nintyseven.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.bean.BannerBean;

import java.util.List;

/**
 * Row strip whose count is driven by setItemCount, with each row's highlight taken from the
 * matching banner's answer.
 */
public class AdapterstoreTitle extends RecyclerView.Adapter {

    private Context context;
    private List<BannerBean> banners;
    private OnTitleSelectListener listener;
    int itemCount = 0;

    @Override
    public int getItemCount() {
        // The row count is whatever setItemCount last stored, 0 until then. It is not tied
        // to banners.size(), so rows past the banner list are possible.
        return itemCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((SroreTitleHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void setBanners(List<BannerBean> banners) {
        this.banners = banners;
        notifyDataSetChanged();
    }

    public SroreTitleHolder createHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_author_5, parent, false);
        // The listener is handed over when the holder is made, so holders created before a later
        // setListener keep the one set at that time.
        return new SroreTitleHolder(view, listener);
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void bindHolder(SroreTitleHolder holder, int position) {
        // Labels are 1-based: position 0 shows "1".
        holder.item_tv.setText(String.valueOf(position+1));
            // True only when position is inside the list: with 3 banners, position 2 gives 3 >= 3
            // and is drawn from its banner, while position 3 falls to the greyed branch.
            if (banners.size()>= position+1){
                // Only an answer of exactly 1 highlights the row; every other value clears it
                // explicitly, so a recycled holder does not keep a previous row's highlight.
                if (banners.get(position).getAnswer()==1){
                    holder.item_tv.setSelected(true);
                }else {
                    holder.item_tv.setSelected(false);
                }
            }else {
                // positions without a loaded banner are shown greyed out
                holder.item_tv.setBackgroundResource(R.drawable.line_login);
                holder.item_tv.setTextColor(Color.parseColor("#DDDDDD"));
            }
        }

    class SroreTitleHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_tv)
        TextView item_tv;

        public SroreTitleHolder(View itemView, final OnTitleSelectListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so it reflects where the holder sits now
                    // rather than where it was bound.
                    listener.onSelect(getAdapterPosition());
                }
            });
        }
    }


    public void setListener(OnTitleSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTitleSelectListener {
        void onSelect(int position);
    }

}
