/*
 * Shows NewsBean entries as rows with a round head picture, type, name, city, the text from
 * getRongyu and a strip of round images. Tapping the row layout opens AuthorActivity with the
 * entry's details. The constructor's list is read directly on every bind. Rows are inflated in
 * onCreateViewHolder, wired through ButterKnife in the holder, and filled in onBindViewHolder.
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
import com.ralviren.melon.nintyseven.activity.AuthorActivity;
import com.ralviren.melon.nintyseven.bean.NewsBean;
import com.ralviren.melon.nintyseven.utils.image.CircleTransform;
import com.ralviren.melon.nintyseven.utils.image.GlideLoader;

import java.util.List;

public class AdapterFragmentThree extends RecyclerView.Adapter<AdapterFragmentThree.FragmentThreeHolder> {

    private Context context;
    private List<NewsBean> newsList;

    public AdapterFragmentThree(Context context, List<NewsBean> newsList) {
        this.context = context;
        this.newsList = newsList;
    }

    @Override
    public FragmentThreeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context replaces the constructor's and is used for inflating, for image
        // loads and for the click's startActivity.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_three, parent, false);
        return new FragmentThreeHolder(view);
    }

    @Override
    public void onBindViewHolder(FragmentThreeHolder holder, int position) {
        // Declared final so the anonymous click listener below can capture the entry itself, which
        // ties the tap to the entry bound here.
        final NewsBean item = newsList.get(position);
        GlideLoader.loadImageWithContext(context, new CircleTransform(context), item.getImg(), holder.head, R.mipmap.ic_app);
        holder.type.setText(item.getType());
        holder.name.setText(item.getName());
        holder.province.setText(item.getCity());
        holder.honor.setText(item.getRongyu());
        // Reads entries 0, 1 and 2 of the entry's image list, so each entry must carry at least
        // three images; with a list of two, get(2) throws IndexOutOfBoundsException and the row
        // fails to bind.
        GlideLoader.loadImageWithContext(context, new CircleTransform(context), item.getImglist().get(0).getImg(), holder.img1, R.mipmap.ic_app);
        GlideLoader.loadImageWithContext(context, new CircleTransform(context), item.getImglist().get(1).getImg(), holder.img2, R.mipmap.ic_app);
        GlideLoader.loadImageWithContext(context, new CircleTransform(context), item.getImglist().get(2).getImg(), holder.img3, R.mipmap.ic_app);
        // The listener goes on the rl view rather than on itemView, so only taps that reach rl
        // start AuthorActivity; each rebind replaces the previous listener.
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(

                        new Intent(context, AuthorActivity.class)
                                .putExtra("about", item.getAbout())
                                .putExtra("url", item.getUrl())
                                .putExtra("award", item.getAward())
                                .putExtra("workslist", item.getWorkslist())
                                .putExtra("newslist", item.getNewslist())
                                .putExtra("photo", item.getPhoto()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows, so an adapter built with no data binds nothing.
        return newsList == null ? 0 : newsList.size();
    }

    static class FragmentThreeHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.head)
        ImageView head;
        @Bind(R.id.type)
        TextView type;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.province)
        TextView province;
        @Bind(R.id.honor)
        TextView honor;
        @Bind(R.id.img1)
        ImageView img1;
        @Bind(R.id.img2)
        ImageView img2;
        @Bind(R.id.img3)
        ImageView img3;
        @Bind(R.id.img4)
        ImageView img4;
        @Bind(R.id.rl)
        RelativeLayout rl;

        public FragmentThreeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
