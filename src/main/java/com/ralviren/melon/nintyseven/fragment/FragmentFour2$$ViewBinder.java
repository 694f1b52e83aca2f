/*
 * Finds the tab strip and view pager in FragmentFour2's layout, casts them into its fourTb and
 * fourVp fields, and nulls both in unbind; no click listeners are attached.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;
import com.flyco.tablayout.SlidingTabLayout;

public class FragmentFour2$$ViewBinder<T extends FragmentFour2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.four_tb, "field 'fourTb'");
    target.fourTb = finder.castView(view, R.id.four_tb, "field 'fourTb'");
    view = finder.findRequiredView(source, R.id.four_vp, "field 'fourVp'");
    target.fourVp = finder.castView(view, R.id.four_vp, "field 'fourVp'");
  }

  @Override
  public void unbind(T target) {
    // Clearing both fields drops the fragment's references to the destroyed view tree.
    target.fourTb = null;
    target.fourVp = null;
  }
}
