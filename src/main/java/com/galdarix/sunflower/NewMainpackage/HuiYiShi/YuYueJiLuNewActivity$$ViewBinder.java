/*
 * Wires the booking-record activity's four bound views: bind looks up each id in the source, casts
 * it to the field's declared type and stores it on the target, and unbind sets the same four
 * fields back to null so the activity no longer holds those views.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.galdarix.sunflower.R;

public class YuYueJiLuNewActivity$$ViewBinder<T extends com.galdarix.sunflower.NewMainpackage.HuiYiShi.YuYueJiLuNewActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws, with the quoted field text in its message, if an id is missing from
   * the source, so the layout must contain all four ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
  }

  @Override public void unbind(T target) {
    target.tablayout = null;
    target.viewpager = null;
    target.tvBack = null;
    target.search = null;
  }
}
