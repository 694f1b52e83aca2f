/*
 * Lists NewsBean titles in one of two row styles, chosen once per adapter by the type given to the
 * constructor. A tap opens AllNewsDetailsActivity with a URL built from the tapped item's url.
 * setNews swaps the list and redraws, and onCreateViewHolder stores the parent's Context for the
 * click handlers. Each StoreHolder sets its two click listeners once when created. Because the
 * holder is an inner class, they look up the item by getAdapterPosition at tap time, so a recycled
 * holder opens its current row.
 */
package com.ralviren.melon.nintyseven.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.ralviren.melon.nintyseven.activity.AllNewsDetailsActivity;
import com.ralviren.melon.nintyseven.bean.NewsBean;

import java.util.List;

public class AdapterStore extends RecyclerView.Adapter<AdapterStore.StoreHolder> {

    private Context context;
    private List<NewsBean> news;
    /**
     * Compared with "1" in onBindViewHolder; any other value, null included, picks the first
     * style.
     */
    private String type;


    public AdapterStore(String type) {
        this.type = type;
    }

    public void setNews(List<NewsBean> news) {
        this.news = news;
        notifyDataSetChanged();
    }

    @Override
    public StoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_store_one_two, parent, false);
        return new StoreHolder(view);
    }

    @Override
    public void onBindViewHolder(StoreHolder holder, int position) {
        // Example: new AdapterStore("1") shows container 2 with the title and hides container 1,
        // while new AdapterStore("2") does the opposite. Both visibilities are set on every bind,
        // so a reused holder never shows both.
        if (TextUtils.equals("1",type)){
            holder.itemStoreOneTwoRl2.setVisibility(View.VISIBLE);
            holder.itemStoreOneTwoRl1.setVisibility(View.GONE);
            holder.itemStoreOneTwoRl2Tv.setText(news.get(position).getTitle());
        }else {
            holder.itemStoreOneTwoRl2.setVisibility(View.GONE);
            holder.itemStoreOneTwoRl1.setVisibility(View.VISIBLE);
            holder.itemStoreOneTwoRl1Tv.setText(news.get(position).getTitle());
        }
    }

    @Override
    public int getItemCount() {
        return news == null ? 0 : news.size();
    }


    class StoreHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_store_one_two_rl1_icon)
        ImageView itemStoreOneTwoRl1Icon;
        @Bind(R.id.item_store_one_two_rl1_tv)
        TextView itemStoreOneTwoRl1Tv;
        @Bind(R.id.item_store_one_two_rl1)
        RelativeLayout itemStoreOneTwoRl1;
        @Bind(R.id.item_store_one_two_rl2_tv)
        TextView itemStoreOneTwoRl2Tv;
        @Bind(R.id.item_store_one_two_rl2)
        RelativeLayout itemStoreOneTwoRl2;
        @Bind(R.id.item_store_one_two_rl)
        RelativeLayout itemStoreOneTwoRl;

        public StoreHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Both listeners start the same detail screen; a GONE container takes no taps, so only
            // the visible style responds.
            itemStoreOneTwoRl2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The type extra is "1" here whichever row style the adapter uses.
                    context.startActivity(new Intent(context, AllNewsDetailsActivity.class)
                            .putExtra("type","1")
                            .putExtra("news_detail", "http://server.example/api/mendian/getProblemDetails?url="+news.get(getAdapterPosition()).getUrl()));
                }
            });
            itemStoreOneTwoRl1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, AllNewsDetailsActivity.class)
                            .putExtra("type","1")
                            .putExtra("news_detail", "http://server.example/api/mendian/getProblemDetails?url="+news.get(getAdapterPosition()).getUrl()));
                }
            });

        }
    }
}
