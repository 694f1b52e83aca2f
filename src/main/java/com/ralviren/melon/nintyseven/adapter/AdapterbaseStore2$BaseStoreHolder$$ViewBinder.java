/*
 * Binds the img, storeName and sell fields of an AdapterbaseStore2.BaseStoreHolder to the matching
 * views in its item layout, and clears them on unbind.
 */
package com.ralviren.melon.nintyseven.adapter;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;

public class AdapterbaseStore2$BaseStoreHolder$$ViewBinder<T extends AdapterbaseStore2.BaseStoreHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each id must be present in the inflated view, or the lookup throws with the quoted field
        // text.
        target.img = finder.castView(finder.findRequiredView(source, R.id.img, "field 'img'"), R.id.img, "field 'img'");
        target.storeName = finder.castView(finder.findRequiredView(source, R.id.store_name, "field 'storeName'"), R.id.store_name, "field 'storeName'");
        target.sell = finder.castView(finder.findRequiredView(source, R.id.sell, "field 'sell'"), R.id.sell, "field 'sell'");
    }

    @Override
    public void unbind(T target) {
        target.img = null;
        target.storeName = null;
        target.sell = null;
    }
}
