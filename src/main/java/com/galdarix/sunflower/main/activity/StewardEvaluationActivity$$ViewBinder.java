/*
 * Looks each view up by id under source, casts the views the activity keeps into target's fields,
 * and routes clicks on ten views to target.onViewClicked through debouncing listeners. bind must
 * run before any of those fields is read, and unbind nulls the seven fields again. The three
 * rating buttons are both fields and click sources, the RadioGroup is a field only, and the
 * remaining text views and the submit button get only a listener.
 */
package com.galdarix.sunflower.main.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.donkingliang.labels.LabelsView;
import com.galdarix.sunflower.R;

/**
 * T is bounded by StewardEvaluationActivity so bind can assign its package-visible view fields and
 * call its onViewClicked directly.
 */
public class StewardEvaluationActivity$$ViewBinder<T extends com.galdarix.sunflower.main.activity.StewardEvaluationActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each step reuses the single view local: look a view up in source, cast it into the matching
   * field when there is one, and attach a click listener when the target handles clicks on it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error carrying the quoted description when the id is absent
    // from the layout, so a missing view shows up at bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.rv_steward_list, "field 'rvStewardList'");
    target.rvStewardList = finder.castView(view, R.id.rv_steward_list, "field 'rvStewardList'");
    view = finder.findRequiredView(source, R.id.labels, "field 'labels'");
    target.labels = finder.castView(view, R.id.labels, "field 'labels'");
    view = finder.findRequiredView(source, R.id.et_description, "field 'etDescription'");
    target.etDescription = finder.castView(view, R.id.et_description, "field 'etDescription'");
    // Clicks on the rating buttons also reach onViewClicked, while the rating itself is set by the
    // RadioGroup listener in the activity.
    view = finder.findRequiredView(source, R.id.rb_satisfied, "field 'rbSatisfied' and method 'onViewClicked'");
    target.rbSatisfied = finder.castView(view, R.id.rb_satisfied, "field 'rbSatisfied'");
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rb_more_satisfied, "field 'rbMoreSatisfied' and method 'onViewClicked'");
    target.rbMoreSatisfied = finder.castView(view, R.id.rb_more_satisfied, "field 'rbMoreSatisfied'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rb_dissatisfied, "field 'rbDissatisfied' and method 'onViewClicked'");
    target.rbDissatisfied = finder.castView(view, R.id.rb_dissatisfied, "field 'rbDissatisfied'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.RadioGroup, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.RadioGroup, "field 'mRadioGroup'");
    // From here on views get a click listener but no field, since the activity keeps no reference
    // to them.
    view = finder.findRequiredView(source, R.id.tv_mobile_number, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_consultation, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_praise, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_complaint, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_chat_record, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_call, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Only the seven fields are nulled; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.rvStewardList = null;
    target.labels = null;
    target.etDescription = null;
    target.rbSatisfied = null;
    target.rbMoreSatisfied = null;
    target.rbDissatisfied = null;
    target.mRadioGroup = null;
  }
}
