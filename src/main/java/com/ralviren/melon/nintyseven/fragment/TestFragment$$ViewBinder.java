/*
 * Wires the fragment's layout to its code. Five views are looked up by id and stored in the
 * fragment's fields. Eleven clickable views each get a listener that forwards to the fragment's
 * single onViewClicked handler, which tells them apart by the clicked view's id. bind must run
 * after the layout is inflated, because every lookup is required and fails with the given
 * description when the id is absent. unbind clears only the five fields; the click listeners stay
 * on the views.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;

public class TestFragment$$ViewBinder<T extends TestFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the inflated root view. The local view variable is reused for every lookup, so each
   * result must be stored or given its listener before the next findRequiredView overwrites it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.first_zd_title1, "field 'firstZdTitle1'");
    // castView converts the found view to the field's declared type, so a layout element of the
    // wrong type fails at bind time rather than on first use.
    target.firstZdTitle1 = finder.castView(view, R.id.first_zd_title1, "field 'firstZdTitle1'");
    view = finder.findRequiredView(source, R.id.first_zd_introduce1, "field 'firstZdIntroduce1'");
    target.firstZdIntroduce1 = finder.castView(view, R.id.first_zd_introduce1, "field 'firstZdIntroduce1'");
    view = finder.findRequiredView(source, R.id.first_zd_title2, "field 'firstZdTitle2'");
    target.firstZdTitle2 = finder.castView(view, R.id.first_zd_title2, "field 'firstZdTitle2'");
    view = finder.findRequiredView(source, R.id.first_zd_introduce2, "field 'firstZdIntroduce2'");
    target.firstZdIntroduce2 = finder.castView(view, R.id.first_zd_introduce2, "field 'firstZdIntroduce2'");
    // The recycler is only bound here; the fragment sets its layout manager and adapter after bind
    // returns.
    view = finder.findRequiredView(source, R.id.first_zd_recycler, "field 'firstZdRecycler'");
    target.firstZdRecycler = finder.castView(view, R.id.first_zd_recycler, "field 'firstZdRecycler'");
    // From here on, lookups only attach listeners, and the description names the handler so a
    // missing id reports which binding needed it.
    view = finder.findRequiredView(source, R.id.first_zd_rb1, "method 'onViewClicked'");
    // The debouncing listener drops a click that arrives right after another, before the main
    // thread re-enables it, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // p0 is the clicked view itself, and its id picks the branch in the fragment's switch.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.first_zd_rb2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.first_zd_rb3, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.first_zd_rb4, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.first_zd_k1_zj, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.first_zd_k1_sx, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.first_zd_k1_zx, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.first_zd_k4_zj, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.first_zd_k4_sx, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.first_zd_k4_zx, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // This id goes to the same handler, whose matching branch takes no action.
    view = finder.findRequiredView(source, R.id.first_zb_more, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulling the fields drops the fragment's references to the old view hierarchy once its view is
   * destroyed.
   */
  @Override public void unbind(T target) {
    target.firstZdTitle1 = null;
    target.firstZdIntroduce1 = null;
    target.firstZdTitle2 = null;
    target.firstZdIntroduce2 = null;
    target.firstZdRecycler = null;
  }
}
