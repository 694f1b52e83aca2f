/*
 * Connects RegisterActivity's fields and clicks to its inflated layout. bind looks up each view id
 * in source through the finder, casts the view to the field's type and assigns it. For eight ids
 * it also installs a click listener that forwards to target.onClick, where one switch on the view
 * id does the work. unbind clears only the fourteen fields, so it comes after bind and leaves the
 * click listeners on the views.
 */
package com.ralviren.melon.nintyseven.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // every id here must exist in the inflated view. The cast that follows fails if the view's
    // type doesn't match the field.
    view = finder.findRequiredView(source, R.id.register_pw, "field 'register_pw'");
    target.register_pw = finder.castView(view, R.id.register_pw, "field 'register_pw'");
    // The field register_pwd is filled from the id register_psd, and below register_tel from
    // register_name. The id, not the field name, decides which view gets bound.
    view = finder.findRequiredView(source, R.id.register_psd, "field 'register_pwd'");
    target.register_pwd = finder.castView(view, R.id.register_psd, "field 'register_pwd'");
    view = finder.findRequiredView(source, R.id.register_name, "field 'register_tel'");
    target.register_tel = finder.castView(view, R.id.register_name, "field 'register_tel'");
    view = finder.findRequiredView(source, R.id.register_codee, "field 'reg_code'");
    target.reg_code = finder.castView(view, R.id.register_codee, "field 'reg_code'");
    view = finder.findRequiredView(source, R.id.register_getCode, "field 'register_getCode' and method 'onClick'");
    target.register_getCode = finder.castView(view, R.id.register_getCode, "field 'register_getCode'");
    // The debouncing listener filters rapid repeated taps before they reach onClick, so a fast
    // double tap on the code button doesn't dispatch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_name, "field 'title_name'");
    target.title_name = finder.castView(view, R.id.title_name, "field 'title_name'");
    view = finder.findRequiredView(source, R.id.register_btn, "field 'register_btn' and method 'onClick'");
    target.register_btn = finder.castView(view, R.id.register_btn, "field 'register_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_xy_cb, "field 'register_xy_cb'");
    target.register_xy_cb = finder.castView(view, R.id.register_xy_cb, "field 'register_xy_cb'");
    view = finder.findRequiredView(source, R.id.register_xt_tv, "field 'register_xt_tv' and method 'onClick'");
    target.register_xt_tv = finder.castView(view, R.id.register_xt_tv, "field 'register_xt_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tel, "field 'llTel'");
    target.llTel = finder.castView(view, R.id.ll_tel, "field 'llTel'");
    view = finder.findRequiredView(source, R.id.ll_code, "field 'llCode'");
    target.llCode = finder.castView(view, R.id.ll_code, "field 'llCode'");
    view = finder.findRequiredView(source, R.id.ll_pwd, "field 'llPwd'");
    target.llPwd = finder.castView(view, R.id.ll_pwd, "field 'llPwd'");
    view = finder.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
    target.login = finder.castView(view, R.id.login, "field 'login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_login, "field 'llLogin'");
    target.llLogin = finder.castView(view, R.id.ll_login, "field 'llLogin'");
    // From here on, views get only a listener and no field, so unbind has nothing to clear for
    // them. onClick tells them apart by view id alone.
    view = finder.findRequiredView(source, R.id.login_or_register_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.go_login, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.go_register, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the fields so the activity stops holding the views. The listeners set in bind stay
   * attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.register_pw = null;
    target.register_pwd = null;
    target.register_tel = null;
    target.reg_code = null;
    target.register_getCode = null;
    target.title_name = null;
    target.register_btn = null;
    target.register_xy_cb = null;
    target.register_xt_tv = null;
    target.llTel = null;
    target.llCode = null;
    target.llPwd = null;
    target.login = null;
    target.llLogin = null;
  }
}
