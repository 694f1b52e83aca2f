/*
 * Finds FragmentTwo2's two RecyclerViews by id in bind and fails if either id is missing or holds
 * another widget class; unbind sets both fields back to null, and no click listeners are attached.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;

public class FragmentTwo2$$ViewBinder<T extends FragmentTwo2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_two_2_bgfq_recycler, "field 'fragmentTwo2BgfqRecycler'");
    target.fragmentTwo2BgfqRecycler = finder.castView(view, R.id.fragment_two_2_bgfq_recycler, "field 'fragmentTwo2BgfqRecycler'");
    view = finder.findRequiredView(source, R.id.fragment_two_2_team_recycler, "field 'fragmentTwo2TeamRecycler'");
    target.fragmentTwo2TeamRecycler = finder.castView(view, R.id.fragment_two_2_team_recycler, "field 'fragmentTwo2TeamRecycler'");
  }

  /**
   * After this the fragment's list fields are null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.fragmentTwo2BgfqRecycler = null;
    target.fragmentTwo2TeamRecycler = null;
  }
}
