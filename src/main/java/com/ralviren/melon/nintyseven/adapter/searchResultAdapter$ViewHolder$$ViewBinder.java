/*
 * Attaches a searchResultAdapter.ViewHolder to its row views: an image, three text fields and the
 * clickable container. Bind finds each by id and casts it to the field type, and unbind sets all
 * five fields to null.
 */
package com.ralviren.melon.nintyseven.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;

public class searchResultAdapter$ViewHolder$$ViewBinder<T extends searchResultAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id fails bind with the quoted field name; castView checks that the view matches
    // the field's type.
    view = finder.findRequiredView(source, R.id.item_img, "field 'itemImg'");
    target.itemImg = finder.castView(view, R.id.item_img, "field 'itemImg'");
    view = finder.findRequiredView(source, R.id.item_title, "field 'itemTitle'");
    target.itemTitle = finder.castView(view, R.id.item_title, "field 'itemTitle'");
    view = finder.findRequiredView(source, R.id.item_channel, "field 'itemChannel'");
    target.itemChannel = finder.castView(view, R.id.item_channel, "field 'itemChannel'");
    view = finder.findRequiredView(source, R.id.item_time, "field 'itemTime'");
    target.itemTime = finder.castView(view, R.id.item_time, "field 'itemTime'");
    view = finder.findRequiredView(source, R.id.vp_item, "field 'vpItem'");
    target.vpItem = finder.castView(view, R.id.vp_item, "field 'vpItem'");
  }

  /**
   * Nulling the fields lets the row's views be released while the holder remains.
   */
  @Override public void unbind(T target) {
    target.itemImg = null;
    target.itemTitle = null;
    target.itemChannel = null;
    target.itemTime = null;
    target.vpItem = null;
  }
}
