/*
 * Binds StaffEnterActivity's four input fields, its submit button and its company label to their
 * layout views. Every view is required, so a layout missing any of them fails at bind time. unbind
 * nulls all six references.
 */
package com.galdarix.sunflower.NewMainpackage.StaffEnter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdarix.sunflower.R;

public class StaffEnterActivity$$ViewBinder<T extends StaffEnterActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.gonghao, "field 'mGonghao'");
    target.mGonghao = finder.castView(view, R.id.gonghao, "field 'mGonghao'");
    view = finder.findRequiredView(source, R.id.bumen, "field 'mBumen'");
    target.mBumen = finder.castView(view, R.id.bumen, "field 'mBumen'");
    view = finder.findRequiredView(source, R.id.mobile, "field 'mMobile'");
    target.mMobile = finder.castView(view, R.id.mobile, "field 'mMobile'");
    view = finder.findRequiredView(source, R.id.commit_btn, "field 'mCommitBtn'");
    target.mCommitBtn = finder.castView(view, R.id.commit_btn, "field 'mCommitBtn'");
    // The company view is bound as a TextView, since it is tapped to open the picker rather than
    // typed into.
    view = finder.findRequiredView(source, R.id.gongsi, "field 'mGongsi'");
    target.mGongsi = finder.castView(view, R.id.gongsi, "field 'mGongsi'");
  }

  @Override public void unbind(T target) {
    target.mName = null;
    target.mGonghao = null;
    target.mBumen = null;
    target.mMobile = null;
    target.mCommitBtn = null;
    target.mGongsi = null;
  }
}
