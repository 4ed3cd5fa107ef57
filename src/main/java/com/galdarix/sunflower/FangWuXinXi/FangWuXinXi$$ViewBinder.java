/*
 * Connects FangWuXinXi's twelve view fields to their layout views, then lets them go again. bind
 * looks up each id in source through the finder. If an id is absent, the finder fails and quotes
 * the field name in its message. Otherwise bind casts the view to the type of the target field
 * that stores it. unbind sets those same fields back to null so the activity stops holding the
 * views. bind needs the layout in place first, which FangWuXinXi ensures by binding right after
 * setContentView.
 */
package com.galdarix.sunflower.FangWuXinXi;

import android.view.View;

import com.galdarix.sunflower.R;

public class FangWuXinXi$$ViewBinder<T extends com.galdarix.sunflower.FangWuXinXi.FangWuXinXi> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Every lookup reuses the single local view variable, and each pair of calls stands alone, so
   * the order of pairs does not matter.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.ibtn_left, "field 'ibtnLeft'");
    target.ibtnLeft = finder.castView(view, R.id.ibtn_left, "field 'ibtnLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.top, "field 'top'");
    target.top = finder.castView(view, R.id.top, "field 'top'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.jianmian, "field 'jianmian'");
    target.jianmian = finder.castView(view, R.id.jianmian, "field 'jianmian'");
    view = finder.findRequiredView(source, R.id.taonei, "field 'taonei'");
    target.taonei = finder.castView(view, R.id.taonei, "field 'taonei'");
    view = finder.findRequiredView(source, R.id.jiaofangtime, "field 'jiaofangtime'");
    target.jiaofangtime = finder.castView(view, R.id.jiaofangtime, "field 'jiaofangtime'");
    view = finder.findRequiredView(source, R.id.chanquan, "field 'chanquan'");
    target.chanquan = finder.castView(view, R.id.chanquan, "field 'chanquan'");
    view = finder.findRequiredView(source, R.id.wuyefei, "field 'wuyefei'");
    target.wuyefei = finder.castView(view, R.id.wuyefei, "field 'wuyefei'");
    view = finder.findRequiredView(source, R.id.diantifei, "field 'diantifei'");
    target.diantifei = finder.castView(view, R.id.diantifei, "field 'diantifei'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
  }

  /**
   * Clears exactly the fields that bind assigns, so a field added to bind must also be nulled
   * here.
   */
  @Override public void unbind(T target) {
    target.image = null;
    target.ibtnLeft = null;
    target.tvTitle = null;
    target.top = null;
    target.name = null;
    target.jianmian = null;
    target.taonei = null;
    target.jiaofangtime = null;
    target.chanquan = null;
    target.wuyefei = null;
    target.diantifei = null;
    target.ll = null;
  }
}
