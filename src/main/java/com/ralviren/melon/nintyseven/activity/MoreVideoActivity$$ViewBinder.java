/*
 * Looks up the recycler, refresh layout and title view of MoreVideoActivity by id and stores them
 * in the target's fields, failing if any id is missing. No click listeners are attached, and
 * unbind nulls the same three fields.
 */
package com.ralviren.melon.nintyseven.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;

public class MoreVideoActivity$$ViewBinder<T extends MoreVideoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ej_khpj, "field 'ejKhpj'");
    target.ejKhpj = finder.castView(view, R.id.ej_khpj, "field 'ejKhpj'");
    view = finder.findRequiredView(source, R.id.ej_refresh, "field 'ej_refresh'");
    target.ej_refresh = finder.castView(view, R.id.ej_refresh, "field 'ej_refresh'");
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
  }

  @Override
  public void unbind(T target) {
    target.ejKhpj = null;
    target.ej_refresh = null;
    target.titleName = null;
  }
}
