/*
 * Attaches the four views of MyPostActivity to its fields by resource id and clears them again.
 * bind looks up each view in the given source, casts it to the field's type and passes the field
 * name for error messages. unbind sets all four fields to null, so the activity no longer holds
 * the views.
 */
package com.galdarix.sunflower.NeighborhoodCircle;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class MyPostActivity$$ViewBinder<T extends com.galdarix.sunflower.NeighborhoodCircle.MyPostActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is missing from the source.
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitleView'");
    target.mTitleView = finder.castView(view, R.id.titleView, "field 'mTitleView'");
    view = finder.findRequiredView(source, R.id.fragment, "field 'mFragment'");
    target.mFragment = finder.castView(view, R.id.fragment, "field 'mFragment'");
    view = finder.findRequiredView(source, R.id.shenqing, "field 'mShenqing'");
    target.mShenqing = finder.castView(view, R.id.shenqing, "field 'mShenqing'");
    view = finder.findRequiredView(source, R.id.tuoguan, "field 'mTuoguan'");
    target.mTuoguan = finder.castView(view, R.id.tuoguan, "field 'mTuoguan'");
  }

  @Override public void unbind(T target) {
    target.mTitleView = null;
    target.mFragment = null;
    target.mShenqing = null;
    target.mTuoguan = null;
  }
}
