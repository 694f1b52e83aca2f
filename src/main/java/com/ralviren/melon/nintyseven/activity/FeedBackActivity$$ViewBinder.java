/*
 * Uses ButterKnife to connect FeedBackActivity's edit box, title text and submit button to its
 * layout, and sends taps on the submit and back buttons to its onClick method.
 */
package com.ralviren.melon.nintyseven.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.feedback_edit, "field 'feedback_edit'");
    target.feedback_edit = finder.castView(view, R.id.feedback_edit, "field 'feedback_edit'");
    view = finder.findRequiredView(source, R.id.title_name, "field 'title_name'");
    target.title_name = finder.castView(view, R.id.title_name, "field 'title_name'");
    view = finder.findRequiredView(source, R.id.feedback_btn, "field 'feedback_btn' and method 'onClick'");
    target.feedback_btn = finder.castView(view, R.id.feedback_btn, "field 'feedback_btn'");
    // A debounced listener that forwards the tapped view; onClick tells the two buttons apart by
    // their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Clears the three fields; title_back has no field, and its listener stays attached.
   */
  @Override
  public void unbind(T target) {
    target.feedback_edit = null;
    target.title_name = null;
    target.feedback_btn = null;
  }
}
