/*
 * Connects a MineFragment to the views of its inflated layout. bind looks up each required view by
 * id in the source and stores it in the matching fragment field, and for eight of those ids it
 * also attaches a click listener that forwards to the fragment's onViewClicked. unbind clears the
 * same fields, so callbacks that run after it see null references. bind has to run before any
 * bound field is read, and unbind only once the fragment no longer needs its views.
 */
package com.galdarix.sunflower.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs through the ids one after another and overwrites the shared local view for each, so each
   * listener captures only the target and never a view reference.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is what the failure message names if this id is missing from the
    // layout, so every one of these views must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    // castView converts the found view to the field's declared type, here a TextView.
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    // The debouncing listener drops a repeat click that arrives before the previous click's
    // handling has been reset, and then delegates to the fragment's shared switch on view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The listener set here is later replaced when MineFragment.onclick calls setOnClickListener
    // on the same button, so taps on it do not reach onViewClicked.
    view = finder.findRequiredView(source, R.id.ibtn_switch, "field 'ibtnSwitch' and method 'onViewClicked'");
    target.ibtnSwitch = finder.castView(view, R.id.ibtn_switch, "field 'ibtnSwitch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_auth, "field 'ivAuth' and method 'onViewClicked'");
    target.ivAuth = finder.castView(view, R.id.iv_auth, "field 'ivAuth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here some ids only fill a field and get no listener, because onViewClicked has no
    // branch for them.
    view = finder.findRequiredView(source, R.id.ll_server, "field 'llServer'");
    target.llServer = finder.castView(view, R.id.ll_server, "field 'llServer'");
    view = finder.findRequiredView(source, R.id.iv_head_back, "field 'ivHeadBack'");
    target.ivHeadBack = finder.castView(view, R.id.iv_head_back, "field 'ivHeadBack'");
    view = finder.findRequiredView(source, R.id.tv_manager, "field 'tvManager' and method 'onViewClicked'");
    target.tvManager = finder.castView(view, R.id.tv_manager, "field 'tvManager'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vManager and vOrder are declared as plain View, so the found view is assigned without a
    // cast.
    view = finder.findRequiredView(source, R.id.view_line_manager, "field 'vManager'");
    target.vManager = view;
    view = finder.findRequiredView(source, R.id.view_line_order, "field 'vOrder'");
    target.vOrder = view;
    view = finder.findRequiredView(source, R.id.fl_container, "field 'flContainer'");
    target.flContainer = finder.castView(view, R.id.fl_container, "field 'flContainer'");
    view = finder.findRequiredView(source, R.id.tv_haoping, "field 'tvHaoping'");
    target.tvHaoping = finder.castView(view, R.id.tv_haoping, "field 'tvHaoping'");
    view = finder.findRequiredView(source, R.id.tv_jiedan, "field 'tvJiedan'");
    target.tvJiedan = finder.castView(view, R.id.tv_jiedan, "field 'tvJiedan'");
    view = finder.findRequiredView(source, R.id.ll_haoping, "field 'llHaoping' and method 'onViewClicked'");
    target.llHaoping = finder.castView(view, R.id.ll_haoping, "field 'llHaoping'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    // The field is named state although the id is tv_state; taps on it toggle the work state in
    // the fragment.
    view = finder.findRequiredView(source, R.id.tv_state, "field 'state' and method 'onViewClicked'");
    target.state = finder.castView(view, R.id.tv_state, "field 'state'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_servermenu, "field 'flServermenu'");
    target.flServermenu = finder.castView(view, R.id.fl_servermenu, "field 'flServermenu'");
    view = finder.findRequiredView(source, R.id.fl_minemenu, "field 'flMinemenu'");
    target.flMinemenu = finder.castView(view, R.id.fl_minemenu, "field 'flMinemenu'");
    view = finder.findRequiredView(source, R.id.rv_shanghu, "field 'rvShangHu'");
    target.rvShangHu = finder.castView(view, R.id.rv_shanghu, "field 'rvShangHu'");
    view = finder.findRequiredView(source, R.id.edittext, "field 'medittext'");
    target.medittext = finder.castView(view, R.id.edittext, "field 'medittext'");
    view = finder.findRequiredView(source, R.id.nescroll, "field 'nescroll'");
    target.nescroll = finder.castView(view, R.id.nescroll, "field 'nescroll'");
  }

  /**
   * Nulls every field that bind filled, 21 in all; the fragment's async callbacks test fields such
   * as swipeRefreshLayout or flMinemenu for null to detect that this has happened.
   */
  @Override public void unbind(T target) {
    target.btnLogin = null;
    target.ibtnSwitch = null;
    target.ivAuth = null;
    target.ivHead = null;
    target.llServer = null;
    target.ivHeadBack = null;
    target.tvManager = null;
    target.tvOrder = null;
    target.vManager = null;
    target.vOrder = null;
    target.flContainer = null;
    target.tvHaoping = null;
    target.tvJiedan = null;
    target.llHaoping = null;
    target.swipeRefreshLayout = null;
    target.state = null;
    target.flServermenu = null;
    target.flMinemenu = null;
    target.rvShangHu = null;
    target.medittext = null;
    target.nescroll = null;
  }
}
