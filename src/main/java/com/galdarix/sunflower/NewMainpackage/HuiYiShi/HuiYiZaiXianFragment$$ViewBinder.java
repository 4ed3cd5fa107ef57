/*
 * ButterKnife binder for HuiYiZaiXianFragment. bind finds the two radio buttons and the container
 * by id in the inflated view, casts them into the fragment's fields, and unbind sets them back to
 * null.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class HuiYiZaiXianFragment$$ViewBinder<T extends com.galdarix.sunflower.NewMainpackage.HuiYiShi.HuiYiZaiXianFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the field in the message, if the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.rb_a, "field 'rbA'");
    target.rbA = finder.castView(view, R.id.rb_a, "field 'rbA'");
    view = finder.findRequiredView(source, R.id.rb_b, "field 'rbB'");
    target.rbB = finder.castView(view, R.id.rb_b, "field 'rbB'");
    view = finder.findRequiredView(source, R.id.fl_container, "field 'flContainer'");
    target.flContainer = finder.castView(view, R.id.fl_container, "field 'flContainer'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the fragment drop its view references once its view is destroyed.
    target.rbA = null;
    target.rbB = null;
    target.flContainer = null;
  }
}
