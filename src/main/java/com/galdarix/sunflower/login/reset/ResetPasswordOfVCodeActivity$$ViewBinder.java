/*
 * Connects the verification-code screen: the code input view and the resend text are found by id
 * and cast into the activity's fields. Clicks on the resend text call the activity's no-argument
 * onViewClicked through a debouncing listener. unbind clears both fields again.
 */
package com.galdarix.sunflower.login.reset;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

public class ResetPasswordOfVCodeActivity$$ViewBinder<T extends ResetPasswordOfVCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.icv, "field 'icv'");
    target.icv = (VerificationCodeView) finder.castView(view, R.id.icv, "field 'icv'");
    view = (View) finder.findRequiredView(source, R.id.tv_vcode, "field 'tvVcode' and method 'onViewClicked'");
    target.tvVcode = (TextView) finder.castView(view, R.id.tv_vcode, "field 'tvVcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.icv = null;
    target.tvVcode = null;
  }
}
