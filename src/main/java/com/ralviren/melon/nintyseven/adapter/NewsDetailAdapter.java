/*
 * Shows a list of NewsBean rows in a RecyclerView using a single row layout, item_news_detail,
 * that contains several sections. The adapter-wide layoutType string decides which section each
 * row shows and which bean fields fill it. onCreateViewHolder inflates that layout and the
 * ViewHolder binds all its views through ButterKnife. onBindViewHolder then toggles section
 * visibility, fills in text and images, and for types "1" and "3" sets a tap handler that opens
 * another activity. All rows of one adapter share the same layoutType, context and list.
 */
package com.ralviren.melon.nintyseven.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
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
import com.ralviren.melon.nintyseven.activity.AllNewsDetailsActivity;
import com.ralviren.melon.nintyseven.activity.AdvOpenActivity;
import com.ralviren.melon.nintyseven.bean.NewsBean;
import com.ralviren.melon.nintyseven.utils.HtmlImageGetter;
import com.ralviren.melon.nintyseven.utils.image.GlideLoader;
import com.ralviren.melon.nintyseven.utils.image.RoundedTransform;

import java.util.List;

public class NewsDetailAdapter extends RecyclerView.Adapter<NewsDetailAdapter.ViewHolder> {
    /**
     * Used for image loading, for the HtmlImageGetter and for starting activities from taps.
     * Inflation in onCreateViewHolder uses the parent's context instead.
     */
    Context context;

    List<NewsBean> newsList;

    // "1".."4" selects which of the item layouts is shown
    String layoutType;

    public NewsDetailAdapter(Context context, List<NewsBean> newsList, String layoutType) {
        this.context = context;
        this.newsList = newsList;
        this.layoutType = layoutType;
    }

