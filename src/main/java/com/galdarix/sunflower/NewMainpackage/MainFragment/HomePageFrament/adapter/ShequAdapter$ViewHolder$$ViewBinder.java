/*
 * Butter Knife binder for ShequAdapter.ViewHolder. bind casts the required image and text views
 * found by id into the holder, fails with the field description if one is missing, and unbind sets
 * both back to null.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class ShequAdapter$ViewHolder$$ViewBinder<T extends com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.adapter.ShequAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'mImg'");
    target.mImg = finder.castView(view, R.id.img, "field 'mImg'");
    view = finder.findRequiredView(source, R.id.text, "field 'mText'");
    target.mText = finder.castView(view, R.id.text, "field 'mText'");
  }

  @Override public void unbind(T target) {
    target.mImg = null;
    target.mText = null;
  }
}
