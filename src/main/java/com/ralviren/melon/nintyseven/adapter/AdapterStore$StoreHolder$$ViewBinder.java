/*
 * Connects the six view fields of an AdapterStore.StoreHolder to views in its item layout: icon,
 * text and container for the first style, text and container for the second, and an outer
 * container. Every lookup is required, so the layout must hold all six ids even though
 * AdapterStore shows only one style per row. Unbind nulls all six.
 */
package com.ralviren.melon.nintyseven.adapter;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;

public class AdapterStore$StoreHolder$$ViewBinder<T extends AdapterStore.StoreHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws with the quoted field text if the id is absent from the inflated
        // view; castView throws with the same text if the view cannot be cast to the field's type.
        target.itemStoreOneTwoRl1Icon = finder.castView(finder.findRequiredView(source, R.id.item_store_one_two_rl1_icon, "field 'itemStoreOneTwoRl1Icon'"), R.id.item_store_one_two_rl1_icon, "field 'itemStoreOneTwoRl1Icon'");
        target.itemStoreOneTwoRl1Tv = finder.castView(finder.findRequiredView(source, R.id.item_store_one_two_rl1_tv, "field 'itemStoreOneTwoRl1Tv'"), R.id.item_store_one_two_rl1_tv, "field 'itemStoreOneTwoRl1Tv'");
        target.itemStoreOneTwoRl1 = finder.castView(finder.findRequiredView(source, R.id.item_store_one_two_rl1, "field 'itemStoreOneTwoRl1'"), R.id.item_store_one_two_rl1, "field 'itemStoreOneTwoRl1'");
        target.itemStoreOneTwoRl2Tv = finder.castView(finder.findRequiredView(source, R.id.item_store_one_two_rl2_tv, "field 'itemStoreOneTwoRl2Tv'"), R.id.item_store_one_two_rl2_tv, "field 'itemStoreOneTwoRl2Tv'");
        target.itemStoreOneTwoRl2 = finder.castView(finder.findRequiredView(source, R.id.item_store_one_two_rl2, "field 'itemStoreOneTwoRl2'"), R.id.item_store_one_two_rl2, "field 'itemStoreOneTwoRl2'");
        target.itemStoreOneTwoRl = finder.castView(finder.findRequiredView(source, R.id.item_store_one_two_rl, "field 'itemStoreOneTwoRl'"), R.id.item_store_one_two_rl, "field 'itemStoreOneTwoRl'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the holder keeps no view references, and reading any field gives null.
        target.itemStoreOneTwoRl1Icon = null;
        target.itemStoreOneTwoRl1Tv = null;
        target.itemStoreOneTwoRl1 = null;
        target.itemStoreOneTwoRl2Tv = null;
        target.itemStoreOneTwoRl2 = null;
        target.itemStoreOneTwoRl = null;
    }
}
