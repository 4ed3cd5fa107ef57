/*
 * Finds each view that MyAccountActivity needs in the inflated layout, casts it into the matching
 * activity field, and wires the click handlers. The cash row and the frozen row both call
 * onViewClicked, which tells them apart by view id. The bank cash button calls onCCBCashClicked.
 * findRequiredView fails when an id is missing, so bind has to run after the activity has set its
 * layout. unbind clears the same seven fields that bind fills.
 */
package com.galdarix.sunflower.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class MyAccountActivity$$ViewBinder<T extends MyAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
    // The same view is both stored in the field and given a click listener, so the listener
    // reaches the activity method through the captured target.
    view = finder.findRequiredView(source, R.id.ll_cash, "field 'llCash' and method 'onViewClicked'");
    target.llCash = finder.castView(view, R.id.ll_cash, "field 'llCash'");
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap opens only
    // one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_income, "field 'tvIncome'");
    target.tvIncome = finder.castView(view, R.id.tv_income, "field 'tvIncome'");
    // The layout id tv_predepoit feeds the field tvcashamount; the message text names the field,
    // not the id.
    view = finder.findRequiredView(source, R.id.tv_predepoit, "field 'tvcashamount'");
    target.tvcashamount = finder.castView(view, R.id.tv_predepoit, "field 'tvcashamount'");
    view = finder.findRequiredView(source, R.id.tv_freeze, "field 'tvFreeze'");
    target.tvFreeze = finder.castView(view, R.id.tv_freeze, "field 'tvFreeze'");
    view = finder.findRequiredView(source, R.id.ll_freeze, "field 'llFreeze' and method 'onViewClicked'");
    target.llFreeze = finder.castView(view, R.id.ll_freeze, "field 'llFreeze'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_ccb_cash, "field 'btnCcbCash' and method 'onCCBCashClicked'");
    target.btnCcbCash = finder.castView(view, R.id.btn_ccb_cash, "field 'btnCcbCash'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCCBCashClicked();
      }
    });
  }

  /**
   * Nulls every field bind set, so the activity stops holding the views.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.llCash = null;
    target.tvIncome = null;
    target.tvcashamount = null;
    target.tvFreeze = null;
    target.llFreeze = null;
    target.btnCcbCash = null;
  }
}
