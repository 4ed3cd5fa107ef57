/*
 * Connects the repair-report screen's views to its activity. bind looks up each required view in
 * source by resource id, casts it to the field's type and stores it on the target. For the
 * owner-name label and the submit button, it also attaches a debounced click listener that
 * forwards to target.onClick. unbind clears the same seven fields so the activity no longer holds
 * the views.
 */
package com.galdarix.sunflower.owner.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

import me.nereo.multi_image_selector.view.ImageSelectorView;

public class ReportForRepairsActivity$$ViewBinder<T extends com.galdarix.sunflower.owner.activity.ReportForRepairsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the given description when the id is missing, so every view
    // listed here must exist in the source layout.
    view = (View) finder.findRequiredView(source, R.id.tv_owner_name, "field 'tvOwnerName' and method 'onClick'");
    target.tvOwnerName = (TextView) finder.castView(view, R.id.tv_owner_name, "field 'tvOwnerName'");
    // The debouncing listener ignores clicks made in quick succession, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.et_owner_phone, "field 'etOwnerPhone'");
    target.etOwnerPhone = (EditText) finder.castView(view, R.id.et_owner_phone, "field 'etOwnerPhone'");
    view = (View) finder.findRequiredView(source, R.id.rv_project_classification, "field 'rvProjectClassification'");
    target.rvProjectClassification = (RecyclerView) finder.castView(view, R.id.rv_project_classification, "field 'rvProjectClassification'");
    view = (View) finder.findRequiredView(source, R.id.et_description, "field 'etDescription'");
    target.etDescription = (EditText) finder.castView(view, R.id.et_description, "field 'etDescription'");
    view = (View) finder.findRequiredView(source, R.id.image_Selector, "field 'imageSelector'");
    target.imageSelector = (ImageSelectorView) finder.castView(view, R.id.image_Selector, "field 'imageSelector'");
    view = (View) finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = (MineTitleView) finder.castView(view, R.id.titleView, "field 'titleView'");
    // Both clickable views share one onClick, which tells them apart by view id.
    view = (View) finder.findRequiredView(source, R.id.btn_repair, "field 'btnRepair' and method 'onClick'");
    target.btnRepair = (Button) finder.castView(view, R.id.btn_repair, "field 'btnRepair'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.tvOwnerName = null;
    target.etOwnerPhone = null;
    target.rvProjectClassification = null;
    target.etDescription = null;
    target.imageSelector = null;
    target.titleView = null;
    target.btnRepair = null;
  }
}
