/*
 * Connects DeviceNetConfigActivity's views. The constructor looks up the toolbar and countdown
 * view by id and sends back-button clicks to onClick through a debouncing listener. unbind clears
 * those fields and the listener. The fields are usable only after construction, and unbind may run
 * once; a second call throws IllegalStateException.
 */
package com.lorreno.demo.gujia.ui;

import android.view.View;
import android.widget.Toolbar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorreno.demo.R;
import com.lorreno.demo.gujia.widget.CountDownView;

public class DeviceNetConfigActivity_ViewBinding implements Unbinder {
  private DeviceNetConfigActivity target;

  /**
   * Holds the back button so unbind can detach its click listener.
   */
  private View view7f080053;

  @UiThread
  public DeviceNetConfigActivity_ViewBinding(DeviceNetConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceNetConfigActivity_ViewBinding(final DeviceNetConfigActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a mismatch fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.countDownView = Utils.findRequiredViewAsType(source, R.id.view_count_down, "field 'countDownView'", CountDownView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view7f080053 = view;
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
    DeviceNetConfigActivity target = this.target;
    // Checking the saved target first makes a repeated unbind fail immediately instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.countDownView = null;

    view7f080053.setOnClickListener(null);
    view7f080053 = null;
  }
}
