package com.ralviren.melon.nintyseven.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;

/**
 * Connects FragmentBaseFT's four view fields to its layout and attaches the retry click. The
 * time_out view is both stored in a field and given a listener, so its lookup message names both
 * the field and the method.
 */
public class FragmentBaseFT$$ViewBinder<T extends FragmentBaseFT> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_recyclerView, "field 'flRecyclerView'");
    target.flRecyclerView = finder.castView(view, R.id.fl_recyclerView, "field 'flRecyclerView'");
    view = finder.findRequiredView(source, R.id.time_out, "field 'timeOut' and method 'onViewClicked'");
    target.timeOut = finder.castView(view, R.id.time_out, "field 'timeOut'");
    // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive before the previous
    // click has been handled, so one quick double tap starts only one retry request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        // The clicked view is passed on because onViewClicked(View) checks its id before acting.
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.fl_refresh, "field 'flRefresh'");
    target.flRefresh = finder.castView(view, R.id.fl_refresh, "field 'flRefresh'");
  }

  /**
   * Nulls the same four fields that bind sets. The click listener stays on the detached view.
   */
  @Override public void unbind(T target) {
    target.flRecyclerView = null;
    target.timeOut = null;
    target.progressBar = null;
    target.flRefresh = null;
  }
}
