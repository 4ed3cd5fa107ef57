/*
 * Connects GoodsListActivity's twelve annotated view fields to the views in its inflated layout.
 * bind runs once per bind call: it looks up each id, casts the view to the field's declared type
 * and stores it in the field. For four of the views it also sends clicks to the single
 * onViewClicked method. unbind clears the same fields again.
 */
package com.galdarix.sunflower.borrowing.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

// Generated code from Butter Knife. Do not modify!
public class GoodsListActivity$$ViewBinder<T extends GoodsListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout that lacks any of these ids makes ButterKnife
   * throw, with the quoted field description in the message. This happens during bind, before the
   * activity's initView code can touch the views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_id_card, "field 'ivIdCard'");
    target.ivIdCard = finder.castView(view, R.id.iv_id_card, "field 'ivIdCard'");
    view = finder.findRequiredView(source, R.id.ll_description, "field 'llDescription'");
    target.llDescription = finder.castView(view, R.id.ll_description, "field 'llDescription'");
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The back button, submit, tv_rules and tv_record all call the same onViewClicked, which
    // switches on the view id to decide what to do. The debouncing listener ignores a rapid second
    // tap, so submit cannot start GoodsBorrowingActivity twice from a double tap.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mineTitleView, "field 'mineTitleView'");
    target.mineTitleView = finder.castView(view, R.id.mineTitleView, "field 'mineTitleView'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    // The description names both the field and the method, because this view is needed for the
    // field and for the click binding.
    view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_rules, "field 'tvRules' and method 'onViewClicked'");
    target.tvRules = finder.castView(view, R.id.tv_rules, "field 'tvRules'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
    target.tvRecord = finder.castView(view, R.id.tv_record, "field 'tvRecord'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
  }

  /**
   * Sets all twelve fields bound above back to null, so the activity stops holding the view tree.
   * Any use of a field after this point gets null.
   */
  @Override public void unbind(T target) {
    target.ivIdCard = null;
    target.llDescription = null;
    target.head = null;
    target.scrollView = null;
    target.ivBack = null;
    target.mineTitleView = null;
    target.recyclerView = null;
    target.tvTips = null;
    target.submit = null;
    target.tvRules = null;
    target.tvRecord = null;
    target.tvNumber = null;
  }
}
