/*
 * Lists HistoryView records as rows with a rounded image, title, introduction, labels and time,
 * and opens AllNewsDetailsActivity for the tapped record. The list starts null and is supplied or
 * replaced by setHistoryList, which also triggers a full redraw. Binding and clicks both read that
 * same field. The holder is an inner class so its click listener can use the adapter's context and
 * list.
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
import com.ralviren.melon.nintyseven.activity.AllNewsDetailsActivity;
import com.ralviren.melon.nintyseven.bean.dao.HistoryView;
import com.ralviren.melon.nintyseven.utils.image.GlideLoader;
import com.ralviren.melon.nintyseven.utils.image.RoundedTransform;

import java.util.List;

public class AdapterFT extends RecyclerView.Adapter<AdapterFT.FTHolder> {

    private Context context;
    private List<HistoryView> historyList;

    public void setHistoryList(List<HistoryView> historyList) {
        this.historyList = historyList;
        // Without this call the RecyclerView would keep showing rows for the previous list until
        // something else refreshed it.
        notifyDataSetChanged();
    }

    @Override
    public FTHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Context comes from the parent because no constructor supplies one, and the click handler
        // depends on it being set before any row exists.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_two2, parent, false);
        return new FTHolder(view);
    }

    @Override
    public void onBindViewHolder(FTHolder holder, int position) {
        // The position is always in range because getItemCount reports the size of this same list.
        HistoryView item = historyList.get(position);
        GlideLoader.loadImageWithContext(context, new RoundedTransform(context, 5), item.getImg(), holder.itemFirstThreeRl2Img, R.mipmap.ic_app);
        holder.itemFirstThreeRl2Title.setText(item.getTitle());
        holder.itemFirstThreeRl2Content.setText(item.getIntroduce());
        holder.itemFirstThreeRl2Labels.setText(item.getLables());
        holder.itemFirstThreeRl2Time.setText(item.getTime());
    }

    @Override
    public int getItemCount() {
        return historyList == null ? 0 : historyList.size();
    }

    class FTHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_first_three_rl2_img)
        ImageView itemFirstThreeRl2Img;
        @Bind(R.id.item_first_three_rl2_title)
        TextView itemFirstThreeRl2Title;
        @Bind(R.id.item_first_three_rl2_content)
        TextView itemFirstThreeRl2Content;
        @Bind(R.id.item_first_three_rl2_labels)
        TextView itemFirstThreeRl2Labels;
        @Bind(R.id.item_first_three_rl2_time)
        TextView itemFirstThreeRl2Time;
        @Bind(R.id.item_first_three_rl2)
        RelativeLayout itemFirstThreeRl2;

        public FTHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at tap time, so the record opened matches the
                    // row's current place in the list rather than its place when the holder was
                    // built.
                    Intent intent = new Intent(context, AllNewsDetailsActivity.class);

                    // Passes a type of "1", the details address built from the record's ids, and
                    // the ids themselves.
                    intent.putExtra("type", "1");
                    intent.putExtra("news_detail", "http://news.example/api/Gonggong/getDetails?id=" + historyList.get(getAdapterPosition()).getIds());
                    intent.putExtra("id", historyList.get(getAdapterPosition()).getIds());
                    context.startActivity(intent);
                }
            });
        }
    }
}
