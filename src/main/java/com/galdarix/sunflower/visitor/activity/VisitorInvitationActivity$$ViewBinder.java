/*
 * Connects VisitorInvitationActivity's view fields to its layout and sends their clicks to one
 * handler. bind looks up each view by resource id on the given source, casts it to the field's
 * declared type and stores it on the target. Eight of these views also get a click listener that
 * forwards to onViewClicked, which tells them apart by view id. unbind clears every field that
 * bind set, so the two methods must be changed together when a binding is added or removed.
 */
package com.galdarix.sunflower.visitor.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class VisitorInvitationActivity$$ViewBinder<T extends com.galdarix.sunflower.visitor.activity.VisitorInvitationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is a required one, so a layout that lacks any of these ids makes binding fail
   * instead of leaving a field null. The quoted text names the field, and the method where there
   * is one, for that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_visitor_name, "field 'etVisitorName'");
    target.etVisitorName = finder.castView(view, R.id.et_visitor_name, "field 'etVisitorName'");
    view = finder.findRequiredView(source, R.id.tv_visitor_sex, "field 'tvVisitorSex' and method 'onViewClicked'");
    target.tvVisitorSex = finder.castView(view, R.id.tv_visitor_sex, "field 'tvVisitorSex'");
    // The debouncing listener drops clicks that follow one another within the same frame across
    // all such listeners, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Every listener passes the clicked view through unchanged, and onViewClicked chooses
          // its action from view.getId().
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_visitor_number, "field 'tvVisitorNumber' and method 'onViewClicked'");
    target.tvVisitorNumber = finder.castView(view, R.id.tv_visitor_number, "field 'tvVisitorNumber'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_project, "field 'tvProject' and method 'onViewClicked'");
    target.tvProject = finder.castView(view, R.id.tv_project, "field 'tvProject'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason' and method 'onViewClicked'");
    target.tvReason = finder.castView(view, R.id.tv_reason, "field 'tvReason'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.is_drive, "field 'isDrive' and method 'onViewClicked'");
    target.isDrive = finder.castView(view, R.id.is_drive, "field 'isDrive'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_car_name, "field 'etCarName' and method 'onViewClicked'");
    target.etCarName = finder.castView(view, R.id.et_car_name, "field 'etCarName'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // llCarNumber, llContent and keyboardView get no click listener here; the activity only shows
    // or hides them, and it attaches its own touch listener to llContent.
    view = finder.findRequiredView(source, R.id.ll_car_number, "field 'llCarNumber'");
    target.llCarNumber = finder.castView(view, R.id.ll_car_number, "field 'llCarNumber'");
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.keyboard_view, "field 'keyboardView'");
    target.keyboardView = finder.castView(view, R.id.keyboard_view, "field 'keyboardView'");
  }

  /**
   * Clears the twelve references that bind set so the target stops holding its views; any field
   * added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.etVisitorName = null;
    target.tvVisitorSex = null;
    target.tvVisitorNumber = null;
    target.tvProject = null;
    target.tvTime = null;
    target.tvReason = null;
    target.isDrive = null;
    target.etCarName = null;
    target.llCarNumber = null;
    target.btnCommit = null;
    target.llContent = null;
    target.keyboardView = null;
  }
}
