/*
 * Wires the verification-code dialog's views into its fields and sends taps on the code image,
 * cancel button and OK button to the dialog's single onViewClicked handler. Every lookup is
 * required, so bind must run on a view tree that holds all five ids. unbind clears the same fields
 * once the dialog's view is gone.
 */
package com.galdarix.sunflower.common;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

public class VCodeDialog$$ViewBinder<T extends VCodeDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_vcode, "field 'etVcode'");
    target.etVcode = finder.castView(view, R.id.et_vcode, "field 'etVcode'");
    view = finder.findRequiredView(source, R.id.iv_vcode, "field 'ivVcode' and method 'onViewClicked'");
    target.ivVcode = finder.castView(view, R.id.iv_vcode, "field 'ivVcode'");
    // The debouncing listener filters out clicks that follow one another too quickly, so a double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
  }

  /**
   * Clearing the fields lets the destroyed view tree be released; any later use of these fields
   * throws a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.etVcode = null;
    target.ivVcode = null;
    target.btnCancel = null;
    target.btnOk = null;
    target.tvTips = null;
  }
}
