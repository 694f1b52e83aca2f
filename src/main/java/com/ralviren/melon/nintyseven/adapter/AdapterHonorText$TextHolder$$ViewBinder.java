/*
 * Looks up the text and rl views of an AdapterHonorText.TextHolder by id, casting each to its
 * field type, and nulls both fields on unbind.
 */
package com.ralviren.melon.nintyseven.adapter;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;

public class AdapterHonorText$TextHolder$$ViewBinder<T extends AdapterHonorText.TextHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.text = finder.castView(finder.findRequiredView(source, R.id.text, "field 'text'"), R.id.text, "field 'text'");
        target.rl = finder.castView(finder.findRequiredView(source, R.id.rl, "field 'rl'"), R.id.rl, "field 'rl'");
    }

    @Override
    public void unbind(T target) {
        target.text = null;
        target.rl = null;
    }
}
