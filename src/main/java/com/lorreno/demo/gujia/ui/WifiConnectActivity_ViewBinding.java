/*
 * Ties WifiConnectActivity to its layout. It looks up each annotated view by id, stores it in the
 * activity's fields and installs click listeners that forward to the activity's single onClick,
 * which switches on the view id. The two clickable views are also kept here so that unbind can
 * detach their listeners and drop the references. unbind may run only once per binding.
 */
package com.lorreno.demo.gujia.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toolbar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorreno.demo.R;

public class WifiConnectActivity_ViewBinding implements Unbinder {
  private WifiConnectActivity target;

  private View view7f090096;

  private View view7f0900ba;

  @UiThread
  public WifiConnectActivity_ViewBinding(WifiConnectActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiConnectActivity_ViewBinding(final WifiConnectActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.wifiEt = Utils.findRequiredViewAsType(source, R.id.et_wifi, "field 'wifiEt'", EditText.class);
    target.wifiPwdEt = Utils.findRequiredViewAsType(source, R.id.et_wifi_pwd, "field 'wifiPwdEt'", EditText.class);
    // One lookup serves both the field and the click listener for the eye icon. A missing required
    // view throws instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_pwd_visible, "field 'pwdVisibleIv' and method 'onClick'");
    target.pwdVisibleIv = Utils.castView(view, R.id.iv_pwd_visible, "field 'pwdVisibleIv'", ImageView.class);
    view7f090096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view7f0900ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiConnectActivity target = this.target;
    // A second unbind fails at once instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.wifiEt = null;
    target.wifiPwdEt = null;
    target.pwdVisibleIv = null;

    view7f090096.setOnClickListener(null);
    view7f090096 = null;
    view7f0900ba.setOnClickListener(null);
    view7f0900ba = null;
  }
}
