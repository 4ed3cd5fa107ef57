/*
 * Binds RunErrandActivity's views so the activity can use them after it calls ButterKnife.bind.
 * bind looks up each required view in source by id through the Finder, casts it to the field's
 * type and stores it in the activity's matching field. For the address rows, the class label, the
 * order button and the agreement text it also attaches a click listener that calls back into the
 * activity. unbind clears the same fields.
 */
package com.galdarix.sunflower.run;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

/**
 * Writes straight into the activity's package-private fields, which works because both classes
 * share one package; T lets the same binder serve subclasses of the activity.
 */
public class RunErrandActivity$$ViewBinder<T extends RunErrandActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, so each assignment must read view before
    // the next findRequiredView replaces it.
    View view;
    // findRequiredView fails when the id is absent from source, and uses the quoted description in
    // the error, so a layout without any of these ids cannot be bound at all.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.rb_send, "field 'rbSend'");
    target.rbSend = finder.castView(view, R.id.rb_send, "field 'rbSend'");
    view = finder.findRequiredView(source, R.id.rb_queue, "field 'rbQueue'");
    target.rbQueue = finder.castView(view, R.id.rb_queue, "field 'rbQueue'");
    view = finder.findRequiredView(source, R.id.rb_buy, "field 'rbBuy'");
    target.rbBuy = finder.castView(view, R.id.rb_buy, "field 'rbBuy'");
    view = finder.findRequiredView(source, R.id.rg_mode, "field 'rgMode'");
    target.rgMode = finder.castView(view, R.id.rg_mode, "field 'rgMode'");
    view = finder.findRequiredView(source, R.id.banner_act, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner_act, "field 'banner'");
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    // The description names both the field and the method because this view is stored and also
    // given a click listener.
    view = finder.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'onViewClicked'");
    target.btnOrder = finder.castView(view, R.id.btn_order, "field 'btnOrder'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener drops rapid repeat clicks before doClick runs, so one tap on
        // the order button starts a single order flow.
        @Override
        public void doClick(View p0) {
          // Passes the clicked view to the one-argument onViewClicked, which switches on its id to
          // choose the action.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
    target.tvDistance = finder.castView(view, R.id.tv_distance, "field 'tvDistance'");
    view = finder.findRequiredView(source, R.id.tv_class, "field 'tvClass' and method 'onViewClicked'");
    target.tvClass = finder.castView(view, R.id.tv_class, "field 'tvClass'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The class label calls the no-argument overload, which opens the item-type popup,
          // unlike the other listeners here that pass the view.
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.np_wieght, "field 'npWeight'");
    target.npWeight = finder.castView(view, R.id.np_wieght, "field 'npWeight'");
    view = finder.findRequiredView(source, R.id.dp_pick_date, "field 'dpPickDate'");
    target.dpPickDate = finder.castView(view, R.id.dp_pick_date, "field 'dpPickDate'");
    view = finder.findRequiredView(source, R.id.dp_time, "field 'dpTime'");
    target.dpTime = finder.castView(view, R.id.dp_time, "field 'dpTime'");
    view = finder.findRequiredView(source, R.id.np_tips, "field 'npTips'");
    target.npTips = finder.castView(view, R.id.np_tips, "field 'npTips'");
    view = finder.findRequiredView(source, R.id.et_desc, "field 'etDesc'");
    target.etDesc = finder.castView(view, R.id.et_desc, "field 'etDesc'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.imageSelector, "field 'imageSelector'");
    target.imageSelector = finder.castView(view, R.id.imageSelector, "field 'imageSelector'");
    view = finder.findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement'");
    target.cbAgreement = finder.castView(view, R.id.cb_agreement, "field 'cbAgreement'");
    view = finder.findRequiredView(source, R.id.tv_from_contact, "field 'tvFromContact'");
    target.tvFromContact = finder.castView(view, R.id.tv_from_contact, "field 'tvFromContact'");
    view = finder.findRequiredView(source, R.id.tv_from_phone, "field 'tvFromPhone'");
    target.tvFromPhone = finder.castView(view, R.id.tv_from_phone, "field 'tvFromPhone'");
    view = finder.findRequiredView(source, R.id.tv_from_address, "field 'tvFromAddress'");
    target.tvFromAddress = finder.castView(view, R.id.tv_from_address, "field 'tvFromAddress'");
    view = finder.findRequiredView(source, R.id.ll_from_address, "field 'llFromAddress' and method 'onViewClicked'");
    target.llFromAddress = finder.castView(view, R.id.ll_from_address, "field 'llFromAddress'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_to_contact, "field 'tvToContact'");
    target.tvToContact = finder.castView(view, R.id.tv_to_contact, "field 'tvToContact'");
    view = finder.findRequiredView(source, R.id.tv_to_phone, "field 'tvToPhone'");
    target.tvToPhone = finder.castView(view, R.id.tv_to_phone, "field 'tvToPhone'");
    view = finder.findRequiredView(source, R.id.tv_to_address, "field 'tvToAddress'");
    target.tvToAddress = finder.castView(view, R.id.tv_to_address, "field 'tvToAddress'");
    view = finder.findRequiredView(source, R.id.ll_to_address, "field 'llToAddress' and method 'onViewClicked'");
    target.llToAddress = finder.castView(view, R.id.ll_to_address, "field 'llToAddress'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // The agreement text has no field, so only a listener is attached and the found view is never
    // cast.
    view = finder.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay on the views, which still
    // hold the target.
    target.scrollView = null;
    target.rbSend = null;
    target.rbQueue = null;
    target.rbBuy = null;
    target.rgMode = null;
    target.banner = null;
    target.titleView = null;
    target.tvPrice = null;
    target.btnOrder = null;
    target.tvDistance = null;
    target.tvClass = null;
    target.npWeight = null;
    target.dpPickDate = null;
    target.dpTime = null;
    target.npTips = null;
    target.etDesc = null;
    target.tvDesc = null;
    target.imageSelector = null;
    target.cbAgreement = null;
    target.tvFromContact = null;
    target.tvFromPhone = null;
    target.tvFromAddress = null;
    target.llFromAddress = null;
    target.tvToContact = null;
    target.tvToPhone = null;
    target.tvToAddress = null;
    target.llToAddress = null;
  }
}
