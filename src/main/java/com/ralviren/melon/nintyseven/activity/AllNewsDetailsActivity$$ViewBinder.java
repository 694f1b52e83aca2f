/*
 * Wires AllNewsDetailsActivity's layout views into its fields and sends clicks on three views to
 * its one onClick handler. bind must run after the content view is set, since each lookup searches
 * the given source. unbind clears the same six fields so the activity no longer holds its views.
 */
package com.ralviren.melon.nintyseven.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;

public class AllNewsDetailsActivity$$ViewBinder<T extends AllNewsDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_name, "field 'title_name'");
    target.title_name = finder.castView(view, R.id.title_name, "field 'title_name'");
    view = finder.findRequiredView(source, R.id.news_details_tv, "field 'news_details_tv'");
    target.news_details_tv = finder.castView(view, R.id.news_details_tv, "field 'news_details_tv'");
    // The layout id all_load_fail_rl fills the field load_fail_rl. The quoted text only labels the
    // field in the error raised when a required view is absent.
    view = finder.findRequiredView(source, R.id.all_load_fail_rl, "field 'load_fail_rl'");
    target.load_fail_rl = finder.castView(view, R.id.all_load_fail_rl, "field 'load_fail_rl'");
    view = finder.findRequiredView(source, R.id.news_detail_title, "field 'news_detail_title'");
    target.news_detail_title = finder.castView(view, R.id.news_detail_title, "field 'news_detail_title'");
    view = finder.findRequiredView(source, R.id.news_details_dp, "field 'news_details_dp'");
    target.news_details_dp = finder.castView(view, R.id.news_details_dp, "field 'news_details_dp'");
    view = finder.findRequiredView(source, R.id.title_more, "field 'titleMore' and method 'onClick'");
    target.titleMore = finder.castView(view, R.id.title_more, "field 'titleMore'");
    // A debouncing listener drops a repeat tap that arrives before it re-enables itself on the
    // next main-thread pass, so a burst of taps reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // title_back and all_load_fail get only a click listener and no field, which is why unbind
    // leaves them untouched.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.all_load_fail, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.title_name = null;
    target.news_details_tv = null;
    target.load_fail_rl = null;
    target.news_detail_title = null;
    target.news_details_dp = null;
    target.titleMore = null;
  }
}
