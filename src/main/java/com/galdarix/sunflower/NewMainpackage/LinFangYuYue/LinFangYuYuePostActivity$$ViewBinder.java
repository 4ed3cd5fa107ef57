/*
 * Connects LinFangYuYuePostActivity's annotated fields and its onViewClicked handler to the views
 * of the inflated layout. bind looks up each view by its resource id in source through the Finder,
 * casts it to the field's type and stores it on the target. On eight row layouts it also installs
 * a debouncing click listener that forwards the clicked view to target.onViewClicked. unbind later
 * sets the same 26 fields back to null. bind must run after the layout is set, and any listener
 * the activity sets on these rows afterwards replaces the one installed here.
 */
package com.galdarix.sunflower.NewMainpackage.LinFangYuYue;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

/**
 * The type bound T is the activity class, so every assignment below writes its package-visible
 * fields directly and castView infers each view type from the field being assigned.
 */
public class LinFangYuYuePostActivity$$ViewBinder<T extends com.galdarix.sunflower.NewMainpackage.LinFangYuYue.LinFangYuYuePostActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup; after a row lookup it still holds that row when the
    // listener just below is attached, so each listener goes on the row just fetched.
    View view;
    // findRequiredView fails with an exception carrying the quoted description when the id is
    // absent from source, so a layout missing one of these ids stops binding at that point instead
    // of leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    view = finder.findRequiredView(source, R.id.tv_yiluru, "field 'tv_yiluru'");
    target.tv_yiluru = finder.castView(view, R.id.tv_yiluru, "field 'tv_yiluru'");
    view = finder.findRequiredView(source, R.id.edit_laifangrenxingming, "field 'editLaifangrenxingming'");
    target.editLaifangrenxingming = finder.castView(view, R.id.edit_laifangrenxingming, "field 'editLaifangrenxingming'");
    // The description names both the field and onViewClicked because this view carries both; the
    // same pattern repeats for the other seven row layouts.
    view = finder.findRequiredView(source, R.id.ll_laifangrenxingming, "field 'llLaifangrenxingming' and method 'onViewClicked'");
    target.llLaifangrenxingming = finder.castView(view, R.id.ll_laifangrenxingming, "field 'llLaifangrenxingming'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // The clicked view is passed on unchanged; onViewClicked tells the rows apart by
          // view.getId().
          target.onViewClicked(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.edit_shoujihao, "field 'editShoujihao'");
    target.editShoujihao = finder.castView(view, R.id.edit_shoujihao, "field 'editShoujihao'");
    view = finder.findRequiredView(source, R.id.ll_shoujihao, "field 'llShoujihao' and method 'onViewClicked'");
    target.llShoujihao = finder.castView(view, R.id.ll_shoujihao, "field 'llShoujihao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.edit_laifangrenshu, "field 'editLaifangrenshu'");
    target.editLaifangrenshu = finder.castView(view, R.id.edit_laifangrenshu, "field 'editLaifangrenshu'");
    view = finder.findRequiredView(source, R.id.ll_laifangrenshu, "field 'llLaifangrenshu' and method 'onViewClicked'");
    target.llLaifangrenshu = finder.castView(view, R.id.ll_laifangrenshu, "field 'llLaifangrenshu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(
            p0
          );
        }
      });
    // This row gets the forwarding listener too, but the activity later sets its own listener on
    // it, which replaces this one.
    view = finder.findRequiredView(source, R.id.ll_lururenlian, "field 'llLururenlian' and method 'onViewClicked'");
    target.llLururenlian = finder.castView(view, R.id.ll_lururenlian, "field 'llLururenlian'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.tv_baifangshijian, "field 'tvBaifangshijian'");
    target.tvBaifangshijian = finder.castView(view, R.id.tv_baifangshijian, "field 'tvBaifangshijian'");
    view = finder.findRequiredView(source, R.id.tv_yuyuejilu, "field 'tv_yuyuejilu'");
    target.tv_yuyuejilu = finder.castView(view, R.id.tv_yuyuejilu, "field 'tv_yuyuejilu'");
    view = finder.findRequiredView(source, R.id.ll_baifangshijian, "field 'llBaifangshijian' and method 'onViewClicked'");
    target.llBaifangshijian = finder.castView(view, R.id.ll_baifangshijian, "field 'llBaifangshijian'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.ll_baifangmudi, "field 'llBaifangmudi' and method 'onViewClicked'");
    target.llBaifangmudi = finder.castView(view, R.id.ll_baifangmudi, "field 'llBaifangmudi'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.edt_remark, "field 'edtRemark'");
    target.edtRemark = finder.castView(view, R.id.edt_remark, "field 'edtRemark'");
    view = finder.findRequiredView(source, R.id.tv_baifangduixiang, "field 'tvBaifangduixiang'");
    target.tvBaifangduixiang = finder.castView(view, R.id.tv_baifangduixiang, "field 'tvBaifangduixiang'");
    view = finder.findRequiredView(source, R.id.ll_baifangduixiang, "field 'llBaifangduixiang' and method 'onViewClicked'");
    target.llBaifangduixiang = finder.castView(view, R.id.ll_baifangduixiang, "field 'llBaifangduixiang'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(
            p0
          );
        }
      });
    // ll_remark is bound as a field only; no click listener is attached to it here.
    view = finder.findRequiredView(source, R.id.ll_remark, "field 'll_remark'");
    target.ll_remark = finder.castView(view, R.id.ll_remark, "field 'll_remark'");
    view = finder.findRequiredView(source, R.id.edit_duixiangdianhua, "field 'editDuixiangdianhua'");
    target.editDuixiangdianhua = finder.castView(view, R.id.edit_duixiangdianhua, "field 'editDuixiangdianhua'");
    view = finder.findRequiredView(source, R.id.ll_duixiangdianhua, "field 'llDuixiangdianhua' and method 'onViewClicked'");
    target.llDuixiangdianhua = finder.castView(view, R.id.ll_duixiangdianhua, "field 'llDuixiangdianhua'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.tv_post, "field 'tvPost'");
    target.tvPost = finder.castView(view, R.id.tv_post, "field 'tvPost'");
    // The four radio buttons are bound without listeners here; the activity attaches its own
    // checked-change listeners to them.
    view = finder.findRequiredView(source, R.id.rb_a, "field 'rbA'");
    target.rbA = finder.castView(view, R.id.rb_a, "field 'rbA'");
    view = finder.findRequiredView(source, R.id.rb_b, "field 'rbB'");
    target.rbB = finder.castView(view, R.id.rb_b, "field 'rbB'");
    view = finder.findRequiredView(source, R.id.rb_c, "field 'rbC'");
    target.rbC = finder.castView(view, R.id.rb_c, "field 'rbC'");
    view = finder.findRequiredView(source, R.id.rb_d, "field 'rbD'");
    target.rbD = finder.castView(view, R.id.rb_d, "field 'rbD'");
    // imageSelector is the last required lookup; if any earlier lookup throws, this and every
    // later assignment are never reached.
    view = finder.findRequiredView(source, R.id.image_Selector, "field 'imageSelector'");
    target.imageSelector = finder.castView(view, R.id.image_Selector, "field 'imageSelector'");
  }

  /**
   * Clears each of the 26 fields set in bind so the activity stops holding the views; the click
   * listeners attached during bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.tvBack = null;
    target.search = null;
    target.tv_yiluru = null;
    target.editLaifangrenxingming = null;
    target.llLaifangrenxingming = null;
    target.editShoujihao = null;
    target.llShoujihao = null;
    target.editLaifangrenshu = null;
    target.llLaifangrenshu = null;
    target.llLururenlian = null;
    target.tvBaifangshijian = null;
    target.tv_yuyuejilu = null;
    target.llBaifangshijian = null;
    target.llBaifangmudi = null;
    target.edtRemark = null;
    target.tvBaifangduixiang = null;
    target.llBaifangduixiang = null;
    target.ll_remark = null;
    target.editDuixiangdianhua = null;
    target.llDuixiangdianhua = null;
    target.tvPost = null;
    target.rbA = null;
    target.rbB = null;
    target.rbC = null;
    target.rbD = null;
    target.imageSelector = null;
  }
}
