/*
 * Attaches the views of WebViewActivity's layout to its fields and wires both header buttons to
 * the same onViewClicked handler. bind runs once when the activity binds, and unbind clears what
 * bind assigned.
 */
package com.galdarix.sunflower.login;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

/**
 * A {@link ButterKnife.ViewBinder} that injects the views in {@link WebViewActivity}
 */
public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required view is looked up and cast before it is stored, so a missing or wrongly typed
   * view fails during binding rather than later. The description strings only label that failure.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_web, "field 'flWeb'");
    target.flWeb = finder.castView(view, R.id.fl_web, "field 'flWeb'");
    // The back button is both stored in a field and given a click listener, which is why its
    // description names the field and the method.
    view = finder.findRequiredView(source, R.id.ibtn_back, "field 'ibtnBack' and method 'onViewClicked'");
    target.ibtnBack = finder.castView(view, R.id.ibtn_back, "field 'ibtnBack'");
    // The debouncing listener drops a click that arrives too soon after the previous one, so a
    // quick double tap does not go back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ibtn_close, "field 'ibtnClose' and method 'onViewClicked'");
    target.ibtnClose = finder.castView(view, R.id.ibtn_close, "field 'ibtnClose'");
    // The close button shares the same onViewClicked handler; that method tells the two buttons
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.fl_title, "field 'flTitle'");
    target.flTitle = finder.castView(view, R.id.fl_title, "field 'flTitle'");
  }

  /**
   * Clears every field that bind set, so the activity no longer holds the views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.flWeb = null;
    target.ibtnBack = null;
    target.ibtnClose = null;
    target.tvTitle = null;
    target.flTitle = null;
  }
}
