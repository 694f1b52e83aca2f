/*
 * Connects SearchActivity's five view fields to its layout and routes three ids to onViewClicked.
 * bind finds each required view by id, casts it and assigns it, wrapping clicks in a debouncing
 * listener. unbind clears just the fields, after bind, and leaves the listeners on the views.
 */
package com.ralviren.melon.nintyseven.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_ec, "field 'searchEc'");
    target.searchEc = finder.castView(view, R.id.search_ec, "field 'searchEc'");
    // search_clear and search_clear_history get both a field and a listener. onViewClicked tells
    // them apart by view id.
    view = finder.findRequiredView(source, R.id.search_clear, "field 'searchClear' and method 'onViewClicked'");
    target.searchClear = finder.castView(view, R.id.search_clear, "field 'searchClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_clear_history, "field 'searchClearHistory' and method 'onViewClicked'");
    target.searchClearHistory = finder.castView(view, R.id.search_clear_history, "field 'searchClearHistory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_history_rl, "field 'searchHistoryRl'");
    target.searchHistoryRl = finder.castView(view, R.id.search_history_rl, "field 'searchHistoryRl'");
    view = finder.findRequiredView(source, R.id.search_history_recycler, "field 'searchHistoryRecycler'");
    target.searchHistoryRecycler = finder.castView(view, R.id.search_history_recycler, "field 'searchHistoryRecycler'");
    // search_back gets only a listener, so unbind has no field to clear for it.
    view = finder.findRequiredView(source, R.id.search_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.searchEc = null;
    target.searchClear = null;
    target.searchClearHistory = null;
    target.searchHistoryRl = null;
    target.searchHistoryRecycler = null;
  }
}
