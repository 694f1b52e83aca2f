/*
 * Connects the row holder to its layout by finding three required views, two title texts and a
 * nested list, and storing each, cast, in its matching field; unbind nulls all three. Each lookup
 * carries a description naming its field, which is what appears in the error if the layout lacks
 * that id.
 */
package com.ralviren.melon.nintyseven.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;

public class JJFAAdapter$JJFAViewHolder$$ViewBinder<T extends JJFAAdapter.JJFAViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_jjfa_title, "field 'itemJjfaTitle'");
        target.itemJjfaTitle = finder.castView(view, R.id.item_jjfa_title, "field 'itemJjfaTitle'");
        view = finder.findRequiredView(source, R.id.item_jjfa_title2, "field 'itemJjfaTitle2'");
        target.itemJjfaTitle2 = finder.castView(view, R.id.item_jjfa_title2, "field 'itemJjfaTitle2'");
        view = finder.findRequiredView(source, R.id.item_jjfa_recycler, "field 'itemJjfaRecycler'");
        target.itemJjfaRecycler = finder.castView(view, R.id.item_jjfa_recycler, "field 'itemJjfaRecycler'");
    }

    @Override
    public void unbind(T target) {
        target.itemJjfaTitle = null;
        target.itemJjfaTitle2 = null;
        target.itemJjfaRecycler = null;
    }
}
