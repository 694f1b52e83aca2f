/*
 * Shows one row per item: the item's title over a vertical list that FirstItemThreeAdapter builds
 * from that item's getList(), with "5" as its third argument. The constructor supplies the items
 * and a context, but createHolder replaces that context with the parent's. Binding then uses the
 * replaced context for the nested adapter and its layout manager.
 */
package com.ralviren.melon.nintyseven.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.bean.AuthorIntroBean;

import java.util.List;

public class InformationLiveAdapter extends RecyclerView.Adapter {

    List<AuthorIntroBean> items;
    Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((InforViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public InformationLiveAdapter(List<AuthorIntroBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public InforViewHolder createHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_live, parent, false);
        return new InforViewHolder(view);
    }

    public void bindHolder(InforViewHolder holder, int position) {
        holder.itemLiveName.setText(items.get(position).getTitle());
        // Each bind builds a new inner adapter and layout manager, so a recycled row's nested list
        // is replaced outright rather than updated.
        FirstItemThreeAdapter adapter = new FirstItemThreeAdapter(items.get(position).getList(), context, "5");
        holder.itemLiveRecycler.setLayoutManager(new LinearLayoutManager(context));
        holder.itemLiveRecycler.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // items must be non-null; the constructor stores it as given.
        return items.size();
    }

    class InforViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_live_name)
        TextView itemLiveName;
        @Bind(R.id.item_live_recycler)
        RecyclerView itemLiveRecycler;

        public InforViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

}
