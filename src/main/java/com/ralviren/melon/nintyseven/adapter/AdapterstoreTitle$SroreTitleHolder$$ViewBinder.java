/*
 * Connects the title holder to its layout: bind finds the required view with id item_tv and stores
 * it, cast to the field's type, in item_tv, and unbind clears that reference.
 */
package com.ralviren.melon.nintyseven.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;

public class AdapterstoreTitle$SroreTitleHolder$$ViewBinder<T extends AdapterstoreTitle.SroreTitleHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_tv, "field 'item_tv'");
        target.item_tv = finder.castView(view, R.id.item_tv, "field 'item_tv'");
    }

    @Override
    public void unbind(T target) {
        target.item_tv = null;
    }
}
