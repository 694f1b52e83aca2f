/*
 * Lists past searches by name and opens the search result screen for the tapped one, passing its
 * name under the "searchTitle" extra. The list comes from the constructor and can be swapped with
 * setHistories, which redraws every row. The constructor's context is the one used to start the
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
import com.ralviren.melon.nintyseven.activity.SearchResultActivity;
import com.ralviren.melon.nintyseven.bean.dao.History;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter {

    List<History> histories;
    Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((MViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public HistoryAdapter(List<History> histories,Context context) {
        this.histories = histories;
        this.context =context;
    }

    public void setHistories(List<History> histories) {
        this.histories = histories;
        notifyDataSetChanged();
    }

    public MViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means the item layout's own layout_ attributes are not
        // applied against the list.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, null);
        return new MViewHolder(view);
    }

    public void bindHolder(MViewHolder holder, final int position) {
        holder.historyItem.setText(histories.get(position).getSearchName());
        // A fresh listener replaces the previous one on each bind; it looks up histories at tap
        // time, so after setHistories it reads from the new list.
        holder.historyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context,SearchResultActivity.class).putExtra("searchTitle",histories.get(position).getSearchName()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // histories must be non-null, since its size is read directly.
        return histories.size();
    }

    class MViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.history_item)
        TextView historyItem;

        public MViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
