/*
 * Shows NewsBean items as rows with a rounded image, a name and a status text. addNews appends to
 * the backing list and redraws every row. createHolder keeps the parent's Context, which
 * bindHolder needs for image loading.
 */
package com.ralviren.melon.nintyseven.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.bean.NewsBean;
import com.ralviren.melon.nintyseven.utils.image.GlideLoader;
import com.ralviren.melon.nintyseven.utils.image.RoundedTransform;

import java.util.List;

public class AdapterAutherThree extends RecyclerView.Adapter<AdapterAutherThree.AutherThreeHolder> {

    private List<NewsBean> news;
    private Context context;

    /**
     * A first call adopts the caller's list object itself, and later calls append at its end. A
     * null first call leaves the adapter empty. Each call refreshes all rows.
     */
    public void addNews(List<NewsBean> list) {
        if (news == null) {
            news = list;
        } else {
            news.addAll(news.size(), list);
        }
        notifyDataSetChanged();
    }

    @Override
    public AutherThreeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(AutherThreeHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return news == null ? 0 : news.size();
    }

    public AutherThreeHolder createHolder(ViewGroup parent, int viewType) {
        // The Context is stored for bindHolder, which always runs after at least one holder has
        // been created.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_author_3, parent, false);
        return new AutherThreeHolder(view);
    }

    public void bindHolder(AutherThreeHolder holder, int position) {
        // Loads the item's image URL into img through GlideLoader, using a RoundedTransform built
        // with 15 and passing R.mipmap.ic_app as the last argument.
        GlideLoader.loadImageWithContext(context, new RoundedTransform(context, 15), news.get(position).getImg(), holder.img, R.mipmap.ic_app);
        holder.title.setText(news.get(position).getName());
        // The view bound as action shows the item's status text.
        holder.action.setText(news.get(position).getStatus());
    }

    static class AutherThreeHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.action)
        TextView action;

        public AutherThreeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
