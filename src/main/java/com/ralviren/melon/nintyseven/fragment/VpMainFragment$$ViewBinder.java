/*
 * Connects the two view fields of VpMainFragment to views found by id in the bound source, and
 * clears them again on unbind.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;

public class VpMainFragment$$ViewBinder <T extends com.ralviren.melon.nintyseven.fragment.VpMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error naming the field when the id is absent, so the inflated
    // layout must contain both views.
    view = finder.findRequiredView(source, R.id.fragment_first_item_refresh, "field 'fragmentFirstItemRefresh'");
    target.fragmentFirstItemRefresh = finder.castView(view, R.id.fragment_first_item_refresh, "field 'fragmentFirstItemRefresh'");
    view = finder.findRequiredView(source, R.id.fragment_first_item_recycler_all, "field 'fragmentFirstItemRecyclerAll'");
    target.fragmentFirstItemRecyclerAll = finder.castView(view, R.id.fragment_first_item_recycler_all, "field 'fragmentFirstItemRecyclerAll'");
  }

  /**
   * Nulling the fields drops references to the old view hierarchy.
   */
  @Override public void unbind(T target) {
    target.fragmentFirstItemRefresh = null;
    target.fragmentFirstItemRecyclerAll = null;
  }
}
