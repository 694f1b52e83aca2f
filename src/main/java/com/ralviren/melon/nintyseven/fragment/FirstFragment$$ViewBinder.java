/*
 * Binds FirstFragment's two recycler views and routes clicks from seven views to its single
 * onViewClicked(View) method. Each view is found with findRequiredView, so a layout missing any of
 * these ids fails during bind with the given description. Only the two recycler views are cast and
 * stored; every click listener passes on the clicked view, and the fragment tells the sources
 * apart by id. unbind nulls the two fields and leaves the listeners attached.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;

/**
 * T is bounded by FirstFragment so the binder can assign its package-private recycler fields and
 * call onViewClicked directly.
 */
public class FirstFragment$$ViewBinder<T extends FirstFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.first_recycler_tk, "field 'firstRecyclerTk'");
    target.firstRecyclerTk = finder.castView(view, R.id.first_recycler_tk, "field 'firstRecyclerTk'");
    view = finder.findRequiredView(source, R.id.first_recycler_rd, "field 'firstRecyclerRd'");
    target.firstRecyclerRd = finder.castView(view, R.id.first_recycler_rd, "field 'firstRecyclerRd'");
    // Views wired only for clicks are kept in no field; the local variable is overwritten by the
    // next lookup.
    view = finder.findRequiredView(source, R.id.first_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.first_icon_1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.first_icon_2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.first_icon_3, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.first_icon_4, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.first_tv_zb, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.first_iv_ph, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.firstRecyclerTk = null;
    target.firstRecyclerRd = null;
  }
}
