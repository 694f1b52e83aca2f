/*
 * Binds MainActivity's five tab layouts for ButterKnife: bind looks up each required view in the
 * source, casts it into the matching field and attaches a debouncing click listener that forwards
 * to onViewClicked. unbind clears those five fields.
 */
package com.ralviren.melon.nintyseven.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string goes into the exception that findRequiredView throws when the id is
    // absent, so a missing tab view fails at bind time.
    view = finder.findRequiredView(source, R.id.re_one, "field 'reOne' and method 'onViewClicked'");
    target.reOne = finder.castView(view, R.id.re_one, "field 'reOne'");
    // DebouncingOnClickListener drops clicks that arrive too quickly after one it has just
    // handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.re_two, "field 'reTwo' and method 'onViewClicked'");
    target.reTwo = finder.castView(view, R.id.re_two, "field 'reTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.re_three, "field 'reThree' and method 'onViewClicked'");
    target.reThree = finder.castView(view, R.id.re_three, "field 'reThree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // re_five is bound before re_four, following the id order in the @OnClick list; each binding
    // stands alone, so the order has no effect.
    view = finder.findRequiredView(source, R.id.re_five, "field 'reFive' and method 'onViewClicked'");
    target.reFive = finder.castView(view, R.id.re_five, "field 'reFive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.re_four, "field 'reFour' and method 'onViewClicked'");
    target.reFour = finder.castView(view, R.id.re_four, "field 'reFour'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the click listeners stay on the views, which keep pointing at
    // target until the views themselves go away.
    target.reOne = null;
    target.reTwo = null;
    target.reThree = null;
    target.reFive = null;
    target.reFour = null;
  }
}
