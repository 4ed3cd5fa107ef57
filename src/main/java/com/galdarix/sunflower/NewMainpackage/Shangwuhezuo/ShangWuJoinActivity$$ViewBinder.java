/*
 * ButterKnife binder that wires ShangWuJoinActivity's annotated fields to views in the inflated
 * layout and routes clicks on the six image views to the activity's onViewClicked. bind looks up
 * each view by id, casts it to the field's type and stores it on the target, and unbind clears the
 * same fifteen fields. bind must run after the layout is set, because every lookup is required and
 * fails otherwise.
 */
package com.galdarix.sunflower.NewMainpackage.Shangwuhezuo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

public class ShangWuJoinActivity$$ViewBinder<T extends ShangWuJoinActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single view variable is reused for each lookup; the quoted descriptions only feed the
   * error text ButterKnife raises when a view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when source has no view with this id, so a layout lacking any of
    // these ids fails at bind time instead of later with a null field.
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.gongsi_name, "field 'mGongsiName'");
    target.mGongsiName = finder.castView(view, R.id.gongsi_name, "field 'mGongsiName'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.zhiwei, "field 'mZhiwei'");
    target.mZhiwei = finder.castView(view, R.id.zhiwei, "field 'mZhiwei'");
    view = finder.findRequiredView(source, R.id.mobile, "field 'mMobile'");
    target.mMobile = finder.castView(view, R.id.mobile, "field 'mMobile'");
    view = finder.findRequiredView(source, R.id.youxiang, "field 'mYouxiang'");
    target.mYouxiang = finder.castView(view, R.id.youxiang, "field 'mYouxiang'");
    view = finder.findRequiredView(source, R.id.hezuozhuti, "field 'mHezuozhuti'");
    target.mHezuozhuti = finder.castView(view, R.id.hezuozhuti, "field 'mHezuozhuti'");
    view = finder.findRequiredView(source, R.id.xuqiu, "field 'mXuqiu'");
    target.mXuqiu = finder.castView(view, R.id.xuqiu, "field 'mXuqiu'");
    view = finder.findRequiredView(source, R.id.commit_btn, "field 'mCommitBtn'");
    target.mCommitBtn = finder.castView(view, R.id.commit_btn, "field 'mCommitBtn'");
    // From here on each view is both stored and given a click listener, so all six share
    // onViewClicked, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.shangwu_head_add, "field 'mShangwuHeadAdd' and method 'onViewClicked'");
    target.mShangwuHeadAdd = finder.castView(view, R.id.shangwu_head_add, "field 'mShangwuHeadAdd'");
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been let
    // through, so a fast double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shangwu_head_nan, "field 'mShangwuHeadNan' and method 'onViewClicked'");
    target.mShangwuHeadNan = finder.castView(view, R.id.shangwu_head_nan, "field 'mShangwuHeadNan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shangwu_head_nv, "field 'mShangwuHeadNv' and method 'onViewClicked'");
    target.mShangwuHeadNv = finder.castView(view, R.id.shangwu_head_nv, "field 'mShangwuHeadNv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shangwu_banner_add, "field 'mShangwuBannerAdd' and method 'onViewClicked'");
    target.mShangwuBannerAdd = finder.castView(view, R.id.shangwu_banner_add, "field 'mShangwuBannerAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shangwu_banner_1, "field 'mShangwuBanner1' and method 'onViewClicked'");
    target.mShangwuBanner1 = finder.castView(view, R.id.shangwu_banner_1, "field 'mShangwuBanner1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shangwu_banner_2, "field 'mShangwuBanner2' and method 'onViewClicked'");
    target.mShangwuBanner2 = finder.castView(view, R.id.shangwu_banner_2, "field 'mShangwuBanner2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls exactly the fields bind assigned, in the same order; the click listeners set on the
   * views in bind are not touched here.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mGongsiName = null;
    target.mName = null;
    target.mZhiwei = null;
    target.mMobile = null;
    target.mYouxiang = null;
    target.mHezuozhuti = null;
    target.mXuqiu = null;
    target.mCommitBtn = null;
    target.mShangwuHeadAdd = null;
    target.mShangwuHeadNan = null;
    target.mShangwuHeadNv = null;
    target.mShangwuBannerAdd = null;
    target.mShangwuBanner1 = null;
    target.mShangwuBanner2 = null;
  }
}
