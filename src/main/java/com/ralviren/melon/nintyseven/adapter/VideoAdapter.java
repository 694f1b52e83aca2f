/*
 * Lists NewsBean items in one of two row styles, fixed for the whole adapter by the type string.
 * Type "1" shows the first block with title and time. Type "2" shows the second block with title
 * and a background image loaded through GlideLoader. Views are looked up once per holder by
 * ButterKnife and reused across binds.
 */
package com.ralviren.melon.nintyseven.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.bean.NewsBean;
import com.ralviren.melon.nintyseven.utils.image.GlideLoader;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.MViewHolder> {
    Context context;
    List<NewsBean> videos;
    /**
     * Compared with "1" and "2" on each bind. TextUtils.equals accepts null, so a null type
     * matches neither branch.
     */
    String type;

    public VideoAdapter(Context context, List<NewsBean> videos, String type) {
        this.context = context;
        this.videos = videos;
        this.type = type;
    }

    @Override
    public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.video_item, parent, false);
        return new MViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MViewHolder holder, final int position) {
        // Each branch sets the visibility of both blocks, so a recycled holder does not keep the
        // other style's block visible.
        if (TextUtils.equals("1",type)){
            holder.itemVideoRl1.setVisibility(View.VISIBLE);
            holder.itemVideoRl2.setVisibility(View.GONE);
            holder.videoItemTitle.setText(videos.get(position).getTitle());
            holder.videoItemTime.setText(videos.get(position).getTime());
        }else if (TextUtils.equals("2",type)){
            holder.itemVideoRl2.setVisibility(View.VISIBLE);
            holder.itemVideoRl1.setVisibility(View.GONE);
            holder.itemVideoRl2Title.setText(videos.get(position).getTitle());
            // The image is applied as the view's background.
            GlideLoader.loadBackground(context, videos.get(position).getImg(), holder.itemVideoRl2Img);
        }

    }

    @Override
    public int getItemCount() {
        // videos must be non-null; unlike the other adapters, there is no null check here.
        return videos.size();
    }

    class MViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.sp_item)
        RelativeLayout spItem;
        @Bind(R.id.video_item_name)
        TextView videoItemName;
        @Bind(R.id.video_item_time)
        TextView videoItemTime;
        @Bind(R.id.video_item_title)
        TextView videoItemTitle;
        @Bind(R.id.video_item_views)
        TextView videoItemViews;
        @Bind(R.id.video_item_reply_num)
        TextView videoItemReplyNum;
        @Bind(R.id.item_video_rl1)
        RelativeLayout itemVideoRl1;
        @Bind(R.id.item_video_rl2_img)
        ImageView itemVideoRl2Img;
        @Bind(R.id.item_video_rl2_title)
        TextView itemVideoRl2Title;
        @Bind(R.id.item_video_rl2)
        RelativeLayout itemVideoRl2;

        public MViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

    }
}
