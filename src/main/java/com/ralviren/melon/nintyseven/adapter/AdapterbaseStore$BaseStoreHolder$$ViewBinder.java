/*
 * Fills the img, storeName, sell and bossName fields of an AdapterbaseStore.BaseStoreHolder from
 * the item layout by id when the holder's constructor calls ButterKnife.bind, and nulls all four
 * on unbind.
 */
package com.ralviren.melon.nintyseven.adapter;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;

public class AdapterbaseStore$BaseStoreHolder$$ViewBinder<T extends AdapterbaseStore.BaseStoreHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // A missing id or a view of the wrong type throws, naming the field through the quoted
        // text.
        target.img = finder.castView(finder.findRequiredView(source, R.id.img, "field 'img'"), R.id.img, "field 'img'");
        target.storeName = finder.castView(finder.findRequiredView(source, R.id.store_name, "field 'storeName'"), R.id.store_name, "field 'storeName'");
        target.sell = finder.castView(finder.findRequiredView(source, R.id.sell, "field 'sell'"), R.id.sell, "field 'sell'");
        target.bossName = finder.castView(finder.findRequiredView(source, R.id.boss_name, "field 'bossName'"), R.id.boss_name, "field 'bossName'");
    }

    @Override
    public void unbind(T target) {
        target.img = null;
        target.storeName = null;
        target.sell = null;
        target.bossName = null;
    }
}
