/*
 * Connects SecondFragment's layout to its fields and its click handler. bind looks up each
 * required view by id, casts it into the matching field on the target, and routes clicks on three
 * views to the single onViewClicked method. unbind clears the same three fields.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;

public class SecondFragment$$ViewBinder<T extends SecondFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field and method for this lookup, so an error about a
        // missing view says which binding failed.
        view = finder.findRequiredView(source, R.id.second_more, "field 'secondMore' and method 'onViewClicked'");
        target.secondMore = finder.castView(view, R.id.second_more, "field 'secondMore'");
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // dispatched, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.second_tb, "field 'secondTb'");
        target.secondTb = finder.castView(view, R.id.second_tb, "field 'secondTb'");
        view = finder.findRequiredView(source, R.id.second_vp, "field 'secondVp'");
        target.secondVp = finder.castView(view, R.id.second_vp, "field 'secondVp'");
        // second_me and second_search are bound only for clicks, so they have no field and unbind
        // never touches them.
        view = finder.findRequiredView(source, R.id.second_me, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.second_search, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override public void unbind(T target) {
        target.secondMore = null;
        target.secondTb = null;
        target.secondVp = null;
    }
}
