/*
 * Binds AdvOpenActivity's web view, title text and title bar to its fields. Clicks on the back
 * view go through a debounced listener to target.onClick, and unbind nulls the three fields again.
 */
package com.ralviren.melon.nintyseven.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralviren.melon.nintyseven.R;
import com.tencent.smtt.sdk.WebView;

public class AdvOpenActivity$$ViewBinder<T extends AdvOpenActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    // The view with id title_name is stored in the field named title, so the description string
    // uses the field name.
    view = finder.findRequiredView(source, R.id.title_name, "field 'title'");
    target.title = finder.castView(view, R.id.title_name, "field 'title'");
    view = finder.findRequiredView(source, R.id.title_head, "field 'title_head'");
    target.title_head = finder.castView(view, R.id.title_head, "field 'title_head'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    // The listener forwards the clicked view, and onClick switches on its id to decide between
    // stepping back in web history and closing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.webView = null;
    target.title = null;
    target.title_head = null;
  }
}
