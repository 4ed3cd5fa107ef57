/*
 * Links the six views of a GuanjiapjAdapter.ViewHolder, one CircleImageView and five TextViews, to
 * their ids in the row layout and clears them in unbind.
 */
package com.galdarix.sunflower.NewMainpackage.Guanjiapingjia.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.publish.clip.CircleImageView;

public class GuanjiapjAdapter$ViewHolder$$ViewBinder<T extends GuanjiapjAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a layout missing one of these ids fails binding with a message
    // naming the field, for example "field 'mBtn'" for R.id.btn.
    view = finder.findRequiredView(source, R.id.img, "field 'mImg'");
    // castView casts to the field's declared type, so the view with id img must be a
    // CircleImageView.
    target.mImg = finder.castView(view, R.id.img, "field 'mImg'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.job, "field 'mJob'");
    target.mJob = finder.castView(view, R.id.job, "field 'mJob'");
    view = finder.findRequiredView(source, R.id.manyidu, "field 'mManyidu'");
    target.mManyidu = finder.castView(view, R.id.manyidu, "field 'mManyidu'");
    view = finder.findRequiredView(source, R.id.count, "field 'mCount'");
    target.mCount = finder.castView(view, R.id.count, "field 'mCount'");
    view = finder.findRequiredView(source, R.id.btn, "field 'mBtn'");
    target.mBtn = finder.castView(view, R.id.btn, "field 'mBtn'");
  }

  /**
   * Sets all six references to null, so the holder no longer points at the row's views.
   */
  @Override public void unbind(T target) {
    target.mImg = null;
    target.mName = null;
    target.mJob = null;
    target.mManyidu = null;
    target.mCount = null;
    target.mBtn = null;
  }
}
