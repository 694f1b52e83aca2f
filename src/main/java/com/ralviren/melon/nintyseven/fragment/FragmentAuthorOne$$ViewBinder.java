/*
 * Binds the one TextView with id tv into the target's tv field, throwing with "field 'tv'" in the
 * message when it is missing; unbind clears the field.
 */
package com.ralviren.melon.nintyseven.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;

public class FragmentAuthorOne$$ViewBinder<T extends FragmentAuthorOne> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.<TextView>castView(view, R.id.tv, "field 'tv'");
  }

  @Override public void unbind(T target) {
    target.tv = null;
  }
}
