/*
 * Binds ContentActivity's ten detail TextViews and its back button. Each id is looked up with
 * findRequiredView, cast to the field's type with castView and stored on the target, while
 * title_back, which has no field, only gets a click listener; unbind clears the same ten fields.
 */
package com.ralviren.melon.nintyseven.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;

public class ContentActivity$$ViewBinder<T extends com.ralviren.melon.nintyseven.activity.ContentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the description string when the id is missing
    // from the inflated layout, so bind must run after setContentView.
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.jjdm_tv, "field 'jjdmTv'");
    target.jjdmTv = finder.castView(view, R.id.jjdm_tv, "field 'jjdmTv'");
    view = finder.findRequiredView(source, R.id.jjjc_tv, "field 'jjjcTv'");
    target.jjjcTv = finder.castView(view, R.id.jjjc_tv, "field 'jjjcTv'");
    view = finder.findRequiredView(source, R.id.jjlx_tv, "field 'jjlxTv'");
    target.jjlxTv = finder.castView(view, R.id.jjlx_tv, "field 'jjlxTv'");
    view = finder.findRequiredView(source, R.id.jjqc_tv, "field 'jjqcTv'");
    target.jjqcTv = finder.castView(view, R.id.jjqc_tv, "field 'jjqcTv'");
    view = finder.findRequiredView(source, R.id.tzlx_tv, "field 'tzlxTv'");
    target.tzlxTv = finder.castView(view, R.id.tzlx_tv, "field 'tzlxTv'");
    view = finder.findRequiredView(source, R.id.jjjl_tv, "field 'jjjlTv'");
    target.jjjlTv = finder.castView(view, R.id.jjjl_tv, "field 'jjjlTv'");
    view = finder.findRequiredView(source, R.id.clrq_tv, "field 'clrqTv'");
    target.clrqTv = finder.castView(view, R.id.clrq_tv, "field 'clrqTv'");
    view = finder.findRequiredView(source, R.id.clgm_tv, "field 'clgmTv'");
    target.clgmTv = finder.castView(view, R.id.clgm_tv, "field 'clgmTv'");
    view = finder.findRequiredView(source, R.id.tzmb_tv, "field 'tzmbTv'");
    target.tzmbTv = finder.castView(view, R.id.tzmb_tv, "field 'tzmbTv'");
    // DebouncingOnClickListener drops a click that arrives before an earlier one has been handled.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // ContentActivity.onViewClicked takes no arguments, so the clicked view is dropped.
          target.onViewClicked();
        }
      });
  }

  /**
   * Nulls every field set in bind so the target stops holding the views; the back button's
   * listener is left on its view.
   */
  @Override
  public void unbind(T target) {
    target.titleName = null;
    target.jjdmTv = null;
    target.jjjcTv = null;
    target.jjlxTv = null;
    target.jjqcTv = null;
    target.tzlxTv = null;
    target.jjjlTv = null;
    target.clrqTv = null;
    target.clgmTv = null;
    target.tzmbTv = null;
  }
}
