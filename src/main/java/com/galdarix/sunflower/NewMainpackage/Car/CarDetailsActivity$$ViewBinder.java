/*
 * Binds the views of a CarDetailsActivity to its annotated fields and clears them again. The bind
 * method looks up each view by resource id in the source and casts it to the field's declared
 * type. The quoted field text travels with every lookup so a failure can name the field. The
 * unbind method nulls the same fields, so nothing stays reachable through them after the screen
 * goes away.
 */
package com.galdarix.sunflower.NewMainpackage.Car;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class CarDetailsActivity$$ViewBinder<T extends CarDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so each of these ids must exist in the bound layout. Both
   * the lookup and the cast happen before the field is assigned, and a wrong view type fails at
   * that cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same local view is reused for each pair of lines. Each lookup is consumed by the cast
    // right after it, so a pair's two lines must stay together and in order.
    view = finder.findRequiredView(source, R.id.banner, "field 'mBanner'");
    target.mBanner = finder.castView(view, R.id.banner, "field 'mBanner'");
    view = finder.findRequiredView(source, R.id.title_img, "field 'mTitleImg'");
    target.mTitleImg = finder.castView(view, R.id.title_img, "field 'mTitleImg'");
    view = finder.findRequiredView(source, R.id.address, "field 'mAddress'");
    target.mAddress = finder.castView(view, R.id.address, "field 'mAddress'");
    view = finder.findRequiredView(source, R.id.date, "field 'mDate'");
    target.mDate = finder.castView(view, R.id.date, "field 'mDate'");
    view = finder.findRequiredView(source, R.id.money, "field 'mMoney'");
    target.mMoney = finder.castView(view, R.id.money, "field 'mMoney'");
    view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.img, "field 'mImg'");
    target.mImg = finder.castView(view, R.id.img, "field 'mImg'");
    view = finder.findRequiredView(source, R.id.item_text, "field 'mItemText'");
    target.mItemText = finder.castView(view, R.id.item_text, "field 'mItemText'");
    view = finder.findRequiredView(source, R.id.name2, "field 'mName2'");
    target.mName2 = finder.castView(view, R.id.name2, "field 'mName2'");
    view = finder.findRequiredView(source, R.id.datestart, "field 'mDatestart'");
    target.mDatestart = finder.castView(view, R.id.datestart, "field 'mDatestart'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.call, "field 'mCall'");
    target.mCall = finder.castView(view, R.id.call, "field 'mCall'");
  }

  /**
   * Clears exactly the fields that bind sets. Any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.mBanner = null;
    target.mTitleImg = null;
    target.mAddress = null;
    target.mDate = null;
    target.mMoney = null;
    target.mContent = null;
    target.mImg = null;
    target.mItemText = null;
    target.mName2 = null;
    target.mDatestart = null;
    target.mName = null;
    target.mCall = null;
  }
}
