/*
 * Fills the @Bind view fields of RepairEvaluateDetailActivity from its inflated layout and clears
 * them again. ButterKnife.bind(activity) finds this class by name and calls bind with the activity
 * as both target and source, so the layout must already be set by then. unbind undoes bind by
 * nulling the same sixteen fields.
 */
package com.galdarix.sunflower.owner.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

/**
 * The type bound lets the same binder serve the activity or any subclass of it, since all fields
 * are reached through target.
 */
public class RepairEvaluateDetailActivity$$ViewBinder<T extends com.galdarix.sunflower.owner.activity.RepairEvaluateDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is set in two steps. findRequiredView looks the id up in source and throws, naming
   * the quoted field, if no such view exists. castView then casts the view to the field's declared
   * type and throws with the same description on a type mismatch. The fields are assigned
   * directly, so they must stay non-private in the activity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, because each found view is only needed
    // until it is cast into its field.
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
    // The view with id rl_apply_image must be a RecyclerView in the layout, because that is the
    // field's type; rl_end_image below follows the same rule.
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
    view = finder.findRequiredView(source, R.id.tv_coordination_situation, "field 'tvCoordinationSituation'");
    target.tvCoordinationSituation = finder.castView(view, R.id.tv_coordination_situation, "field 'tvCoordinationSituation'");
    view = finder.findRequiredView(source, R.id.ll_evaluate, "field 'llEvalaute'");
    target.llEvalaute = finder.castView(view, R.id.ll_evaluate, "field 'llEvalaute'");
    view = finder.findRequiredView(source, R.id.ll_owner_evaluate, "field 'llOwnerEvaluate'");
    target.llOwnerEvaluate = finder.castView(view, R.id.ll_owner_evaluate, "field 'llOwnerEvaluate'");
  }

  /**
   * Nulls every field that bind assigned, in the same order, so the target no longer refers to the
   * views after unbinding.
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
    target.tvCoordinationSituation = null;
    target.llEvalaute = null;
    target.llOwnerEvaluate = null;
  }
}
