/*
 * Binds the six views that PermissionActivity marks with @Bind to their layout ids, and clears
 * them again on unbind. Each view is looked up as required in the source, then cast to its field's
 * type, with the quoted field name used in the lookup's error text.
 */
package com.galdarix.sunflower;

import android.view.View;

import butterknife.ButterKnife;

public class PermissionActivity$$ViewBinder<T extends PermissionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_dingwei_permission, "field 'llDingweiPermission'");
    target.llDingweiPermission = finder.castView(view, R.id.ll_dingwei_permission, "field 'llDingweiPermission'");
    view = finder.findRequiredView(source, R.id.ll_maikefeng_permission, "field 'llMaikefengPermission'");
    target.llMaikefengPermission = finder.castView(view, R.id.ll_maikefeng_permission, "field 'llMaikefengPermission'");
    view = finder.findRequiredView(source, R.id.ll_tongzhi_permission, "field 'llTongzhiPermission'");
    target.llTongzhiPermission = finder.castView(view, R.id.ll_tongzhi_permission, "field 'llTongzhiPermission'");
    view = finder.findRequiredView(source, R.id.tv_disagree, "field 'tvDisagree'");
    target.tvDisagree = finder.castView(view, R.id.tv_disagree, "field 'tvDisagree'");
    view = finder.findRequiredView(source, R.id.tv_agree, "field 'tvAgree'");
    target.tvAgree = finder.castView(view, R.id.tv_agree, "field 'tvAgree'");
    view = finder.findRequiredView(source, R.id.xieyi, "field 'mXieyi'");
    target.mXieyi = finder.castView(view, R.id.xieyi, "field 'mXieyi'");
  }

  @Override
  public void unbind(T target) {
    target.llDingweiPermission = null;
    target.llMaikefengPermission = null;
    target.llTongzhiPermission = null;
    target.tvDisagree = null;
    target.tvAgree = null;
    target.mXieyi = null;
  }
}
