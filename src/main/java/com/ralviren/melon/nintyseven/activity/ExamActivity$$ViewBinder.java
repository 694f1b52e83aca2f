/*
 * Uses ButterKnife to connect ExamActivity's fourteen view fields to the views of its layout, and
 * sends taps on seven clickable views to its onViewClicked method. bind runs once, from
 * ButterKnife.bind in onCreate, before any activity code reads these fields. unbind sets the same
 * fields back to null.
 */
package com.ralviren.melon.nintyseven.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.View.NoScrollViewPager;

/**
 * Because T only has to extend ExamActivity, a subclass of the activity is bound through this same
 * code.
 */
public class ExamActivity$$ViewBinder<T extends ExamActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each looked-up view in turn. It is needed only until the field is cast or
    // the listener is attached.
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent, so every
    // id here must exist in the bound layout. castView then casts the view to the field's declared
    // type, such as TextView, RelativeLayout or NoScrollViewPager.
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.exam_time1, "field 'examTime1'");
    target.examTime1 = finder.castView(view, R.id.exam_time1, "field 'examTime1'");
    view = finder.findRequiredView(source, R.id.exam_time2, "field 'examTime2'");
    target.examTime2 = finder.castView(view, R.id.exam_time2, "field 'examTime2'");
    view = finder.findRequiredView(source, R.id.exam_time3, "field 'examTime3'");
    target.examTime3 = finder.castView(view, R.id.exam_time3, "field 'examTime3'");
    view = finder.findRequiredView(source, R.id.exam_time4, "field 'examTime4'");
    target.examTime4 = finder.castView(view, R.id.exam_time4, "field 'examTime4'");
    // The description names both the field and the method, since this view is stored and also gets
    // a click listener.
    view = finder.findRequiredView(source, R.id.exam_previous, "field 'examPrevious' and method 'onViewClicked'");
    target.examPrevious = finder.castView(view, R.id.exam_previous, "field 'examPrevious'");
    // Each listener is debounced, so rapid repeat taps are not each forwarded. It passes on the
    // tapped view, and onViewClicked tells the buttons apart by view.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.exam_next, "field 'examNext' and method 'onViewClicked'");
    target.examNext = finder.castView(view, R.id.exam_next, "field 'examNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.exam_total, "field 'examTotal'");
    target.examTotal = finder.castView(view, R.id.exam_total, "field 'examTotal'");
    view = finder.findRequiredView(source, R.id.exam_index, "field 'examIndex'");
    target.examIndex = finder.castView(view, R.id.exam_index, "field 'examIndex'");
    view = finder.findRequiredView(source, R.id.exam_vp, "field 'examVp'");
    target.examVp = finder.castView(view, R.id.exam_vp, "field 'examVp'");
    view = finder.findRequiredView(source, R.id.exam_right, "field 'examRight' and method 'onViewClicked'");
    target.examRight = finder.castView(view, R.id.exam_right, "field 'examRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.exam_wrong, "field 'examWrong' and method 'onViewClicked'");
    target.examWrong = finder.castView(view, R.id.exam_wrong, "field 'examWrong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.exam_result_score, "field 'examResultScore'");
    target.examResultScore = finder.castView(view, R.id.exam_result_score, "field 'examResultScore'");
    view = finder.findRequiredView(source, R.id.exam_result, "field 'examResult'");
    target.examResult = finder.castView(view, R.id.exam_result, "field 'examResult'");
    // title_back, exam_submit and exam_result_back have no field in the activity. Only a listener
    // is attached, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.exam_submit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.exam_result_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears only the fields; the click listeners set in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.titleName = null;
    target.examTime1 = null;
    target.examTime2 = null;
    target.examTime3 = null;
    target.examTime4 = null;
    target.examPrevious = null;
    target.examNext = null;
    target.examTotal = null;
    target.examIndex = null;
    target.examVp = null;
    target.examRight = null;
    target.examWrong = null;
    target.examResultScore = null;
    target.examResult = null;
  }
}