    /**
     * Holds a reference to every view of every section, whatever layoutType is, because all
     * sections live in the same inflated row. The constructor's ButterKnife.bind fills these
     * fields and throws if item_news_detail lacks any of the ids.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_rl1_icon)
        ImageView itemRl1Icon;
        @Bind(R.id.item_rl1_name)
        TextView itemRl1Name;
        @Bind(R.id.item_rl1_zy)
        TextView itemRl1Zy;
        @Bind(R.id.item_rl1_intro)
        TextView itemRl1Intro;
        @Bind(R.id.item_rl1)
        RelativeLayout itemRl1;
        @Bind(R.id.item_rl2_img)
        ImageView itemRl2Img;
        @Bind(R.id.item_rl2_title)
        TextView itemRl2Title;
        @Bind(R.id.item_rl2_time)
        TextView itemRl2Time;
        @Bind(R.id.item_rl2)
        RelativeLayout itemRl2;
        @Bind(R.id.item_rl3_title)
        TextView itemRl3Title;
        @Bind(R.id.item_rl3_content)
        TextView itemRl3Content;
        @Bind(R.id.item_rl3)
        LinearLayout itemRl3;
        @Bind(R.id.item_rl4_time)
        TextView itemRl4Time;
        @Bind(R.id.item_rl4_dwjz)
        TextView itemRl4Dwjz;
        @Bind(R.id.item_rl4_ljjz)
        TextView itemRl4Ljjz;
        @Bind(R.id.item_rl4_rzdf)
        TextView itemRl4Rzdf;
        @Bind(R.id.item_rl4)
        LinearLayout itemRl4;
        @Bind(R.id.item_rl5_bg)
        ImageView itemRl5Bg;
        @Bind(R.id.item_rl5_img)
        ImageView itemRl5Img;
        @Bind(R.id.item_rl5_bg1)
        ImageView itemRl5Bg1;
        @Bind(R.id.item_rl5_name)
        TextView itemRl5Name;
        @Bind(R.id.item_rl5_pf)
        TextView itemRl5Pf;
        @Bind(R.id.item_rl5)
        RelativeLayout itemRl5;
        @Bind(R.id.comment_ll)
        RelativeLayout commentLl;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. Passing parent still
        // lets the row's root layout parameters be resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_detail, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        // Sections are shown and hidden on every bind, not once per holder, because a recycled
        // holder keeps whatever visibility was set for its earlier row.
        if (newsList != null) {

            // Layout "1" shows only itemRl1. A tap opens AdvOpenActivity with the row's url in the
            // "adv_url" extra.
            if (layoutType.equals("1")) {

                viewHolder.itemRl3.setVisibility(View.GONE);
                viewHolder.itemRl1.setVisibility(View.VISIBLE);
                viewHolder.itemRl2.setVisibility(View.GONE);
                viewHolder.itemRl4.setVisibility(View.GONE);

                // Texts and the icon are reset on each bind so a recycled holder does not keep the
                // previous row's data. The icon goes through GlideLoader with a RoundedTransform,
                // and R.mipmap.ic_app is passed as the last argument.
                viewHolder.itemRl1Name.setText(newsList.get(position).getName());
                viewHolder.itemRl1Zy.setText(newsList.get(position).getZhiwei());
                viewHolder.itemRl1Intro.setText(newsList.get(position).getIntroduction());
                GlideLoader.loadImageWithContext(context, new RoundedTransform(context), newsList.get(position).getImg(), viewHolder.itemRl1Icon, R.mipmap.ic_app);

                // The listener captures the final position given at bind time. Setting it again on
                // each bind replaces the listener left from the holder's earlier row.
                viewHolder.itemRl1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, AdvOpenActivity.class).putExtra("adv_url", newsList.get(position).getUrl()));
                    }
                });
            } else if (layoutType.equals("2")) {

                viewHolder.itemRl3.setVisibility(View.GONE);
                viewHolder.itemRl1.setVisibility(View.GONE);
                viewHolder.itemRl2.setVisibility(View.VISIBLE);
                viewHolder.itemRl4.setVisibility(View.GONE);
            } else if (layoutType.equals("3")) {

                viewHolder.itemRl3.setVisibility(View.VISIBLE);
                viewHolder.itemRl1.setVisibility(View.GONE);
                viewHolder.itemRl2.setVisibility(View.GONE);
                viewHolder.itemRl4.setVisibility(View.GONE);

                // The content is HTML: Html.fromHtml turns it into styled text, and each img tag
                // in it is resolved through a new HtmlImageGetter that is given itemRl3Content.
                viewHolder.itemRl3Title.setText(newsList.get(position).getTitle());
                HtmlImageGetter htmlImageGetter = new HtmlImageGetter(viewHolder.itemRl3Content, context);
                viewHolder.itemRl3Content.setText(Html.fromHtml(newsList.get(position).getContent(), htmlImageGetter, null));

                viewHolder.itemRl3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, AllNewsDetailsActivity.class);
                        // The detail url is built by appending the bean's id, so id 42 gives a url
                        // ending in id=42. It is sent together with "type" "1".
                        intent.putExtra("news_detail", "http://backend.example/api/mixed/art?id=" + newsList.get(position).getId());
                        intent.putExtra("type", "1");
                        context.startActivity(intent);
                    }
                });
            } else if (layoutType.equals("4")) {

                // Only itemRl4 is made visible here. The other sections keep whatever visibility
                // they already had.
                viewHolder.itemRl4.setVisibility(View.VISIBLE);

                viewHolder.itemRl4Time.setText(newsList.get(position).getDate());

                viewHolder.itemRl4Dwjz.setText(newsList.get(position).getUnitNet());
                viewHolder.itemRl4Ljjz.setText(newsList.get(position).getTotalNet());
                viewHolder.itemRl4Rzdf.setText(newsList.get(position).getNetRate());

                // The text color is set in both branches so a recycled holder cannot keep the
                // previous row's color. A rate that contains a minus sign anywhere, such as
                // "-0.35", gets #3cb200, while "1.20" or any other value gets #ff6600.
                if (newsList.get(position).getNetRate().contains("-")) {

                    viewHolder.itemRl4Rzdf.setTextColor(Color.parseColor("#3cb200"));
                } else {
                    viewHolder.itemRl4Rzdf.setTextColor(Color.parseColor("#ff6600"));
                }
            }

        } else {

            // With no list, only visibility changes. TextUtils.equals, unlike the String.equals
            // calls above, accepts a null layoutType and simply matches nothing. Types "2" and "3"
            // both show itemRl2 here.
            if (TextUtils.equals("1", layoutType)) {
                viewHolder.itemRl2.setVisibility(View.GONE);
                viewHolder.itemRl1.setVisibility(View.VISIBLE);
                viewHolder.itemRl3.setVisibility(View.GONE);
            } else if (TextUtils.equals("2", layoutType) || TextUtils.equals("3", layoutType)) {
                viewHolder.itemRl2.setVisibility(View.VISIBLE);
                viewHolder.itemRl1.setVisibility(View.GONE);
                viewHolder.itemRl3.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

}
