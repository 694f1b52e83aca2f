/*
 * Fills the three view fields of an AdapterHonorImg.ImgHolder by looking up their ids in the item
 * layout, and nulls them on unbind, so the holder's fields are set before onBindViewHolder uses
 * them.
 */
package com.ralviren.melon.nintyseven.adapter;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;

public class AdapterHonorImg$ImgHolder$$ViewBinder<T extends AdapterHonorImg.ImgHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws with the quoted field text if the id is absent, and castView
        // throws if the view is not the field's type.
        target.itemImg = finder.castView(finder.findRequiredView(source, R.id.item_img, "field 'itemImg'"), R.id.item_img, "field 'itemImg'");
        target.itemTv = finder.castView(finder.findRequiredView(source, R.id.item_tv, "field 'itemTv'"), R.id.item_tv, "field 'itemTv'");
        target.rl = finder.castView(finder.findRequiredView(source, R.id.rl, "field 'rl'"), R.id.rl, "field 'rl'");
    }

    @Override
    public void unbind(T target) {
        target.itemImg = null;
        target.itemTv = null;
        target.rl = null;
    }
}
