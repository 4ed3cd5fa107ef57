/*
 * Binds the views of a HainerCloudActivity to its fields and clears them again. The bind method
 * fetches each required view by resource id from the source, casts it to the field's type and
 * assigns it. The views are two pagers, four icon-and-container pairs, a "guanjia" view with its
 * layout, and four text views. The unbind method nulls every field that bind set, in the same
 * order.
 */
package com.galdarix.sunflower.NewMainpackage;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class HainerCloudActivity$$ViewBinder<T extends HainerCloudActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is followed at once by a cast of the same view, and the field is assigned only
   * when both succeed. The quoted text names the field in any failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Two pagers come first, vp and vp_yuan. Their ids and field names keep the underscore as
    // written.
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.vp_yuan, "field 'vp_yuan'");
    target.vp_yuan = finder.castView(view, R.id.vp_yuan, "field 'vp_yuan'");
    // The four groups below each pair an image with its container: homepage, asset, message and
    // mine. Both views of a group must exist in the layout.
    view = finder.findRequiredView(source, R.id.iv_homepage, "field 'ivHomepage'");
    target.ivHomepage = finder.castView(view, R.id.iv_homepage, "field 'ivHomepage'");
    view = finder.findRequiredView(source, R.id.ll_homepage, "field 'llHomepage'");
    target.llHomepage = finder.castView(view, R.id.ll_homepage, "field 'llHomepage'");
    view = finder.findRequiredView(source, R.id.iv_asset, "field 'ivAsset'");
    target.ivAsset = finder.castView(view, R.id.iv_asset, "field 'ivAsset'");
    view = finder.findRequiredView(source, R.id.ll_asset, "field 'llAsset'");
    target.llAsset = finder.castView(view, R.id.ll_asset, "field 'llAsset'");
    view = finder.findRequiredView(source, R.id.iv_message, "field 'ivMessage'");
    target.ivMessage = finder.castView(view, R.id.iv_message, "field 'ivMessage'");
    view = finder.findRequiredView(source, R.id.ll_message, "field 'llMessage'");
    target.llMessage = finder.castView(view, R.id.ll_message, "field 'llMessage'");
    view = finder.findRequiredView(source, R.id.iv_mine, "field 'ivMine'");
    target.ivMine = finder.castView(view, R.id.iv_mine, "field 'ivMine'");
    view = finder.findRequiredView(source, R.id.ll_mine, "field 'llMine'");
    target.llMine = finder.castView(view, R.id.ll_mine, "field 'llMine'");
    // Field rlGuangjia is spelled differently from guanjia, matching the id rl_guangjia as
    // written.
    view = finder.findRequiredView(source, R.id.guanjia, "field 'guanjia'");
    target.guanjia = finder.castView(view, R.id.guanjia, "field 'guanjia'");
    view = finder.findRequiredView(source, R.id.rl_guangjia, "field 'rlGuangjia'");
    target.rlGuangjia = finder.castView(view, R.id.rl_guangjia, "field 'rlGuangjia'");
    // Four text views are bound in the order first, second, three and four.
    view = finder.findRequiredView(source, R.id.tv_first, "field 'tvFirst'");
    target.tvFirst = finder.castView(view, R.id.tv_first, "field 'tvFirst'");
    view = finder.findRequiredView(source, R.id.tv_second, "field 'tvSecond'");
    target.tvSecond = finder.castView(view, R.id.tv_second, "field 'tvSecond'");
    view = finder.findRequiredView(source, R.id.tv_three, "field 'tvThree'");
    target.tvThree = finder.castView(view, R.id.tv_three, "field 'tvThree'");
    view = finder.findRequiredView(source, R.id.tv_four, "field 'tvFour'");
    target.tvFour = finder.castView(view, R.id.tv_four, "field 'tvFour'");
  }

  /**
   * Sets all sixteen fields that bind assigns back to null. A field added to bind needs its own
   * line here.
   */
  @Override public void unbind(T target) {
    target.vp = null;
    target.vp_yuan = null;
    target.ivHomepage = null;
    target.llHomepage = null;
    target.ivAsset = null;
    target.llAsset = null;
    target.ivMessage = null;
    target.llMessage = null;
    target.ivMine = null;
    target.llMine = null;
    target.guanjia = null;
    target.rlGuangjia = null;
    target.tvFirst = null;
    target.tvSecond = null;
    target.tvThree = null;
    target.tvFour = null;
  }
}
