/*
 * ButterKnife binder for TitleView: bind assigns the four @Bind fields from the inflated layout,
 * casting each view to its field's type, and wires three clickable views to the shared
 * onViewClicked. unbind clears only the fields. ButterKnife.bind finds this class through its
 * name.
 */
package com.ralviren.melon.nintyseven.View;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;

public class TitleView$$ViewBinder<T extends TitleView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_title_img, "field 'viewTitleImg'");
    // castView fails with an error naming the field if the view's type does not match the field's
    // type.
    target.viewTitleImg = finder.castView(view, R.id.view_title_img, "field 'viewTitleImg'");
    view = finder.findRequiredView(source, R.id.title_view_one, "field 'titleViewOne'");
    target.titleViewOne = finder.castView(view, R.id.title_view_one, "field 'titleViewOne'");
    view = finder.findRequiredView(source, R.id.title_view_name2, "field 'titleViewName2'");
    target.titleViewName2 = finder.castView(view, R.id.title_view_name2, "field 'titleViewName2'");
    view = finder.findRequiredView(source, R.id.title_view_two, "field 'titleViewTwo'");
    target.titleViewTwo = finder.castView(view, R.id.title_view_two, "field 'titleViewTwo'");
    // Both search views and view_title_gr share one handler that switches on view id, but each
    // gets its own debouncing listener.
    view = finder.findRequiredView(source, R.id.view_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.view_search1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.view_title_gr, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Click listeners stay attached to the views after unbind; only the field references are
    // dropped.
    target.viewTitleImg = null;
    target.titleViewOne = null;
    target.titleViewName2 = null;
    target.titleViewTwo = null;
  }
}
