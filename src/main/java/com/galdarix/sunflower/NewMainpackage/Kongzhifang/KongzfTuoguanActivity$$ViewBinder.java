/*
 * Connects the eight form and title fields of KongzfTuoguanActivity to their layout views, then
 * disconnects them again. bind finds each view by resource id, requires it to exist, casts it to
 * the field's type and assigns it. The types are EditText, TextView, CheckBox, Button or
 * MineTitleView. unbind sets all eight back to null. The activity's listeners use these fields, so
 * bind has to complete before initClick attaches them.
 */
package com.galdarix.sunflower.NewMainpackage.Kongzhifang;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class KongzfTuoguanActivity$$ViewBinder<T extends KongzfTuoguanActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted field name travels with each lookup so that a missing or wrongly typed view is
   * reported under the field that needs it.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.address, "field 'mAddress'");
    target.mAddress = finder.castView(view, R.id.address, "field 'mAddress'");
    view = finder.findRequiredView(source, R.id.mobile, "field 'mMobile'");
    target.mMobile = finder.castView(view, R.id.mobile, "field 'mMobile'");
    view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.check_box, "field 'mCheckBox'");
    target.mCheckBox = finder.castView(view, R.id.check_box, "field 'mCheckBox'");
    view = finder.findRequiredView(source, R.id.xieyi, "field 'mXieyi'");
    target.mXieyi = finder.castView(view, R.id.xieyi, "field 'mXieyi'");
    view = finder.findRequiredView(source, R.id.commit_btn, "field 'mCommitBtn'");
    target.mCommitBtn = finder.castView(view, R.id.commit_btn, "field 'mCommitBtn'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
  }

  /**
   * Clears every reference that bind set. Callbacks that still fire after this would find null
   * fields.
   */
  @Override public void unbind(T target) {
    target.mName = null;
    target.mAddress = null;
    target.mMobile = null;
    target.mContent = null;
    target.mCheckBox = null;
    target.mXieyi = null;
    target.mCommitBtn = null;
    target.mTitle = null;
  }
}
