/*
 * Copies the three views that LinFangListActivityNew declares with @Bind out of an inflated layout
 * into its fields, and clears them again on unbind.
 */
package com.galdarix.sunflower.NewMainpackage.LinFangYuYue;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class LinFangListActivityNew$$ViewBinder<T extends com.galdarix.sunflower.NewMainpackage.LinFangYuYue.LinFangListActivityNew> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is fetched by id and then cast to the field's declared type. findRequiredView fails
   * with the quoted field description if the layout lacks that id, so a renamed id breaks binding
   * here first.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.tablayout = null;
    target.viewpager = null;
  }
}
