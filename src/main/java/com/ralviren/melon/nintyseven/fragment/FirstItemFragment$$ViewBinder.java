/*
 * Finds the title list and the grid recycler view in the source, casts them to FirstItemFragment's
 * fields and stores them; unbind sets both back to null. A missing id fails in bind, with the
 * field name in the description.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;

public class FirstItemFragment$$ViewBinder<T extends FirstItemFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.first_item_title_recycler, "field 'firstItemTitleRecycler'");
    target.firstItemTitleRecycler = finder.castView(view, R.id.first_item_title_recycler, "field 'firstItemTitleRecycler'");
    view = finder.findRequiredView(source, R.id.first_item_recycler, "field 'firstItemRecycler'");
    target.firstItemRecycler = finder.castView(view, R.id.first_item_recycler, "field 'firstItemRecycler'");
  }

  @Override
  public void unbind(T target) {
    target.firstItemTitleRecycler = null;
    target.firstItemRecycler = null;
  }
}
