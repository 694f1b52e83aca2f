/*
 * Wires startActivity's start_tv field to the view with id start_tv when ButterKnife.bind(this)
 * runs in onCreate. It clears the field again on unbind. If the layout has no such view, the
 * lookup fails with the quoted field description.
 */
package com.ralviren.melon.nintyseven.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;

/**
 * Implements ButterKnife's ViewBinder for startActivity and its subclasses. bind fills start_tv
 * from the source view, and unbind sets it back to null.
 */
public class startActivity$$ViewBinder<T extends startActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.start_tv, "field 'start_tv'");
    target.start_tv = finder.castView(view, R.id.start_tv, "field 'start_tv'");
  }

  @Override public void unbind(T target) {
    target.start_tv = null;
  }
}
