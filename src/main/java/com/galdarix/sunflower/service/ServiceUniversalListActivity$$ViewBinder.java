/*
 * Binds the views of the service list screen to its activity's fields and routes their clicks to
 * it. bind finds each view by id in source, casts it to the field's type and stores it on target.
 * Seven of the twelve views also get a debounced listener that calls target.onViewClicked, which
 * tells them apart by view id. unbind sets all twelve fields back to null, so bind must run again
 * before they are used.
 */
package com.galdarix.sunflower.service;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class ServiceUniversalListActivity$$ViewBinder<T extends com.galdarix.sunflower.service.ServiceUniversalListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the layout has no view with this
    // id, and castView fails the same way when the view has another type; the quoted text only
    // feeds those messages.
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = (MineTitleView) finder.castView(view, R.id.titleView, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.iv_banner, "field 'ivBanner'");
    target.ivBanner = (ImageView) finder.castView(view, R.id.iv_banner, "field 'ivBanner'");
    view = finder.findRequiredView(source, R.id.tv_comp, "field 'tvComp' and method 'onViewClicked'");
    target.tvComp = (TextView) finder.castView(view, R.id.tv_comp, "field 'tvComp'");
    // A debouncing listener ignores a click that comes in before the previous one has been
    // handled, so a quick double tap starts one action rather than two. The same listener shape
    // repeats for each clickable view below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
    target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sales, "field 'tvSales' and method 'onViewClicked'");
    target.tvSales = (TextView) finder.castView(view, R.id.tv_sales, "field 'tvSales'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_eval, "field 'tvEval' and method 'onViewClicked'");
    target.tvEval = (TextView) finder.castView(view, R.id.tv_eval, "field 'tvEval'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance' and method 'onViewClicked'");
    target.tvDistance = (TextView) finder.castView(view, R.id.tv_distance, "field 'tvDistance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onViewClicked'");
    target.ivFilter = (ImageView) finder.castView(view, R.id.iv_filter, "field 'ivFilter'");
    // The activity sets its own click listener on this view after bind returns, and that listener
    // replaces this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // llOrder, tbMatron and rvSecondType get no listener here; the activity sets them up itself.
    view = finder.findRequiredView(source, R.id.ll_order, "field 'llOrder'");
    target.llOrder = (LinearLayout) finder.castView(view, R.id.ll_order, "field 'llOrder'");
    view = finder.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'onViewClicked'");
    target.btnOrder = (Button) finder.castView(view, R.id.btn_order, "field 'btnOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tb_matron, "field 'tbMatron'");
    target.tbMatron = (TabLayout) finder.castView(view, R.id.tb_matron, "field 'tbMatron'");
    view = finder.findRequiredView(source, R.id.rv_second_type, "field 'rvSecondType'");
    target.rvSecondType = (RecyclerView) finder.castView(view, R.id.rv_second_type, "field 'rvSecondType'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay on the views and still hold target.
    target.titleView = null;
    target.ivBanner = null;
    target.tvComp = null;
    target.tvPrice = null;
    target.tvSales = null;
    target.tvEval = null;
    target.tvDistance = null;
    target.ivFilter = null;
    target.llOrder = null;
    target.btnOrder = null;
    target.tbMatron = null;
    target.rvSecondType = null;
  }
}
