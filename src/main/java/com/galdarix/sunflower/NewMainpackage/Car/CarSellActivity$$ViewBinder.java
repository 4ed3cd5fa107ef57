/*
 * Connects twelve annotated view fields of CarSellActivity to views in its inflated layout, and
 * later clears them. bind takes a finder and a source, looks up each view by its resource id,
 * casts it to the field's declared type and stores it on the target. unbind sets every one of
 * those fields back to null. bind has to run before the activity reads any of these fields, which
 * is why ButterKnife.bind is called early in onCreate.
 */
package com.galdarix.sunflower.NewMainpackage.Car;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

import me.nereo.multi_image_selector.view.ImageSelectorView;

public class CarSellActivity$$ViewBinder<T extends com.galdarix.sunflower.NewMainpackage.Car.CarSellActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = (MineTitleView) finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = (EditText) finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.mobile, "field 'mMobile'");
    target.mMobile = (EditText) finder.castView(view, R.id.mobile, "field 'mMobile'");
    view = finder.findRequiredView(source, R.id.sex, "field 'mSex'");
    target.mSex = (TextView) finder.castView(view, R.id.sex, "field 'mSex'");
    view = finder.findRequiredView(source, R.id.message, "field 'mMessage'");
    target.mMessage = (TextView) finder.castView(view, R.id.message, "field 'mMessage'");
    view = finder.findRequiredView(source, R.id.money, "field 'mMoney'");
    target.mMoney = (EditText) finder.castView(view, R.id.money, "field 'mMoney'");
    view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = (EditText) finder.castView(view, R.id.content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.image_selector, "field 'mImageSelector'");
    target.mImageSelector = (ImageSelectorView) finder.castView(view, R.id.image_selector, "field 'mImageSelector'");
    view = finder.findRequiredView(source, R.id.type, "field 'mType'");
    target.mType = (TextView) finder.castView(view, R.id.type, "field 'mType'");
    view = finder.findRequiredView(source, R.id.start_date, "field 'mStartDate'");
    target.mStartDate = (TextView) finder.castView(view, R.id.start_date, "field 'mStartDate'");
    view = finder.findRequiredView(source, R.id.end_date, "field 'mEndDate'");
    target.mEndDate = (TextView) finder.castView(view, R.id.end_date, "field 'mEndDate'");
    view = finder.findRequiredView(source, R.id.sell_type, "field 'mSellType'");
    target.mSellType = (TextView) finder.castView(view, R.id.sell_type, "field 'mSellType'");
  }

  @Override
  public void unbind(T target) {
    target.mTitle = null;
    target.mName = null;
    target.mMobile = null;
    target.mSex = null;
    target.mMessage = null;
    target.mMoney = null;
    target.mContent = null;
    target.mImageSelector = null;
    target.mType = null;
    target.mStartDate = null;
    target.mEndDate = null;
    target.mSellType = null;
  }
}
