/*
 * Binds each Four2Holder view field by id from the item row and sets them all back to null in
 * unbind.
 */
package com.ralviren.melon.nintyseven.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;

public class AdapterFour2$Four2Holder$$ViewBinder<T extends AdapterFour2.Four2Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails when the row lacks the id, and castView then converts the view to the
    // field's type; the quoted names only label those errors.
    view = finder.findRequiredView(source, R.id.item_first_three_rl1_icon, "field 'itemFirstThreeRl1Icon'");
    target.itemFirstThreeRl1Icon = finder.castView(view, R.id.item_first_three_rl1_icon, "field 'itemFirstThreeRl1Icon'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl1_title, "field 'itemFirstThreeRl1Title'");
    target.itemFirstThreeRl1Title = finder.castView(view, R.id.item_first_three_rl1_title, "field 'itemFirstThreeRl1Title'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl1_rq, "field 'itemFirstThreeRl1Rq'");
    target.itemFirstThreeRl1Rq = finder.castView(view, R.id.item_first_three_rl1_rq, "field 'itemFirstThreeRl1Rq'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl1_price, "field 'itemFirstThreeRl1Price'");
    target.itemFirstThreeRl1Price = finder.castView(view, R.id.item_first_three_rl1_price, "field 'itemFirstThreeRl1Price'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl1_pj, "field 'itemFirstThreeRl1Pj'");
    target.itemFirstThreeRl1Pj = finder.castView(view, R.id.item_first_three_rl1_pj, "field 'itemFirstThreeRl1Pj'");
    // The rl field is looked up the same way as the others, so the item layout must contain that
    // id too or binding the holder fails.
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
  }

  /**
   * Clearing the fields lets a released holder drop its views, and any use of them after unbind
   * sees null.
   */
  @Override public void unbind(T target) {
    target.itemFirstThreeRl1Icon = null;
    target.itemFirstThreeRl1Title = null;
    target.itemFirstThreeRl1Rq = null;
    target.itemFirstThreeRl1Price = null;
    target.itemFirstThreeRl1Pj = null;
    target.rl = null;
  }
}
