/*
 * Binds the holder's cbReportRepair field to the view with id cb_report_repair inside the source
 * view, failing when that view is missing, and sets the field back to null on unbind so the holder
 * drops the view.
 */
package com.galdarix.sunflower.owner.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class ReportForRepairAdapter$ViewHolder$$ViewBinder<T extends ReportForRepairAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cb_report_repair, "field 'cbReportRepair'");
    target.cbReportRepair = finder.castView(view, R.id.cb_report_repair, "field 'cbReportRepair'");
  }

  @Override
  public void unbind(T target) {
    target.cbReportRepair = null;
  }
}
