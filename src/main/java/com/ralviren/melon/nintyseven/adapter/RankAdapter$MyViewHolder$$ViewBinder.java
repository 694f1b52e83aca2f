/*
 * Connects RankAdapter.MyViewHolder to an item_rank row. bind fills the image, three texts and the
 * row layout by id, and unbind sets the same five fields to null.
 */
package com.ralviren.melon.nintyseven.adapter;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;

public class RankAdapter$MyViewHolder$$ViewBinder<T extends RankAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so if item_rank lacks one of these ids, or holds a view of a
   * different type there, bind throws an exception naming the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.itemRankImg = finder.castView(finder.findRequiredView(source, R.id.item_rank_img, "field 'itemRankImg'"), R.id.item_rank_img, "field 'itemRankImg'");
    target.itemRankTitle = finder.castView(finder.findRequiredView(source, R.id.item_rank_title, "field 'itemRankTitle'"), R.id.item_rank_title, "field 'itemRankTitle'");
    target.itemRankContent = finder.castView(finder.findRequiredView(source, R.id.item_rank_content, "field 'itemRankContent'"), R.id.item_rank_content, "field 'itemRankContent'");
    target.itemRankTime = finder.castView(finder.findRequiredView(source, R.id.item_rank_time, "field 'itemRankTime'"), R.id.item_rank_time, "field 'itemRankTime'");
    target.itemRankRl = finder.castView(finder.findRequiredView(source, R.id.item_rank_rl, "field 'itemRankRl'"), R.id.item_rank_rl, "field 'itemRankRl'");
  }

  @Override public void unbind(T target) {
    target.itemRankImg = null;
    target.itemRankTitle = null;
    target.itemRankContent = null;
    target.itemRankTime = null;
    target.itemRankRl = null;
  }
}
