/*
 * Binds the eight views of one withdrawal-record row to CashOrderAdapter.ViewHolder fields and
 * clears them on unbind. Each id is required and cast to its field's type, so the row layout must
 * contain them all.
 */
package com.galdarix.sunflower.mine.myaccount.model;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class CashOrderAdapter$ViewHolder$$ViewBinder<T extends CashOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The tvAmount field is bound to the tv_storename view, matching the ViewHolder's annotation;
    // the adapter writes the withdrawal amount into it.
    view = finder.findRequiredView(source, R.id.tv_storename, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_storename, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.tv_datetime, "field 'tvDatetime'");
    target.tvDatetime = finder.castView(view, R.id.tv_datetime, "field 'tvDatetime'");
    view = finder.findRequiredView(source, R.id.tv_orderid, "field 'tvOrderid'");
    target.tvOrderid = finder.castView(view, R.id.tv_orderid, "field 'tvOrderid'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_datetimename, "field 'tvDatetimename'");
    target.tvDatetimename = finder.castView(view, R.id.tv_datetimename, "field 'tvDatetimename'");
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'");
    target.tvReason = finder.castView(view, R.id.tv_reason, "field 'tvReason'");
    // ll_reason is a LinearLayout that the adapter shows only for failed records.
    view = finder.findRequiredView(source, R.id.ll_reason, "field 'llReason'");
    target.llReason = finder.castView(view, R.id.ll_reason, "field 'llReason'");
    view = finder.findRequiredView(source, R.id.tv_orderidname, "field 'tvOrderidname'");
    target.tvOrderidname = finder.castView(view, R.id.tv_orderidname, "field 'tvOrderidname'");
  }

  /**
   * Clears the same eight fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.tvAmount = null;
    target.tvDatetime = null;
    target.tvOrderid = null;
    target.tvState = null;
    target.tvDatetimename = null;
    target.tvReason = null;
    target.llReason = null;
    target.tvOrderidname = null;
  }
}
