/*
 * Connects the seventeen view fields of KongzfSellActivity to their layout views and releases them
 * again. When the activity calls ButterKnife.bind, bind looks up each view by id in the source and
 * casts it to the type of the field it fills. unbind clears the same seventeen fields. The string
 * passed with each lookup names the field, so a missing or wrongly typed view is reported against
 * that field.
 */
package com.galdarix.sunflower.NewMainpackage.Kongzhifang;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

import me.nereo.multi_image_selector.view.ImageSelectorView;

/**
 * Generic over T so one binder serves KongzfSellActivity and any subclass of it. Fields are
 * assigned directly, so they must be non-private, as the activity declares them.
 */
public class KongzfSellActivity$$ViewBinder<T extends KongzfSellActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. findRequiredView fails instead of returning
    // null, so every field is set to a real view once bind completes.
    View view;
    // Each lookup is followed by a cast to the field's declared type, for example EditText for
    // mName or ImageSelectorView for mImageSelector. The id and the description are repeated so a
    // cast failure is also reported against the field.
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.mobile, "field 'mMobile'");
    target.mMobile = finder.castView(view, R.id.mobile, "field 'mMobile'");
    view = finder.findRequiredView(source, R.id.sex, "field 'mSex'");
    target.mSex = finder.castView(view, R.id.sex, "field 'mSex'");
    view = finder.findRequiredView(source, R.id.check_box_yes, "field 'mCheckBoxYes'");
    target.mCheckBoxYes = finder.castView(view, R.id.check_box_yes, "field 'mCheckBoxYes'");
    view = finder.findRequiredView(source, R.id.check_box_no, "field 'mCheckBoxNo'");
    target.mCheckBoxNo = finder.castView(view, R.id.check_box_no, "field 'mCheckBoxNo'");
    view = finder.findRequiredView(source, R.id.check_message, "field 'mCheckMessage'");
    target.mCheckMessage = finder.castView(view, R.id.check_message, "field 'mCheckMessage'");
    view = finder.findRequiredView(source, R.id.huxing, "field 'mHuxing'");
    target.mHuxing = finder.castView(view, R.id.huxing, "field 'mHuxing'");
    view = finder.findRequiredView(source, R.id.mianji, "field 'mMianji'");
    target.mMianji = finder.castView(view, R.id.mianji, "field 'mMianji'");
    view = finder.findRequiredView(source, R.id.fangwuxinxi, "field 'mFangwuxinxi'");
    target.mFangwuxinxi = finder.castView(view, R.id.fangwuxinxi, "field 'mFangwuxinxi'");
    view = finder.findRequiredView(source, R.id.money, "field 'mMoney'");
    target.mMoney = finder.castView(view, R.id.money, "field 'mMoney'");
    view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.image_selector, "field 'mImageSelector'");
    target.mImageSelector = finder.castView(view, R.id.image_selector, "field 'mImageSelector'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.sell_type, "field 'mSellType'");
    target.mSellType = finder.castView(view, R.id.sell_type, "field 'mSellType'");
    view = finder.findRequiredView(source, R.id.zhuangxiu, "field 'mZhuangxiu'");
    target.mZhuangxiu = finder.castView(view, R.id.zhuangxiu, "field 'mZhuangxiu'");
    view = finder.findRequiredView(source, R.id.start_date, "field 'mStartDate'");
    target.mStartDate = finder.castView(view, R.id.start_date, "field 'mStartDate'");
    view = finder.findRequiredView(source, R.id.end_date, "field 'mEndDate'");
    target.mEndDate = finder.castView(view, R.id.end_date, "field 'mEndDate'");
  }

  /**
   * Nulls every field that bind set, so the target holds no views after unbinding. Code that runs
   * between unbind and a later bind sees null fields.
   */
  @Override
  public void unbind(T target) {
    target.mName = null;
    target.mMobile = null;
    target.mSex = null;
    target.mCheckBoxYes = null;
    target.mCheckBoxNo = null;
    target.mCheckMessage = null;
    target.mHuxing = null;
    target.mMianji = null;
    target.mFangwuxinxi = null;
    target.mMoney = null;
    target.mContent = null;
    target.mImageSelector = null;
    target.mTitle = null;
    target.mSellType = null;
    target.mZhuangxiu = null;
    target.mStartDate = null;
    target.mEndDate = null;
  }
}
