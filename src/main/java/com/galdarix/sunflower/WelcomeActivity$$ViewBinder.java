/*
 * Binds WelcomeActivity's five view fields from the given source, failing if an id is missing or
 * the view has the wrong type, and routes clicks on the skip frame to the activity's
 * onViewClicked; unbind clears the same five fields.
 */
package com.galdarix.sunflower;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class WelcomeActivity$$ViewBinder<T extends WelcomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_welcome, "field 'ivWelcome'");
    target.ivWelcome = finder.castView(view, R.id.iv_welcome, "field 'ivWelcome'");
    view = finder.findRequiredView(source, R.id.iv_ad, "field 'ivAd'");
    target.ivAd = finder.castView(view, R.id.iv_ad, "field 'ivAd'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.fl_welcome, "field 'flWelcome'");
    target.flWelcome = finder.castView(view, R.id.fl_welcome, "field 'flWelcome'");
    // The skip frame is both stored in a field and given a click listener, and
    // DebouncingOnClickListener wraps the call so rapid repeat taps are debounced.
    view = finder.findRequiredView(source, R.id.fl_skip, "field 'flSkip' and method 'onViewClicked'");
    target.flSkip = finder.castView(view, R.id.fl_skip, "field 'flSkip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field drops the activity's references to its views once it is unbound.
    target.ivWelcome = null;
    target.ivAd = null;
    target.tvCount = null;
    target.flWelcome = null;
    target.flSkip = null;
  }
}
