/*
 * Binds the exam question layout's views into an Exam1Fragment's fields, routes the listed views'
 * clicks to its single onViewClicked handler, and clears those fields in unbind. bind resolves
 * each id inside source with the finder and then casts the view to the field's declared type. Five
 * of the views that get a field, plus check_submit, get a click listener that forwards the clicked
 * view, so the fragment tells them apart by id. bind must run before any of the fragment's fields
 * are used, and unbind clears the same twenty fields that bind sets.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;

/**
 * T is bounded by Exam1Fragment, so subclasses bind through this same code; the fields it writes
 * must be non-private for the direct assignments to compile.
 */
public class Exam1Fragment$$ViewBinder<T extends Exam1Fragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_exam_title_num, "field 'fragmentExamTitleNum'");
    target.fragmentExamTitleNum = finder.castView(view, R.id.fragment_exam_title_num, "field 'fragmentExamTitleNum'");
    view = finder.findRequiredView(source, R.id.fragment_exam_title_type, "field 'fragmentExamTitleType'");
    target.fragmentExamTitleType = finder.castView(view, R.id.fragment_exam_title_type, "field 'fragmentExamTitleType'");
    view = finder.findRequiredView(source, R.id.fragment_exam_title, "field 'fragmentExamTitle'");
    target.fragmentExamTitle = finder.castView(view, R.id.fragment_exam_title, "field 'fragmentExamTitle'");
    view = finder.findRequiredView(source, R.id.fragment_exam_img, "field 'fragmentExamImg'");
    target.fragmentExamImg = finder.castView(view, R.id.fragment_exam_img, "field 'fragmentExamImg'");
    view = finder.findRequiredView(source, R.id.fragment_exam_video, "field 'fragmentExamVideo'");
    target.fragmentExamVideo = finder.castView(view, R.id.fragment_exam_video, "field 'fragmentExamVideo'");
    view = finder.findRequiredView(source, R.id.fragment_exam_rg, "field 'fragmentExamRg'");
    target.fragmentExamRg = finder.castView(view, R.id.fragment_exam_rg, "field 'fragmentExamRg'");
    view = finder.findRequiredView(source, R.id.check_a, "field 'checkA'");
    target.checkA = finder.castView(view, R.id.check_a, "field 'checkA'");
    view = finder.findRequiredView(source, R.id.check_b, "field 'checkB'");
    target.checkB = finder.castView(view, R.id.check_b, "field 'checkB'");
    view = finder.findRequiredView(source, R.id.check_c, "field 'checkC'");
    target.checkC = finder.castView(view, R.id.check_c, "field 'checkC'");
    view = finder.findRequiredView(source, R.id.check_d, "field 'checkD'");
    target.checkD = finder.castView(view, R.id.check_d, "field 'checkD'");
    view = finder.findRequiredView(source, R.id.answer_answer, "field 'answerAnswer'");
    target.answerAnswer = finder.castView(view, R.id.answer_answer, "field 'answerAnswer'");
    view = finder.findRequiredView(source, R.id.answer_right, "field 'answerRight'");
    target.answerRight = finder.castView(view, R.id.answer_right, "field 'answerRight'");
    // answer_jx is both a field and a click target, so its view is cast into answerJx and also
    // receives a listener, and the description names both uses.
    view = finder.findRequiredView(source, R.id.answer_jx, "field 'answerJx' and method 'onViewClicked'");
    target.answerJx = finder.castView(view, R.id.answer_jx, "field 'answerJx'");
    // DebouncingOnClickListener drops rapid repeated clicks and hands the rest to doClick, so a
    // double tap grades or opens the analysis only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.answer_jx_content, "field 'answerJxContent'");
    target.answerJxContent = finder.castView(view, R.id.answer_jx_content, "field 'answerJxContent'");
    view = finder.findRequiredView(source, R.id.answer_jx_rl, "field 'answerJxRl'");
    target.answerJxRl = finder.castView(view, R.id.answer_jx_rl, "field 'answerJxRl'");
    view = finder.findRequiredView(source, R.id.fragment_exam_check_rl, "field 'fragmentExamCheckRl'");
    target.fragmentExamCheckRl = finder.castView(view, R.id.fragment_exam_check_rl, "field 'fragmentExamCheckRl'");
    // The four radio buttons share the one handler. onViewClicked maps rb_a to rb_d onto choices 1
    // to 4 by the view's id.
    view = finder.findRequiredView(source, R.id.rb_a, "field 'rbA' and method 'onViewClicked'");
    target.rbA = finder.castView(view, R.id.rb_a, "field 'rbA'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_b, "field 'rbB' and method 'onViewClicked'");
    target.rbB = finder.castView(view, R.id.rb_b, "field 'rbB'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_c, "field 'rbC' and method 'onViewClicked'");
    target.rbC = finder.castView(view, R.id.rb_c, "field 'rbC'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_d, "field 'rbD' and method 'onViewClicked'");
    target.rbD = finder.castView(view, R.id.rb_d, "field 'rbD'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // check_submit is bound only for its click, so no field holds it; Exam1Fragment reaches it
    // through findViewById on fragmentExamCheckRl when it disables it.
    view = finder.findRequiredView(source, R.id.check_submit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.fragmentExamTitleNum = null;
    target.fragmentExamTitleType = null;
    target.fragmentExamTitle = null;
    target.fragmentExamImg = null;
    target.fragmentExamVideo = null;
    target.fragmentExamRg = null;
    target.checkA = null;
    target.checkB = null;
    target.checkC = null;
    target.checkD = null;
    target.answerAnswer = null;
    target.answerRight = null;
    target.answerJx = null;
    target.answerJxContent = null;
    target.answerJxRl = null;
    target.fragmentExamCheckRl = null;
    target.rbA = null;
    target.rbB = null;
    target.rbC = null;
    target.rbD = null;
  }
}
