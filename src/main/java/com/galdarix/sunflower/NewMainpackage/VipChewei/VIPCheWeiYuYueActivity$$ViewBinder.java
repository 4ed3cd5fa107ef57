/*
 * Binds the layout's views to the activity's fields and click handler. This is the code that
 * ButterKnife runs when the activity calls ButterKnife.bind(this). bind looks up each view by
 * resource id in the given source, casts it to the field's type and stores it on the target. It
 * also gives the eight clickable rows and tv_post a debouncing listener that forwards to
 * onViewClicked. unbind sets every field back to null, and the description strings only name the
 * field or method in the error raised when a required view is missing or has the wrong type.
 */
package com.galdarix.sunflower.NewMainpackage.VipChewei;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

/**
 * The binder is typed on T rather than on the activity itself, so any subclass of
 * VIPCheWeiYuYueActivity can be bound through this code with the same field and method access.
 */
public class VIPCheWeiYuYueActivity$$ViewBinder<T extends VIPCheWeiYuYueActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup. Each id must be present in the inflated layout,
    // because findRequiredView does not return null and fails the whole bind instead, so a view
    // removed from the layout needs its binding removed here too.
    View view;
    view = finder.findRequiredView(source, R.id.edit_fangkexingming, "field 'editFangkexingming'");
    target.editFangkexingming = finder.castView(view, R.id.edit_fangkexingming, "field 'editFangkexingming'");
    // The found view is used both for the field and for the click listener, so the listener sits
    // on the row container and not on the input inside it. onViewClicked tells the rows apart by
    // the clicked view's id.
    view = finder.findRequiredView(source, R.id.ll_fangkexingming, "field 'llFangkexingming' and method 'onViewClicked'");
    target.llFangkexingming = finder.castView(view, R.id.ll_fangkexingming, "field 'llFangkexingming'");
    // DebouncingOnClickListener swallows a click that follows another one too closely, so one tap
    // cannot run onViewClicked twice. Each row gets its own instance, and every instance passes
    // the clicked view p0 on unchanged.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_fangkexingbie, "field 'tvFangkexingbie'");
    target.tvFangkexingbie = finder.castView(view, R.id.tv_fangkexingbie, "field 'tvFangkexingbie'");
    // The activity later sets its own listeners on this row and on the visit-time, reason and
    // location rows and tv_post. A view keeps only its latest OnClickListener, so for those views
    // the listener installed here no longer fires once the activity's listeners are set.
    view = finder.findRequiredView(source, R.id.ll_fangkexingbie, "field 'llFangkexingbie' and method 'onViewClicked'");
    target.llFangkexingbie = finder.castView(view, R.id.ll_fangkexingbie, "field 'llFangkexingbie'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The description strings repeat the field name exactly as declared, including the underscore
    // style of edt_laifangrenshu, so error messages point at the real field.
    view = finder.findRequiredView(source, R.id.edt_laifangrenshu, "field 'edt_laifangrenshu'");
    target.edt_laifangrenshu = finder.castView(view, R.id.edt_laifangrenshu, "field 'edt_laifangrenshu'");
    view = finder.findRequiredView(source, R.id.ll_laifangrenshu, "field 'llLaifangrenshu' and method 'onViewClicked'");
    target.llLaifangrenshu = finder.castView(view, R.id.ll_laifangrenshu, "field 'llLaifangrenshu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_daofangyuanqu, "field 'tvDaofangyuanqu'");
    target.tvDaofangyuanqu = finder.castView(view, R.id.tv_daofangyuanqu, "field 'tvDaofangyuanqu'");
    view = finder.findRequiredView(source, R.id.ll_daofangyuanqu, "field 'llDaofangyuanqu' and method 'onViewClicked'");
    target.llDaofangyuanqu = finder.castView(view, R.id.ll_daofangyuanqu, "field 'llDaofangyuanqu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_daofangshijian, "field 'tvDaofangshijian'");
    target.tvDaofangshijian = finder.castView(view, R.id.tv_daofangshijian, "field 'tvDaofangshijian'");
    view = finder.findRequiredView(source, R.id.ll_daofangshijian, "field 'llDaofangshijian' and method 'onViewClicked'");
    target.llDaofangshijian = finder.castView(view, R.id.ll_daofangshijian, "field 'llDaofangshijian'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_laifangshiyou, "field 'tvLaifangshiyou'");
    target.tvLaifangshiyou = finder.castView(view, R.id.tv_laifangshiyou, "field 'tvLaifangshiyou'");
    view = finder.findRequiredView(source, R.id.ll_laifangshiyou, "field 'llLaifangshiyou' and method 'onViewClicked'");
    target.llLaifangshiyou = finder.castView(view, R.id.ll_laifangshiyou, "field 'llLaifangshiyou'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_baifangdidian, "field 'tvBaifangdidian'");
    target.tvBaifangdidian = finder.castView(view, R.id.tv_baifangdidian, "field 'tvBaifangdidian'");
    view = finder.findRequiredView(source, R.id.ll_baifangdidian, "field 'llBaifangdidian' and method 'onViewClicked'");
    target.llBaifangdidian = finder.castView(view, R.id.ll_baifangdidian, "field 'llBaifangdidian'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.edit_chepaihao, "field 'editChepaihao'");
    target.editChepaihao = finder.castView(view, R.id.edit_chepaihao, "field 'editChepaihao'");
    view = finder.findRequiredView(source, R.id.ll_chepaihao, "field 'llChepaihao' and method 'onViewClicked'");
    target.llChepaihao = finder.castView(view, R.id.ll_chepaihao, "field 'llChepaihao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // Some views are bound without any listener here, such as letterspacingView and the three
    // title-bar views below. Any click handling for them has to come from the activity itself.
    view = finder.findRequiredView(source, R.id.letterspacingView, "field 'letterspacingView'");
    target.letterspacingView = finder.castView(view, R.id.letterspacingView, "field 'letterspacingView'");
    view = finder.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onViewClicked'");
    target.tvPost = finder.castView(view, R.id.tv_post, "field 'tvPost'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // llBack and tvYuyuejilu get their click handling only from the activity's initClick, not from
    // this binder.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    view = finder.findRequiredView(source, R.id.tv_yuyuejilu, "field 'tvYuyuejilu'");
    target.tvYuyuejilu = finder.castView(view, R.id.tv_yuyuejilu, "field 'tvYuyuejilu'");
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
  }

  /**
   * Every field assigned in bind is nulled here so the target stops referencing the views. A field
   * added to bind must also be cleared in this method, or the activity keeps holding that view.
   */
  @Override
  public void unbind(T target) {
    target.editFangkexingming = null;
    target.llFangkexingming = null;
    target.tvFangkexingbie = null;
    target.llFangkexingbie = null;
    target.edt_laifangrenshu = null;
    target.llLaifangrenshu = null;
    target.tvDaofangyuanqu = null;
    target.llDaofangyuanqu = null;
    target.tvDaofangshijian = null;
    target.llDaofangshijian = null;
    target.tvLaifangshiyou = null;
    target.llLaifangshiyou = null;
    target.tvBaifangdidian = null;
    target.llBaifangdidian = null;
    target.editChepaihao = null;
    target.llChepaihao = null;
    target.letterspacingView = null;
    target.tvPost = null;
    target.llBack = null;
    target.tvYuyuejilu = null;
    target.llTitle = null;
  }
}
