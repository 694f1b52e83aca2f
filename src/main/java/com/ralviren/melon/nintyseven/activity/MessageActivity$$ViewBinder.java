/*
 * Binds MessageActivity's views for ButterKnife: bind looks up eleven required views and casts
 * each into its field. It wires title_more to onClick and wires title_back, which has no field, to
 * onClick followed by onViewClicked. unbind clears the eleven fields.
 */
package com.ralviren.melon.nintyseven.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description if the layout lacks the id, so each of these
    // views must exist in activity_message.
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    // castView converts the found View to the field's declared type. A wrong view type in the
    // layout fails here rather than at first use.
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.title_more, "field 'title_more' and method 'onClick'");
    target.title_more = finder.castView(view, R.id.title_more, "field 'title_more'");
    // The debouncing listener collapses quick repeat taps, so one tap on title_more starts one
    // favorite request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.item_first_three_cv4_img, "field 'itemFirstThreeCv4Img'");
    target.itemFirstThreeCv4Img = finder.castView(view, R.id.item_first_three_cv4_img, "field 'itemFirstThreeCv4Img'");
    view = finder.findRequiredView(source, R.id.item_first_three_cv4_name, "field 'itemFirstThreeCv4Name'");
    target.itemFirstThreeCv4Name = finder.castView(view, R.id.item_first_three_cv4_name, "field 'itemFirstThreeCv4Name'");
    view = finder.findRequiredView(source, R.id.item_first_three_cv4_labels1, "field 'itemFirstThreeCv4Labels1'");
    target.itemFirstThreeCv4Labels1 = finder.castView(view, R.id.item_first_three_cv4_labels1, "field 'itemFirstThreeCv4Labels1'");
    view = finder.findRequiredView(source, R.id.item_first_three_cv4_labels2, "field 'itemFirstThreeCv4Labels2'");
    target.itemFirstThreeCv4Labels2 = finder.castView(view, R.id.item_first_three_cv4_labels2, "field 'itemFirstThreeCv4Labels2'");
    view = finder.findRequiredView(source, R.id.item_first_three_cv4_ll, "field 'itemFirstThreeCv4Ll'");
    target.itemFirstThreeCv4Ll = finder.castView(view, R.id.item_first_three_cv4_ll, "field 'itemFirstThreeCv4Ll'");
    view = finder.findRequiredView(source, R.id.message_price, "field 'messagePrice'");
    target.messagePrice = finder.castView(view, R.id.message_price, "field 'messagePrice'");
    view = finder.findRequiredView(source, R.id.message_time, "field 'messageTime'");
    target.messageTime = finder.castView(view, R.id.message_time, "field 'messageTime'");
    view = finder.findRequiredView(source, R.id.message_address, "field 'messageAddress'");
    target.messageAddress = finder.castView(view, R.id.message_address, "field 'messageAddress'");
    view = finder.findRequiredView(source, R.id.message_content, "field 'messageContent'");
    target.messageContent = finder.castView(view, R.id.message_content, "field 'messageContent'");
    // Two annotations target title_back, so a single listener runs both: onClick first, then
    // onViewClicked. Each of them calls finish on the activity.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick' and method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // title_back has no field, so only the eleven bound views are cleared. The listeners set in
    // bind stay on their views.
    target.titleName = null;
    target.title_more = null;
    target.itemFirstThreeCv4Img = null;
    target.itemFirstThreeCv4Name = null;
    target.itemFirstThreeCv4Labels1 = null;
    target.itemFirstThreeCv4Labels2 = null;
    target.itemFirstThreeCv4Ll = null;
    target.messagePrice = null;
    target.messageTime = null;
    target.messageAddress = null;
    target.messageContent = null;
  }
}
