/*
 * Binds the thirteen views of KongzfQuerenActivity's layout to that activity's fields, and clears
 * them again. bind looks up each id in source, casts the view to the field's declared type and
 * assigns it. unbind nulls the same fields. The target's fields must keep their names and types
 * and stay non-private, because this class writes them directly.
 */
package com.galdarix.sunflower.NewMainpackage.Kongzhifang;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class KongzfQuerenActivity$$ViewBinder<T extends KongzfQuerenActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view here is required: findRequiredView throws an exception naming the quoted field when
   * the id is absent from source. So a layout missing any of these ids stops binding at that point
   * rather than leaving the field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.text, "field 'mText'");
    target.mText = finder.castView(view, R.id.text, "field 'mText'");
    view = finder.findRequiredView(source, R.id.address, "field 'mAddress'");
    target.mAddress = finder.castView(view, R.id.address, "field 'mAddress'");
    view = finder.findRequiredView(source, R.id.mobile, "field 'mMobile'");
    target.mMobile = finder.castView(view, R.id.mobile, "field 'mMobile'");
    view = finder.findRequiredView(source, R.id.start_date, "field 'mStartDate'");
    target.mStartDate = finder.castView(view, R.id.start_date, "field 'mStartDate'");
    view = finder.findRequiredView(source, R.id.end_date, "field 'mEndDate'");
    target.mEndDate = finder.castView(view, R.id.end_date, "field 'mEndDate'");
    view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.shuifei, "field 'mShuifei'");
    target.mShuifei = finder.castView(view, R.id.shuifei, "field 'mShuifei'");
    view = finder.findRequiredView(source, R.id.dianfei, "field 'mDianfei'");
    target.mDianfei = finder.castView(view, R.id.dianfei, "field 'mDianfei'");
    view = finder.findRequiredView(source, R.id.meiqi, "field 'mMeiqi'");
    target.mMeiqi = finder.castView(view, R.id.meiqi, "field 'mMeiqi'");
    view = finder.findRequiredView(source, R.id.date, "field 'mDate'");
    target.mDate = finder.castView(view, R.id.date, "field 'mDate'");
    view = finder.findRequiredView(source, R.id.jingbanren, "field 'mJingbanren'");
    target.mJingbanren = finder.castView(view, R.id.jingbanren, "field 'mJingbanren'");
    // castView casts to the field's type, so R.id.btn must hold a Button or a subclass of it,
    // while the ids above must hold TextView-compatible views.
    view = finder.findRequiredView(source, R.id.btn, "field 'mBtn'");
    target.mBtn = finder.castView(view, R.id.btn, "field 'mBtn'");
  }

  /**
   * Dropping these references lets the views be collected once the target lets go of its layout;
   * any field read after this is null.
   */
  @Override public void unbind(T target) {
    target.mName = null;
    target.mText = null;
    target.mAddress = null;
    target.mMobile = null;
    target.mStartDate = null;
    target.mEndDate = null;
    target.mContent = null;
    target.mShuifei = null;
    target.mDianfei = null;
    target.mMeiqi = null;
    target.mDate = null;
    target.mJingbanren = null;
    target.mBtn = null;
  }
}
