/*
 * Connects a FirstItemThree to its refresh layout and its list view, and lets go of them again.
 * bind looks each view up by id in source and casts it to the type of its field. unbind sets both
 * fields back to null, so the fragment keeps no views once its layout is gone.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FirstItemThree$$ViewBinder <T extends com.ralviren.melon.nintyseven.fragment.FirstItemThree> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error that is raised when this id is not found.
    view = finder.findRequiredView(source, R.id.fragment_first_item_refresh, "field 'fragmentFirstItemRefresh'");
    target.fragmentFirstItemRefresh = finder.castView(view, R.id.fragment_first_item_refresh, "field 'fragmentFirstItemRefresh'");
    view = finder.findRequiredView(source, R.id.fragment_first_item_recycler_all, "field 'fragmentFirstItemRecyclerAll'");
    target.fragmentFirstItemRecyclerAll = finder.castView(view, R.id.fragment_first_item_recycler_all, "field 'fragmentFirstItemRecyclerAll'");
  }

  @Override public void unbind(T target) {
    target.fragmentFirstItemRefresh = null;
    target.fragmentFirstItemRecyclerAll = null;
  }
}
