/*
 * Binds an AutherFourHolder's title, content and click fields to the title, content and click
 * TextViews of an item_autor4 row. This runs when the holder's constructor calls ButterKnife.bind.
 * A missing id fails with the quoted field name, and unbind nulls the three fields.
 */
package com.ralviren.melon.nintyseven.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;

public class AdapterAutherFour$AutherFourHolder$$ViewBinder<T extends AdapterAutherFour.AutherFourHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.click, "field 'click'");
    target.click = finder.castView(view, R.id.click, "field 'click'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.content = null;
    target.click = null;
  }
}
