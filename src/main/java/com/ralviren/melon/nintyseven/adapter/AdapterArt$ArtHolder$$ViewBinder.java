/*
 * Binds an AdapterArt.ArtHolder's image, text and layout fields to the item_art_img, item_art_tv
 * and item_art_rl views inside the row view passed as source. This runs when ArtHolder's
 * constructor calls ButterKnife.bind. Each lookup fails with the quoted field name if the row
 * layout lacks that id, and unbind sets all three fields back to null.
 */
package com.ralviren.melon.nintyseven.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralviren.melon.nintyseven.R;

public class AdapterArt$ArtHolder$$ViewBinder<T extends AdapterArt.ArtHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_art_img, "field 'itemArtImg'");
    target.itemArtImg = finder.castView(view, R.id.item_art_img, "field 'itemArtImg'");
    view = finder.findRequiredView(source, R.id.item_art_tv, "field 'itemArtTv'");
    target.itemArtTv = finder.castView(view, R.id.item_art_tv, "field 'itemArtTv'");
    view = finder.findRequiredView(source, R.id.item_art_rl, "field 'itemArtRl'");
    target.itemArtRl = finder.castView(view, R.id.item_art_rl, "field 'itemArtRl'");
  }

  @Override public void unbind(T target) {
    target.itemArtImg = null;
    target.itemArtTv = null;
    target.itemArtRl = null;
  }
}
