/*
 * Binds the notice activity's RecyclerView field to the rl_list view in source, and clears that
 * field on unbind.
 */
package com.galdarix.sunflower.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

// Generated code from Butter Knife. Do not modify!
public class NoticeActivity$$ViewBinder<T extends com.galdarix.sunflower.mine.NoticeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * rl_list is required; the lookup fails if the layout has no view with that id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_list, "field 'rlList'");
    target.rlList = finder.<RecyclerView>castView(view, R.id.rl_list, "field 'rlList'");
  }

  @Override public void unbind(T target) {
    target.rlList = null;
  }
}
