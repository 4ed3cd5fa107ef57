/*
 * Binds SnInputActivity's toolbar, serial field and commit button, and sends the button's clicks
 * to onClick through a debouncing listener. unbind clears the three fields and the listener, and
 * throws IllegalStateException on a second call.
 */
package com.lorreno.demo.gujia.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toolbar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorreno.demo.R;

public class SnInputActivity_ViewBinding implements Unbinder {
  private SnInputActivity target;

  private View view7f080057;

  @UiThread
  public SnInputActivity_ViewBinding(SnInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SnInputActivity_ViewBinding(final SnInputActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.snEt = Utils.findRequiredViewAsType(source, R.id.et_sn, "field 'snEt'", EditText.class);
    // One lookup serves both the commitBtn field and the click binding, so the same view is cast
    // for the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'commitBtn' and method 'onClick'");
    // castView throws if the view with id btn_commit is not a Button, so a layout change is
    // reported at bind time.
    target.commitBtn = Utils.castView(view, R.id.btn_commit, "field 'commitBtn'", Button.class);
    view7f080057 = view;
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
    SnInputActivity target = this.target;
    // The saved target is checked first, so a repeated unbind fails immediately instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.snEt = null;
    target.commitBtn = null;

    view7f080057.setOnClickListener(null);
    view7f080057 = null;
  }
}
