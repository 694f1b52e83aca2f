/*
 * Connects an IWantActivity to its layout. bind looks up each required view by id in the source
 * and casts it into the matching field of the target. It also wires the back and favorite views to
 * the target's onViewClicked through debouncing click listeners, and unbind clears the same
 * fields. bind must run after the layout is set, because findRequiredView needs the views to exist
 * already.
 */
package com.ralviren.melon.nintyseven.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;

public class IWantActivity$$ViewBinder<T extends IWantActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup pairs findRequiredView with castView. The quoted description names the field or
    // method and appears in the error ButterKnife raises when the view is absent or has the wrong
    // type.
    view = finder.findRequiredView(source, R.id.want_img, "field 'wantImg'");
    target.wantImg = finder.castView(view, R.id.want_img, "field 'wantImg'");
    // want_more is both stored in a field and given a click listener, so its description names the
    // field and the method together.
    view = finder.findRequiredView(source, R.id.want_more, "field 'want_more' and method 'onViewClicked'");
    target.want_more = finder.castView(view, R.id.want_more, "field 'want_more'");
    // DebouncingOnClickListener ignores a second click that arrives before the first has finished
    // dispatching, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.want_name, "field 'wantName'");
    target.wantName = finder.castView(view, R.id.want_name, "field 'wantName'");
    view = finder.findRequiredView(source, R.id.want_rq, "field 'wantRq'");
    target.wantRq = finder.castView(view, R.id.want_rq, "field 'wantRq'");
    view = finder.findRequiredView(source, R.id.want_pj, "field 'wantPj'");
    target.wantPj = finder.castView(view, R.id.want_pj, "field 'wantPj'");
    view = finder.findRequiredView(source, R.id.want_price, "field 'wantPrice'");
    target.wantPrice = finder.castView(view, R.id.want_price, "field 'wantPrice'");
    view = finder.findRequiredView(source, R.id.want_address, "field 'wantAddress'");
    target.wantAddress = finder.castView(view, R.id.want_address, "field 'wantAddress'");
    view = finder.findRequiredView(source, R.id.want_zsfw, "field 'wantZsfw'");
    target.wantZsfw = finder.castView(view, R.id.want_zsfw, "field 'wantZsfw'");
    view = finder.findRequiredView(source, R.id.want_tb, "field 'wantTb'");
    target.wantTb = finder.castView(view, R.id.want_tb, "field 'wantTb'");
    view = finder.findRequiredView(source, R.id.want_vp, "field 'wantVp'");
    target.wantVp = finder.castView(view, R.id.want_vp, "field 'wantVp'");
    view = finder.findRequiredView(source, R.id.all_progress_ll, "field 'allProgressLl'");
    target.allProgressLl = finder.castView(view, R.id.all_progress_ll, "field 'allProgressLl'");
    // The back view only gets a listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.want_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls exactly the eleven fields that bind assigned; the click listeners stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.wantImg = null;
    target.want_more = null;
    target.wantName = null;
    target.wantRq = null;
    target.wantPj = null;
    target.wantPrice = null;
    target.wantAddress = null;
    target.wantZsfw = null;
    target.wantTb = null;
    target.wantVp = null;
    target.allProgressLl = null;
  }
}
