/*
 * Connects the KongzfStateActivity view fields to the views of its inflated layout, then lets them
 * go again. bind looks up each required view by resource id, casts it to the field's declared type
 * and stores it on the target. unbind nulls the same seven fields, so the activity no longer holds
 * view references. bind must run after the layout has been set, because every lookup here is
 * required to find its view.
 */
package com.galdarix.sunflower.NewMainpackage.Kongzhifang;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class KongzfStateActivity$$ViewBinder<T extends KongzfStateActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each find-then-cast pair reuses the single local view variable. The quoted field name goes
   * with every lookup so that a missing or wrongly typed view is reported under the field that
   * needed it.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'mImg'");
    target.mImg = finder.castView(view, R.id.img, "field 'mImg'");
    view = finder.findRequiredView(source, R.id.result_btn, "field 'mResultBtn'");
    target.mResultBtn = finder.castView(view, R.id.result_btn, "field 'mResultBtn'");
    view = finder.findRequiredView(source, R.id.result_type, "field 'mResultType'");
    target.mResultType = finder.castView(view, R.id.result_type, "field 'mResultType'");
    view = finder.findRequiredView(source, R.id.result_message, "field 'mResultMessage'");
    target.mResultMessage = finder.castView(view, R.id.result_message, "field 'mResultMessage'");
    view = finder.findRequiredView(source, R.id.result_name, "field 'mResultName'");
    target.mResultName = finder.castView(view, R.id.result_name, "field 'mResultName'");
    view = finder.findRequiredView(source, R.id.result_address, "field 'mResultAddress'");
    target.mResultAddress = finder.castView(view, R.id.result_address, "field 'mResultAddress'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  /**
   * Clears exactly the fields that bind assigned. After this call the target's view fields are
   * null, and code that still runs on the target would find them empty.
   */
  @Override public void unbind(T target) {
    target.mImg = null;
    target.mResultBtn = null;
    target.mResultType = null;
    target.mResultMessage = null;
    target.mResultName = null;
    target.mResultAddress = null;
    target.mRecyclerView = null;
  }
}
