/*
 * Shows a list of NewsBean entries as intro rows with a round head image, a type and a name, and
 * opens AuthorActivity with the entry's details when a row is tapped. Rows are inflated in
 * onCreateViewHolder, wired to their views through ButterKnife in IntroHolder, and filled in
 * onBindViewHolder. The list passed to the constructor is read directly on every bind and every
 * click.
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
import com.ralviren.melon.nintyseven.activity.AuthorActivity;
import com.ralviren.melon.nintyseven.bean.NewsBean;
import com.ralviren.melon.nintyseven.utils.image.CircleTransform;
import com.ralviren.melon.nintyseven.utils.image.GlideLoader;

import java.util.List;

public class AdapterFOIntro extends RecyclerView.Adapter<AdapterFOIntro.IntroHolder> {

    private List<NewsBean> newsList;
    private Context context;

    public AdapterFOIntro(Context context, List<NewsBean> newsList) {
        this.context = context;
        this.newsList = newsList;
    }

    @Override
    public IntroHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Replaces the constructor's context with the parent's, which is then used for inflation,
        // image loading and starting activities.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_one_2_intro, parent, false);
        return new IntroHolder(view);
    }

    @Override
    public void onBindViewHolder(IntroHolder holder, final int position) {

        holder.name.setText(newsList.get(position).getName());

        // Loads the entry's image into the head view through a CircleTransform built on the same
        // context.
        GlideLoader.loadImageWithContext(context, new CircleTransform(context), newsList.get(position).getImg(), holder.head, R.mipmap.ic_app);

        holder.type.setText(newsList.get(position).getType());

        // The listener reads the list at the position captured at bind time, so each rebind
        // installs a fresh listener for the new position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(

                        new Intent(context, AuthorActivity.class)
                                .putExtra("about", newsList.get(position).getAbout())
                                .putExtra("url", newsList.get(position).getUrl())
                                .putExtra("award", newsList.get(position).getAward())
                                .putExtra("workslist", newsList.get(position).getWorkslist())
                                .putExtra("newslist", newsList.get(position).getNewslist())
                                .putExtra("photo", newsList.get(position).getPhoto()));


            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before any data exists.
        return newsList == null ? 0 : newsList.size();
    }

    static class IntroHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.head)
        ImageView head;
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.type)
        TextView type;
        @Bind(R.id.name)
        TextView name;

        public IntroHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
