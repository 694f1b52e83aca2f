/*
 * Copies the views of one inflated item_news_detail row into the 24 fields of a
 * NewsDetailAdapter.ViewHolder, and clears them again afterwards. ButterKnife.bind(this, view) in
 * the holder's constructor reaches bind, with the row view as source. unbind is the reverse step
 * and sets the same fields to null. The holder's fields and the layout's ids must stay in step,
 * because every lookup here is required.
 */
package com.ralviren.melon.nintyseven.adapter;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;

public class NewsDetailAdapter$ViewHolder$$ViewBinder<T extends NewsDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each line looks up one id under source with findRequiredView, and castView then converts the
   * result to the field's declared type (ImageView, TextView, RelativeLayout or LinearLayout,
   * inferred from the target field). The quoted "field '...'" text is used only in the exception
   * message when an id is absent or the view has another type. For example, a layout without
   * item_rl5_pf fails the whole bind with an IllegalStateException naming itemRl5Pf, rather than
   * leaving that field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.itemRl1Icon = finder.castView(finder.findRequiredView(source, R.id.item_rl1_icon, "field 'itemRl1Icon'"), R.id.item_rl1_icon, "field 'itemRl1Icon'");
    target.itemRl1Name = finder.castView(finder.findRequiredView(source, R.id.item_rl1_name, "field 'itemRl1Name'"), R.id.item_rl1_name, "field 'itemRl1Name'");
    target.itemRl1Zy = finder.castView(finder.findRequiredView(source, R.id.item_rl1_zy, "field 'itemRl1Zy'"), R.id.item_rl1_zy, "field 'itemRl1Zy'");
    target.itemRl1Intro = finder.castView(finder.findRequiredView(source, R.id.item_rl1_intro, "field 'itemRl1Intro'"), R.id.item_rl1_intro, "field 'itemRl1Intro'");
    target.itemRl1 = finder.castView(finder.findRequiredView(source, R.id.item_rl1, "field 'itemRl1'"), R.id.item_rl1, "field 'itemRl1'");
    target.itemRl2Img = finder.castView(finder.findRequiredView(source, R.id.item_rl2_img, "field 'itemRl2Img'"), R.id.item_rl2_img, "field 'itemRl2Img'");
    target.itemRl2Title = finder.castView(finder.findRequiredView(source, R.id.item_rl2_title, "field 'itemRl2Title'"), R.id.item_rl2_title, "field 'itemRl2Title'");
    target.itemRl2Time = finder.castView(finder.findRequiredView(source, R.id.item_rl2_time, "field 'itemRl2Time'"), R.id.item_rl2_time, "field 'itemRl2Time'");
    target.itemRl2 = finder.castView(finder.findRequiredView(source, R.id.item_rl2, "field 'itemRl2'"), R.id.item_rl2, "field 'itemRl2'");
    target.itemRl3Title = finder.castView(finder.findRequiredView(source, R.id.item_rl3_title, "field 'itemRl3Title'"), R.id.item_rl3_title, "field 'itemRl3Title'");
    target.itemRl3Content = finder.castView(finder.findRequiredView(source, R.id.item_rl3_content, "field 'itemRl3Content'"), R.id.item_rl3_content, "field 'itemRl3Content'");
    target.itemRl3 = finder.castView(finder.findRequiredView(source, R.id.item_rl3, "field 'itemRl3'"), R.id.item_rl3, "field 'itemRl3'");
    target.itemRl4Time = finder.castView(finder.findRequiredView(source, R.id.item_rl4_time, "field 'itemRl4Time'"), R.id.item_rl4_time, "field 'itemRl4Time'");
    target.itemRl4Dwjz = finder.castView(finder.findRequiredView(source, R.id.item_rl4_dwjz, "field 'itemRl4Dwjz'"), R.id.item_rl4_dwjz, "field 'itemRl4Dwjz'");
    target.itemRl4Ljjz = finder.castView(finder.findRequiredView(source, R.id.item_rl4_ljjz, "field 'itemRl4Ljjz'"), R.id.item_rl4_ljjz, "field 'itemRl4Ljjz'");
    target.itemRl4Rzdf = finder.castView(finder.findRequiredView(source, R.id.item_rl4_rzdf, "field 'itemRl4Rzdf'"), R.id.item_rl4_rzdf, "field 'itemRl4Rzdf'");
    target.itemRl4 = finder.castView(finder.findRequiredView(source, R.id.item_rl4, "field 'itemRl4'"), R.id.item_rl4, "field 'itemRl4'");
    target.itemRl5Bg = finder.castView(finder.findRequiredView(source, R.id.item_rl5_bg, "field 'itemRl5Bg'"), R.id.item_rl5_bg, "field 'itemRl5Bg'");
    target.itemRl5Img = finder.castView(finder.findRequiredView(source, R.id.item_rl5_img, "field 'itemRl5Img'"), R.id.item_rl5_img, "field 'itemRl5Img'");
    target.itemRl5Bg1 = finder.castView(finder.findRequiredView(source, R.id.item_rl5_bg1, "field 'itemRl5Bg1'"), R.id.item_rl5_bg1, "field 'itemRl5Bg1'");
    target.itemRl5Name = finder.castView(finder.findRequiredView(source, R.id.item_rl5_name, "field 'itemRl5Name'"), R.id.item_rl5_name, "field 'itemRl5Name'");
    target.itemRl5Pf = finder.castView(finder.findRequiredView(source, R.id.item_rl5_pf, "field 'itemRl5Pf'"), R.id.item_rl5_pf, "field 'itemRl5Pf'");
    target.itemRl5 = finder.castView(finder.findRequiredView(source, R.id.item_rl5, "field 'itemRl5'"), R.id.item_rl5, "field 'itemRl5'");
    // comment_ll sits outside the item_rlN groups, but the lookup searches the whole source view,
    // so where it is nested in the layout makes no difference.
    target.commentLl = finder.castView(finder.findRequiredView(source, R.id.comment_ll, "field 'commentLl'"), R.id.comment_ll, "field 'commentLl'");
  }

  /**
   * Sets all 24 fields that bind filled back to null, in the same order, so the holder no longer
   * references the row's views. Any code that reads one of these fields after this, such as
   * NewsDetailAdapter.onBindViewHolder, would then hit null.
   */
  @Override public void unbind(T target) {
    target.itemRl1Icon = null;
    target.itemRl1Name = null;
    target.itemRl1Zy = null;
    target.itemRl1Intro = null;
    target.itemRl1 = null;
    target.itemRl2Img = null;
    target.itemRl2Title = null;
    target.itemRl2Time = null;
    target.itemRl2 = null;
    target.itemRl3Title = null;
    target.itemRl3Content = null;
    target.itemRl3 = null;
    target.itemRl4Time = null;
    target.itemRl4Dwjz = null;
    target.itemRl4Ljjz = null;
    target.itemRl4Rzdf = null;
    target.itemRl4 = null;
    target.itemRl5Bg = null;
    target.itemRl5Img = null;
    target.itemRl5Bg1 = null;
    target.itemRl5Name = null;
    target.itemRl5Pf = null;
    target.itemRl5 = null;
    target.commentLl = null;
  }
}
