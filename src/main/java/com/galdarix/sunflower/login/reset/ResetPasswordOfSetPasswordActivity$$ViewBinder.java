/*
 * Wires the password-reset form's views into the activity's fields. Each required view is looked
 * up by id in the source and cast to its field's type. The two show-password buttons and the
 * commit text send their clicks to the activity's onViewClicked. bind must run before the activity
 * reads those fields, and unbind clears them again.
 */
package com.galdarix.sunflower.login.reset;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

public class ResetPasswordOfSetPasswordActivity$$ViewBinder<T extends ResetPasswordOfSetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field, so a missing view or one of the wrong type fails
    // with a message that points at it.
    view = (View) finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = (EditText) finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = (View) finder.findRequiredView(source, R.id.ibtn_showpass, "field 'ibtnShowpass' and method 'onViewClicked'");
    target.ibtnShowpass = (ImageButton) finder.castView(view, R.id.ibtn_showpass, "field 'ibtnShowpass'");
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // one quick double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.et_password_again, "field 'etPasswordAgain'");
    target.etPasswordAgain = (EditText) finder.castView(view, R.id.et_password_again, "field 'etPasswordAgain'");
    view = (View) finder.findRequiredView(source, R.id.ibtn_showpass_again, "field 'ibtnShowpassAgain' and method 'onViewClicked'");
    target.ibtnShowpassAgain = (ImageButton) finder.castView(view, R.id.ibtn_showpass_again, "field 'ibtnShowpassAgain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = (TextView) finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the click listeners set in bind stay on the
    // views.
    target.etPassword = null;
    target.ibtnShowpass = null;
    target.etPasswordAgain = null;
    target.ibtnShowpassAgain = null;
    target.tvCommit = null;
  }
}
