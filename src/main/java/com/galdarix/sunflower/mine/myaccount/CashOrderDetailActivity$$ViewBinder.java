/*
 * Binds CashOrderDetailActivity's seven views for ButterKnife and routes taps on the retry text
 * and the delete icon to the same onClick, which tells them apart by view id. Each lookup uses
 * findRequiredView, so a layout without one of these ids fails at bind time instead of leaving a
 * null field. unbind clears every bound field but leaves the two click listeners on their views.
 */
package com.galdarix.sunflower.mine.myaccount;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class CashOrderDetailActivity$$ViewBinder<T extends CashOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.rl_list, "field 'rlList'");
    target.rlList = finder.castView(view, R.id.rl_list, "field 'rlList'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.tv_recash, "field 'tvRecash' and method 'onClick'");
    target.tvRecash = finder.castView(view, R.id.tv_recash, "field 'tvRecash'");
    // Debounced so a quick double tap on the retry text reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'");
    target.tvReason = finder.castView(view, R.id.tv_reason, "field 'tvReason'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    // Same target method as tv_recash; onClick switches on the view id to choose the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // ll_bgview is bound without a listener; onCreate and onClick only toggle its visibility.
    view = finder.findRequiredView(source, R.id.ll_bgview, "field 'llBgview'");
    target.llBgview = finder.castView(view, R.id.ll_bgview, "field 'llBgview'");
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.rlList = null;
    target.tvAmount = null;
    target.tvRecash = null;
    target.tvReason = null;
    target.ivDelete = null;
    target.llBgview = null;
  }
}
