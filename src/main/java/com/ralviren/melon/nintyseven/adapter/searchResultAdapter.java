/*
 * Shows stored News records as item_hq rows with created time, title, source and a rounded
 * thumbnail. Tapping a row starts AllNewsDetailsActivity with a detail address built from the
 * record's url value, the type "1", and that url value as the id. Images load against the
 * activity; navigation and the transform use the context.
 */
package com.ralviren.melon.nintyseven.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.activity.AllNewsDetailsActivity;
import com.ralviren.melon.nintyseven.bean.dao.News;
import com.ralviren.melon.nintyseven.utils.image.GlideLoader;
import com.ralviren.melon.nintyseven.utils.image.RoundedTransform;

import java.util.List;

public class searchResultAdapter extends RecyclerView.Adapter<searchResultAdapter.ViewHolder> {
    Context context;
    List<News> newsList;
    /**
     * Passed to GlideLoader for image requests, separately from the context used for the transform
     * and for starting the detail screen.
     */
    Activity activity;

    public searchResultAdapter(Context context, Activity activity, List<News> newsList) {
        this.context = context;
        this.activity = activity;
        this.newsList = newsList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hq, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemTime.setText(newsList.get(position).getCreatedTime());
        holder.itemTitle.setText(newsList.get(position).getTitle());
        holder.itemChannel.setText(newsList.get(position).getSource());
        // The thumbnail comes from getThumb2, with a corner value of 4, and the app icon is passed
        // as the fallback resource.
        GlideLoader.loadImage(activity, new RoundedTransform(context, 4), newsList.get(position).getThumb2(), holder.itemImg, R.mipmap.ic_app);
        // Rebinding replaces the click listener, so the tapped row always refers to the position
        // from its latest bind.
        holder.vpItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AllNewsDetailsActivity.class);
                // The url value is appended directly after the fixed prefix without encoding, so
                // it must already be valid as a query parameter value.
                intent.putExtra("news_detail", "http://news.example/api/mixed/art?id=" + newsList.get(position).getUrl());
                intent.putExtra("type", "1");
                // The same url value is sent a second time as the id extra.
                intent.putExtra("id", newsList.get(position).getUrl());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // newsList must be non-null; an empty list gives zero rows.
        return newsList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_img)
        ImageView itemImg;
        @Bind(R.id.item_title)
        TextView itemTitle;
        @Bind(R.id.item_channel)
        TextView itemChannel;
        @Bind(R.id.item_time)
        TextView itemTime;
        @Bind(R.id.vp_item)
        RelativeLayout vpItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
