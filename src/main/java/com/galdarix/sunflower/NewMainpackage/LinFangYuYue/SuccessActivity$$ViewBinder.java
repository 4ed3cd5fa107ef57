/*
 * Copies the title bar, the two text views and the status image that SuccessActivity declares with
 * @Bind out of the inflated layout, and clears them on unbind.
 */
package com.galdarix.sunflower.NewMainpackage.LinFangYuYue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class SuccessActivity$$ViewBinder<T extends com.galdarix.sunflower.NewMainpackage.LinFangYuYue.SuccessActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes findRequiredView fail with the quoted field description, and castView fails
   * if the view is not of the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_a, "field 'tvA'");
    target.tvA = finder.castView(view, R.id.tv_a, "field 'tvA'");
    view = finder.findRequiredView(source, R.id.tv_b, "field 'tvB'");
    target.tvB = finder.castView(view, R.id.tv_b, "field 'tvB'");
    view = finder.findRequiredView(source, R.id.img_status, "field 'img_status'");
    target.img_status = finder.castView(view, R.id.img_status, "field 'img_status'");
  }

  /**
   * Nulling the fields drops the activity's references to the views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.tvA = null;
    target.tvB = null;
    target.img_status = null;
  }
}
