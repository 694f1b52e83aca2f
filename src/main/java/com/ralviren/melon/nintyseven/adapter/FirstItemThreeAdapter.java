/*
 * Adapts a list of NewsBean records to RecyclerView rows, each inflated from one layout that holds
 * several alternative sections. The type string given to the constructor never changes afterwards.
 * In onBindViewHolder it picks which section is visible, which bean fields fill it and which
 * activity a row click opens. Rows of types 11 and 111 read title, carType and subjectType only
 * when they are clicked, so setExamInfo or setExamInfoWithSubject must have run by then. Clicking
 * a type 2 row opens the detail screen and records the item in the greenDAO history table, using
 * the session taken from MyApplication at construction.
 */
package com.ralviren.melon.nintyseven.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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
import com.ralviren.melon.nintyseven.activity.Exam1Activity;
import com.ralviren.melon.nintyseven.activity.Exam2Activity;
import com.ralviren.melon.nintyseven.activity.ExamActivity;
import com.ralviren.melon.nintyseven.activity.MessageActivity;
import com.ralviren.melon.nintyseven.base.MyApplication;
import com.ralviren.melon.nintyseven.bean.NewsBean;
import com.ralviren.melon.nintyseven.bean.dao.HistoryView;
import com.ralviren.melon.nintyseven.greendao.DaoSession;
import com.ralviren.melon.nintyseven.greendao.HistoryViewDao;
import com.ralviren.melon.nintyseven.utils.image.GlideLoader;
import com.ralviren.melon.nintyseven.utils.image.RoundedTransform;

import java.util.List;

public class FirstItemThreeAdapter  extends RecyclerView.Adapter<FirstItemThreeAdapter.FirstItemThreeViewHoler> {
    int mode=0;
    public interface ItemListener{
    }

    ItemListener itemListener;

    Context context;
    List<String>  titles;

    List<NewsBean> newsList;
    /**
     * itemType is compared with TextUtils.equals. A null type matches no branch, and rows are then
     * left as inflated.
     */
    String itemType;
    /**
     * title, carType and subjectType belong to the whole adapter, not to one item. They are read
     * only inside the type 11 and 111 click listeners.
     */
    String title;
    String carType;

    /**
     * Stores the caller's list reference rather than a copy, and rebinds every row. Later edits to
     * that same list appear only after another notify call.
     */
    public void setNewsList(List<NewsBean> newsList) {
        this.newsList = newsList;
        notifyDataSetChanged();
    }

