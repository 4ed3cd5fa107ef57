/*
 * Connects the title views, the select label and the nested RecyclerView of a package row to
 * OrderFormAdapter.PackageViewHolder when its constructor calls ButterKnife.bind. Each id is
 * required in the inflated layout and cast to its field's type, and unbind nulls all five fields.
 */
package com.galdarix.sunflower.service.order.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class OrderFormAdapter$PackageViewHolder$$ViewBinder<T extends OrderFormAdapter.PackageViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_require, "field 'tvRequire'");
    target.tvRequire = finder.castView(view, R.id.tv_require, "field 'tvRequire'");
    view = finder.findRequiredView(source, R.id.tv_select, "field 'tvSelect'");
    target.tvSelect = finder.castView(view, R.id.tv_select, "field 'tvSelect'");
    // rv_packages becomes the nested list the holder fills with the chosen packages, so it must be
    // a RecyclerView in item_order_form_package.
    view = finder.findRequiredView(source, R.id.rv_packages, "field 'rvPackages'");
    target.rvPackages = finder.castView(view, R.id.rv_packages, "field 'rvPackages'");
  }

  @Override public void unbind(T target) {
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvRequire = null;
    target.tvSelect = null;
    target.rvPackages = null;
  }
}
