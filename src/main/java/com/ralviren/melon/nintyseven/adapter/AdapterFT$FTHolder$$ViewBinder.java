/*
 * Fills each FTHolder view field from the row layout by id and clears all six fields again on
 * unbind. Each pair of lines first finds the view, failing if the id is missing, then casts it to
 * the field's declared type. A layout whose view with that id has a different class therefore
 * fails here, not later when the adapter sets text or images.
 */
package com.ralviren.melon.nintyseven.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;

public class AdapterFT$FTHolder$$ViewBinder<T extends AdapterFT.FTHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_first_three_rl2_img, "field 'itemFirstThreeRl2Img'");
    target.itemFirstThreeRl2Img = finder.castView(view, R.id.item_first_three_rl2_img, "field 'itemFirstThreeRl2Img'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl2_title, "field 'itemFirstThreeRl2Title'");
    target.itemFirstThreeRl2Title = finder.castView(view, R.id.item_first_three_rl2_title, "field 'itemFirstThreeRl2Title'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl2_content, "field 'itemFirstThreeRl2Content'");
    target.itemFirstThreeRl2Content = finder.castView(view, R.id.item_first_three_rl2_content, "field 'itemFirstThreeRl2Content'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl2_labels, "field 'itemFirstThreeRl2Labels'");
    target.itemFirstThreeRl2Labels = finder.castView(view, R.id.item_first_three_rl2_labels, "field 'itemFirstThreeRl2Labels'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl2_time, "field 'itemFirstThreeRl2Time'");
    target.itemFirstThreeRl2Time = finder.castView(view, R.id.item_first_three_rl2_time, "field 'itemFirstThreeRl2Time'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl2, "field 'itemFirstThreeRl2'");
    target.itemFirstThreeRl2 = finder.castView(view, R.id.item_first_three_rl2, "field 'itemFirstThreeRl2'");
  }

  /**
   * Nulls every field bound above, in the same order, so the holder stops referencing the row's
   * views after release.
   */
  @Override public void unbind(T target) {
    target.itemFirstThreeRl2Img = null;
    target.itemFirstThreeRl2Title = null;
    target.itemFirstThreeRl2Content = null;
    target.itemFirstThreeRl2Labels = null;
    target.itemFirstThreeRl2Time = null;
    target.itemFirstThreeRl2 = null;
  }
}
