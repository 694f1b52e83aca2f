/*
 * ButterKnife binder for MenuPopupWindow2: bind finds each of the five menu rows by id and sends
 * its clicks to the target's onViewClicked, which tells the rows apart by view id.
 * ButterKnife.bind locates it by class name, so its name and package must keep matching the
 * target's.
 */
package com.ralviren.melon.nintyseven.View;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;

public class MenuPopupWindow2$$ViewBinder<T extends MenuPopupWindow2 > implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting this description if the layout lacks the id;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has been
    // handled.
    view = finder.findRequiredView(source, R.id.r_one, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.r_two, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.r_three, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.r_four, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.r_five, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nothing to clear, because only click listeners are set and no target fields are bound.
   */
  @Override
  public void unbind(T target) {
  }
}
