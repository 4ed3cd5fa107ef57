/*
 * Binds the meeting-room screen's six views (back row, drop-down row and label, record link, title
 * bar and fragment container) into the activity's fields. unbind nulls the same six fields. Each
 * id must exist in the layout, or binding fails.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class HuiYiShiActivity$$ViewBinder<T extends HuiYiShiActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is fetched by id with findRequiredView and then cast to the field's type. The quoted
   * description names the field if the lookup or the cast fails.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.ll_back, "field 'llBack'");
    target.llBack = (LinearLayout) finder.castView(view, R.id.ll_back, "field 'llBack'");
    view = (View) finder.findRequiredView(source, R.id.ll_spinner, "field 'll_spinner'");
    target.ll_spinner = (LinearLayout) finder.castView(view, R.id.ll_spinner, "field 'll_spinner'");
    view = (View) finder.findRequiredView(source, R.id.tv_yuyuejilu, "field 'tvYuyuejilu'");
    target.tvYuyuejilu = (TextView) finder.castView(view, R.id.tv_yuyuejilu, "field 'tvYuyuejilu'");
    view = (View) finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = (LinearLayout) finder.castView(view, R.id.ll_title, "field 'llTitle'");
    view = (View) finder.findRequiredView(source, R.id.fl_container, "field 'flContainer'");
    target.flContainer = (FrameLayout) finder.castView(view, R.id.fl_container, "field 'flContainer'");
    view = (View) finder.findRequiredView(source, R.id.tv_spinner, "field 'tvSpinner'");
    target.tvSpinner = (TextView) finder.castView(view, R.id.tv_spinner, "field 'tvSpinner'");
  }

  /**
   * Nulls every field set in bind, so the activity drops its view references.
   */
  @Override
  public void unbind(T target) {
    target.llBack = null;
    target.ll_spinner = null;
    target.tvYuyuejilu = null;
    target.llTitle = null;
    target.flContainer = null;
    target.tvSpinner = null;
  }
}
