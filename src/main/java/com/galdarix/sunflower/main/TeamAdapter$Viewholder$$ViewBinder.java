/*
 * Binds a team row's views. bind looks up the image, name, job and call views by id in the source
 * and casts each into the Viewholder's field, and a missing id stops binding with an exception.
 * unbind nulls the same four fields. No listeners are attached here, because TeamAdapter sets the
 * call view's listener itself on each bind.
 */
package com.galdarix.sunflower.main;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class TeamAdapter$Viewholder$$ViewBinder<T extends com.galdarix.sunflower.main.TeamAdapter.Viewholder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'mImg'");
    target.mImg = finder.castView(view, R.id.img, "field 'mImg'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.job, "field 'mJob'");
    target.mJob = finder.castView(view, R.id.job, "field 'mJob'");
    view = finder.findRequiredView(source, R.id.call, "field 'mCall'");
    target.mCall = finder.castView(view, R.id.call, "field 'mCall'");
  }

  @Override
  public void unbind(T target) {
    target.mImg = null;
    target.mName = null;
    target.mJob = null;
    target.mCall = null;
  }
}
