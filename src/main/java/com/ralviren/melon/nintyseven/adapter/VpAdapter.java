/*
 * Lists VideoNewBean articles in item_vp rows, each showing title, time, introduction and an
 * image. Tapping a row opens ImageDetail with that article passed in the intent. The articles list
 * is held by reference from construction and never replaced.
 */
package com.ralviren.melon.nintyseven.adapter;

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
import com.ralviren.melon.nintyseven.activity.ImageDetail;
import com.ralviren.melon.nintyseven.bean.VideoNewBean;
import com.ralviren.melon.nintyseven.utils.image.GlideLoader;
import com.ralviren.melon.nintyseven.utils.image.RoundedTransform;

import java.util.List;

public class VpAdapter extends RecyclerView.Adapter<VpAdapter.VpViewHolder> {

    Context context;
    List<VideoNewBean.ArticleBean> articles;

    public VpAdapter(Context context, List<VideoNewBean.ArticleBean> articles) {
        this.context = context;
        this.articles = articles;
    }

    @Override
    public VpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the parent's context, while image loading and navigation use the
        // stored context.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_vp, parent, false);
        return new VpViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VpViewHolder holder, final int position) {
        holder.itemVpRlTimeTitle.setText(articles.get(position).getTitle());
        holder.itemVpRlTimeTime.setText(articles.get(position).getTime());
        holder.itemVpRlTimeContent.setText(articles.get(position).getIntroduction());
        // The image is loaded with a RoundedTransform built with 15, and the app icon resource is
        // passed as the fallback drawable argument.
        GlideLoader.loadImageWithContext(context,new RoundedTransform(context,15),articles.get(position).getImg(),holder.itemVpRlImg,R.mipmap.ic_app);
        // A new listener replaces the old one on every bind, so a recycled row opens the article
        // it currently shows.
        holder.itemVpRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time. putExtra with an object requires
                // ArticleBean to be Serializable or Parcelable.
                context.startActivity(new Intent(context, ImageDetail.class).putExtra("bean", articles.get(position)));
            }
        });

    }

    @Override
    public int getItemCount() {
        // articles must be non-null, because its size is read directly.
        return articles.size();
    }

    class VpViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_vp_rl_icon)
        ImageView itemVpRlIcon;

        @Bind(R.id.item_vp_rl_img)
        ImageView itemVpRlImg;
        @Bind(R.id.item_vp_rl_time_icon)
        ImageView itemVpRlTimeIcon;
        @Bind(R.id.item_vp_rl_time_title)
        TextView itemVpRlTimeTitle;
        @Bind(R.id.item_vp_rl_time_time)
        TextView itemVpRlTimeTime;
        @Bind(R.id.item_vp_rl_time_content)
        TextView itemVpRlTimeContent;
        @Bind(R.id.item_vp_rl)
        RelativeLayout itemVpRl;

        public VpViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
