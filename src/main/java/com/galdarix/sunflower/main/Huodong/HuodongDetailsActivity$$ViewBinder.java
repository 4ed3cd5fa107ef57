/*
 * Binds the views of a HuodongDetailsActivity layout to that activity's fields, and later clears
 * them, under ButterKnife's ViewBinder contract. bind looks up each id in source through the
 * finder, casts the view to the field's type where needed and stores it on target. The commit
 * button also gets a click listener that forwards to target.onViewClicked. unbind nulls the same
 * fifteen fields so the activity no longer holds its views, but it leaves the button's listener in
 * place.
 */
package com.galdarix.sunflower.main.Huodong;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

public class HuodongDetailsActivity$$ViewBinder<T extends com.galdarix.sunflower.main.Huodong.HuodongDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is absent from source, so binding stops at the first missing
   * view. The quoted text is the field description used in that error message.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitleView'");
    target.mTitleView = finder.castView(view, R.id.titleView, "field 'mTitleView'");
    // mView is declared as a plain View, so the found view is stored directly with no cast.
    view = finder.findRequiredView(source, R.id.view, "field 'mView'");
    target.mView = view;
    view = finder.findRequiredView(source, R.id.image, "field 'mImage'");
    target.mImage = finder.castView(view, R.id.image, "field 'mImage'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.web, "field 'mWeb'");
    target.mWeb = finder.castView(view, R.id.web, "field 'mWeb'");
    view = finder.findRequiredView(source, R.id.title2, "field 'mTitle2'");
    target.mTitle2 = finder.castView(view, R.id.title2, "field 'mTitle2'");
    view = finder.findRequiredView(source, R.id.start_time, "field 'mStartTime'");
    target.mStartTime = finder.castView(view, R.id.start_time, "field 'mStartTime'");
    view = finder.findRequiredView(source, R.id.Stop_time, "field 'mStopTime'");
    target.mStopTime = finder.castView(view, R.id.Stop_time, "field 'mStopTime'");
    view = finder.findRequiredView(source, R.id.end_time, "field 'mEndTime'");
    target.mEndTime = finder.castView(view, R.id.end_time, "field 'mEndTime'");
    view = finder.findRequiredView(source, R.id.contacts, "field 'mContacts'");
    target.mContacts = finder.castView(view, R.id.contacts, "field 'mContacts'");
    view = finder.findRequiredView(source, R.id.mobile, "field 'mMobile'");
    target.mMobile = finder.castView(view, R.id.mobile, "field 'mMobile'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    // The description names both the field and the click method because this one view serves both
    // bindings, and a failure here affects both.
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = finder.castView(view, R.id.btn_commit, "field 'mBtnCommit'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.stop_lin, "field 'mStopLin'");
    target.mStopLin = finder.castView(view, R.id.stop_lin, "field 'mStopLin'");
    view = finder.findRequiredView(source, R.id.rela, "field 'mRela'");
    target.mRela = finder.castView(view, R.id.rela, "field 'mRela'");
  }

  /**
   * Each field assigned in bind is cleared here, so after unbind the activity keeps no references
   * to the layout's views.
   */
  @Override public void unbind(T target) {
    target.mTitleView = null;
    target.mView = null;
    target.mImage = null;
    target.mTitle = null;
    target.mWeb = null;
    target.mTitle2 = null;
    target.mStartTime = null;
    target.mStopTime = null;
    target.mEndTime = null;
    target.mContacts = null;
    target.mMobile = null;
    target.mSwipeRefreshLayout = null;
    target.mBtnCommit = null;
    target.mStopLin = null;
    target.mRela = null;
  }
}
