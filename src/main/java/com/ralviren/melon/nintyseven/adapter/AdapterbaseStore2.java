/*
 * Shows NewsBean items as rows that display the item's money value, and a tap opens StoreActivity
 * with the item's url. setNews swaps the list and redraws. onCreateViewHolder inflates
 * R.layout.item_store2 and keeps the parent's Context for the click handler. The holder is static
 * and only binds views, so onBindViewHolder sets the text and the click listener each time.
 */
package com.ralviren.melon.nintyseven.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.activity.StoreActivity;
import com.ralviren.melon.nintyseven.bean.NewsBean;

import java.util.List;

public class AdapterbaseStore2 extends RecyclerView.Adapter<AdapterbaseStore2.BaseStoreHolder> {

    private Context context;
    private List<NewsBean> news;

    public void setNews(List<NewsBean> news) {
        this.news = news;
        notifyDataSetChanged();
    }

    @Override
    public BaseStoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_store2, parent, false);
        return new BaseStoreHolder(view);
    }

    @Override
    public void onBindViewHolder(final BaseStoreHolder holder, final int position) {
        holder.sell.setText(news.get(position).getMoney());
        // The listener captures this bind's final position; rebinding the holder replaces it, so a
        // tap opens the row last bound into the holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, StoreActivity.class)
                        .putExtra("url", news.get(position).getUrl()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound before setNews.
        return news == null ? 0 : news.size();
    }


    static class BaseStoreHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.store_name)
        TextView storeName;
        @Bind(R.id.sell)
        TextView sell;

        public BaseStoreHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
