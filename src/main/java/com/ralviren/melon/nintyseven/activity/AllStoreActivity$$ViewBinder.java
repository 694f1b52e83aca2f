/*
 * Connects AllStoreActivity's tab strip, pager and title to its fields and sends back-button
 * clicks to onViewClicked with the clicked view. Each required lookup fails if its id is absent,
 * so these ids must stay in activity_store. unbind nulls the three fields; the back button has no
 * field.
 */
package com.ralviren.melon.nintyseven.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;
import com.flyco.tablayout.SlidingTabLayout;

public class AllStoreActivity$$ViewBinder<T extends AllStoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    // The debounced listener drops rapid repeat taps, so finish is requested once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tabLayout = null;
    target.viewpager = null;
    target.titleName = null;
  }
}
