/*
 * Looks up the required recycler view in ShowFragment's layout and stores it in showK1Recycler on
 * bind. unbind sets the field back to null so the fragment drops its reference to the view.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;

public class ShowFragment$$ViewBinder<T extends ShowFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.show_k1_recycler, "field 'showK1Recycler'");
        target.showK1Recycler = finder.castView(view, R.id.show_k1_recycler, "field 'showK1Recycler'");
    }

    @Override public void unbind(T target) {
        target.showK1Recycler = null;
    }
}
