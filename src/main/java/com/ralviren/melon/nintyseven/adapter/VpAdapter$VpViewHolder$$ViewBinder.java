/*
 * Attaches a VpAdapter.VpViewHolder to its row views. Bind finds each of seven views by resource
 * id and stores it in the holder, and unbind nulls all seven. A missing id or a view of the wrong
 * type fails during bind, with the quoted field name in the message.
 */
package com.ralviren.melon.nintyseven.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;

public class VpAdapter$VpViewHolder$$ViewBinder<T extends VpAdapter.VpViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines finds the view under the id, then casts it to the field's type before
    // assigning it.
    view = finder.findRequiredView(source, R.id.item_vp_rl_icon, "field 'itemVpRlIcon'");
    target.itemVpRlIcon = finder.castView(view, R.id.item_vp_rl_icon, "field 'itemVpRlIcon'");
    view = finder.findRequiredView(source, R.id.item_vp_rl_img, "field 'itemVpRlImg'");
    target.itemVpRlImg = finder.castView(view, R.id.item_vp_rl_img, "field 'itemVpRlImg'");
    view = finder.findRequiredView(source, R.id.item_vp_rl_time_icon, "field 'itemVpRlTimeIcon'");
    target.itemVpRlTimeIcon = finder.castView(view, R.id.item_vp_rl_time_icon, "field 'itemVpRlTimeIcon'");
    view = finder.findRequiredView(source, R.id.item_vp_rl_time_title, "field 'itemVpRlTimeTitle'");
    target.itemVpRlTimeTitle = finder.castView(view, R.id.item_vp_rl_time_title, "field 'itemVpRlTimeTitle'");
    view = finder.findRequiredView(source, R.id.item_vp_rl_time_time, "field 'itemVpRlTimeTime'");
    target.itemVpRlTimeTime = finder.castView(view, R.id.item_vp_rl_time_time, "field 'itemVpRlTimeTime'");
    view = finder.findRequiredView(source, R.id.item_vp_rl_time_content, "field 'itemVpRlTimeContent'");
    target.itemVpRlTimeContent = finder.castView(view, R.id.item_vp_rl_time_content, "field 'itemVpRlTimeContent'");
    view = finder.findRequiredView(source, R.id.item_vp_rl, "field 'itemVpRl'");
    target.itemVpRl = finder.castView(view, R.id.item_vp_rl, "field 'itemVpRl'");
  }

  /**
   * Clearing the fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.itemVpRlIcon = null;
    target.itemVpRlImg = null;
    target.itemVpRlTimeIcon = null;
    target.itemVpRlTimeTitle = null;
    target.itemVpRlTimeTime = null;
    target.itemVpRlTimeContent = null;
    target.itemVpRl = null;
  }
}
