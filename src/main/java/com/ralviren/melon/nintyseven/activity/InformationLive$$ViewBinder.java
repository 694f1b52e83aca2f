/*
 * Connects an InformationLive to its layout. bind stores the title, progress bar, failure panel
 * and list views in the target's fields. It gives the back view and the retry view one debouncing
 * listener each, calling both onClick and onViewClicked in that order, and unbind nulls the four
 * fields.
 */
package com.ralviren.melon.nintyseven.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;

public class InformationLive$$ViewBinder<T extends InformationLive> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.all_progress, "field 'allProgress'");
    target.allProgress = finder.castView(view, R.id.all_progress, "field 'allProgress'");
    view = finder.findRequiredView(source, R.id.all_load_fail_rl, "field 'allLoadFailRl'");
    target.allLoadFailRl = finder.castView(view, R.id.all_load_fail_rl, "field 'allLoadFailRl'");
    view = finder.findRequiredView(source, R.id.ej_khpj, "field 'ejKhpj'");
    target.ejKhpj = finder.castView(view, R.id.ej_khpj, "field 'ejKhpj'");
    // Two annotated methods claim the same id, so one click runs both handlers, with onClick
    // first.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick' and method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
        target.onViewClicked(v);
      }
    });
    // The retry view has no field, so only its listener is set and unbind leaves it alone.
    view = finder.findRequiredView(source, R.id.all_load_fail, "method 'onClick' and method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
        target.onViewClicked(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleName = null;
    target.allProgress = null;
    target.allLoadFailRl = null;
    target.ejKhpj = null;
  }
}
