/*
 * Binds MoreChannelActivity's views from the given source. bind looks up the recycler, title text
 * and refresh layout by id and stores them in the target's fields. It then wires the back button
 * and the ej_kf view to target.onViewClicked through debouncing click listeners. unbind clears
 * only the three view fields, and the click listeners stay on their views.
 */
package com.ralviren.melon.nintyseven.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;

public class MoreChannelActivity$$ViewBinder<T extends MoreChannelActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is not in the layout, so
    // every id bound here must exist in the inflated content.
    view = finder.findRequiredView(source, R.id.ej_recycler, "field 'ejRecycler'");
    target.ejRecycler = finder.castView(view, R.id.ej_recycler, "field 'ejRecycler'");
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ej_kf, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ejRecycler = null;
    target.titleName = null;
    target.refresh = null;
  }
}
