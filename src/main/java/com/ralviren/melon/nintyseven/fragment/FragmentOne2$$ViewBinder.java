/*
 * Connects FragmentOne2's layout to the fragment: bind finds each view by resource id inside the
 * given source, stores eight of them in the fragment's fields, and gives eighteen views a click
 * listener that forwards to the fragment's single onViewClicked(View) handler. unbind clears those
 * eight fields again, so the fragment must not use them after unbind until bind runs once more.
 * Both methods assign fields and call the handler directly, so the fragment must declare them with
 * at least package visibility.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;

public class FragmentOne2$$ViewBinder<T extends FragmentOne2> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder hides where views are searched, and source is passed along unchanged as the root to
   * search. Every lookup here is required, so a layout lacking any of these ids fails during bind
   * with an error built from the description string, which names the field or method that needed
   * the view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup and each assignment replaces the previous view; this
    // works because every listener uses its argument p0, not this variable.
    View view;
    view = finder.findRequiredView(source, R.id.first_one_2_rl_ll1_icon6, "field 'firstOne2RlLl1Icon6' and method 'onViewClicked'");
    // castView converts the found view to the field's declared type and fails with the description
    // if the layout holds a different widget class under this id.
    target.firstOne2RlLl1Icon6 = finder.castView(view, R.id.first_one_2_rl_ll1_icon6, "field 'firstOne2RlLl1Icon6'");
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // main thread has run the runnable it posts after the first click, so a fast double tap
    // reaches onViewClicked once; p0 is the clicked view, which the fragment switches on by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // This view is kept in a field, so the fragment can hide and show it, and it is also
    // clickable; its description therefore names both uses.
    view = finder.findRequiredView(source, R.id.first_one_2_rl_ll1_more, "field 'firstOne2RlLl1More' and method 'onViewClicked'");
    target.firstOne2RlLl1More = finder.castView(view, R.id.first_one_2_rl_ll1_more, "field 'firstOne2RlLl1More'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The next six lookups only fill fields: two LinearLayouts, a RelativeLayout and three
    // RecyclerViews, none of which gets a click listener.
    view = finder.findRequiredView(source, R.id.first_one_2_rl_ll3, "field 'firstOne2RlLl3'");
    target.firstOne2RlLl3 = finder.castView(view, R.id.first_one_2_rl_ll3, "field 'firstOne2RlLl3'");
    view = finder.findRequiredView(source, R.id.first_one_2_rl_ll4, "field 'firstOne2RlLl4'");
    target.firstOne2RlLl4 = finder.castView(view, R.id.first_one_2_rl_ll4, "field 'firstOne2RlLl4'");
    view = finder.findRequiredView(source, R.id.first_one_2_rl_tzqy_recycler, "field 'firstOne2RlTzqyRecycler'");
    target.firstOne2RlTzqyRecycler = finder.castView(view, R.id.first_one_2_rl_tzqy_recycler, "field 'firstOne2RlTzqyRecycler'");
    view = finder.findRequiredView(source, R.id.first_one_2_rl_gsxw_recycler, "field 'firstOne2RlGsxwRecycler'");
    target.firstOne2RlGsxwRecycler = finder.castView(view, R.id.first_one_2_rl_gsxw_recycler, "field 'firstOne2RlGsxwRecycler'");
    view = finder.findRequiredView(source, R.id.first_one_2_rl_head, "field 'firstOne2RlHead'");
    target.firstOne2RlHead = finder.castView(view, R.id.first_one_2_rl_head, "field 'firstOne2RlHead'");
    view = finder.findRequiredView(source, R.id.first_one_2_rl_byhtz_recycler, "field 'firstOne2RlByhtzRecycler'");
    target.firstOne2RlByhtzRecycler = finder.castView(view, R.id.first_one_2_rl_byhtz_recycler, "field 'firstOne2RlByhtzRecycler'");
    // From here on views are not stored at all: each lookup exists only to attach a listener, so
    // its description names just the method, and in the fragment these ids appear only in the
    // click annotation and the switch.
    view = finder.findRequiredView(source, R.id.first_one_2_rl_ll1_icon1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.first_one_2_rl_ll1_icon2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.first_one_2_rl_ll1_icon3, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.first_one_2_rl_ll1_icon4, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.first_one_2_rl_ll1_icon5, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.first_one_2_rl_ll1_icon7, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.first_one_2_rl_ll1_icon8, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.first_one_2_rl_ll1_icon9, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.first_one_2_rl_ll1_icon10, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.first_one_2_rl_ll1_icon11, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The collapse control shares the same handler; onViewClicked tells it apart from the expand
    // view only by its id.
    view = finder.findRequiredView(source, R.id.first_one_2_rl_ll1_fewer, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_two_2_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Clicking this view makes the fragment post an event rather than open a screen, but the
    // binder wires it exactly like the others.
    view = finder.findRequiredView(source, R.id.first_one_2_me, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The three list footers each open a longer listing; they share the handler and differ only in
    // the extras the fragment attaches.
    view = finder.findRequiredView(source, R.id.first_one_2_rl_tzqy_more, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.first_one_2_rl_byhtz_more, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.first_one_2_rl_gsxw_more, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears exactly the eight fields that bind assigned, in the same order; after this those fields
   * read null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.firstOne2RlLl1Icon6 = null;
    target.firstOne2RlLl1More = null;
    target.firstOne2RlLl3 = null;
    target.firstOne2RlLl4 = null;
    target.firstOne2RlTzqyRecycler = null;
    target.firstOne2RlGsxwRecycler = null;
    target.firstOne2RlHead = null;
    target.firstOne2RlByhtzRecycler = null;
  }
}
