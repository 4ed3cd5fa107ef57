/*
 * Binds the banner view of LifeCircleLisrFragment by id into its mBanner field, and clears that
 * field again on unbind.
 */
package com.galdarix.sunflower.main.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdarix.sunflower.R;

public class LifeCircleLisrFragment$$ViewBinder<T extends LifeCircleLisrFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with this description if the layout has no R.id.banner, so the
    // fragment never runs with a missing banner.
    view = finder.findRequiredView(source, R.id.banner, "field 'mBanner'");
    target.mBanner = finder.castView(view, R.id.banner, "field 'mBanner'");
  }

  @Override
  public void unbind(T target) {
    target.mBanner = null;
  }
}
