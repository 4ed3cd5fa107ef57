/*
 * Connects the four view fields of MyLiveListAdapter.Viewholder to the views of an item_live_my
 * row by id through ButterKnife, and sets them back to null on unbind.
 */
package com.galdarix.sunflower.NewMainpackage.Zhibo.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class MyLiveListAdapter$Viewholder$$ViewBinder<T extends MyLiveListAdapter.Viewholder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws and names the field when an id is missing from the row; castView
    // then casts the view to the field's type.
    view = finder.findRequiredView(source, R.id.img, "field 'mImg'");
    target.mImg = finder.castView(view, R.id.img, "field 'mImg'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.date, "field 'mDate'");
    target.mDate = finder.castView(view, R.id.date, "field 'mDate'");
    view = finder.findRequiredView(source, R.id.btn, "field 'mBtn'");
    target.mBtn = finder.castView(view, R.id.btn, "field 'mBtn'");
  }

  /**
   * All four fields are cleared, so the holder keeps no references to views.
   */
  @Override public void unbind(T target) {
    target.mImg = null;
    target.mName = null;
    target.mDate = null;
    target.mBtn = null;
  }
}
