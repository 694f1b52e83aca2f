/*
 * Connects the holder to its layout: bind finds the required view with id text and stores it,
 * cast, in the holder's text field, and unbind sets that field back to null.
 */
package com.ralviren.melon.nintyseven.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;

public class AdapterstoreTitle2$SroreTitleHolder$$ViewBinder<T extends AdapterstoreTitle2.SroreTitleHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text, "field 'text'");
        target.text = finder.castView(view, R.id.text, "field 'text'");
    }

    @Override
    public void unbind(T target) {
        target.text = null;
    }
}
