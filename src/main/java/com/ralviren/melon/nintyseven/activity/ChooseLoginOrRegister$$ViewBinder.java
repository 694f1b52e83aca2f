/*
 * Wires the three ChooseLoginOrRegister buttons to the activity's onViewClicked(View). Each view
 * is looked up in source by id and given a DebouncingOnClickListener that passes the clicked view
 * on, so the target tells the buttons apart by view.getId().
 */
package com.ralviren.melon.nintyseven.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;

public class ChooseLoginOrRegister$$ViewBinder<T extends com.ralviren.melon.nintyseven.activity.ChooseLoginOrRegister> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    ((View) finder.findRequiredView(source, R.id.activity_lor_back, "method 'onViewClicked'")).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    ((View) finder.findRequiredView(source, R.id.activity_lor_dl, "method 'onViewClicked'")).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    ((View) finder.findRequiredView(source, R.id.activity_lor_zc, "method 'onViewClicked'")).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nothing needs clearing here because bind stores no views in fields of the target; the
   * listeners stay on their views.
   */
  @Override
  public void unbind(T target) {
  }
}
