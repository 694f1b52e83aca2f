/*
 * Uses ButterKnife to connect ExamChapterActivity's title text and chapter list to its layout, and
 * makes the back button call its no-argument onViewClicked.
 */
package com.ralviren.melon.nintyseven.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;

public class ExamChapterActivity$$ViewBinder<T extends ExamChapterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.activity_exam_chapter_recycler, "field 'activityExamChapterRecycler'");
    target.activityExamChapterRecycler = finder.castView(view, R.id.activity_exam_chapter_recycler, "field 'activityExamChapterRecycler'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        // The tapped view is not passed on, because the target method takes no arguments.
        target.onViewClicked();
      }
    });
  }

  /**
   * Only the two fields are cleared; the back button's listener stays attached.
   */
  @Override
  public void unbind(T target) {
    target.titleName = null;
    target.activityExamChapterRecycler = null;
  }
}
