/*
 * Shows one row per JFBBean: a title and a nested vertical list. Each row's nested list is backed
 * by a FirstItemThreeAdapter built from that bean's list. setBeans supplies the data and refreshes
 * the view. setTabInfo stores three strings that each bind passes on to the nested adapter.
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
import com.ralviren.melon.nintyseven.bean.JFBBean;

import java.util.List;

public class ThirdAdapter extends RecyclerView.Adapter<ThirdAdapter.MyViewHolder> {
    /**
     * Stays null until setBeans is called; getItemCount reports 0 in that case.
     */
    List<JFBBean> beans;
    Context context;
    String title;
    String carType;
    String subjectType;

    public ThirdAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    public void setBeans(List<JFBBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();

    }

    /**
     * Only stores the values and triggers no refresh. Rows bound before this call keep passing the
     * values that were set at their bind time.
     */
    public void setTabInfo(String title, String carType, String subjectType) {
        this.title = title;
        this.carType = carType;
        this.subjectType = subjectType;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_third, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Each bind creates a new nested adapter and layout manager for the row. It then hands the
        // nested adapter the tab values, after attaching it to the row's RecyclerView.
        JFBBean jfbBean = beans.get(position);

        holder.itemThirdTitle.setText(jfbBean.getTitle());
        FirstItemThreeAdapter firstItemAdapter = new FirstItemThreeAdapter(beans.get(position).getList(),context,"111");

        holder.itemThiedRecycler.setLayoutManager(new LinearLayoutManager(context));
        holder.itemThiedRecycler.setAdapter(firstItemAdapter);
        firstItemAdapter.setExamInfoWithSubject(title,carType,subjectType);
    }

    @Override
    public int getItemCount() {
        // Returns 0 when beans is null; otherwise one row per bean.
        return beans == null ? 0 : beans.size();
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_third_title)
        TextView itemThirdTitle;
        @Bind(R.id.item_thied_recycler)
        RecyclerView itemThiedRecycler;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

}
