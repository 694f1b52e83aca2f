/*
 * Connects a DialogFour to its inflated layout. bind looks up each clickable view by id in the
 * source view, stores the two text views in the target's fields, and gives every looked-up view a
 * click listener that forwards to target.onViewClicked, where the view id picks the action. unbind
 * clears the two stored fields.
 */
package com.ralviren.melon.nintyseven.View;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;

public class DialogFour$$ViewBinder<T extends DialogFour> implements ButterKnife.ViewBinder<T> {

  /**
   * source is the root view handed to ButterKnife.bind, and the Finder resolves every id inside
   * it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
 View view;
    // findRequiredView throws, naming this description, when the id is absent from the layout, so
    // every id listed here must exist in dialog_four.
    view = finder.findRequiredView(source, R.id.me_name, "field 'me_name' and method 'onViewClicked'");
    // castView converts the found View to the field's type, TextView, and reports the description
    // if the cast fails.
    target.me_name = finder.castView(view, R.id.me_name, "field 'me_name'");
    // DebouncingOnClickListener ignores clicks until the previous one has been posted back through
    // the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.me_login_out, "field 'me_login_out' and method 'onViewClicked'");
    target.me_login_out = finder.castView(view, R.id.me_login_out, "field 'me_login_out'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on only listeners are attached, because these ids have no matching fields in the
    // target.
    view = finder.findRequiredView(source, R.id.me_yjfk, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.me_qchc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.me_lxkf, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.me_change, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.me_about_us, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.me_setting, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.me_yh, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.me_ys, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.me_xh, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.me_return, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A listener makes rl consume taps; onViewClicked has no case for its id, so a tap there ends
    // with no action.
    view = finder.findRequiredView(source, R.id.rl, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the two field references are cleared; the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.me_name = null;
    target.me_login_out = null;
  }
}
