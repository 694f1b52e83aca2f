/*
 * Connects SettingActivity's six text fields and its click handler to views of an inflated layout.
 * bind finds each required view by id in source and casts it into the named target field. The back
 * button and the logout view each get a debouncing listener that passes the clicked view to
 * onViewClicked, which tells them apart by id. unbind nulls the six fields but leaves both
 * listeners attached.
 */
package com.ralviren.melon.nintyseven.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;

public class SettingActivity$$ViewBinder<T extends com.ralviren.melon.nintyseven.activity.SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with its quoted description if the id is missing, and castView fails if
    // the found view's type does not match the field.
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.setting_id, "field 'settingId'");
    target.settingId = finder.castView(view, R.id.setting_id, "field 'settingId'");
    view = finder.findRequiredView(source, R.id.setting_name, "field 'settingName'");
    target.settingName = finder.castView(view, R.id.setting_name, "field 'settingName'");
    view = finder.findRequiredView(source, R.id.setting_phone, "field 'settingPhone'");
    target.settingPhone = finder.castView(view, R.id.setting_phone, "field 'settingPhone'");
    view = finder.findRequiredView(source, R.id.setting_sex, "field 'settingSex'");
    target.settingSex = finder.castView(view, R.id.setting_sex, "field 'settingSex'");
    view = finder.findRequiredView(source, R.id.setting_time, "field 'settingTime'");
    target.settingTime = finder.castView(view, R.id.setting_time, "field 'settingTime'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    // The debouncing listener drops a second tap that arrives while an earlier one is still
    // pending, so a double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.me_loginout, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleName = null;
    target.settingId = null;
    target.settingName = null;
    target.settingPhone = null;
    target.settingSex = null;
    target.settingTime = null;
  }
}