    String subjectType;
    /**
     * No notify call is needed here, because these values are read at click time. A new value
     * takes effect on the next click without a rebind. If this never runs, a type 11 title extra
     * starts with "null(".
     */
    public void setExamInfo(String title,String carType){
        this.title=title;
        this.carType=carType;
    }
    /**
     * Same as setExamInfo, plus subjectType, which only the type 111 click sends as subject_type.
     */
    public void setExamInfoWithSubject(String title,String carType,String subjectType){
        this.title=title;
        this.carType=carType;
        this.subjectType=subjectType;
    }
    /**
     * Reads the DAO session from the MyApplication singleton, so that instance must exist before
     * any adapter is built. list may be null; getItemCount then decides the row count.
     */
    public FirstItemThreeAdapter(List<NewsBean> list, Context context, String type) {
        this.newsList = list;
        this.context=context;
        this.itemType=type;
        selectedIndex=0;
        daoSession = MyApplication.getInstance().getDaoSession();
        historyDao = daoSession.getHistoryViewDao();
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }
    public void setMode(int mode) {
        this.mode = mode;
    }
    int selectedIndex;
    /**
     * Rebinds the old and the new position only when the index actually changes. For example,
     * going from 0 to 3 refreshes rows 0 and 3, and passing 3 again does nothing. Both positions
     * are given explicitly, so notifying before the field is updated is fine.
     */
    public void setSelectedIndex(int selectedIndex) {
        if(this.selectedIndex!=selectedIndex){
            notifyItemChanged(this.selectedIndex);
            notifyItemChanged(selectedIndex);
            this.selectedIndex = selectedIndex;
        }
    }
    boolean editMode=false;

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    public FirstItemThreeViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the root's layout params from the XML take effect.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_first_three, parent, false);
        return new FirstItemThreeViewHoler(view);
    }

    /**
     * Both are set once in the constructor. historyDao inserts history rows, and daoSession builds
     * the title lookup in findHistoryByTitle.
     */
    DaoSession daoSession;
    HistoryViewDao historyDao;

    @Override
    public void onBindViewHolder(FirstItemThreeViewHoler holder, final int position) {
        // Whenever newsList is set, getItemCount returns its size, so on this path get(position)
        // stays within range.
        if (newsList != null && newsList.size() > 0) {
            final NewsBean item = newsList.get(position);
            // Types 1, 22 and 222 share one layout: a 1-based rank followed by the bean title. For
            // example, position 0 shows "1" next to the first title.
            if (TextUtils.equals("1",itemType)||TextUtils.equals("22",itemType)||TextUtils.equals("222",itemType)) {
                holder.itemFirstThreeRl1.setVisibility(View.VISIBLE);
                holder.itemFirstThreeRl2.setVisibility(View.GONE);
                holder.itemFirstThreeRl3.setVisibility(View.GONE);
                holder.itemFirstThreeCv4.setVisibility(View.GONE);

                holder.itemFirstThreeRl1Title.setText(String.valueOf(position+1));
                holder.itemFirstThreeRl1Author.setText(item.getTitle());
                // Only type 222 changes the rank's background; the click target is the same for
                // all three types.
                if(TextUtils.equals("222",itemType)){
                    holder.itemFirstThreeRl1Title.setBackgroundResource(R.drawable.reg_bg);
                }
                holder.itemFirstAllRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The exam screen receives the item's title and url as extras.
                        context.startActivity(new Intent(context, ExamActivity.class)
                                .putExtra("title", item.getTitle())
                                .putExtra("url", item.getUrl()));
                    }
                });
            }else if (TextUtils.equals("2",itemType)) {
                holder.itemFirstThreeRl1.setVisibility(View.GONE);
                holder.itemFirstThreeRl2.setVisibility(View.VISIBLE);
                holder.itemFirstThreeRl3.setVisibility(View.GONE);
                holder.itemFirstThreeCv4.setVisibility(View.GONE);
                // The image is loaded with the constructor's context and a RoundedTransform built
                // with 5. Types 3 and 4 pass 3 instead.
                GlideLoader.loadImageWithContext(context, new RoundedTransform(context, 5),
                        item.getImg(), holder.itemFirstThreeRl2Img, R.mipmap.ic_app);

                holder.itemFirstThreeRl2Title.setText(item.getTitle());
                holder.itemFirstThreeRl2Content.setText(item.getIntroduce());
                holder.itemFirstThreeRl2Labels.setText(item.getLables());
                holder.itemFirstThreeRl2Time.setText(item.getTime());
                holder.itemFirstAllRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail intent carries type "1", a details URL ending in the item's
                        // id, and the id as its own extra.
                        Intent intent = new Intent(context, AllNewsDetailsActivity.class);
                        intent.putExtra("type","1");
                        intent.putExtra("news_detail", "http://news.example/api/Gonggong/getDetails?id="+ item.getId());
                        intent.putExtra("id", item.getId());
                        context.startActivity(intent);
                        // History is written after the activity starts, and only when no stored
                        // row has the same title. Opening one title twice therefore stores one
                        // record, and two items sharing a title share one entry. The query and the
                        // insert run in the click handler on the UI thread.
                        if(findHistoryByTitle(item.getTitle()).size()==0){
                            //保存浏览记录
                            HistoryView history=new HistoryView();
                            history.setTitle(item.getTitle());
                            history.setImg(item.getImg());
                            history.setIds(item.getId());
                            history.setIntroduce(item.getIntroduce());
                            history.setLables(item.getLables());
                            history.setTime(item.getTime());
                            historyDao.insert(history);
                        }
                    }
                });



            }else if (TextUtils.equals("3",itemType)) {

                holder.itemFirstThreeRl1.setVisibility(View.GONE);
                holder.itemFirstThreeRl2.setVisibility(View.GONE);
                holder.itemFirstThreeRl3.setVisibility(View.VISIBLE);
                holder.itemFirstThreeCv4.setVisibility(View.GONE);

                GlideLoader.loadImageWithContext(context, new RoundedTransform(context, 3),
                        item.getImg(), holder.itemFirstThreeRl3Img, R.mipmap.ic_app);

                // Type 3 fills name, time and content from getUsername, getAddtime and getContent,
                // unlike the title-based fields of the other types.
                holder.itemFirstThreeRl3Name.setText(item.getUsername());
                holder.itemFirstThreeRl3Time.setText(item.getAddtime());
                holder.itemFirstThreeRl3Content.setText(item.getContent());
            }else if (TextUtils.equals("4",itemType)) {

                holder.itemFirstThreeRl1.setVisibility(View.GONE);
                holder.itemFirstThreeRl2.setVisibility(View.GONE);
                holder.itemFirstThreeRl3.setVisibility(View.GONE);
                holder.itemFirstThreeCv4.setVisibility(View.VISIBLE);
                GlideLoader.loadImageWithContext(context, new RoundedTransform(context, 3),
                        item.getImg(), holder.itemFirstThreeCv4Img, R.mipmap.ic_app);
                holder.itemFirstThreeCv4Name.setText(item.getTitle());
                holder.itemFirstThreeCv4Labels1.setText(item.getLabels());
                holder.itemFirstThreeCv4Labels2.setText(item.getLabels2());
                // Wraps the money value in the currency sign and the per-hour suffix. For example,
                // a money value of 50 becomes "￥50/小时".
                holder.itemFirstThreeCv4Price.setText("￥"+item.getMoney()+"/小时");
                // one star icon per score point, in place of the stars of the row bound before
                holder.itemFirstThreeCv4Ll.removeAllViews();
                // getScore sets the star count: a score of 3 adds three stars, and a zero or
                // negative score adds none. Each star gets a 6 px left margin, since LayoutParams
                // margins are in pixels.
                for (int i = 0; i <item.getScore() ; i++) {
                    ImageView imageView=new ImageView(context);
                    imageView.setBackgroundResource(R.mipmap.pingjiaxing);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(6,0,0,0);
                    holder.itemFirstThreeCv4Ll.addView(imageView,layoutParams);
                }
                holder.itemFirstAllRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The message screen receives only the item id.
                        context.startActivity(new Intent(context, MessageActivity.class)
                                .putExtra("id", item.getId())
                        );

                    }
                });
            }
            else if (TextUtils.equals("5",itemType)) {

                // Shows the same rank-plus-title content and ExamActivity click as type 1, but in
                // the fifth section.
                holder.itemFirstThreeRl1.setVisibility(View.GONE);
                holder.itemFirstThreeRl2.setVisibility(View.GONE);
                holder.itemFirstThreeRl3.setVisibility(View.GONE);
                holder.itemFirstThreeCv4.setVisibility(View.GONE);
                holder.itemFirstThreeRl5.setVisibility(View.VISIBLE);
                holder.itemFirstThreeRl5Title.setText(String.valueOf(position+1));
                holder.itemFirstThreeRl5Author.setText(item.getTitle());
                holder.itemFirstAllRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, ExamActivity.class)
                                .putExtra("title", item.getTitle())
                                .putExtra("url", item.getUrl()));
                    }
                });
            }
            else if (TextUtils.equals("6",itemType)) {

                // Types 6 and 8 bind identically: the bean title in the first text view and its
                // introduction in the second. There is no rank, and neither branch sets a
                // listener.
                holder.itemFirstThreeRl1.setVisibility(View.VISIBLE);
                holder.itemFirstThreeRl2.setVisibility(View.GONE);
                holder.itemFirstThreeRl3.setVisibility(View.GONE);
                holder.itemFirstThreeCv4.setVisibility(View.GONE);
                holder.itemFirstThreeRl5.setVisibility(View.GONE);
                holder.itemFirstThreeRl1Title.setText(item.getTitle());
                holder.itemFirstThreeRl1Author.setText(item.getIntroduce());

            }else if (TextUtils.equals("7",itemType)) {

                holder.itemFirstThreeRl1.setVisibility(View.VISIBLE);
                holder.itemFirstThreeRl2.setVisibility(View.GONE);
                holder.itemFirstThreeRl3.setVisibility(View.GONE);
                holder.itemFirstThreeCv4.setVisibility(View.GONE);
                holder.itemFirstThreeRl5.setVisibility(View.GONE);
                holder.itemFirstThreeRl1Title.setText(item.getTitle());
                // Type 7 hides the second text view instead of filling it.
                holder.itemFirstThreeRl1Author.setVisibility(View.GONE);

            }else if (TextUtils.equals("8",itemType)) {

                holder.itemFirstThreeRl1.setVisibility(View.VISIBLE);
                holder.itemFirstThreeRl2.setVisibility(View.GONE);
                holder.itemFirstThreeRl3.setVisibility(View.GONE);
                holder.itemFirstThreeCv4.setVisibility(View.GONE);
                holder.itemFirstThreeRl5.setVisibility(View.GONE);
                holder.itemFirstThreeRl1Title.setText(item.getTitle());
                holder.itemFirstThreeRl1Author.setText(item.getIntroduce());


            }else if (TextUtils.equals("11",itemType)) {

                // Clicking opens Exam1Activity with a composed title. For example, an adapter
                // title "A" and an item title "B" give "A(B)". carType and the item id go along as
                // extras.
                holder.itemFirstThreeRl1.setVisibility(View.VISIBLE);
                holder.itemFirstThreeRl2.setVisibility(View.GONE);
                holder.itemFirstThreeRl3.setVisibility(View.GONE);
                holder.itemFirstThreeCv4.setVisibility(View.GONE);
                holder.itemFirstThreeRl1Title.setText(String.valueOf(position+1));
                holder.itemFirstThreeRl1Author.setText(item.getTitle());
                holder.itemFirstAllRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, Exam1Activity.class)
                                .putExtra("title", title+"("+item.getTitle()+")")
                                .putExtra("cartype", carType)
                                .putExtra("id", item.getId()));
                    }
                });
            }else if (TextUtils.equals("111",itemType)) {

                // Type 111 labels the row with the item's value and sends its key as the id extra,
                // instead of using title and id as type 11 does. It also adds subjectType.
                holder.itemFirstThreeRl1.setVisibility(View.VISIBLE);
                holder.itemFirstThreeRl2.setVisibility(View.GONE);
                holder.itemFirstThreeRl3.setVisibility(View.GONE);
                holder.itemFirstThreeCv4.setVisibility(View.GONE);
                holder.itemFirstThreeRl1Title.setText(String.valueOf(position+1));
                holder.itemFirstThreeRl1Author.setText(item.getValue());
                holder.itemFirstAllRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, Exam2Activity.class)
                                .putExtra("title", title+"("+item.getValue()+")")
                                .putExtra("cartype", carType)
                                .putExtra("subject_type", subjectType)
                                .putExtra("id", item.getKey()));
                    }
                });
            }
        }else if (TextUtils.equals("4",itemType)) {
            // no data: the type 4 card stays visible
            holder.itemFirstThreeRl1.setVisibility(View.GONE);
            // An empty list makes getItemCount return 0, so this branch binds only when newsList
            // is null. Type 4 then shows its section empty of data.
            holder.itemFirstThreeRl2.setVisibility(View.GONE);
            holder.itemFirstThreeRl3.setVisibility(View.GONE);
            holder.itemFirstThreeCv4.setVisibility(View.VISIBLE);
            holder.itemFirstThreeRl5.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // When a list is set, the row count follows it exactly; a null list (no titles either)
        // shows no rows.
        if(newsList!=null){
            return newsList.size();
        }
        return titles == null ? 0 : titles.size();
    }
    /**
     * Exact match on the Title column. Every returned row has the same title, so the ordering does
     * not change what comes back, and the caller only checks the count.
     */
    private List<HistoryView> findHistoryByTitle(String title){
        return daoSession.queryBuilder(HistoryView.class)
                .where(HistoryViewDao.Properties.Title.eq(title))
                .orderAsc(HistoryViewDao.Properties.Title)
                .list();
    }

    /**
     * Holds one inflated row. Every view the adapter touches is a field here, bound by id in the
     * constructor.
     */
    class FirstItemThreeViewHoler extends RecyclerView.ViewHolder {

        @Bind(R.id.item_first_three_rl1_title)
        TextView itemFirstThreeRl1Title;
        @Bind(R.id.item_first_three_rl1_author)
        TextView itemFirstThreeRl1Author;
        @Bind(R.id.item_first_three_rl1)
        RelativeLayout itemFirstThreeRl1;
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
        @Bind(R.id.item_first_three_rl3_img)
        ImageView itemFirstThreeRl3Img;
        @Bind(R.id.item_first_three_rl3_rl)
        RelativeLayout itemFirstThreeRl3Rl;
        @Bind(R.id.item_first_three_rl3_name)
        TextView itemFirstThreeRl3Name;
        @Bind(R.id.item_first_three_rl3_time)
        TextView itemFirstThreeRl3Time;
        @Bind(R.id.item_first_three_rl3_content)
        TextView itemFirstThreeRl3Content;
        @Bind(R.id.item_first_three_rl3)
        RelativeLayout itemFirstThreeRl3;
        @Bind(R.id.item_first_three_cv4_img)
        ImageView itemFirstThreeCv4Img;
        @Bind(R.id.item_first_three_cv4_name)
        TextView itemFirstThreeCv4Name;
        @Bind(R.id.item_first_three_cv4_labels1)
        TextView itemFirstThreeCv4Labels1;
        @Bind(R.id.item_first_three_cv4_labels2)
        TextView itemFirstThreeCv4Labels2;
        @Bind(R.id.item_first_three_cv4_pj)
        TextView itemFirstThreeCv4Pj;
        @Bind(R.id.item_first_three_cv4_ll)
        LinearLayout itemFirstThreeCv4Ll;
        @Bind(R.id.item_first_three_cv4_price)
        TextView itemFirstThreeCv4Price;
        /**
         * Root of the fourth section; the adapter toggles its visibility for type 4.
         */
        @Bind(R.id.item_first_three_cv4)
        RelativeLayout itemFirstThreeCv4;
        @Bind(R.id.item_first_three_rl5_title)
        TextView itemFirstThreeRl5Title;
        @Bind(R.id.item_first_three_rl5_author)
        TextView itemFirstThreeRl5Author;
        @Bind(R.id.item_first_three_rl5)
        RelativeLayout itemFirstThreeRl5;
        @Bind(R.id.item_first_three_rl6_img)
        ImageView itemFirstThreeRl6Img;
        @Bind(R.id.item_first_three_rl6)
        RelativeLayout itemFirstThreeRl6;
        /**
         * Row-wide layout that receives the click listeners set in onBindViewHolder.
         */
        @Bind(R.id.item_first_all_rl)
        RelativeLayout itemFirstAllRl;

        public FirstItemThreeViewHoler(View view) {
            super(view);
            // ButterKnife finds the companion binder class from this class's name and runs its
            // bind with view as the source. A missing id therefore throws while the holder is
            // being created.
            ButterKnife.bind(this,view);
        }
    }
}
