/*
 * Binds each annotated view field of GardenMineFragment to its view in an inflated layout, and
 * clears those fields again. bind looks up every id through the ButterKnife Finder, casts the
 * found view to the field's declared type and assigns it to the target. unbind sets the same
 * fields back to null. GardenMineFragment calls bind from onCreateView through ButterKnife.bind
 * and unbind from onDestroyView through ButterKnife.unbind, so the fields hold views only between
 * those two calls. Any id added to or removed from the fragment has to be matched in both methods.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.GardenMineFragment;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

/**
 * The type parameter lets this binder fill a GardenMineFragment or any subclass of it, since only
 * fields declared on GardenMineFragment are touched.
 */
public class GardenMineFragment$$ViewBinder<T extends GardenMineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in field order. Every lookup is required, so the first id missing from source
   * makes findRequiredView throw, with the quoted field text in its message. That stops the bind
   * and leaves the later fields unset. source is the root view the fragment passes to
   * ButterKnife.bind.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of lines overwrites it before the cast and
    // assignment.
    View view;
    view = finder.findRequiredView(source, R.id.iv_head_back, "field 'mIvHeadBack'");
    // castView casts to the type of the field on the left. A layout element whose class does not
    // match the field type fails here with the same field text, instead of failing later at first
    // use.
    target.mIvHeadBack = finder.castView(view, R.id.iv_head_back, "field 'mIvHeadBack'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'mIvHead'");
    target.mIvHead = finder.castView(view, R.id.iv_head, "field 'mIvHead'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin'");
    target.mBtnLogin = finder.castView(view, R.id.btn_login, "field 'mBtnLogin'");
    view = finder.findRequiredView(source, R.id.frame_layout, "field 'mFrameLayout'");
    target.mFrameLayout = finder.castView(view, R.id.frame_layout, "field 'mFrameLayout'");
    view = finder.findRequiredView(source, R.id.ll_huodong, "field 'mLlHuodong'");
    target.mLlHuodong = finder.castView(view, R.id.ll_huodong, "field 'mLlHuodong'");
    view = finder.findRequiredView(source, R.id.ll_message, "field 'mLlMessage'");
    target.mLlMessage = finder.castView(view, R.id.ll_message, "field 'mLlMessage'");
    view = finder.findRequiredView(source, R.id.ll_dingdan, "field 'mLlDingdan'");
    target.mLlDingdan = finder.castView(view, R.id.ll_dingdan, "field 'mLlDingdan'");
    view = finder.findRequiredView(source, R.id.ll_shoucang, "field 'mLlShoucang'");
    target.mLlShoucang = finder.castView(view, R.id.ll_shoucang, "field 'mLlShoucang'");
    view = finder.findRequiredView(source, R.id.ll_tiezi, "field 'mLlTiezi'");
    target.mLlTiezi = finder.castView(view, R.id.ll_tiezi, "field 'mLlTiezi'");
    view = finder.findRequiredView(source, R.id.ll_dizhi, "field 'mLlDizhi'");
    target.mLlDizhi = finder.castView(view, R.id.ll_dizhi, "field 'mLlDizhi'");
    view = finder.findRequiredView(source, R.id.ll_renzhengshenhe, "field 'mLlRenzhengshenhe'");
    target.mLlRenzhengshenhe = finder.castView(view, R.id.ll_renzhengshenhe, "field 'mLlRenzhengshenhe'");
    view = finder.findRequiredView(source, R.id.ll_yuyueshenhe, "field 'mLlYuyueshenhe'");
    target.mLlYuyueshenhe = finder.castView(view, R.id.ll_yuyueshenhe, "field 'mLlYuyueshenhe'");
    view = finder.findRequiredView(source, R.id.ll_renlian, "field 'mLlRenlian'");
    target.mLlRenlian = finder.castView(view, R.id.ll_renlian, "field 'mLlRenlian'");
    view = finder.findRequiredView(source, R.id.ll_shezhi, "field 'mLlShezhi'");
    target.mLlShezhi = finder.castView(view, R.id.ll_shezhi, "field 'mLlShezhi'");
    view = finder.findRequiredView(source, R.id.ll_jianyi, "field 'mLlJianyi'");
    target.mLlJianyi = finder.castView(view, R.id.ll_jianyi, "field 'mLlJianyi'");
    view = finder.findRequiredView(source, R.id.ll_coupon, "field 'll_coupon'");
    target.ll_coupon = finder.castView(view, R.id.ll_coupon, "field 'll_coupon'");
    view = finder.findRequiredView(source, R.id.tv_haoping, "field 'tvHaoping'");
    target.tvHaoping = finder.castView(view, R.id.tv_haoping, "field 'tvHaoping'");
    view = finder.findRequiredView(source, R.id.ll_haoping, "field 'llHaoping'");
    target.llHaoping = finder.castView(view, R.id.ll_haoping, "field 'llHaoping'");
    view = finder.findRequiredView(source, R.id.tv_jiedan, "field 'tvJiedan'");
    target.tvJiedan = finder.castView(view, R.id.tv_jiedan, "field 'tvJiedan'");
    view = finder.findRequiredView(source, R.id.ll_jiedan, "field 'llJiedan'");
    target.llJiedan = finder.castView(view, R.id.ll_jiedan, "field 'llJiedan'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_manager, "field 'tvManager'");
    target.tvManager = finder.castView(view, R.id.tv_manager, "field 'tvManager'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view = finder.findRequiredView(source, R.id.view_line_manager, "field 'viewLineManager'");
    // viewLineManager and viewLineOrder are declared as plain View, so the found view is assigned
    // directly without a cast.
    target.viewLineManager = view;
    view = finder.findRequiredView(source, R.id.view_line_order, "field 'viewLineOrder'");
    target.viewLineOrder = view;
    view = finder.findRequiredView(source, R.id.fl_servermenu, "field 'flServermenu'");
    target.flServermenu = finder.castView(view, R.id.fl_servermenu, "field 'flServermenu'");
    view = finder.findRequiredView(source, R.id.fl_container, "field 'flContainer'");
    target.flContainer = finder.castView(view, R.id.fl_container, "field 'flContainer'");
    view = finder.findRequiredView(source, R.id.ll_server, "field 'llServer'");
    target.llServer = finder.castView(view, R.id.ll_server, "field 'llServer'");
    view = finder.findRequiredView(source, R.id.fl_minemenu, "field 'flMinemenu'");
    target.flMinemenu = finder.castView(view, R.id.fl_minemenu, "field 'flMinemenu'");
    view = finder.findRequiredView(source, R.id.ll_fuwu, "field 'llFuwu'");
    target.llFuwu = finder.castView(view, R.id.ll_fuwu, "field 'llFuwu'");
    view = finder.findRequiredView(source, R.id.ll_yuanqu, "field 'llYuanqu'");
    target.llYuanqu = finder.castView(view, R.id.ll_yuanqu, "field 'llYuanqu'");
    view = finder.findRequiredView(source, R.id.rv_shanghu, "field 'rvShanghu'");
    // The cast requires the layout element with id rv_shanghu to be a RecyclerView, matching the
    // field type.
    target.rvShanghu = finder.castView(view, R.id.rv_shanghu, "field 'rvShanghu'");
    view = finder.findRequiredView(source, R.id.ll_shanghu, "field 'llShanghu'");
    target.llShanghu = finder.castView(view, R.id.ll_shanghu, "field 'llShanghu'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the fragment keeps no reference to the
   * destroyed view tree after onDestroyView. It does not remove listeners that were set on those
   * views.
   */
  @Override
  public void unbind(T target) {
    // After this call, any callback that reads one of these fields sees null.
    target.mIvHeadBack = null;
    target.mIvHead = null;
    target.mBtnLogin = null;
    target.mFrameLayout = null;
    target.mLlHuodong = null;
    target.mLlMessage = null;
    target.mLlDingdan = null;
    target.mLlShoucang = null;
    target.mLlTiezi = null;
    target.mLlDizhi = null;
    target.mLlRenzhengshenhe = null;
    target.mLlYuyueshenhe = null;
    target.mLlRenlian = null;
    target.mLlShezhi = null;
    target.mLlJianyi = null;
    target.ll_coupon = null;
    target.tvHaoping = null;
    target.llHaoping = null;
    target.tvJiedan = null;
    target.llJiedan = null;
    target.tvState = null;
    target.tvManager = null;
    target.tvOrder = null;
    target.viewLineManager = null;
    target.viewLineOrder = null;
    target.flServermenu = null;
    target.flContainer = null;
    target.llServer = null;
    target.flMinemenu = null;
    target.llFuwu = null;
    target.llYuanqu = null;
    target.rvShanghu = null;
    target.llShanghu = null;
  }
}
