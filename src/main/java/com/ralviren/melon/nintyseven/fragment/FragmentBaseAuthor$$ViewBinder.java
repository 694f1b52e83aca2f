/*
 * Connects FragmentBaseAuthor's three view fields to the views in its inflated layout and later
 * clears them. bind looks up each id in source and casts the view into the matching field, and
 * unbind sets every field back to null.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;

public class FragmentBaseAuthor$$ViewBinder<T extends FragmentBaseAuthor> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that names the field if the layout has no view with
    // this id, so the layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.time_out, "field 'timeOut'");
    target.timeOut = finder.castView(view, R.id.time_out, "field 'timeOut'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.timeOut = null;
    target.progressBar = null;
  }
}
