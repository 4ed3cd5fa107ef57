/*
 * Wires a ServiceEvaluationAdapter row's three views into its holder. bind finds img, tv_name and
 * tv_evaluation in the source, failing if any is absent, and casts them into the img, name and
 * evaluation fields, with img as a CircleImageView. unbind nulls all three fields so the holder
 * drops those views.
 */
package com.galdarix.sunflower.service.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ServiceEvaluationAdapter$ViewHolder$$ViewBinder<T extends ServiceEvaluationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (CircleImageView) finder.castView(view, R.id.img, "field 'img'");
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.tv_name, "field 'name'");
    view = (View) finder.findRequiredView(source, R.id.tv_evaluation, "field 'evaluation'");
    target.evaluation = (TextView) finder.castView(view, R.id.tv_evaluation, "field 'evaluation'");
  }

  @Override
  public void unbind(T target) {
    target.img = null;
    target.name = null;
    target.evaluation = null;
  }
}
