/*
 * Connects each view of an exam question layout to the matching field of an ExamFragment, and
 * clears those fields again. bind looks up every id in the source with findRequiredView, casts it
 * to the field's declared type with castView, and stores it on the target. The description string
 * passed with each id names the field or method, and it is used in the error when a view is
 * missing. unbind nulls the same thirteen fields, so bind must run before the fragment touches any
 * of them.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;

/**
 * T is bounded by ExamFragment so the binder can write that fragment's package-private fields
 * directly, which works because both classes share a package.
 */
public class ExamFragment$$ViewBinder<T extends ExamFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so it always holds the view found most recently.
    View view;
    view = finder.findRequiredView(source, R.id.fragment_exam_title, "field 'fragmentExamTitle'");
    target.fragmentExamTitle = finder.castView(view, R.id.fragment_exam_title, "field 'fragmentExamTitle'");
    view = finder.findRequiredView(source, R.id.fragment_exam_img, "field 'fragmentExamImg'");
    target.fragmentExamImg = finder.castView(view, R.id.fragment_exam_img, "field 'fragmentExamImg'");
    view = finder.findRequiredView(source, R.id.fragment_exam_video, "field 'fragmentExamVideo'");
    target.fragmentExamVideo = finder.castView(view, R.id.fragment_exam_video, "field 'fragmentExamVideo'");
    view = finder.findRequiredView(source, R.id.fragment_exam_rg, "field 'fragmentExamRg'");
    target.fragmentExamRg = finder.castView(view, R.id.fragment_exam_rg, "field 'fragmentExamRg'");
    view = finder.findRequiredView(source, R.id.fragment_exam_title_num, "field 'fragmentExamTitleNum'");
    target.fragmentExamTitleNum = finder.castView(view, R.id.fragment_exam_title_num, "field 'fragmentExamTitleNum'");
    view = finder.findRequiredView(source, R.id.fragment_exam_title_type, "field 'fragmentExamTitleType'");
    target.fragmentExamTitleType = finder.castView(view, R.id.fragment_exam_title_type, "field 'fragmentExamTitleType'");
    view = finder.findRequiredView(source, R.id.answer_my, "field 'answerMy'");
    target.answerMy = finder.castView(view, R.id.answer_my, "field 'answerMy'");
    view = finder.findRequiredView(source, R.id.answer_answer, "field 'answerAnswer'");
    target.answerAnswer = finder.castView(view, R.id.answer_answer, "field 'answerAnswer'");
    view = finder.findRequiredView(source, R.id.answer_right, "field 'answerRight'");
    target.answerRight = finder.castView(view, R.id.answer_right, "field 'answerRight'");
    // answer_jx is needed both as the answerJx field and as a click source, so a single lookup
    // serves both and its description names the field and the method.
    view = finder.findRequiredView(source, R.id.answer_jx, "field 'answerJx' and method 'onViewClicked'");
    target.answerJx = finder.castView(view, R.id.answer_jx, "field 'answerJx'");
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.answer_rl, "field 'answerRl'");
    target.answerRl = finder.castView(view, R.id.answer_rl, "field 'answerRl'");
    view = finder.findRequiredView(source, R.id.answer_jx_content, "field 'answerJxContent'");
    target.answerJxContent = finder.castView(view, R.id.answer_jx_content, "field 'answerJxContent'");
    view = finder.findRequiredView(source, R.id.answer_jx_rl, "field 'answerJxRl'");
    target.answerJxRl = finder.castView(view, R.id.answer_jx_rl, "field 'answerJxRl'");
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared here; the click listener set on answer_jx stays attached to that
    // view.
    target.fragmentExamTitle = null;
    target.fragmentExamImg = null;
    target.fragmentExamVideo = null;
    target.fragmentExamRg = null;
    target.fragmentExamTitleNum = null;
    target.fragmentExamTitleType = null;
    target.answerMy = null;
    target.answerAnswer = null;
    target.answerRight = null;
    target.answerJx = null;
    target.answerRl = null;
    target.answerJxContent = null;
    target.answerJxRl = null;
  }
}
