/*
 * Copies the row layout's views into a list row holder's fields, then clears them again. bind
 * looks up each of six ids under source, casts the view to the field's type and stores it. unbind
 * sets the same six fields back to null. ButterKnife.bind in the holder's constructor reaches this
 * class, so the id-to-field pairs here must match the holder's @Bind annotations.
 */
package com.galdarix.sunflower.NewMainpackage.Kongzhifang.Adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class KzftuoguanListAdapter$ViewHolder$$ViewBinder<T extends KzftuoguanListAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when the id is absent from the inflated
    // row, so every id here must exist in the item layout.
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
  }

  /**
   * Only the holder's references are dropped; the views themselves are left as they are.
   */
  @Override public void unbind(T target) {
    target.mImg = null;
    target.mResultBtn = null;
    target.mResultType = null;
    target.mResultMessage = null;
    target.mResultName = null;
    target.mResultAddress = null;
  }
}
