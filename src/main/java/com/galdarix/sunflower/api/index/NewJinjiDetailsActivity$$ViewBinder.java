/*
 * Binds four views from a layout source into the matching fields of a NewJinjiDetailsActivity, and
 * clears them again. bind looks up each view by resource id, failing if it is absent, then casts
 * it to the field's declared type. unbind sets the same four fields back to null.
 */
package com.galdarix.sunflower.api.index;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class NewJinjiDetailsActivity$$ViewBinder<T extends com.galdarix.sunflower.api.index.NewJinjiDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.web, "field 'mWeb'");
    target.mWeb = finder.castView(view, R.id.web, "field 'mWeb'");
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitleView'");
    target.mTitleView = finder.castView(view, R.id.titleView, "field 'mTitleView'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each bound field drops the activity's references to its views once unbinding
    // happens.
    target.mTvContent = null;
    target.mWeb = null;
    target.mTitleView = null;
    target.mTitle = null;
  }
}
