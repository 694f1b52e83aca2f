/*
 * Wires AboutActivity's views once its layout is set. bind looks up each required view by id from
 * the source, casts it into the matching target field, and attaches a debounced click listener to
 * the back view that forwards to target.onClick. unbind clears the same five fields, so the
 * activity no longer holds the views.
 */
package com.ralviren.melon.nintyseven.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, quoting the description string, when the id is missing from the
    // bound layout. Every id bound here must therefore exist in that layout.
    view = finder.findRequiredView(source, R.id.title_name, "field 'title_name'");
    target.title_name = finder.castView(view, R.id.title_name, "field 'title_name'");
    view = finder.findRequiredView(source, R.id.version, "field 'version'");
    target.version = finder.castView(view, R.id.version, "field 'version'");
    view = finder.findRequiredView(source, R.id.about_ll1, "field 'aboutLl1'");
    target.aboutLl1 = finder.castView(view, R.id.about_ll1, "field 'aboutLl1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.img_wx, "field 'img_wx'");
    target.img_wx = finder.castView(view, R.id.img_wx, "field 'img_wx'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    // ButterKnife's debouncing listener ignores repeat clicks arriving in quick succession, so a
    // rapid double tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // Mirrors the fields set in bind. title_back has no field, so nothing is cleared for it.
    target.title_name = null;
    target.version = null;
    target.aboutLl1 = null;
    target.tv2 = null;
    target.img_wx = null;
  }
}
