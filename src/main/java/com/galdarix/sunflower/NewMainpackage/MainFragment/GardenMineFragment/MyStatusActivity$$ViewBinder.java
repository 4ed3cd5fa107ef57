/*
 * Butter Knife view binder for MyStatusActivity. bind finds each required view in source by
 * resource id and casts it into the matching target field, and unbind sets the same eight fields
 * back to null.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.GardenMineFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class MyStatusActivity$$ViewBinder<T extends com.galdarix.sunflower.NewMainpackage.MainFragment.GardenMineFragment.MyStatusActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout lacks this id.
    // castView likewise names the field when the view's type does not match it.
    view = finder.findRequiredView(source, R.id.type, "field 'mType'");
    target.mType = finder.castView(view, R.id.type, "field 'mType'");
    view = finder.findRequiredView(source, R.id.date, "field 'mDate'");
    target.mDate = finder.castView(view, R.id.date, "field 'mDate'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.gonghao, "field 'mGonghao'");
    target.mGonghao = finder.castView(view, R.id.gonghao, "field 'mGonghao'");
    view = finder.findRequiredView(source, R.id.mobile, "field 'mMobile'");
    target.mMobile = finder.castView(view, R.id.mobile, "field 'mMobile'");
    view = finder.findRequiredView(source, R.id.bumen, "field 'mBumen'");
    target.mBumen = finder.castView(view, R.id.bumen, "field 'mBumen'");
    view = finder.findRequiredView(source, R.id.btn_ll, "field 'mBtnLl'");
    target.mBtnLl = finder.castView(view, R.id.btn_ll, "field 'mBtnLl'");
    view = finder.findRequiredView(source, R.id.commit_btn, "field 'mCommitBtn'");
    target.mCommitBtn = finder.castView(view, R.id.commit_btn, "field 'mCommitBtn'");
  }

  /**
   * Clearing every field leaves the target holding no references to the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mType = null;
    target.mDate = null;
    target.mName = null;
    target.mGonghao = null;
    target.mMobile = null;
    target.mBumen = null;
    target.mBtnLl = null;
    target.mCommitBtn = null;
  }
}
