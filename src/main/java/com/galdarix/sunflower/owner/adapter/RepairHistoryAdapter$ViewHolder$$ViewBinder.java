/*
 * Fills a RepairHistoryAdapter.ViewHolder's view fields from a row view and clears them again.
 * bind looks up each of the 14 ids in source through the ButterKnife Finder, casts the view to the
 * field's type and assigns it to target. unbind sets the same 14 fields back to null. ViewHolder's
 * constructor reaches bind through ButterKnife.bind, so every id listed here must exist in the row
 * layout.
 */
package com.galdarix.sunflower.owner.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

/**
 * The type parameter lets one binder serve ViewHolder or any subclass, writing to the fields it
 * inherits.
 */
public class RepairHistoryAdapter$ViewHolder$$ViewBinder<T extends RepairHistoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines first finds a required view by id, then casts it to the field's type. The
   * quoted description names the field in ButterKnife's error when the view is missing or has the
   * wrong type. A single missing id therefore stops binding of the whole holder.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_repair_history_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_repair_history_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_repair_history_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_repair_history_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_repair_history_start_time, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_repair_history_start_time, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_repair_history_end_time, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_repair_history_end_time, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.tv_repair_history_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_repair_history_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.rg_in_processing, "field 'rgInProcessing'");
    target.rgInProcessing = finder.castView(view, R.id.rg_in_processing, "field 'rgInProcessing'");
    view = finder.findRequiredView(source, R.id.rb_view_detail, "field 'rbViewDetail'");
    target.rbViewDetail = finder.castView(view, R.id.rb_view_detail, "field 'rbViewDetail'");
    view = finder.findRequiredView(source, R.id.rb_reminder, "field 'rbReminder'");
    target.rbReminder = finder.castView(view, R.id.rb_reminder, "field 'rbReminder'");
    view = finder.findRequiredView(source, R.id.rb_cancel, "field 'rbCancel'");
    target.rbCancel = finder.castView(view, R.id.rb_cancel, "field 'rbCancel'");
    view = finder.findRequiredView(source, R.id.rg_to_be_evaluated, "field 'rgToBeEvaluated'");
    target.rgToBeEvaluated = finder.castView(view, R.id.rg_to_be_evaluated, "field 'rgToBeEvaluated'");
    view = finder.findRequiredView(source, R.id.rb_repair_image, "field 'rbRepairImage'");
    target.rbRepairImage = finder.castView(view, R.id.rb_repair_image, "field 'rbRepairImage'");
    view = finder.findRequiredView(source, R.id.rb_reservice, "field 'rbReService'");
    target.rbReService = finder.castView(view, R.id.rb_reservice, "field 'rbReService'");
    view = finder.findRequiredView(source, R.id.see_detail, "field 'see_detail'");
    target.see_detail = finder.castView(view, R.id.see_detail, "field 'see_detail'");
    view = finder.findRequiredView(source, R.id.rb_evaluate, "field 'rbEvaluate'");
    target.rbEvaluate = finder.castView(view, R.id.rb_evaluate, "field 'rbEvaluate'");
  }

  /**
   * Clears exactly the fields that bind set, so the holder no longer refers to the row's views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvStatus = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvAddress = null;
    target.rgInProcessing = null;
    target.rbViewDetail = null;
    target.rbReminder = null;
    target.rbCancel = null;
    target.rgToBeEvaluated = null;
    target.rbRepairImage = null;
    target.rbReService = null;
    target.see_detail = null;
    target.rbEvaluate = null;
  }
}
