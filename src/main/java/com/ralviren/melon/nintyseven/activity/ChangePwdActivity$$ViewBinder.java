/*
 * Connects ChangePwdActivity's title and its two password inputs to fields. Clicks on both the
 * back button and the submit button go to the same onViewClicked, which tells them apart by view
 * id. Lookups fail if an id is absent from activity_change, and unbind clears the three fields
 * only.
 */
package com.ralviren.melon.nintyseven.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;

public class ChangePwdActivity$$ViewBinder<T extends ChangePwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.change_pwd, "field 'changePwd'");
    target.changePwd = finder.castView(view, R.id.change_pwd, "field 'changePwd'");
    view = finder.findRequiredView(source, R.id.change_confirm_pwd, "field 'changeConfirmPwd'");
    target.changeConfirmPwd = finder.castView(view, R.id.change_confirm_pwd, "field 'changeConfirmPwd'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Debouncing here keeps a quick double tap on change_btn from dispatching two password
    // requests before the listener re-enables.
    view = finder.findRequiredView(source, R.id.change_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleName = null;
    target.changePwd = null;
    target.changeConfirmPwd = null;
  }
}
