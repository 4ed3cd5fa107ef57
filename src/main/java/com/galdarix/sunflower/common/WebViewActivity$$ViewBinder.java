/*
 * Binds the web page activity's views and click handling. bind looks up each view by ID in the
 * given source, casts it and stores it in the matching field of the target. It also hooks the
 * share, back and close buttons to the target's single onViewClicked method, which tells them
 * apart by view ID. unbind must follow bind and only clears the stored fields; the listeners stay
 * attached to the views.
 */
package com.galdarix.sunflower.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;
import com.hz.lib.views.CustomWebView;

public class WebViewActivity$$ViewBinder<T extends com.galdarix.sunflower.common.WebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout without one of these IDs makes bind fail instead of
    // leaving a field null; the text names the field in that error.
    view = finder.findRequiredView(source, R.id.fl_title, "field 'flTitle'");
    target.flTitle = finder.castView(view, R.id.fl_title, "field 'flTitle'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ibtn_share, "field 'ibtnShare' and method 'onViewClicked'");
    target.ibtnShare = finder.castView(view, R.id.ibtn_share, "field 'ibtnShare'");
    // The debouncing listener drops a quick repeat click, so a double tap shares only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_show, "field 'tvShow'");
    target.tvShow = finder.castView(view, R.id.tv_show, "field 'tvShow'");
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    // Back and close have no field, only the listener.
    view = finder.findRequiredView(source, R.id.ibtn_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ibtn_close, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.flTitle = null;
    target.tvTitle = null;
    target.ibtnShare = null;
    target.tvShow = null;
    target.webView = null;
  }
}
