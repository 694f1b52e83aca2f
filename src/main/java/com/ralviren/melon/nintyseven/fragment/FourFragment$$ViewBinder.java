/*
 * Connects FourFragment to its layout. bind stores the tab strip and pager in fiveTb and fiveVp
 * and routes clicks on five_me and five_search to target.onViewClicked through debouncing
 * listeners. A missing id makes the required lookup throw with the field or method named in the
 * message.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;

public class FourFragment$$ViewBinder<T extends FourFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.five_tb, "field 'fiveTb'");
    target.fiveTb = finder.<TabLayout>castView(view, R.id.five_tb, "field 'fiveTb'");
    view = finder.findRequiredView(source, R.id.five_vp, "field 'fiveVp'");
    target.fiveVp = finder.<ViewPager>castView(view, R.id.five_vp, "field 'fiveVp'");
    view = finder.findRequiredView(source, R.id.five_me, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.five_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the two fields are cleared; the click listeners remain on their views.
   */
  @Override public void unbind(T target) {
    target.fiveTb = null;
    target.fiveVp = null;
  }
}
