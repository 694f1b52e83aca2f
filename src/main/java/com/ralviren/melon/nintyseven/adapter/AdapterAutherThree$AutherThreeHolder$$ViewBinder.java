/*
 * Binds an AutherThreeHolder's img, title and action fields to the views with those ids in an
 * item_author_3 row. This runs when the holder's constructor calls ButterKnife.bind. A missing id
 * fails with the quoted field name, and unbind sets all three fields back to null.
 */
package com.ralviren.melon.nintyseven.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;

public class AdapterAutherThree$AutherThreeHolder$$ViewBinder<T extends AdapterAutherThree.AutherThreeHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.action, "field 'action'");
    target.action = finder.castView(view, R.id.action, "field 'action'");
  }

  @Override public void unbind(T target) {
    target.img = null;
    target.title = null;
    target.action = null;
  }
}
