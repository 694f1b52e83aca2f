/*
 * Shows NewsBean items as store rows with a rounded image, name, label and shopkeeper line, and a
 * tap opens StoreActivity with the item's url. setNews replaces the list and redraws.
 * onCreateViewHolder records the Context that image loading and the click handler use.
 * BaseStoreHolder is static and only binds views, so the click listener is set in onBindViewHolder
 * rather than in the holder.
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
import com.ralviren.melon.nintyseven.utils.image.GlideLoader;
import com.ralviren.melon.nintyseven.utils.image.RoundedTransform;

import java.util.List;

public class AdapterbaseStore extends RecyclerView.Adapter<AdapterbaseStore.BaseStoreHolder> {

    private Context context;
    private List<NewsBean> news;

    public void setNews(List<NewsBean> news) {
        this.news = news;
        notifyDataSetChanged();
    }

    @Override
    public BaseStoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_store, parent, false);
        return new BaseStoreHolder(view);
    }

    @Override
    public void onBindViewHolder(final BaseStoreHolder holder, final int position) {
        // A new RoundedTransform with radius 15 is built on every bind.
        GlideLoader.loadImageWithContext(context, new RoundedTransform(context, 15), news.get(position).getImg(), holder.img, R.mipmap.ic_app);
        holder.storeName.setText(news.get(position).getName());
        holder.sell.setText(news.get(position).getLabel());
        // The boss name follows a fixed "掌柜:" prefix; a null boss shows as the text "null" through
        // string concatenation.
        holder.bossName.setText("掌柜:"+news.get(position).getBoss());
        // The listener is replaced on each bind and captures that bind's final position, so a tap
        // opens the row last bound into this holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, StoreActivity.class)
                .putExtra("url",news.get(position).getUrl()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return news == null ? 0 : news.size();
    }


    static class BaseStoreHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.store_name)
        TextView storeName;
        @Bind(R.id.sell)
        TextView sell;
        @Bind(R.id.boss_name)
        TextView bossName;

        public BaseStoreHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
