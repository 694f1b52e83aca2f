/*
 * Connects LoginActivity2's layout to its fields: the pager and the two radio buttons are stored
 * on target. The two radio buttons and the back view each get a debounced listener forwarding to
 * onViewClicked. Every lookup is required, so binding needs the layout already set, and unbind
 * clears the three fields but leaves the listeners on the views.
 */
package com.ralviren.melon.nintyseven.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;

public class LoginActivity2$$ViewBinder<T extends LoginActivity2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.al_viewPager, "field 'alViewPager'");
    target.alViewPager = finder.castView(view, R.id.al_viewPager, "field 'alViewPager'");
    // al_login is stored and also forwards clicks, so tapping the radio button both checks it and
    // moves the pager to page 0.
    view = finder.findRequiredView(source, R.id.al_login, "field 'alLogin' and method 'onViewClicked'");
    target.alLogin = finder.castView(view, R.id.al_login, "field 'alLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.al_register, "field 'alRegister' and method 'onViewClicked'");
    target.alRegister = finder.castView(view, R.id.al_register, "field 'alRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.al_goBack, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.alViewPager = null;
    target.alLogin = null;
    target.alRegister = null;
  }
}
