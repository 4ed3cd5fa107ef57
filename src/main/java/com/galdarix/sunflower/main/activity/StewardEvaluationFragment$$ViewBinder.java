/*
 * Binds the evaluation fragment's layout to its fields and its click handler. bind finds each
 * required view by id in the source. It casts the views kept as fields to their declared widget
 * types, and it gives the three rating buttons and seven action views a debouncing listener that
 * forwards to target.onViewClicked. unbind clears only the eight field references; the listeners
 * stay on the views. bind must run before the fragment reads any of these fields.
 */
package com.galdarix.sunflower.main.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.donkingliang.labels.LabelsView;
import com.galdarix.sunflower.R;

public class StewardEvaluationFragment$$ViewBinder<T extends com.galdarix.sunflower.main.activity.StewardEvaluationFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; each findRequiredView call overwrites it before the cast or
    // listener setup that follows.
    View view;
    // findRequiredView throws if the id is absent from the inflated layout, so every id bound here
    // must exist in that layout; the description string names the field in the error.
    view = (View) finder.findRequiredView(source, R.id.rv_steward_list, "field 'rvStewardList'");
    target.rvStewardList = (RecyclerView) finder.castView(view, R.id.rv_steward_list, "field 'rvStewardList'");
    view = (View) finder.findRequiredView(source, R.id.labels, "field 'labels'");
    target.labels = (LabelsView) finder.castView(view, R.id.labels, "field 'labels'");
    view = (View) finder.findRequiredView(source, R.id.et_description, "field 'etDescription'");
    target.etDescription = (EditText) finder.castView(view, R.id.et_description, "field 'etDescription'");
    // The rating buttons are both stored as fields and given a click listener, so the description
    // names both uses for the error message.
    view = (View) finder.findRequiredView(source, R.id.rb_satisfied, "field 'rbSatisfied' and method 'onViewClicked'");
    target.rbSatisfied = (RadioButton) finder.castView(view, R.id.rb_satisfied, "field 'rbSatisfied'");
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on the main
    // thread, so a rapid double tap reaches onViewClicked once. The shared handler tells the views
    // apart by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rb_more_satisfied, "field 'rbMoreSatisfied' and method 'onViewClicked'");
    target.rbMoreSatisfied = (RadioButton) finder.castView(view, R.id.rb_more_satisfied, "field 'rbMoreSatisfied'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rb_dissatisfied, "field 'rbDissatisfied' and method 'onViewClicked'");
    target.rbDissatisfied = (RadioButton) finder.castView(view, R.id.rb_dissatisfied, "field 'rbDissatisfied'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The group's id in the layout is literally RadioGroup; its checked-change listener is set by
    // the fragment's initData, not here.
    view = (View) finder.findRequiredView(source, R.id.RadioGroup, "field 'mRadioGroup'");
    target.mRadioGroup = (RadioGroup) finder.castView(view, R.id.RadioGroup, "field 'mRadioGroup'");
    view = (View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    // The action views only get listeners and are never stored in fields, so unbind has nothing to
    // clear for them.
    view = (View) finder.findRequiredView(source, R.id.tv_mobile_number, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_consultation, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_praise, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_complaint, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_chat_record, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_call, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the field references after the fragment's view is destroyed. The fragment's network
   * callbacks test rvStewardList, labels and swipeRefreshLayout for null to detect this state and
   * skip UI work.
   */
  @Override
  public void unbind(T target) {
    target.rvStewardList = null;
    target.labels = null;
    target.etDescription = null;
    target.rbSatisfied = null;
    target.rbMoreSatisfied = null;
    target.rbDissatisfied = null;
    target.mRadioGroup = null;
    target.swipeRefreshLayout = null;
  }
}
