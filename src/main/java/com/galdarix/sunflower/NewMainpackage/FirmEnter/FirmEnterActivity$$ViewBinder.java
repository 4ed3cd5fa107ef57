/*
 * Connects the views of the firm-entry layout to the matching fields of a FirmEnterActivity, and
 * clears them again. bind looks each view up by resource id in the given source, casts it to the
 * field's declared type and stores it on the target. unbind sets the same nineteen fields back to
 * null. The two methods must stay in step: a field bound in one but not cleared in the other still
 * holds its view after unbinding. Fields without a Bind annotation in the activity, such as
 * btnRight, are not touched here.
 */
package com.galdarix.sunflower.NewMainpackage.FirmEnter;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

/**
 * The bound on T lets one binder serve FirmEnterActivity or any subclass, since it writes the
 * activity's package-visible fields directly from the same package.
 */
public class FirmEnterActivity$$ViewBinder<T extends FirmEnterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws rather than return null when the id is missing from source, and the
    // quoted field name goes into that error. castView on the next line checks the view's class
    // the same way, so a mismatched layout fails at bind time instead of later.
    view = finder.findRequiredView(source, R.id.mine_title, "field 'mine_title'");
    target.mine_title = (MineTitleView) finder.castView(view, R.id.mine_title, "field 'mine_title'");
    view = finder.findRequiredView(source, R.id.suozaidiqu, "field 'mSuozaidiqu'");
    target.mSuozaidiqu = (TextView) finder.castView(view, R.id.suozaidiqu, "field 'mSuozaidiqu'");
    view = finder.findRequiredView(source, R.id.gongsiname, "field 'mGongsiname'");
    target.mGongsiname = (EditText) finder.castView(view, R.id.gongsiname, "field 'mGongsiname'");
    view = finder.findRequiredView(source, R.id.zhucedizhi, "field 'mZhucedizhi'");
    target.mZhucedizhi = (EditText) finder.castView(view, R.id.zhucedizhi, "field 'mZhucedizhi'");
    view = finder.findRequiredView(source, R.id.farenxingming, "field 'mFarenxingming'");
    target.mFarenxingming = (EditText) finder.castView(view, R.id.farenxingming, "field 'mFarenxingming'");
    view = finder.findRequiredView(source, R.id.zhuyingyewu, "field 'mZhuyingyewu'");
    target.mZhuyingyewu = (EditText) finder.castView(view, R.id.zhuyingyewu, "field 'mZhuyingyewu'");
    view = finder.findRequiredView(source, R.id.zhizhaohao, "field 'mZhizhaohao'");
    target.mZhizhaohao = (EditText) finder.castView(view, R.id.zhizhaohao, "field 'mZhizhaohao'");
    view = finder.findRequiredView(source, R.id.mianji, "field 'mMianji'");
    target.mMianji = (EditText) finder.castView(view, R.id.mianji, "field 'mMianji'");
    view = finder.findRequiredView(source, R.id.lianxiren, "field 'mLianxiren'");
    target.mLianxiren = (EditText) finder.castView(view, R.id.lianxiren, "field 'mLianxiren'");
    view = finder.findRequiredView(source, R.id.mobile, "field 'mMobile'");
    target.mMobile = (EditText) finder.castView(view, R.id.mobile, "field 'mMobile'");
    view = finder.findRequiredView(source, R.id.youxiang, "field 'mYouxiang'");
    target.mYouxiang = (EditText) finder.castView(view, R.id.youxiang, "field 'mYouxiang'");
    view = finder.findRequiredView(source, R.id.date, "field 'mDate'");
    target.mDate = (TextView) finder.castView(view, R.id.date, "field 'mDate'");
    view = finder.findRequiredView(source, R.id.rb_yes, "field 'mRbYes'");
    target.mRbYes = (RadioButton) finder.castView(view, R.id.rb_yes, "field 'mRbYes'");
    view = finder.findRequiredView(source, R.id.rb_no, "field 'mRbNo'");
    target.mRbNo = (RadioButton) finder.castView(view, R.id.rb_no, "field 'mRbNo'");
    view = finder.findRequiredView(source, R.id.rb_join, "field 'mRbJoin'");
    // Unlike its neighbours, rb_join is cast to RadioGroup, so the layout must declare that id as
    // a group or castView fails.
    target.mRbJoin = (RadioGroup) finder.castView(view, R.id.rb_join, "field 'mRbJoin'");
    view = finder.findRequiredView(source, R.id.check_box, "field 'mCheckBox'");
    target.mCheckBox = (CheckBox) finder.castView(view, R.id.check_box, "field 'mCheckBox'");
    view = finder.findRequiredView(source, R.id.xieyi, "field 'mXieyi'");
    target.mXieyi = (TextView) finder.castView(view, R.id.xieyi, "field 'mXieyi'");
    view = finder.findRequiredView(source, R.id.btn, "field 'mBtn'");
    target.mBtn = (Button) finder.castView(view, R.id.btn, "field 'mBtn'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'll_content'");
    target.ll_content = (LinearLayout) finder.castView(view, R.id.ll_content, "field 'll_content'");
  }

  @Override
  public void unbind(T target) {
    // Dropping every reference lets the views go with the activity's layout; the fields stay null
    // until bind runs again.
    target.mine_title = null;
    target.mSuozaidiqu = null;
    target.mGongsiname = null;
    target.mZhucedizhi = null;
    target.mFarenxingming = null;
    target.mZhuyingyewu = null;
    target.mZhizhaohao = null;
    target.mMianji = null;
    target.mLianxiren = null;
    target.mMobile = null;
    target.mYouxiang = null;
    target.mDate = null;
    target.mRbYes = null;
    target.mRbNo = null;
    target.mRbJoin = null;
    target.mCheckBox = null;
    target.mXieyi = null;
    target.mBtn = null;
    target.ll_content = null;
  }
}
