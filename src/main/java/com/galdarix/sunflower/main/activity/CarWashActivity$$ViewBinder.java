/*
 * Connects CarWashActivity's ten view fields to views in its layout and sends clicks on seven of
 * them to the activity's single onViewClicked handler. bind must run after the activity's content
 * view is set, because each lookup is a required one and ButterKnife throws if an id is missing.
 * The description strings only feed that error message. unbind clears the ten field references but
 * leaves the click listeners attached to the views.
 */
package com.galdarix.sunflower.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

public class CarWashActivity$$ViewBinder<T extends com.galdarix.sunflower.main.activity.CarWashActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step looks up a view by id, casts it to the field's type and stores it on the target.
   * Views that also handle clicks get a listener, so the target must already have its
   * onViewClicked method.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.iv_banner, "field 'ivBanner'");
    target.ivBanner = finder.castView(view, R.id.iv_banner, "field 'ivBanner'");
    // The error text names both the field and the method, because this one view serves both the
    // field and the click handler.
    view = finder.findRequiredView(source, R.id.tv_comp, "field 'tvComp' and method 'onViewClicked'");
    target.tvComp = finder.castView(view, R.id.tv_comp, "field 'tvComp'");
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach onViewClicked,
    // which then branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sales, "field 'tvSales' and method 'onViewClicked'");
    target.tvSales = finder.castView(view, R.id.tv_sales, "field 'tvSales'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_eval, "field 'tvEval' and method 'onViewClicked'");
    target.tvEval = finder.castView(view, R.id.tv_eval, "field 'tvEval'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance' and method 'onViewClicked'");
    target.tvDistance = finder.castView(view, R.id.tv_distance, "field 'tvDistance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onViewClicked'");
    target.ivFilter = finder.castView(view, R.id.iv_filter, "field 'ivFilter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llOrder is bound as a field only and gets no click listener, like titleView and ivBanner.
    view = finder.findRequiredView(source, R.id.ll_order, "field 'llOrder'");
    target.llOrder = finder.castView(view, R.id.ll_order, "field 'llOrder'");
    view = finder.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'onViewClicked'");
    target.btnOrder = finder.castView(view, R.id.btn_order, "field 'btnOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only nulls the references so the target no longer holds the views. The listeners set in bind
   * stay on the views.
   */
  @Override public void unbind(T target) {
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
  }
}
