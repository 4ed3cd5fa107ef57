/*
 * Binds the single imageView field of a HuodongImgAdapter.ImageViewHolder by finding
 * R.id.imageView in the row and casting it to ImageView; unbind sets that field back to null.
 */
package com.galdarix.sunflower.owner.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class HuodongImgAdapter$ImageViewHolder$$ViewBinder<T extends HuodongImgAdapter.ImageViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = (ImageView) finder.castView(view, R.id.imageView, "field 'imageView'");
  }

  @Override
  public void unbind(T target) {
    target.imageView = null;
  }
}
