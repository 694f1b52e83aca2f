/*
 * Binds AuthorActivity's title, recycler and empty-state text to its fields and sends back-button
 * clicks to onViewClicked, which takes no view argument. A missing id in activity_author makes the
 * lookup fail rather than leaving a null field. unbind clears the three fields.
 */
package com.ralviren.melon.nintyseven.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;

public class AuthorActivity$$ViewBinder<T extends AuthorActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.zj_detail_recycler, "field 'zjDetailRecycler'");
    target.zjDetailRecycler = finder.castView(view, R.id.zj_detail_recycler, "field 'zjDetailRecycler'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'no_data'");
    target.no_data = finder.castView(view, R.id.no_data, "field 'no_data'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    // The debounced listener ignores repeat taps until it re-enables, so a burst of taps does not
    // call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleName = null;
    target.zjDetailRecycler = null;
    target.no_data = null;
  }
}
