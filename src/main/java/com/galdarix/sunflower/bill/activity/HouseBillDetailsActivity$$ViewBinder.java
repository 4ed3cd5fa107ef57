/*
 * Connects HouseBillDetailsActivity's six view fields to the inflated layout and sends clicks on
 * the house label and the date row to its onViewClicked. bind looks up each id through the Finder,
 * casts the view into the target field and attaches a listener to the two clickable views. unbind
 * clears the same six fields, so the activity no longer holds the views.
 */
package com.galdarix.sunflower.bill.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

public class HouseBillDetailsActivity$$ViewBinder<T extends HouseBillDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent. The View it returns
    // is both stored in the field and given the listener, so the field and the click target are
    // the same view.
    view = finder.findRequiredView(source, R.id.tv_house_list, "field 'tvHouseList' and method 'onViewClicked'");
    target.tvHouseList = finder.castView(view, R.id.tv_house_list, "field 'tvHouseList'");
    // DebouncingOnClickListener suppresses rapid repeat taps before forwarding the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bill_date, "field 'llBillDate' and method 'onViewClicked'");
    target.llBillDate = finder.castView(view, R.id.ll_bill_date, "field 'llBillDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The remaining four views get no listener here; the activity attaches the pay button's
    // handler itself in onclick().
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay'");
    target.btnPay = finder.castView(view, R.id.btn_pay, "field 'btnPay'");
  }

  @Override
  public void unbind(T target) {
    target.tvHouseList = null;
    target.llBillDate = null;
    target.tvDate = null;
    target.recyclerView = null;
    target.tvAmount = null;
    target.btnPay = null;
  }
}
