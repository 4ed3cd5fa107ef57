/*
 * Connects EvaluationActivity to its layout. bind finds each required view by id and stores it in
 * the target's fields. It also attaches click handlers that pass the anonymity checkbox and the
 * commit button to target.onClick. unbind clears the seven fields. The handlers are
 * DebouncingOnClickListener, so a click that arrives before the main thread has run its next
 * posted task is dropped. This keeps a double tap from submitting twice.
 */
package com.galdarix.sunflower.mine.myorder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.apply.view.CustomGridView;

public class EvaluationActivity$$ViewBinder<T extends com.galdarix.sunflower.mine.myorder.EvaluationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_body, "field 'etBody'");
    target.etBody = finder.castView(view, R.id.et_body, "field 'etBody'");
    view = finder.findRequiredView(source, R.id.customGridView, "field 'customGridView'");
    target.customGridView = finder.castView(view, R.id.customGridView, "field 'customGridView'");
    view = finder.findRequiredView(source, R.id.rb_desccredit, "field 'rbDesccredit'");
    target.rbDesccredit = finder.castView(view, R.id.rb_desccredit, "field 'rbDesccredit'");
    view = finder.findRequiredView(source, R.id.rb_servicecredit, "field 'rbServicecredit'");
    target.rbServicecredit = finder.castView(view, R.id.rb_servicecredit, "field 'rbServicecredit'");
    view = finder.findRequiredView(source, R.id.rb_deliverycredit, "field 'rbDeliverycredit'");
    target.rbDeliverycredit = finder.castView(view, R.id.rb_deliverycredit, "field 'rbDeliverycredit'");
    view = finder.findRequiredView(source, R.id.rb_score, "field 'rbScore'");
    target.rbScore = finder.castView(view, R.id.rb_score, "field 'rbScore'");
    // tv_anony is looked up once and used twice: it fills tvAmount and gets the click listener
    // below, which is why its description names both.
    view = finder.findRequiredView(source, R.id.tv_anony, "field 'tvAmount' and method 'onClick'");
    target.tvAmount = finder.castView(view, R.id.tv_anony, "field 'tvAmount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // btn_commit has no field. The view is required only so that its clicks reach onClick, which
    // tells the two views apart by id.
    view = finder.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The click listeners stay attached to the views. Only the field references are cleared here.
    target.etBody = null;
    target.customGridView = null;
    target.rbDesccredit = null;
    target.rbServicecredit = null;
    target.rbDeliverycredit = null;
    target.rbScore = null;
    target.tvAmount = null;
  }
}
