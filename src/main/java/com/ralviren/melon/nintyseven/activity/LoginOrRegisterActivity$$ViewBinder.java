/*
 * Binds LoginOrRegisterActivity's pager, tab layout, agreement text and agreement checkbox by id
 * onto target, and gives the back view a debounced listener that calls onViewClicked. Each lookup
 * is required, so bind must follow setContentView. unbind nulls the four fields and leaves the
 * back listener in place.
 */
package com.ralviren.melon.nintyseven.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;

public class LoginOrRegisterActivity$$ViewBinder<T extends LoginOrRegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dlzc_vp, "field 'dlzcVp'");
    target.dlzcVp = finder.castView(view, R.id.dlzc_vp, "field 'dlzcVp'");
    view = finder.findRequiredView(source, R.id.dlzc_tb, "field 'dlzcTb'");
    target.dlzcTb = finder.castView(view, R.id.dlzc_tb, "field 'dlzcTb'");
    view = finder.findRequiredView(source, R.id.register_xt_tv, "field 'register_xt_tv'");
    target.register_xt_tv = finder.castView(view, R.id.register_xt_tv, "field 'register_xt_tv'");
    view = finder.findRequiredView(source, R.id.register_xy_cb, "field 'register_xy_cb'");
    target.register_xy_cb = finder.castView(view, R.id.register_xy_cb, "field 'register_xy_cb'");
    // dlzc_back is the only listener set here; the checkbox and the agreement text get their
    // listeners later, in initView.
    view = finder.findRequiredView(source, R.id.dlzc_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.dlzcVp = null;
    target.dlzcTb = null;
    target.register_xt_tv = null;
    target.register_xy_cb = null;
  }
}
