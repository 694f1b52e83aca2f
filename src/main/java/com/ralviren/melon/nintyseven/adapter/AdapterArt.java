/*
 * RecyclerView adapter over a NewsBean list that gives the first row the item_art layout and every
 * later row the item_card layout. getItemViewType picks the type from the position, and
 * onCreateViewHolder inflates the matching layout and holder. The row count follows the list size.
 */
package com.ralviren.melon.nintyseven.adapter;

import android.content.Context;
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
import com.ralviren.melon.nintyseven.bean.NewsBean;

import java.util.List;

public class AdapterArt extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<NewsBean> news;

    /**
     * Left at 0, so it differs from cardViewType (1) and onCreateViewHolder can tell the two types
     * apart.
     */
    private int artViewType;
    private int cardViewType = 1;

    public AdapterArt(Context context, List<NewsBean> news) {
        this.context = context;
        this.news = news;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than artViewType gets a card row, so only type 0 yields an ArtHolder.
        if (viewType == artViewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_art, parent, false);
            return new ArtHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_card, parent, false);
            return new CardHolder(view);
        }
    }

    /**
     * Leaves each row as inflated; no NewsBean fields are written into the views.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemViewType(int position) {
        // With three items, position 0 gets type 0 and positions 1 and 2 get type 1.
        if (position == 0) {
            return artViewType;
        } else {
            return cardViewType;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return news == null ? 0 : news.size();
    }


    class ArtHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_art_img)
        ImageView itemArtImg;
        @Bind(R.id.item_art_tv)
        TextView itemArtTv;
        @Bind(R.id.item_art_rl)
        RelativeLayout itemArtRl;

        public ArtHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class CardHolder  extends RecyclerView.ViewHolder {
        public CardHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
