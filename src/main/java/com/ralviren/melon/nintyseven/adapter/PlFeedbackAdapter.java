/*
 * Shows AuthorIntroBean entries as rows, each with a title and a nested vertical list of that
 * bean's sub-items. For each bound row, onBindViewHolder builds a new FirstItemThreeAdapter and
 * passes it the shared context plus a string that depends on the row's position. The outer list's
 * size sets the row count.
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

public class PlFeedbackAdapter extends RecyclerView.Adapter<PlFeedbackAdapter.MYViewHoler> {

    List<AuthorIntroBean> introBeans;

    private Context context;

    public PlFeedbackAdapter(List<AuthorIntroBean> introBeans, Context context) {
        this.introBeans = introBeans;
        this.context = context;
    }

    class MYViewHoler extends RecyclerView.ViewHolder {

        @Bind(R.id.item_live_name)
        TextView itemLiveName;
        @Bind(R.id.item_live_recycler)
        RecyclerView itemLiveRecycler;

        public MYViewHoler(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public MYViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout width and height attributes on pl_item's
        // root are not applied. The row gets the LayoutManager's default layout parameters
        // instead.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pl_item, null);
        return new MYViewHoler(view);
    }

    @Override
    public void onBindViewHolder(MYViewHoler holder, final int position) {
        holder.itemLiveName.setText(introBeans.get(position).getTitle());

        // even and odd rows use different nested item styles
        if (position % 2 == 0) {
            // Positions 0 and 2 get "22", and positions 1 and 3 get "222". A fresh nested adapter
            // is created on every bind, so nothing carries over from the holder's previous row.
            FirstItemThreeAdapter adapter = new FirstItemThreeAdapter(introBeans.get(position).getList(), context, "22");
            holder.itemLiveRecycler.setAdapter(adapter);

        } else {
            FirstItemThreeAdapter adapter = new FirstItemThreeAdapter(introBeans.get(position).getList(), context, "222");
            holder.itemLiveRecycler.setAdapter(adapter);
        }
        holder.itemLiveRecycler.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public int getItemCount() {
        return introBeans.size();
    }

}
