/*
 * Binds PurchaseEvaluationFormActivity's spnProject to the Spinner with id spn_project, raising
 * through the finder when the view is missing. unbind resets the field to null so the spinner is
 * not retained.
 */
package com.galdarix.sunflower.mine.message;

import android.view.View;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class PurchaseEvaluationFormActivity$$ViewBinder<T extends PurchaseEvaluationFormActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spn_project, "field 'spnProject'");
    target.spnProject = finder.castView(view, R.id.spn_project, "field 'spnProject'");
  }

  @Override
  public void unbind(T target) {
    target.spnProject = null;
  }
}
