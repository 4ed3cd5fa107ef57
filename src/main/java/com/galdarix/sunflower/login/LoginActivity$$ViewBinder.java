/*
 * Wires LoginActivity's layout to its fields. bind looks up each of 21 view ids in source through
 * the Finder and casts each view into the matching field of target. For eleven of those views it
 * also attaches a debouncing click listener that forwards to onViewClicked or to
 * onThirdLoginClicked. unbind clears the same 21 fields. ButterKnife.bind(this) in the activity's
 * onCreate triggers bind, so it must run after setContentView because every lookup needs the
 * inflated views.
 */
package com.galdarix.sunflower.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

/**
 * The bound T lets this binder serve LoginActivity or a subclass, since it only touches fields and
 * methods declared on LoginActivity in this package.
 */
public class LoginActivity$$ViewBinder<T extends com.galdarix.sunflower.login.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each found view in turn. Every listener is attached right after that view's
    // lookup and before the local is reassigned, so each view's pairing with its handler depends
    // on this order.
    View view;
    // findRequiredView fails bind with an error carrying this description when the id is absent
    // from source, so the string names the field, and any handler, to point at the mismatch.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    // castView converts the View to the field's declared type, EditText here. A layout whose
    // et_phone is a different widget fails at this point rather than later in the activity.
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.ibtn_clear, "field 'ibtnClear' and method 'onViewClicked'");
    target.ibtnClear = finder.castView(view, R.id.ibtn_clear, "field 'ibtnClear'");
    // DebouncingOnClickListener passes only some clicks on to doClick, swallowing a repeat that
    // comes too soon after the last one. Every listener here hands over the clicked view so the
    // activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three social-login buttons share onThirdLoginClicked instead of onViewClicked, and that
    // method tells them apart by view id.
    view = finder.findRequiredView(source, R.id.ibtn_wechat, "field 'ibtnWechat' and method 'onThirdLoginClicked'");
    target.ibtnWechat = finder.castView(view, R.id.ibtn_wechat, "field 'ibtnWechat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThirdLoginClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ibtn_qq, "field 'ibtnQq' and method 'onThirdLoginClicked'");
    target.ibtnQq = finder.castView(view, R.id.ibtn_qq, "field 'ibtnQq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThirdLoginClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ibtn_sina, "field 'ibtnSina' and method 'onThirdLoginClicked'");
    target.ibtnSina = finder.castView(view, R.id.ibtn_sina, "field 'ibtnSina'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThirdLoginClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener (inputs, the checkbox, the radio buttons, the group and the
    // containers) are only stored so the activity can read them or toggle their visibility.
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
    view = finder.findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement'");
    target.cbAgreement = finder.castView(view, R.id.cb_agreement, "field 'cbAgreement'");
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_password, "field 'rbPassword'");
    target.rbPassword = finder.castView(view, R.id.rb_password, "field 'rbPassword'");
    view = finder.findRequiredView(source, R.id.rb_vcode, "field 'rbVcode'");
    target.rbVcode = finder.castView(view, R.id.rb_vcode, "field 'rbVcode'");
    // rgMode gets no click listener here; LoginActivity.onCreate installs its own checked-change
    // listener after binding.
    view = finder.findRequiredView(source, R.id.rg_mode, "field 'rgMode'");
    target.rgMode = finder.castView(view, R.id.rg_mode, "field 'rgMode'");
    view = finder.findRequiredView(source, R.id.tv_qustion, "field 'tvQustion' and method 'onViewClicked'");
    target.tvQustion = finder.castView(view, R.id.tv_qustion, "field 'tvQustion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
    target.tvForget = finder.castView(view, R.id.tv_forget, "field 'tvForget'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_register_forget, "field 'llRegisterForget'");
    target.llRegisterForget = finder.castView(view, R.id.ll_register_forget, "field 'llRegisterForget'");
    view = finder.findRequiredView(source, R.id.ll_vcode, "field 'llVcode'");
    target.llVcode = finder.castView(view, R.id.ll_vcode, "field 'llVcode'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.ll_password, "field 'llPassword'");
    target.llPassword = finder.castView(view, R.id.ll_password, "field 'llPassword'");
    view = finder.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onViewClicked'");
    target.tvPrivacy = finder.castView(view, R.id.tv_privacy, "field 'tvPrivacy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etPhone = null;
    target.ibtnClear = null;
    target.btnLogin = null;
    target.ibtnWechat = null;
    target.ibtnQq = null;
    target.ibtnSina = null;
    target.tvRegister = null;
    target.etVcode = null;
    target.btnGetVcode = null;
    target.cbAgreement = null;
    target.tvAgreement = null;
    target.rbPassword = null;
    target.rbVcode = null;
    target.rgMode = null;
    target.tvQustion = null;
    target.tvForget = null;
    target.llRegisterForget = null;
    target.llVcode = null;
    target.etPassword = null;
    target.llPassword = null;
    target.tvPrivacy = null;
  }
}
