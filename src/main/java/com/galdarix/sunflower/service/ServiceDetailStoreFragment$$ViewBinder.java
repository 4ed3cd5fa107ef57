/*
 * Binds the ten view fields of a ServiceDetailStoreFragment to views found in a given source by
 * resource id, and clears them again. The bind method looks up each id, casts the view to the
 * field's type and assigns it, and unbind sets the same ten fields to null. ButterKnife calls both
 * through the fragment's bind and unbind calls, so the fields hold views only between those two
 * calls.
 */
package com.galdarix.sunflower.service;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class ServiceDetailStoreFragment$$ViewBinder<T extends ServiceDetailStoreFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so an id missing from the layout fails the bind instead of
   * leaving a null field; the quoted text names the field for that error message.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single view local is reused for every pair, and castView takes its target type from the
    // field it is assigned to.
    view = finder.findRequiredView(source, R.id.tv_store_intro, "field 'tvStoreIntro'");
    target.tvStoreIntro = finder.castView(view, R.id.tv_store_intro, "field 'tvStoreIntro'");
    view = finder.findRequiredView(source, R.id.ll_store_intro, "field 'llStoreIntro'");
    target.llStoreIntro = finder.castView(view, R.id.ll_store_intro, "field 'llStoreIntro'");
    view = finder.findRequiredView(source, R.id.tv_work_ability, "field 'tvWorkAbility'");
    target.tvWorkAbility = finder.castView(view, R.id.tv_work_ability, "field 'tvWorkAbility'");
    view = finder.findRequiredView(source, R.id.ll_work_ability, "field 'llWorkAbility'");
    target.llWorkAbility = finder.castView(view, R.id.ll_work_ability, "field 'llWorkAbility'");
    view = finder.findRequiredView(source, R.id.tv_service_range, "field 'tvServiceRange'");
    target.tvServiceRange = finder.castView(view, R.id.tv_service_range, "field 'tvServiceRange'");
    view = finder.findRequiredView(source, R.id.ll_service_range, "field 'llServiceRange'");
    target.llServiceRange = finder.castView(view, R.id.ll_service_range, "field 'llServiceRange'");
    view = finder.findRequiredView(source, R.id.tv_work_ex, "field 'tvWorkEx'");
    target.tvWorkEx = finder.castView(view, R.id.tv_work_ex, "field 'tvWorkEx'");
    view = finder.findRequiredView(source, R.id.ll_work_ex, "field 'llWorkEx'");
    target.llWorkEx = finder.castView(view, R.id.ll_work_ex, "field 'llWorkEx'");
    view = finder.findRequiredView(source, R.id.ll_certifi_pic, "field 'llCertifiPic'");
    target.llCertifiPic = finder.castView(view, R.id.ll_certifi_pic, "field 'llCertifiPic'");
    view = finder.findRequiredView(source, R.id.rv_certifi_pic, "field 'rvCertifiPic'");
    target.rvCertifiPic = finder.castView(view, R.id.rv_certifi_pic, "field 'rvCertifiPic'");
  }

  /**
   * Must clear exactly the fields set in bind, so the fragment keeps no references to views after
   * its view hierarchy is gone.
   */
  @Override public void unbind(T target) {
    target.tvStoreIntro = null;
    target.llStoreIntro = null;
    target.tvWorkAbility = null;
    target.llWorkAbility = null;
    target.tvServiceRange = null;
    target.llServiceRange = null;
    target.tvWorkEx = null;
    target.llWorkEx = null;
    target.llCertifiPic = null;
    target.rvCertifiPic = null;
  }
}
