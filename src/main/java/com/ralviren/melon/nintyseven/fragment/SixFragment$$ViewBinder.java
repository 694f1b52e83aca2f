/*
 * Binds SixFragment's three required RecyclerViews by id on bind, and sets the same three fields
 * back to null on unbind.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;

public class SixFragment$$ViewBinder<T extends SixFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is looked up and cast on its own. A missing or wrongly typed view makes bind
        // fail at that step, before the fields after it are set.
        view = finder.findRequiredView(source, R.id.show_k1_recycler, "field 'showK1Recycler'");
        target.showK1Recycler = finder.castView(view, R.id.show_k1_recycler, "field 'showK1Recycler'");
        view = finder.findRequiredView(source, R.id.show_k2_recycler, "field 'showK2Recycler'");
        target.showK2Recycler = finder.castView(view, R.id.show_k2_recycler, "field 'showK2Recycler'");
        view = finder.findRequiredView(source, R.id.show_k3_recycler, "field 'showK3Recycler'");
        target.showK3Recycler = finder.castView(view, R.id.show_k3_recycler, "field 'showK3Recycler'");
    }

    @Override public void unbind(T target) {
        target.showK1Recycler = null;
        target.showK2Recycler = null;
        target.showK3Recycler = null;
    }
}
