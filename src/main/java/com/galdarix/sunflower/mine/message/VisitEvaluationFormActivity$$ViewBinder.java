/*
 * Generated ButterKnife binder: bind looks up the required spn_project view in source, casts it to
 * the activity's field type and stores it in spnProject, and unbind sets that field back to null.
 */
package com.galdarix.sunflower.mine.message;

import android.view.View;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class VisitEvaluationFormActivity$$ViewBinder<T extends com.galdarix.sunflower.mine.message.VisitEvaluationFormActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spn_project, "field 'spnProject'");
    target.spnProject = finder.castView(view, R.id.spn_project, "field 'spnProject'");
  }

  @Override
  public void unbind(T target) {
    target.spnProject = null;
  }
}
