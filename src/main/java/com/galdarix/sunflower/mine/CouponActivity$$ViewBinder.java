/*
 * Binds the five views of CouponActivity's layout onto its fields and clears them again. Bind must
 * run after the content view is set, because each lookup is required and fails when a view ID is
 * absent; unbind nulls the same fields.
 */
package com.galdarix.sunflower.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

// Generated code from Butter Knife. Do not modify!
public class CouponActivity$$ViewBinder<T extends com.galdarix.sunflower.mine.CouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.fl_container, "field 'flContainer'");
    target.flContainer = finder.castView(view, R.id.fl_container, "field 'flContainer'");
    view = finder.findRequiredView(source, R.id.img_yellow_jiangpin, "field 'img_yellow_jiangpin'");
    target.img_yellow_jiangpin = finder.castView(view, R.id.img_yellow_jiangpin, "field 'img_yellow_jiangpin'");
  }

  /**
   * Drops the view references so the activity no longer holds them; the fields stay null until
   * bind runs again.
   */
  @Override public void unbind(T target) {
    target.tabLayout = null;
    target.viewPager = null;
    target.titleView = null;
    target.flContainer = null;
    target.img_yellow_jiangpin = null;
  }
}
