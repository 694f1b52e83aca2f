package com.ralviren.melon.nintyseven.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.activity.IWantActivity;
import com.ralviren.melon.nintyseven.bean.NewsBean;
import com.ralviren.melon.nintyseven.utils.image.GlideLoader;
import com.ralviren.melon.nintyseven.utils.image.RoundedTransform;

import java.util.List;

/**
 * Shows one priced item per NewsBean with a row of star views for its score. Tapping a row opens
 * IWantActivity.
 */
public class AdapterFour2 extends RecyclerView.Adapter<AdapterFour2.Four2Holder> {

    private List<NewsBean> newsList;
    private Context context;
    String tag;

    /**
     * The context passed here is replaced by the parent's context once the first holder is
     * created.
     */
    public AdapterFour2(Context context, String tag) {
        this.context = context;
        this.tag = tag;
    }

    /**
     * refresh 0 replaces the list with the one given, and any other value appends to the current
     * list. Appending needs a list already present, so the first call must pass 0. After a
     * replace, later appends go into the caller's own list.
     */
    public void appendNews(List<NewsBean> newList, int refresh) {
        if (refresh == 0)
            this.newsList = newList;
        else {
            // Inserting at size() adds to the end. For example, 10 rows plus 5 new ones fills
            // positions 10 to 14.
            newsList.addAll(newsList.size(), newList);
        }
        notifyDataSetChanged();
    }

    @Override
    public Four2Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_four, parent, false);
        return new Four2Holder(view);
    }

    @Override
    public void onBindViewHolder(Four2Holder holder, int position) {
        NewsBean item = newsList.get(position);

        GlideLoader.loadImageWithContext(context, new RoundedTransform(context, 6), item.getImg(), holder.itemFirstThreeRl1Icon, R.mipmap.ic_app);

        holder.itemFirstThreeRl1Title.setText(item.getTitle());

        holder.itemFirstThreeRl1Rq.setText(item.getCasenum());
        // The amount is shown after a yuan sign. For example, 120 becomes "￥120".
        holder.itemFirstThreeRl1Price.setText("￥" + item.getMoney());

        // Adds one star view per score point, each with a 6-pixel left margin, in place of the
        // stars of the item bound before. A score of 0 or below adds none.
        holder.itemFirstThreeRl1Pj.removeAllViews();
        for (int j = 0; j < item.getScore(); j++) {
            ImageView imageView = new ImageView(context);
            imageView.setBackgroundResource(R.mipmap.pingjiaxing);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(6, 0, 0, 0);
            holder.itemFirstThreeRl1Pj.addView(imageView, layoutParams);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound before the first appendNews with
        // refresh 0.
        return newsList == null ? 0 : newsList.size();
    }

    public class Four2Holder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_first_three_rl1_icon)
        ImageView itemFirstThreeRl1Icon;
        @Bind(R.id.item_first_three_rl1_title)
        TextView itemFirstThreeRl1Title;
        @Bind(R.id.item_first_three_rl1_rq)
        TextView itemFirstThreeRl1Rq;
        @Bind(R.id.item_first_three_rl1_price)
        TextView itemFirstThreeRl1Price;
        @Bind(R.id.item_first_three_rl1_pj)
        LinearLayout itemFirstThreeRl1Pj;
        @Bind(R.id.rl)
        RelativeLayout rl;

        public Four2Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder, so the item is looked up at tap time. Its id
            // goes to IWantActivity under the "type" key.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(
                            new Intent(context, IWantActivity.class)
                                    .putExtra("type", newsList.get(getAdapterPosition()).getId()));
                }
            });
        }
    }
}
