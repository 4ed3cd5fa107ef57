/*
 * Looks up the reviews list and the no-data image in the fragment's inflated view and stores them
 * in the fragment's fields. unbind sets both back to null. Both ids are required, so a missing one
 * stops binding.
 */
package com.galdarix.sunflower.service;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class ServiceDetailEvaFragment$$ViewBinder<T extends ServiceDetailEvaFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_comment, "field 'rvComment'");
    target.rvComment = finder.castView(view, R.id.rv_comment, "field 'rvComment'");
    view = finder.findRequiredView(source, R.id.iv_no_data, "field 'ivNoData'");
    target.ivNoData = finder.castView(view, R.id.iv_no_data, "field 'ivNoData'");
  }

  @Override
  public void unbind(T target) {
    target.rvComment = null;
    target.ivNoData = null;
  }
}
