/*
 * Binds the fields of a ForgetActivity (or a subclass) to views in the inflated layout and sends
 * clicks on five of them to the target's one onViewClicked handler. bind looks up each view by
 * resource id in source, casts it to the field's type and stores it on the target. For the
 * clickable views it then attaches a listener that forwards to onViewClicked. unbind clears the
 * same twelve fields.
 */
package com.galdarix.sunflower.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

/**
 * The generic bound lets one binder serve ForgetActivity and any subclass, since only the fields
 * declared there are touched.
 */
public class ForgetActivity$$ViewBinder<T extends ForgetActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener below applies to the view
    // found just before it, and the lookup, cast, listener order must stay together.
    View view;
    // findRequiredView fails at bind time if the id is missing from the layout; the quoted text
    // only names the field in that error.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.ibtn_clear, "field 'ibtnClear' and method 'onViewClicked'");
    target.ibtnClear = finder.castView(view, R.id.ibtn_clear, "field 'ibtnClear'");
    // Butter Knife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same handler, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_vcode, "field 'etVcode'");
    target.etVcode = finder.castView(view, R.id.et_vcode, "field 'etVcode'");
    view = finder.findRequiredView(source, R.id.btn_get_vcode, "field 'btnGetVcode' and method 'onViewClicked'");
    target.btnGetVcode = finder.castView(view, R.id.btn_get_vcode, "field 'btnGetVcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.ibtn_showpass, "field 'ibtnShowpass' and method 'onViewClicked'");
    target.ibtnShowpass = finder.castView(view, R.id.ibtn_showpass, "field 'ibtnShowpass'");
    // The activity also puts a touch listener on this button, and that listener returns false, so
    // the click still arrives here and reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_password_again, "field 'etPasswordAgain'");
    target.etPasswordAgain = finder.castView(view, R.id.et_password_again, "field 'etPasswordAgain'");
    view = finder.findRequiredView(source, R.id.ibtn_showpass_again, "field 'ibtnShowpassAgain' and method 'onViewClicked'");
    target.ibtnShowpassAgain = finder.castView(view, R.id.ibtn_showpass_again, "field 'ibtnShowpassAgain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement'");
    target.cbAgreement = finder.castView(view, R.id.cb_agreement, "field 'cbAgreement'");
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement'");
    target.tvAgreement = finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'");
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // titleView is bound last, but ForgetActivity.onCreate reads it right after bind returns, so
    // it must be bound by then.
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; listeners set during bind stay on the views.
    target.etPhone = null;
    target.ibtnClear = null;
    target.etVcode = null;
    target.btnGetVcode = null;
    target.etPassword = null;
    target.ibtnShowpass = null;
    target.etPasswordAgain = null;
    target.ibtnShowpassAgain = null;
    target.cbAgreement = null;
    target.tvAgreement = null;
    target.btnRegister = null;
    target.titleView = null;
  }
}
