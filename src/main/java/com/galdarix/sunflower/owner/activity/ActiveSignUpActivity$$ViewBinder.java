/*
 * Connects the sign-up screen. On bind it looks up each view of ActiveSignUpActivity by resource
 * id, casts it to its field type, stores it in the target, and routes the confirm button to the
 * target's onClick. unbind sets every bound field back to null. Each lookup uses findRequiredView,
 * so the layout must contain all these ids or bind fails with the field name in its message.
 */
package com.galdarix.sunflower.owner.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

public class ActiveSignUpActivity$$ViewBinder<T extends com.galdarix.sunflower.owner.activity.ActiveSignUpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup-and-cast pair passes the same id and description, so a view of the wrong type is
    // reported under the field it was meant for.
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitleView'");
    target.mTitleView = finder.castView(view, R.id.titleView, "field 'mTitleView'");
    view = finder.findRequiredView(source, R.id.line, "field 'mLine'");
    // mLine is declared as a plain View, so it is stored without a cast.
    target.mLine = view;
    view = finder.findRequiredView(source, R.id.iv_sign_up, "field 'mIvSignUp'");
    target.mIvSignUp = finder.castView(view, R.id.iv_sign_up, "field 'mIvSignUp'");
    view = finder.findRequiredView(source, R.id.tv_active_title, "field 'mTvActiveTitle'");
    target.mTvActiveTitle = finder.castView(view, R.id.tv_active_title, "field 'mTvActiveTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.ll_active_detail, "field 'mLlActiveDetail'");
    target.mLlActiveDetail = finder.castView(view, R.id.ll_active_detail, "field 'mLlActiveDetail'");
    view = finder.findRequiredView(source, R.id.tv_person_information, "field 'mTvPersonInformation'");
    target.mTvPersonInformation = finder.castView(view, R.id.tv_person_information, "field 'mTvPersonInformation'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = finder.castView(view, R.id.et_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.tv_person_number, "field 'mTvPersonNumber'");
    target.mTvPersonNumber = finder.castView(view, R.id.tv_person_number, "field 'mTvPersonNumber'");
    view = finder.findRequiredView(source, R.id.et_phone_number, "field 'mEtPhoneNumber'");
    target.mEtPhoneNumber = finder.castView(view, R.id.et_phone_number, "field 'mEtPhoneNumber'");
    view = finder.findRequiredView(source, R.id.et_remark, "field 'mEtRemark'");
    target.mEtRemark = finder.castView(view, R.id.et_remark, "field 'mEtRemark'");
    view = finder.findRequiredView(source, R.id.add_lin, "field 'mAddLin'");
    target.mAddLin = finder.castView(view, R.id.add_lin, "field 'mAddLin'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.add, "field 'mAdd'");
    target.mAdd = finder.castView(view, R.id.add, "field 'mAdd'");
    // The description names both the field and the click method because this one view serves both.
    view = finder.findRequiredView(source, R.id.btn_confirm_sign_up, "field 'mBtnConfirmSignUp' and method 'onClick'");
    target.mBtnConfirmSignUp = finder.castView(view, R.id.btn_confirm_sign_up, "field 'mBtnConfirmSignUp'");
    // DebouncingOnClickListener ignores a click that arrives while the previous one is still being
    // debounced, so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listener set in bind stays on the button view.
    target.mTitleView = null;
    target.mLine = null;
    target.mIvSignUp = null;
    target.mTvActiveTitle = null;
    target.mTvTime = null;
    target.mTvAddress = null;
    target.mLlActiveDetail = null;
    target.mTvPersonInformation = null;
    target.mEtName = null;
    target.mTvPersonNumber = null;
    target.mEtPhoneNumber = null;
    target.mEtRemark = null;
    target.mAddLin = null;
    target.mScrollView = null;
    target.mAdd = null;
    target.mBtnConfirmSignUp = null;
  }
}
