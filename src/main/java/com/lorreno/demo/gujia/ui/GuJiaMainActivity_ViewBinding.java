/*
 * Binds GuJiaMainActivity's four status text views by id. It attaches a debouncing click listener
 * to each of five clickable views, and all of them forward to the activity's single onClick, which
 * tells them apart by view id. Each clickable view is kept in its own field so unbind can detach
 * its listener. unbind nulls the activity's view fields, releases the target, and throws
 * IllegalStateException if called a second time.
 */
package com.lorreno.demo.gujia.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorreno.demo.R;

public class GuJiaMainActivity_ViewBinding implements Unbinder {
  private GuJiaMainActivity target;

  /**
   * This field and the four below hold, in binding order, iv_left, iv_msg, iv_setinng,
   * btn_open_lock and tv_switch_detail.
   */
  private View view7f080082;

  private View view7f080086;

  private View view7f08008a;

  private View view7f080055;

  private View view7f0801cd;

  @UiThread
  public GuJiaMainActivity_ViewBinding(GuJiaMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuJiaMainActivity_ViewBinding(final GuJiaMainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout or the view is not a TextView, so
    // removing or retyping one of these views fails at bind time rather than on first use.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.currentStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_current_status, "field 'currentStatusTv'", TextView.class);
    target.onlineStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_online_status, "field 'onlineStatusTv'", TextView.class);
    target.batteryPerTv = Utils.findRequiredViewAsType(source, R.id.tv_battery_per, "field 'batteryPerTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view7f080082 = view;
    // DebouncingOnClickListener drops any click that arrives before the main thread has run the
    // reset posted by the previous click, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg, "method 'onClick'");
    view7f080086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setinng, "method 'onClick'");
    view7f08008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open_lock, "method 'onClick'");
    view7f080055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_detail, "method 'onClick'");
    view7f0801cd = view;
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
    GuJiaMainActivity target = this.target;
    // Checking the saved target first makes a repeated unbind fail immediately instead of touching
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.currentStatusTv = null;
    target.onlineStatusTv = null;
    target.batteryPerTv = null;

    // Each stored view loses its listener, so a click after unbind no longer reaches the released
    // activity.
    view7f080082.setOnClickListener(null);
    view7f080082 = null;
    view7f080086.setOnClickListener(null);
    view7f080086 = null;
    view7f08008a.setOnClickListener(null);
    view7f08008a = null;
    view7f080055.setOnClickListener(null);
    view7f080055 = null;
    view7f0801cd.setOnClickListener(null);
    view7f0801cd = null;
  }
}
