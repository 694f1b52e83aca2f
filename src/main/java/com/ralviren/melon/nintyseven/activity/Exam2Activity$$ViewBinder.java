/*
 * Binds Exam2Activity's views by the same ids Exam1Activity uses, since both inflate
 * activity_exam1. The title, previous and next buttons, pager and right/wrong counters are found
 * with findRequiredView and cast with castView into the target's fields. Clicks on previous, next
 * and title_back all go to onViewClicked(View), and unbind nulls the six fields.
 */
package com.ralviren.melon.nintyseven.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.View.NoScrollViewPager;

public class Exam2Activity$$ViewBinder<T extends com.ralviren.melon.nintyseven.activity.Exam2Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    // previous and next are each stored and listened to from one lookup; the description covers
    // both uses in the error message.
    view = finder.findRequiredView(source, R.id.exam_previous, "field 'examPrevious' and method 'onViewClicked'");
    target.examPrevious = finder.castView(view, R.id.exam_previous, "field 'examPrevious'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.exam_next, "field 'examNext' and method 'onViewClicked'");
    target.examNext = finder.castView(view, R.id.exam_next, "field 'examNext'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.exam_vp, "field 'examVp'");
    // Throws with the description if exam_vp is not a NoScrollViewPager.
    target.examVp = finder.castView(view, R.id.exam_vp, "field 'examVp'");
    view = finder.findRequiredView(source, R.id.exam_right, "field 'examRight'");
    target.examRight = finder.castView(view, R.id.exam_right, "field 'examRight'");
    view = finder.findRequiredView(source, R.id.exam_wrong, "field 'examWrong'");
    target.examWrong = finder.castView(view, R.id.exam_wrong, "field 'examWrong'");
    // title_back gets only a listener; the activity tells it apart from previous and next by id.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Listeners stay on their views after unbind; only the target's references are dropped.
   */
  @Override
  public void unbind(T target) {
    target.titleName = null;
    target.examPrevious = null;
    target.examNext = null;
    target.examVp = null;
    target.examRight = null;
    target.examWrong = null;
  }
}
