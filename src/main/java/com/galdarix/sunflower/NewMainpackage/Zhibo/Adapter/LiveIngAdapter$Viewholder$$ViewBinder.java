/*
 * Connects the five view fields of LiveIngAdapter.Viewholder to the views in an inflated
 * item_liveing row by their ids through ButterKnife. unbind clears the same five fields.
 */
package com.galdarix.sunflower.NewMainpackage.Zhibo.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class LiveIngAdapter$Viewholder$$ViewBinder<T extends LiveIngAdapter.Viewholder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the row, and the description text names
    // the field in that error; castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.img, "field 'mImg'");
    target.mImg = finder.castView(view, R.id.img, "field 'mImg'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.Live_name, "field 'mLiveName'");
    target.mLiveName = finder.castView(view, R.id.Live_name, "field 'mLiveName'");
    view = finder.findRequiredView(source, R.id.count, "field 'mCount'");
    target.mCount = finder.castView(view, R.id.count, "field 'mCount'");
    view = finder.findRequiredView(source, R.id.ll, "field 'mLl'");
    target.mLl = finder.castView(view, R.id.ll, "field 'mLl'");
  }

  /**
   * Setting every field to null means the holder no longer refers to the row's views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.mImg = null;
    target.mName = null;
    target.mLiveName = null;
    target.mCount = null;
    target.mLl = null;
  }
}
