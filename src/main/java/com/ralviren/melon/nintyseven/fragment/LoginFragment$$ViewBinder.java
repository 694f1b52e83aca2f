/*
 * Binds LoginFragment's views by id: the name field, password field and forget-password text are
 * cast into the target's fields. Clicks on the forget-password and login buttons go through a
 * debouncing listener to the target's single onClick. unbind clears the three fields but leaves
 * the listeners on the views.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.login_name = finder.castView(finder.findRequiredView(source, R.id.login_name, "field 'login_name'"), R.id.login_name, "field 'login_name'");
    target.login_password = finder.castView(finder.findRequiredView(source, R.id.login_password, "field 'login_password'"), R.id.login_password, "field 'login_password'");
    View view;
    view = finder.findRequiredView(source, R.id.login_forgetBtn, "field 'loginForgetBtn' and method 'onClick'");
    target.loginForgetBtn = finder.castView(view, R.id.login_forgetBtn, "field 'loginForgetBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The login button is looked up only to receive clicks and has no field of its own, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.login_loginBtn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.login_name = null;
    target.login_password = null;
    target.loginForgetBtn = null;
  }
}
