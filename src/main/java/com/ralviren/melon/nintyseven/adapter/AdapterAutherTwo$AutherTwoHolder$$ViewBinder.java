/*
 * Binds an AutherTwoHolder's img, title, date and type fields to the views with those ids in an
 * item_author_2 row. This runs when the holder's constructor calls ButterKnife.bind. A missing id
 * fails with the quoted field name, and unbind sets all four fields back to null.
 */
package com.ralviren.melon.nintyseven.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;

public class AdapterAutherTwo$AutherTwoHolder$$ViewBinder<T extends AdapterAutherTwo.AutherTwoHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.date, "field 'date'");
    target.date = finder.castView(view, R.id.date, "field 'date'");
    view = finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = finder.castView(view, R.id.type, "field 'type'");
  }

  @Override public void unbind(T target) {
    target.img = null;
    target.title = null;
    target.date = null;
    target.type = null;
  }
}
