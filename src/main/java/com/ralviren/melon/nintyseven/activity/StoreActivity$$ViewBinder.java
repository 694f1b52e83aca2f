/*
 * Connects StoreActivity's two lists, its refresh layout and its title to views found by id in
 * source, and routes taps on the back button to onViewClicked. That handler is called with no
 * argument, matching its parameterless signature. unbind clears the four fields only; the listener
 * stays on the view.
 */
package com.ralviren.melon.nintyseven.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;

public class StoreActivity$$ViewBinder<T extends com.ralviren.melon.nintyseven.activity.StoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id, or a view of the wrong type, fails binding with the quoted description.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.store_activity, "field 'storeActivity'");
    target.storeActivity = finder.castView(view, R.id.store_activity, "field 'storeActivity'");
    view = finder.findRequiredView(source, R.id.store_refresh, "field 'storeRefresh'");
    target.storeRefresh = finder.castView(view, R.id.store_refresh, "field 'storeRefresh'");
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.storeActivity = null;
    target.storeRefresh = null;
    target.titleName = null;
  }
}
