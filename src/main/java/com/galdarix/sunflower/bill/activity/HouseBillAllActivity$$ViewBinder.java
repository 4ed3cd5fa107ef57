/*
 * Binds the four views of HouseBillAllActivity and wires its clicks. bind looks up each required
 * view by id, casts it into the matching field, and attaches debounced click listeners to the
 * house label and the pay button, which both forward to onViewClicked. unbind clears the fields
 * again.
 */
package com.galdarix.sunflower.bill.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class HouseBillAllActivity$$ViewBinder<T extends HouseBillAllActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
    // A required lookup fails when the id is not in the layout, and the description string names
    // the field and method that needed the view.
    view = finder.findRequiredView(source, R.id.tv_house_list, "field 'tvHouseList' and method 'onViewClicked'");
    target.tvHouseList = finder.castView(view, R.id.tv_house_list, "field 'tvHouseList'");
    // The house label and the pay button share the same onViewClicked handler, which tells the two
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = finder.castView(view, R.id.btn_pay, "field 'btnPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are dropped here, so the target no longer points at the views; the
   * listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.tvHouseList = null;
    target.recyclerView = null;
    target.btnPay = null;
  }
}
