/*
 * Fills the eight view fields of a MiaoshaAdapter.ViewHolder from its row layout and clears them
 * again. bind looks up each id with findRequiredView, passing a field description that is reported
 * when the view is absent. castView then converts each view to the field's declared type. unbind
 * nulls the same eight fields so the holder stops referencing the row's views. Each id and
 * description here must match the @Bind annotations declared in ViewHolder.
 */
package com.galdarix.sunflower.NewMainpackage.Miaosha.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class MiaoshaAdapter$ViewHolder$$ViewBinder<T extends MiaoshaAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is located before the cast, so a missing id and a wrong view type fail separately,
    // each naming the field.
    view = finder.findRequiredView(source, R.id.miaosha_img, "field 'mMiaoshaImg'");
    target.mMiaoshaImg = finder.castView(view, R.id.miaosha_img, "field 'mMiaoshaImg'");
    view = finder.findRequiredView(source, R.id.miaosha_name, "field 'mMiaoshaName'");
    target.mMiaoshaName = finder.castView(view, R.id.miaosha_name, "field 'mMiaoshaName'");
    view = finder.findRequiredView(source, R.id.money, "field 'mMoney'");
    target.mMoney = finder.castView(view, R.id.money, "field 'mMoney'");
    view = finder.findRequiredView(source, R.id.miaosha_lab1, "field 'mMiaoshaLab1'");
    target.mMiaoshaLab1 = finder.castView(view, R.id.miaosha_lab1, "field 'mMiaoshaLab1'");
    view = finder.findRequiredView(source, R.id.miaosha_lab2, "field 'mMiaoshaLab2'");
    target.mMiaoshaLab2 = finder.castView(view, R.id.miaosha_lab2, "field 'mMiaoshaLab2'");
    view = finder.findRequiredView(source, R.id.miaosha_type, "field 'mMiaoshaType'");
    target.mMiaoshaType = finder.castView(view, R.id.miaosha_type, "field 'mMiaoshaType'");
    view = finder.findRequiredView(source, R.id.date, "field 'mDate'");
    target.mDate = finder.castView(view, R.id.date, "field 'mDate'");
    view = finder.findRequiredView(source, R.id.miaosha_button, "field 'mMiaoshaButton'");
    target.mMiaoshaButton = finder.castView(view, R.id.miaosha_button, "field 'mMiaoshaButton'");
  }

  @Override
  public void unbind(T target) {
    // Every field that bind sets is reset here, so none outlives the binding.
    target.mMiaoshaImg = null;
    target.mMiaoshaName = null;
    target.mMoney = null;
    target.mMiaoshaLab1 = null;
    target.mMiaoshaLab2 = null;
    target.mMiaoshaType = null;
    target.mDate = null;
    target.mMiaoshaButton = null;
  }
}
