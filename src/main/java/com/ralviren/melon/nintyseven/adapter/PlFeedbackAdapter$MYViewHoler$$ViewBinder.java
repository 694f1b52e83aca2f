/*
 * Fills the two fields of a PlFeedbackAdapter.MYViewHoler from a pl_item row, the title TextView
 * and the nested RecyclerView, and unbind sets both back to null. Either lookup throws if its id
 * is absent or the view has another type.
 */
package com.ralviren.melon.nintyseven.adapter;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;

public class PlFeedbackAdapter$MYViewHoler$$ViewBinder<T extends PlFeedbackAdapter.MYViewHoler> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.itemLiveName = finder.castView(finder.findRequiredView(source, R.id.item_live_name, "field 'itemLiveName'"), R.id.item_live_name, "field 'itemLiveName'");
    target.itemLiveRecycler = finder.castView(finder.findRequiredView(source, R.id.item_live_recycler, "field 'itemLiveRecycler'"), R.id.item_live_recycler, "field 'itemLiveRecycler'");
  }

  @Override public void unbind(T target) {
    target.itemLiveName = null;
    target.itemLiveRecycler = null;
  }
}
