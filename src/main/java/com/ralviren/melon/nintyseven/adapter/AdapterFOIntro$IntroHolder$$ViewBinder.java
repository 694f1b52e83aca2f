/*
 * Looks up each view of an intro row by id and stores it in the matching IntroHolder field, then
 * clears those fields on unbind so the holder keeps no view references.
 */
package com.ralviren.melon.nintyseven.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;

public class AdapterFOIntro$IntroHolder$$ViewBinder<T extends AdapterFOIntro.IntroHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the row, and the quoted field name goes
    // into that error message.
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = finder.castView(view, R.id.type, "field 'type'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
  }

  @Override public void unbind(T target) {
    target.head = null;
    target.img = null;
    target.type = null;
    target.name = null;
  }
}
