/*
 * Connects SearchResultActivity's annotated fields and click handler to the views of an inflated
 * layout. bind looks up five required views by id in source and casts each into the matching
 * target field. It then puts one debouncing listener on the back button and one on the load-fail
 * view, and both forward the clicked view to onViewClicked. unbind should follow bind and clears
 * only the five fields; both click listeners stay on their views.
 */
package com.ralviren.melon.nintyseven.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;

public class SearchResultActivity$$ViewBinder<T extends com.ralviren.melon.nintyseven.activity.SearchResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so every id here
    // must exist in the layout the activity inflates.
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.live_recycle, "field 'liveRecycle'");
    target.liveRecycle = finder.castView(view, R.id.live_recycle, "field 'liveRecycle'");
    view = finder.findRequiredView(source, R.id.all_progress, "field 'allProgress'");
    target.allProgress = finder.castView(view, R.id.all_progress, "field 'allProgress'");
    view = finder.findRequiredView(source, R.id.all_load_fail_rl, "field 'allLoadFailRl'");
    target.allLoadFailRl = finder.castView(view, R.id.all_load_fail_rl, "field 'allLoadFailRl'");
    view = finder.findRequiredView(source, R.id.live_refresh, "field 'liveRefresh'");
    target.liveRefresh = finder.castView(view, R.id.live_refresh, "field 'liveRefresh'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.all_load_fail, "method 'onViewClicked'");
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
    target.liveRecycle = null;
    target.allProgress = null;
    target.allLoadFailRl = null;
    target.liveRefresh = null;
  }
}
