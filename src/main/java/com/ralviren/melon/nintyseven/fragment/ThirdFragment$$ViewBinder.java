/*
 * Binds the fragment's tab bar and pager to their fields by id and sends clicks on four_me and
 * four_search to its single onViewClicked handler. unbind clears only the two fields and leaves
 * the listeners attached.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;

public class ThirdFragment$$ViewBinder<T extends ThirdFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.four_tb, "field 'fourTb'");
    target.fourTb = finder.castView(view, R.id.four_tb, "field 'fourTb'");
    view = finder.findRequiredView(source, R.id.four_vp, "field 'fourVp'");
    target.fourVp = finder.castView(view, R.id.four_vp, "field 'fourVp'");
    // Both listeners forward the clicked view, so the handler tells them apart by id.
    view = finder.findRequiredView(source, R.id.four_me, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.four_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.fourTb = null;
    target.fourVp = null;
  }
}
