/*
 * Butter Knife binder for MonitorActiviry. bind looks up the two required views in the source and
 * assigns them to the target's applyServe and title fields, and unbind clears both fields back to
 * null.
 */
package com.galdarix.sunflower.Monitor;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

// Generated code from Butter Knife. Do not modify!
public class MonitorActiviry$$ViewBinder<T extends MonitorActiviry> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not found, and the quoted field description appears
    // in that error.
    view = finder.findRequiredView(source, R.id.apply_serve, "field 'applyServe'");
    target.applyServe = finder.castView(view, R.id.apply_serve, "field 'applyServe'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  @Override public void unbind(T target) {
    target.applyServe = null;
    target.title = null;
  }
}
