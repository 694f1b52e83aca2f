/*
 * Shows NewsBean items as rows with a name, an introduction and a tappable view that opens the
 * item's details in AdvOpenActivity. addNews grows the list and refreshes every row. createHolder
 * keeps the parent's Context, which bindHolder and the click handler later use to start the
 * activity.
 */
package com.ralviren.melon.nintyseven.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.activity.AdvOpenActivity;
import com.ralviren.melon.nintyseven.bean.NewsBean;

import java.util.List;

public class AdapterAutherFour extends RecyclerView.Adapter<AdapterAutherFour.AutherFourHolder> {

    private List<NewsBean> news;
    private Context context;

    /**
     * A first call adopts the caller's list object itself, so later additions also change that
     * list. A null first call leaves the adapter empty. Every call redraws all rows.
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
    public AutherFourHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(AutherFourHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return news == null ? 0 : news.size();
    }

    public AutherFourHolder createHolder(ViewGroup parent, int viewType) {
        // The Context is captured here, so bindHolder relies on RecyclerView creating a holder
        // before binding it.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_autor4, parent, false);
        return new AutherFourHolder(view);
    }

    public void bindHolder(AutherFourHolder holder, final int position) {
        holder.title.setText(news.get(position).getName());
        holder.content.setText(news.get(position).getIntroduction());
        // The listener keeps the position from bind time. addNews rebinds all rows, so after an
        // append each tap still reads the item its row shows.
        holder.click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail URL is the fixed endpoint with getDetailsurl() appended unchanged.
                // type is the string "5", and Content carries a fixed label.
                context.startActivity(new Intent(context, AdvOpenActivity.class).putExtra("Content", "详情").putExtra("type", "5").putExtra("adv_url", "http://news-api.example/api/articles/getNewslistDetails?detailsurl=" + news.get(position).getDetailsurl()));

            }
        });
    }

    static class AutherFourHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.content)
        TextView content;
        @Bind(R.id.click)
        TextView click;

        public AutherFourHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
