/*
 * Wires the views of the single-package selection fragment. bind looks up each required view by
 * its resource id in the source, casts it to the field's type and stores it on the target. unbind
 * clears the same seven fields to null.
 */
package com.galdarix.sunflower.service.order.pack;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class SelectPackageSingleFragment$$ViewBinder<T extends com.galdarix.sunflower.service.order.pack.SelectPackageSingleFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when an id is absent from the source, so
    // every one of these views must exist in the inflated layout; castView reports a wrong view
    // type with the same description.
    view = (View) finder.findRequiredView(source, R.id.rv_type, "field 'rvType'");
    target.rvType = (RecyclerView) finder.castView(view, R.id.rv_type, "field 'rvType'");
    view = (View) finder.findRequiredView(source, R.id.tv_cust_title, "field 'tvCustTitle'");
    target.tvCustTitle = (TextView) finder.castView(view, R.id.tv_cust_title, "field 'tvCustTitle'");
    view = (View) finder.findRequiredView(source, R.id.et_cust_value, "field 'etCustValue'");
    target.etCustValue = (EditText) finder.castView(view, R.id.et_cust_value, "field 'etCustValue'");
    view = (View) finder.findRequiredView(source, R.id.tv_cust_unit, "field 'tvCustUnit'");
    target.tvCustUnit = (TextView) finder.castView(view, R.id.tv_cust_unit, "field 'tvCustUnit'");
    view = (View) finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = (TextView) finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    view = (View) finder.findRequiredView(source, R.id.ll_custom, "field 'llCustom'");
    target.llCustom = (LinearLayout) finder.castView(view, R.id.ll_custom, "field 'llCustom'");
    view = (View) finder.findRequiredView(source, R.id.tv_cust_price, "field 'tvCustPrice'");
    target.tvCustPrice = (TextView) finder.castView(view, R.id.tv_cust_price, "field 'tvCustPrice'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the torn-down view hierarchy be released while the target object
    // lives on; reads of these fields after this point see null.
    target.rvType = null;
    target.tvCustTitle = null;
    target.etCustValue = null;
    target.tvCustUnit = null;
    target.tvTips = null;
    target.llCustom = null;
    target.tvCustPrice = null;
  }
}
