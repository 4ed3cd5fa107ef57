/*
 * Binds the KongzhifangActivity tab bar, title bar and fragment container to their views by
 * resource id, casting each one to its field's type. unbind nulls the three fields. Every lookup
 * is required, so a layout that lacks one of these ids fails at bind time.
 */
package com.galdarix.sunflower.NewMainpackage.Kongzhifang;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class KongzhifangActivity$$ViewBinder<T extends KongzhifangActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.fragment, "field 'mFragment'");
    target.mFragment = finder.castView(view, R.id.fragment, "field 'mFragment'");
  }

  @Override public void unbind(T target) {
    target.mTabLayout = null;
    target.mTitle = null;
    target.mFragment = null;
  }
}
