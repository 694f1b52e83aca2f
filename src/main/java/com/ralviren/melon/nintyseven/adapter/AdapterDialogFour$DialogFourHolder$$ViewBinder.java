/*
 * Binds a DialogFourHolder's text field to the TextView with id text in an item_dialog_four row. A
 * missing id fails with the quoted field name, and unbind clears the field.
 */
package com.ralviren.melon.nintyseven.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;

public class AdapterDialogFour$DialogFourHolder$$ViewBinder<T extends AdapterDialogFour.DialogFourHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
  }

  @Override public void unbind(T target) {
    target.text = null;
  }
}
