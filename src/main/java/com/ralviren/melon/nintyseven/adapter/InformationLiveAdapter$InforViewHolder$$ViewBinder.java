/*
 * Connects the live row holder to its layout by finding two required views, the name text and the
 * nested list, and storing each, cast, in its field; unbind nulls both. The lookups run in order,
 * so a layout missing item_live_name fails before the list is looked for.
 */
package com.ralviren.melon.nintyseven.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;

public class InformationLiveAdapter$InforViewHolder$$ViewBinder<T extends InformationLiveAdapter.InforViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_live_name, "field 'itemLiveName'");
        target.itemLiveName = finder.castView(view, R.id.item_live_name, "field 'itemLiveName'");
        view = finder.findRequiredView(source, R.id.item_live_recycler, "field 'itemLiveRecycler'");
        target.itemLiveRecycler = finder.castView(view, R.id.item_live_recycler, "field 'itemLiveRecycler'");
    }

    @Override
    public void unbind(T target) {
        target.itemLiveName = null;
        target.itemLiveRecycler = null;
    }
}
