/*
 * Binds the KzfResultAdapter.ViewHolder fields to views in an item layout. bind looks up each of
 * eight ids in the source view, casts the view to the field's type and stores it, and unbind
 * clears the same eight fields.
 */
package com.galdarix.sunflower.NewMainpackage.Kongzhifang.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class KzfResultAdapter$ViewHolder$$ViewBinder<T extends KzfResultAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when an id is missing from the layout, and it puts the quoted field
    // text in its message, so every id here must exist in item_kzf_new.
    View view;
    view = finder.findRequiredView(source, R.id.date, "field 'mDate'");
    target.mDate = finder.castView(view, R.id.date, "field 'mDate'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.fangjianhao, "field 'mFangjianhao'");
    target.mFangjianhao = finder.castView(view, R.id.fangjianhao, "field 'mFangjianhao'");
    view = finder.findRequiredView(source, R.id.jingbanren, "field 'mJingbanren'");
    target.mJingbanren = finder.castView(view, R.id.jingbanren, "field 'mJingbanren'");
    view = finder.findRequiredView(source, R.id.btn, "field 'mBtn'");
    target.mBtn = finder.castView(view, R.id.btn, "field 'mBtn'");
    view = finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = finder.castView(view, R.id.type, "field 'type'");
    view = finder.findRequiredView(source, R.id.yuanyin, "field 'yuanyin'");
    target.yuanyin = finder.castView(view, R.id.yuanyin, "field 'yuanyin'");
    view = finder.findRequiredView(source, R.id.Car_message, "field 'Car_message'");
    target.Car_message = finder.castView(view, R.id.Car_message, "field 'Car_message'");
  }

  /**
   * Dropping these references lets the row's views be released while the holder object still
   * exists.
   */
  @Override
  public void unbind(T target) {
    target.mDate = null;
    target.mName = null;
    target.mFangjianhao = null;
    target.mJingbanren = null;
    target.mBtn = null;
    target.type = null;
    target.yuanyin = null;
    target.Car_message = null;
  }
}
