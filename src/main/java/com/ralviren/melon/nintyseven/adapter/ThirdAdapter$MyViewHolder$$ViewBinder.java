/*
 * Attaches a ThirdAdapter.MyViewHolder to its row views. Bind looks up each view by resource id
 * and stores it in the holder's field, and unbind clears those fields.
 */
package com.ralviren.melon.nintyseven.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;

public class ThirdAdapter$MyViewHolder$$ViewBinder<T extends ThirdAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message if the id is absent from
    // the row; castView then converts the view to the field's type.
    view = finder.findRequiredView(source, R.id.item_third_title, "field 'itemThirdTitle'");
    target.itemThirdTitle = finder.castView(view, R.id.item_third_title, "field 'itemThirdTitle'");
    view = finder.findRequiredView(source, R.id.item_thied_recycler, "field 'itemThiedRecycler'");
    target.itemThiedRecycler = finder.castView(view, R.id.item_thied_recycler, "field 'itemThiedRecycler'");
  }

  /**
   * Clears the references so the holder stops pointing at the row's views.
   */
  @Override public void unbind(T target) {
    target.itemThirdTitle = null;
    target.itemThiedRecycler = null;
  }
}
