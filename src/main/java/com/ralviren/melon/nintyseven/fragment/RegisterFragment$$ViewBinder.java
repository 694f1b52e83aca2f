/*
 * Binds RegisterFragment's views by id: the password, phone and code fields, the get-code and
 * register buttons and the agreement checkbox are cast into the target's fields. Clicks on the
 * get-code button, the register button and the agreement text all go through a debouncing listener
 * to the target's single onClick, which tells them apart by view id. unbind clears the six stored
 * fields but not the listeners.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;

public class RegisterFragment$$ViewBinder<T extends RegisterFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.register_pwd = finder.castView(finder.findRequiredView(source, R.id.register_psd, "field 'register_pwd'"), R.id.register_psd, "field 'register_pwd'");
    // The phone field is bound from the register_name id and the password field from register_psd,
    // so field names and ids differ.
    target.register_tel = finder.castView(finder.findRequiredView(source, R.id.register_name, "field 'register_tel'"), R.id.register_name, "field 'register_tel'");
    target.reg_code = finder.castView(finder.findRequiredView(source, R.id.register_codee, "field 'reg_code'"), R.id.register_codee, "field 'reg_code'");
    View view;
    view = finder.findRequiredView(source, R.id.register_getCode, "field 'register_getCode' and method 'onClick'");
    target.register_getCode = finder.castView(view, R.id.register_getCode, "field 'register_getCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_btn, "field 'register_btn' and method 'onClick'");
    target.register_btn = finder.castView(view, R.id.register_btn, "field 'register_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.register_xy_cb = finder.castView(finder.findRequiredView(source, R.id.register_xy_cb, "field 'register_xy_cb'"), R.id.register_xy_cb, "field 'register_xy_cb'");
    // The agreement text is looked up only to receive clicks and has no field of its own.
    view = finder.findRequiredView(source, R.id.register_xt_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.register_pwd = null;
    target.register_tel = null;
    target.reg_code = null;
    target.register_getCode = null;
    target.register_btn = null;
    target.register_xy_cb = null;
  }
}
