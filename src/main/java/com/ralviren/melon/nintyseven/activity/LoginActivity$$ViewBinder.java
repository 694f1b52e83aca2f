/*
 * Wires LoginActivity's layout into the activity: bind looks up each required view in source by
 * id, casts it into the matching field on target, and attaches click listeners that all forward to
 * target.onClick. The description strings label the failure raised when an id is absent from the
 * layout, so bind must run after the content view is set. unbind clears only the six view fields
 * and leaves the listeners attached to the views.
 */
package com.ralviren.melon.nintyseven.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.login_name, "field 'login_name'");
    target.login_name = finder.castView(view, R.id.login_name, "field 'login_name'");
    view = finder.findRequiredView(source, R.id.login_password, "field 'login_password'");
    target.login_password = finder.castView(view, R.id.login_password, "field 'login_password'");
    // dl_mm is both a field and a click source, so the one looked-up view receives the field
    // assignment and also a listener.
    view = finder.findRequiredView(source, R.id.dl_mm, "field 'dl_mm' and method 'onClick'");
    target.dl_mm = finder.castView(view, R.id.dl_mm, "field 'dl_mm'");
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap on a
    // bound view reaches onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_xy, "field 'login_xy'");
    target.login_xy = finder.castView(view, R.id.login_xy, "field 'login_xy'");
    view = finder.findRequiredView(source, R.id.ll_login, "field 'llLogin'");
    target.llLogin = finder.castView(view, R.id.ll_login, "field 'llLogin'");
    view = finder.findRequiredView(source, R.id.ll_pwd, "field 'llPwd'");
    target.llPwd = finder.castView(view, R.id.ll_pwd, "field 'llPwd'");
    // The remaining five ids are listener-only: nothing is stored on target for them, and every
    // click goes to the single onClick switch, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.login_loginBtn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.qq_login, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_forgetBtn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.login_name = null;
    target.login_password = null;
    target.dl_mm = null;
    target.login_xy = null;
    target.llLogin = null;
    target.llPwd = null;
  }
}
