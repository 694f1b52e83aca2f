/*
 * Binds PlActivity's title text and list views to its titleName and plRecycler fields by id,
 * failing through the finder if either view is missing. It also hooks a debounced click on the
 * back button to onViewClicked, and unbind nulls both fields.
 */
package com.ralviren.melon.nintyseven.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;

public class PlActivity$$ViewBinder<T extends PlActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.pl_recycler, "field 'plRecycler'");
    target.plRecycler = finder.castView(view, R.id.pl_recycler, "field 'plRecycler'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, which matches the handler's empty parameter list.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleName = null;
    target.plRecycler = null;
  }
}
