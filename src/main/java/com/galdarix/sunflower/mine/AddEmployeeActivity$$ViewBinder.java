/*
 * Binds AddEmployeeActivity's seven input and button fields by id. It routes clicks on the clear,
 * login and get-code buttons to the activity's single onViewClicked, which branches on the view
 * id. unbind nulls every field, so the activity must not touch them after onDestroy.
 */
package com.galdarix.sunflower.mine;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

public class AddEmployeeActivity$$ViewBinder<T extends AddEmployeeActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with the quoted description if its id is missing from the
    // layout. Binding stops at the first missing view.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_vcode, "field 'etVcode'");
    target.etVcode = finder.castView(view, R.id.et_vcode, "field 'etVcode'");
    // The description names both the field and the method, so an error message says what depended
    // on the view.
    view = finder.findRequiredView(source, R.id.ibtn_clear, "field 'ibtnClear' and method 'onViewClicked'");
    target.ibtnClear = finder.castView(view, R.id.ibtn_clear, "field 'ibtnClear'");
    // DebouncingOnClickListener drops a click that arrives while a previous click is still being
    // handled. A quick double tap on a button therefore calls onViewClicked once.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View p0
          ) {
            target.onViewClicked(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View p0
          ) {
            target.onViewClicked(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.btn_get_vcode, "field 'btnGetVcode' and method 'onViewClicked'");
    target.btnGetVcode = finder.castView(view, R.id.btn_get_vcode, "field 'btnGetVcode'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View p0
          ) {
            target.onViewClicked(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    // The field name differs from the id: etCard comes from R.id.et_id_card.
    view = finder.findRequiredView(source, R.id.et_id_card, "field 'etCard'");
    target.etCard = finder.castView(view, R.id.et_id_card, "field 'etCard'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared. The click listeners stay attached to the views, which still
    // hold the target.
    target.etPhone = null;
    target.etVcode = null;
    target.ibtnClear = null;
    target.btnLogin = null;
    target.btnGetVcode = null;
    target.etName = null;
    target.etCard = null;
  }
}
