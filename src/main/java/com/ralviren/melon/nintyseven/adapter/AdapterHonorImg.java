/*
 * Shows a list of NewsBean items as image-and-title rows in a RecyclerView, and a tap on a row
 * opens AllNewsDetailsActivity for that item. setNews replaces the list and redraws.
 * onCreateViewHolder captures the parent's Context, which both the image loading in
 * onBindViewHolder and the click handler in ImgHolder rely on. ImgHolder is an inner class, so its
 * listener is set once per holder and reads the adapter's current list by getAdapterPosition at
 * tap time.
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
import com.ralviren.melon.nintyseven.activity.AllNewsDetailsActivity;
import com.ralviren.melon.nintyseven.bean.NewsBean;
import com.ralviren.melon.nintyseven.utils.image.GlideLoader;

import java.util.List;

public class AdapterHonorImg extends RecyclerView.Adapter<AdapterHonorImg.ImgHolder> {

    /**
     * Set only in onCreateViewHolder, so it is null until the first row is created.
     */
    private Context context;
    /**
     * Null until setNews is called.
     */
    private List<NewsBean> news;

    public void setNews(List<NewsBean> news) {
        this.news = news;
        notifyDataSetChanged();
    }

    @Override
    public ImgHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_img, parent, false);
        return new ImgHolder (view);
    }

    @Override
    public void onBindViewHolder(ImgHolder holder, int position) {
        holder.itemTv.setText(news.get(position).getTitle());
        GlideLoader.loadBackground(context,news.get(position).getImg(),holder.itemImg);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and news.get is never reached before
        // setNews.
        if (null != news) return news.size();
        else return 0;
    }


    class ImgHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_img)
        ImageView itemImg;
        @Bind(R.id.item_tv)
        TextView itemTv;
        @Bind(R.id.rl)
        RelativeLayout rl;

        public ImgHolder(View itemView) {
            super(itemView);
            // The annotated fields are filled before the listener is attached.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail URL is the item's id appended to a fixed endpoint; the title and
                    // id are read from the row the holder shows at the moment of the tap.
                    context.startActivity(new Intent(context, AllNewsDetailsActivity.class)
                    .putExtra("type","1")
                    .putExtra("title",news.get(getAdapterPosition()).getTitle())
                    .putExtra("id",news.get(getAdapterPosition()).getId())
                    .putExtra("news_detail","http://server.example/api/Gonggong/getDetails?id="+news.get(getAdapterPosition()).getId()));
                }
            });

        }
    }
}
