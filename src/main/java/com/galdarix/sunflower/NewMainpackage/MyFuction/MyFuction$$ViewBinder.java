/*
 * Connects the four view fields of MyFuction to views in its layout: bind looks each one up by
 * resource id in the given source and assigns it, cast to the field's type, and unbind clears the
 * same four fields.
 */
package com.galdarix.sunflower.NewMainpackage.MyFuction;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class MyFuction$$ViewBinder<T extends com.galdarix.sunflower.NewMainpackage.MyFuction.MyFuction> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView fails when the id is absent from the source, quoting the field description
    // in its message, so a layout without any one of these views stops binding there.
    view = finder.findRequiredView(source, R.id.recycle_grid_top, "field 'recycleGridTop'");
    target.recycleGridTop = finder.castView(view, R.id.recycle_grid_top, "field 'recycleGridTop'");
    view = finder.findRequiredView(source, R.id.recycle_grid_bottom, "field 'recycleGridBottom'");
    target.recycleGridBottom = finder.castView(view, R.id.recycle_grid_bottom, "field 'recycleGridBottom'");
    view = finder.findRequiredView(source, R.id.iv_fanhui, "field 'ivFanhui'");
    target.ivFanhui = finder.castView(view, R.id.iv_fanhui, "field 'ivFanhui'");
    view = finder.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji'");
    target.tvBianji = finder.castView(view, R.id.tv_bianji, "field 'tvBianji'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to its views once unbinding happens.
    target.recycleGridTop = null;
    target.recycleGridBottom = null;
    target.ivFanhui = null;
    target.tvBianji = null;
  }
}
