/*
 * ButterKnife binder for YuDingHuiYiShiActivity. bind finds ten views by id in the activity layout
 * and casts each into the matching field, so the activity can use them right after
 * ButterKnife.bind. unbind sets every one of those fields back to null.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MyTabLayout;

public class YuDingHuiYiShiActivity$$ViewBinder<T extends com.galdarix.sunflower.NewMainpackage.HuiYiShi.YuDingHuiYiShiActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines looks up a required view, failing with the quoted field name if the id is
   * absent, then casts it to the field's declared type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    // castView takes its type from the target field, so tab_layout must be a MyTabLayout in the
    // layout or the cast fails.
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.img_livebac, "field 'imgLivebac'");
    target.imgLivebac = finder.castView(view, R.id.img_livebac, "field 'imgLivebac'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tv_jine, "field 'tvJine'");
    target.tvJine = finder.castView(view, R.id.tv_jine, "field 'tvJine'");
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'tvPay'");
    target.tvPay = finder.castView(view, R.id.tv_pay, "field 'tvPay'");
    view = finder.findRequiredView(source, R.id.tv_timelong, "field 'tvTimelong'");
    target.tvTimelong = finder.castView(view, R.id.tv_timelong, "field 'tvTimelong'");
  }

  /**
   * Clears the same ten fields that bind sets, so the activity holds no view references after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    target.imgBack = null;
    target.viewpager = null;
    target.tabLayout = null;
    target.imgLivebac = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvCount = null;
    target.tvJine = null;
    target.tvPay = null;
    target.tvTimelong = null;
  }
}
