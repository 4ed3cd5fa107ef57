/*
 * Copies view references from the inflated layout into the annotated fields of a
 * MonitorApplyServe, and later clears them. bind resolves each id through the Finder and casts it
 * to the field's declared type. unbind sets the same eighteen fields back to null.
 */
package com.galdarix.sunflower.Monitor;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

/**
 * The type parameter lets any subclass of MonitorApplyServe use this binder, because only fields
 * declared on MonitorApplyServe are assigned.
 */
public class MonitorApplyServe$$ViewBinder<T extends MonitorApplyServe> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first finds the view by id inside source, then casts it. The description
   * string such as "field 'image'" is only used in the error message that ButterKnife raises when
   * a required id is absent or has the wrong widget type. So a layout missing any of these ids
   * stops binding at that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Finding and casting are separate steps. castView checks the found view against the field's
    // type, so an id that points at a different kind of widget fails here instead of later, at
    // first use.
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.ll_type, "field 'llType'");
    target.llType = finder.castView(view, R.id.ll_type, "field 'llType'");
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
    view = finder.findRequiredView(source, R.id.tv_lin1, "field 'tvLin1'");
    target.tvLin1 = finder.castView(view, R.id.tv_lin1, "field 'tvLin1'");
    view = finder.findRequiredView(source, R.id.tv_lin2, "field 'tvLin2'");
    target.tvLin2 = finder.castView(view, R.id.tv_lin2, "field 'tvLin2'");
    view = finder.findRequiredView(source, R.id.renzheng, "field 'renzheng'");
    target.renzheng = finder.castView(view, R.id.renzheng, "field 'renzheng'");
    view = finder.findRequiredView(source, R.id.ll_rezheng, "field 'llRezheng'");
    target.llRezheng = finder.castView(view, R.id.ll_rezheng, "field 'llRezheng'");
    view = finder.findRequiredView(source, R.id.ll_refan, "field 'llRefan'");
    target.llRefan = finder.castView(view, R.id.ll_refan, "field 'llRefan'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.et_tel, "field 'etTel'");
    target.etTel = finder.castView(view, R.id.et_tel, "field 'etTel'");
    view = finder.findRequiredView(source, R.id.et_reason, "field 'etReason'");
    target.etReason = finder.castView(view, R.id.et_reason, "field 'etReason'");
    view = finder.findRequiredView(source, R.id.iv_zheng, "field 'ivZheng'");
    target.ivZheng = finder.castView(view, R.id.iv_zheng, "field 'ivZheng'");
    view = finder.findRequiredView(source, R.id.ll_zheng, "field 'llZheng'");
    target.llZheng = finder.castView(view, R.id.ll_zheng, "field 'llZheng'");
    view = finder.findRequiredView(source, R.id.iv_fan, "field 'ivFan'");
    target.ivFan = finder.castView(view, R.id.iv_fan, "field 'ivFan'");
    view = finder.findRequiredView(source, R.id.ll_fan, "field 'llFan'");
    target.llFan = finder.castView(view, R.id.ll_fan, "field 'llFan'");
    view = finder.findRequiredView(source, R.id.post, "field 'post'");
    target.post = finder.castView(view, R.id.post, "field 'post'");
    view = finder.findRequiredView(source, R.id.et_fangjianhao, "field 'etFangjianhao'");
    target.etFangjianhao = finder.castView(view, R.id.et_fangjianhao, "field 'etFangjianhao'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
  }

  /**
   * Drops every bound reference so the target no longer holds the view tree. After this, any field
   * access in the activity yields null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.image = null;
    target.llType = null;
    target.scroll = null;
    target.tvLin1 = null;
    target.tvLin2 = null;
    target.renzheng = null;
    target.llRezheng = null;
    target.llRefan = null;
    target.title = null;
    target.etTel = null;
    target.etReason = null;
    target.ivZheng = null;
    target.llZheng = null;
    target.ivFan = null;
    target.llFan = null;
    target.post = null;
    target.etFangjianhao = null;
    target.etName = null;
  }
}
