/*
 * Looks up the recycler view, time-out label and progress bar in FragmentBaseStore2's layout and
 * stores them in its fields. It also routes clicks on the time-out label to onViewClicked, and
 * unbind clears the three fields.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;

public class FragmentBaseStore2$$ViewBinder<T extends FragmentBaseStore2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.time_out, "field 'timeOut' and method 'onViewClicked'");
    target.timeOut = finder.castView(view, R.id.time_out, "field 'timeOut'");
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession, so a burst of
    // taps on the time-out label starts one retry rather than several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the fragment's references to a view tree that has been torn down.
    target.recyclerView = null;
    target.timeOut = null;
    target.progressBar = null;
  }
}
