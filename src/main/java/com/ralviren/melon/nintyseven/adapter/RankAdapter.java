/*
 * Lists NewsBean entries as rows, each with a rounded image, a title, an introduction and a time.
 * Binding only fills in views. The tap handler is set once per holder and opens
 * AllNewsDetailsActivity for the tapped row. MyViewHolder is an inner class, so that handler reads
 * the adapter's current context and newsList.
 */
package com.ralviren.melon.nintyseven.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.ralviren.melon.nintyseven.bean.NewsBean;
import com.ralviren.melon.nintyseven.utils.image.GlideLoader;
import com.ralviren.melon.nintyseven.utils.image.RoundedTransform;

import java.util.List;

public class RankAdapter extends RecyclerView.Adapter<RankAdapter.MyViewHolder> {

    List<NewsBean> newsList;
    Context context;

    public RankAdapter(Context context, List<NewsBean> newsList) {
        this.context = context;
        this.newsList = newsList;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_rank_img)
        ImageView itemRankImg;
        @Bind(R.id.item_rank_title)
        TextView itemRankTitle;
        @Bind(R.id.item_rank_content)
        TextView itemRankContent;
        @Bind(R.id.item_rank_time)
        TextView itemRankTime;
        @Bind(R.id.item_rank_rl)
        RelativeLayout itemRankRl;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The listener is attached once per holder, in the constructor, rather than on every
            // bind. The row it opens is chosen by getAdapterPosition() when the tap happens.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AllNewsDetailsActivity.class);
                    // The row's url is encoded as the value of the url parameter, so its own query
                    // stays inside it, and sent with "type" "1".
                    intent.putExtra("news_detail", "http://backend.example/api/mendian/getAuthorArticleDetails?url=" + Uri.encode(newsList.get(getAdapterPosition()).getUrl()));
                    intent.putExtra("type", "1");
                    context.startActivity(intent);
                }
            });

        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the adapter's context with a null parent. As a result, the layout
        // attributes on item_rank's root are dropped and the LayoutManager's default layout
        // parameters apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_rank, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // The image goes through a RoundedTransform built with context and 15, unlike the
        // one-argument form that NewsDetailAdapter uses. R.mipmap.ic_app is passed as the last
        // argument to GlideLoader.
        GlideLoader.loadImageWithContext(context, new RoundedTransform(context, 15), newsList.get(position).getImg(), holder.itemRankImg, R.mipmap.ic_app);
        // Texts are set on every bind because holders are recycled and would otherwise keep the
        // previous row's values.
        holder.itemRankTitle.setText(newsList.get(position).getTitle());

        holder.itemRankContent.setText(newsList.get(position).getIntroduce());
        holder.itemRankTime.setText(newsList.get(position).getTime());

    }

    @Override
    public int getItemCount() {
        // The count comes straight from newsList, the same list the tap handler indexes, so both
        // read from one source.
        return newsList.size();
    }

}
