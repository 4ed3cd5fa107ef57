/*
 * Wires every view field of a RepairEvaluateActivity to its view in the layout and clears the
 * fields again afterwards. bind finds each id in the source with findRequiredView, casts the view
 * to the field's type with castView and stores it on the target. The commit button also gets a
 * debounced click listener that calls the target's onClick. unbind sets the same sixteen fields
 * back to null so the activity no longer holds its views.
 */
package com.galdarix.sunflower.owner.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

/**
 * Binder for the activity or any subclass of it. The field names it assigns must match the
 * activity's package-visible fields exactly, including the spellings rbMoreStisfied and
 * llEvalaute.
 */
public class RepairEvaluateActivity$$ViewBinder<T extends RepairEvaluateActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is done before its cast. If an id is missing from source, Butter Knife's
   * findRequiredView throws, and the quoted description naming the field appears in the exception
   * message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. After the last lookup it holds the commit button,
    // which is why the listener is attached through it.
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.tv_project_classification, "field 'tvProjectClassification'");
    target.tvProjectClassification = finder.castView(view, R.id.tv_project_classification, "field 'tvProjectClassification'");
    view = finder.findRequiredView(source, R.id.tv_owner_name, "field 'tvOwnerName'");
    target.tvOwnerName = finder.castView(view, R.id.tv_owner_name, "field 'tvOwnerName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_commit_time, "field 'tvCommitTime'");
    target.tvCommitTime = finder.castView(view, R.id.tv_commit_time, "field 'tvCommitTime'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.tv_problem_description, "field 'tvProblemDescription'");
    target.tvProblemDescription = finder.castView(view, R.id.tv_problem_description, "field 'tvProblemDescription'");
    view = finder.findRequiredView(source, R.id.rl_apply_image, "field 'rlApplyImage'");
    target.rlApplyImage = finder.castView(view, R.id.rl_apply_image, "field 'rlApplyImage'");
    view = finder.findRequiredView(source, R.id.tv_end_description, "field 'tvEndDescription'");
    target.tvEndDescription = finder.castView(view, R.id.tv_end_description, "field 'tvEndDescription'");
    view = finder.findRequiredView(source, R.id.rl_end_image, "field 'rlEndImage'");
    target.rlEndImage = finder.castView(view, R.id.rl_end_image, "field 'rlEndImage'");
    view = finder.findRequiredView(source, R.id.rb_satisfied, "field 'rbSatisfied'");
    target.rbSatisfied = finder.castView(view, R.id.rb_satisfied, "field 'rbSatisfied'");
    view = finder.findRequiredView(source, R.id.rb_more_satisfied, "field 'rbMoreStisfied'");
    target.rbMoreStisfied = finder.castView(view, R.id.rb_more_satisfied, "field 'rbMoreStisfied'");
    view = finder.findRequiredView(source, R.id.rb_dissatisfied, "field 'rbDissatisfied'");
    target.rbDissatisfied = finder.castView(view, R.id.rb_dissatisfied, "field 'rbDissatisfied'");
    view = finder.findRequiredView(source, R.id.et_coordination_situation, "field 'etCoordinationSituation'");
    target.etCoordinationSituation = finder.castView(view, R.id.et_coordination_situation, "field 'etCoordinationSituation'");
    view = finder.findRequiredView(source, R.id.ll_evaluate, "field 'llEvalaute'");
    target.llEvalaute = finder.castView(view, R.id.ll_evaluate, "field 'llEvalaute'");
    // The description names both the field and the click method, because a missing button breaks
    // both bindings.
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    // The debouncing listener drops taps that arrive while an earlier tap is still being handled.
    // A quick double tap therefore calls onClick once rather than sending two evaluations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        // target is final in bind, so the anonymous listener can capture it and call the
        // activity's onClick.
        target.onClick();
      }
    });
  }

  /**
   * Nulls exactly the sixteen fields that bind assigned. The listener set on the button is not
   * removed here.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.tvProjectClassification = null;
    target.tvOwnerName = null;
    target.tvPhone = null;
    target.tvCommitTime = null;
    target.tvEndTime = null;
    target.tvProblemDescription = null;
    target.rlApplyImage = null;
    target.tvEndDescription = null;
    target.rlEndImage = null;
    target.rbSatisfied = null;
    target.rbMoreStisfied = null;
    target.rbDissatisfied = null;
    target.etCoordinationSituation = null;
    target.llEvalaute = null;
    target.btnCommit = null;
  }
}
