/*
 * Attaches a VideoAdapter.MViewHolder to the views of a video row. Bind looks up ten views by
 * resource id and assigns each to the matching holder field, and unbind sets every one of those
 * fields back to null. Each lookup is required, so a layout that lacks any of these ids fails at
 * bind time instead of leaving a field null.
 */
package com.ralviren.melon.nintyseven.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;

public class VideoAdapter$MViewHolder$$ViewBinder<T extends VideoAdapter.MViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the failure message. castView converts the found view to
    // the field's declared type, such as TextView or RelativeLayout.
    view = finder.findRequiredView(source, R.id.video_item_name, "field 'videoItemName'");
    target.videoItemName = finder.castView(view, R.id.video_item_name, "field 'videoItemName'");
    view = finder.findRequiredView(source, R.id.video_item_time, "field 'videoItemTime'");
    target.videoItemTime = finder.castView(view, R.id.video_item_time, "field 'videoItemTime'");
    view = finder.findRequiredView(source, R.id.video_item_title, "field 'videoItemTitle'");
    target.videoItemTitle = finder.castView(view, R.id.video_item_title, "field 'videoItemTitle'");
    view = finder.findRequiredView(source, R.id.video_item_views, "field 'videoItemViews'");
    target.videoItemViews = finder.castView(view, R.id.video_item_views, "field 'videoItemViews'");
    view = finder.findRequiredView(source, R.id.video_item_reply_num, "field 'videoItemReplyNum'");
    target.videoItemReplyNum = finder.castView(view, R.id.video_item_reply_num, "field 'videoItemReplyNum'");
    view = finder.findRequiredView(source, R.id.item_video_rl1, "field 'itemVideoRl1'");
    target.itemVideoRl1 = finder.castView(view, R.id.item_video_rl1, "field 'itemVideoRl1'");
    view = finder.findRequiredView(source, R.id.item_video_rl2_img, "field 'itemVideoRl2Img'");
    target.itemVideoRl2Img = finder.castView(view, R.id.item_video_rl2_img, "field 'itemVideoRl2Img'");
    view = finder.findRequiredView(source, R.id.item_video_rl2_title, "field 'itemVideoRl2Title'");
    target.itemVideoRl2Title = finder.castView(view, R.id.item_video_rl2_title, "field 'itemVideoRl2Title'");
    view = finder.findRequiredView(source, R.id.item_video_rl2, "field 'itemVideoRl2'");
    target.itemVideoRl2 = finder.castView(view, R.id.item_video_rl2, "field 'itemVideoRl2'");
    // The outer row container is bound last, after its child views.
    view = finder.findRequiredView(source, R.id.sp_item, "field 'spItem'");
    target.spItem = finder.castView(view, R.id.sp_item, "field 'spItem'");
  }

  /**
   * Releasing all ten references lets the row's views be collected while the holder object still
   * exists.
   */
  @Override public void unbind(T target) {
    target.videoItemName = null;
    target.videoItemTime = null;
    target.videoItemTitle = null;
    target.videoItemViews = null;
    target.videoItemReplyNum = null;
    target.itemVideoRl1 = null;
    target.itemVideoRl2Img = null;
    target.itemVideoRl2Title = null;
    target.itemVideoRl2 = null;
    target.spItem = null;
  }
}
