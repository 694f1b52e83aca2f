/*
 * Connects the views in a NewsDetailActivity layout to its fields and click handler. bind looks up
 * each required view by id in the source, casts it into the matching field, and puts a debouncing
 * click listener on the back button that calls onViewClicked. unbind clears the three fields
 * again, so the fields are only usable between the two calls.
 */
package com.ralviren.melon.nintyseven.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsDetailActivity$$ViewBinder<T extends NewsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_name, "field 'title_name'");
    target.title_name = finder.castView(view, R.id.title_name, "field 'title_name'");
    view = finder.findRequiredView(source, R.id.ej_khpj, "field 'ejKhpj'");
    target.ejKhpj = finder.castView(view, R.id.ej_khpj, "field 'ejKhpj'");
    view = finder.findRequiredView(source, R.id.ej_refresh, "field 'ejRefresh'");
    target.ejRefresh = finder.castView(view, R.id.ej_refresh, "field 'ejRefresh'");
    // The back button gets no field, only its click listener, so unbind has nothing to clear for
    // it. The quoted text only labels the view in the finder's error if the id is missing.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.title_name = null;
    target.ejKhpj = null;
    target.ejRefresh = null;
  }
}
