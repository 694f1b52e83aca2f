/*
 * Adapts a list of InformationLiveBean items into rows, each holding a second title line and a
 * nested grid fed by FirstItemThreeAdapter with "4" as its third argument. The context given to
 * the constructor is the one used for every nested adapter and grid. A null list is tolerated and
 * simply yields no rows.
 */
package com.ralviren.melon.nintyseven.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.bean.InformationLiveBean;

import java.util.List;

/**
 * Rows show a title and a three-column grid built from each item's getList().
 */
public class JJFAAdapter extends RecyclerView.Adapter {
    List<InformationLiveBean> items;
    Context context;

    public JJFAAdapter(Context context, List<InformationLiveBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((JJFAViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public JJFAViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jjfa, parent, false);
        return new JJFAViewHolder(view);
    }

    public void bindHolder(JJFAViewHolder holder, int position) {
        holder.itemJjfaTitle2.setText(items.get(position).getTitle());
        // The first title is hidden with INVISIBLE, which keeps its space in the layout, while the
        // second is shown; both are reset on every bind so recycled rows look the same.
        holder.itemJjfaTitle.setVisibility(View.INVISIBLE);
        holder.itemJjfaTitle2.setVisibility(View.VISIBLE);
        // A new inner adapter and a three-span grid manager are made per bind, replacing whatever
        // a recycled row held.
        FirstItemThreeAdapter adapter = new FirstItemThreeAdapter(items.get(position).getList(), context, "4");
        holder.itemJjfaRecycler.setLayoutManager(new GridLayoutManager(context,3));
        holder.itemJjfaRecycler.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so bindHolder is never reached with it.
        return items == null ? 0 : items.size();
    }

    class JJFAViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_jjfa_title)
        TextView itemJjfaTitle;
        @Bind(R.id.item_jjfa_title2)
        TextView itemJjfaTitle2;
        @Bind(R.id.item_jjfa_recycler)
        RecyclerView itemJjfaRecycler;

        public JJFAViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
