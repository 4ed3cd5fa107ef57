/*
 * Connects a MainActivity to its layout: bind looks up sixteen views by id from source and stores
 * each in the matching field, and routes clicks on the five bottom containers to the activity's
 * onViewClicked. unbind clears those same sixteen fields, so it is meant to follow a completed
 * bind.
 */
package com.galdarix.sunflower;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; after each container's lookup it still holds that container when
    // its click listener is attached.
    View view;
    // findRequiredView throws when source has no view with this id, quoting the description in the
    // message, so a layout missing any of these ids stops binding there and leaves the later
    // fields unset.
    view = finder.findRequiredView(source, R.id.fl_container, "field 'flContainer'");
    // castView converts the found view to the field's declared type, and it also reports the
    // quoted description when the view is of another class.
    target.flContainer = finder.castView(view, R.id.fl_container, "field 'flContainer'");
    view = finder.findRequiredView(source, R.id.iv_btn1, "field 'ivBtn1'");
    target.ivBtn1 = finder.castView(view, R.id.iv_btn1, "field 'ivBtn1'");
    view = finder.findRequiredView(source, R.id.tv_btn1, "field 'tvBtn1'");
    target.tvBtn1 = finder.castView(view, R.id.tv_btn1, "field 'tvBtn1'");
    // The description names both the field and the click method because this one view serves both.
    view = finder.findRequiredView(source, R.id.ll_btn1, "field 'llBtn1' and method 'onViewClicked'");
    target.llBtn1 = finder.castView(view, R.id.ll_btn1, "field 'llBtn1'");
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has finished
    // with the previous one, across all such listeners, so a quick double tap runs onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked container, and onViewClicked chooses the tab from its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_btn2, "field 'ivBtn2'");
    target.ivBtn2 = finder.castView(view, R.id.iv_btn2, "field 'ivBtn2'");
    view = finder.findRequiredView(source, R.id.tv_btn2, "field 'tvBtn2'");
    target.tvBtn2 = finder.castView(view, R.id.tv_btn2, "field 'tvBtn2'");
    view = finder.findRequiredView(source, R.id.ll_btn2, "field 'llBtn2' and method 'onViewClicked'");
    target.llBtn2 = finder.castView(view, R.id.ll_btn2, "field 'llBtn2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_btn3, "field 'ivBtn3'");
    target.ivBtn3 = finder.castView(view, R.id.iv_btn3, "field 'ivBtn3'");
    view = finder.findRequiredView(source, R.id.tv_btn3, "field 'tvBtn3'");
    target.tvBtn3 = finder.castView(view, R.id.tv_btn3, "field 'tvBtn3'");
    view = finder.findRequiredView(source, R.id.ll_btn3, "field 'llBtn3' and method 'onViewClicked'");
    target.llBtn3 = finder.castView(view, R.id.ll_btn3, "field 'llBtn3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_btn4, "field 'ivBtn4'");
    target.ivBtn4 = finder.castView(view, R.id.iv_btn4, "field 'ivBtn4'");
    view = finder.findRequiredView(source, R.id.tv_btn4, "field 'tvBtn4'");
    target.tvBtn4 = finder.castView(view, R.id.tv_btn4, "field 'tvBtn4'");
    view = finder.findRequiredView(source, R.id.ll_btn4, "field 'llBtn4' and method 'onViewClicked'");
    target.llBtn4 = finder.castView(view, R.id.ll_btn4, "field 'llBtn4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_btn5, "field 'ivBtn5'");
    target.ivBtn5 = finder.castView(view, R.id.iv_btn5, "field 'ivBtn5'");
    view = finder.findRequiredView(source, R.id.tv_btn5, "field 'tvBtn5'");
    target.tvBtn5 = finder.castView(view, R.id.tv_btn5, "field 'tvBtn5'");
    view = finder.findRequiredView(source, R.id.ll_btn5, "field 'llBtn5' and method 'onViewClicked'");
    target.llBtn5 = finder.castView(view, R.id.ll_btn5, "field 'llBtn5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, in the same order, so the activity keeps no view
    // references; the click listeners stay attached to the views themselves.
    target.flContainer = null;
    target.ivBtn1 = null;
    target.tvBtn1 = null;
    target.llBtn1 = null;
    target.ivBtn2 = null;
    target.tvBtn2 = null;
    target.llBtn2 = null;
    target.ivBtn3 = null;
    target.tvBtn3 = null;
    target.llBtn3 = null;
    target.ivBtn4 = null;
    target.tvBtn4 = null;
    target.llBtn4 = null;
    target.ivBtn5 = null;
    target.tvBtn5 = null;
    target.llBtn5 = null;
  }
}
