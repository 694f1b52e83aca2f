/*
 * Connects the history row holder to its layout: bind finds the required view with id history_item
 * and stores it, cast, in historyItem, and unbind sets that field back to null.
 */
package com.ralviren.melon.nintyseven.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;

public class HistoryAdapter$MViewHolder$$ViewBinder<T extends HistoryAdapter.MViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.history_item, "field 'historyItem'");
        target.historyItem = finder.castView(view, R.id.history_item, "field 'historyItem'");
    }

    @Override
    public void unbind(T target) {
        target.historyItem = null;
    }
}
