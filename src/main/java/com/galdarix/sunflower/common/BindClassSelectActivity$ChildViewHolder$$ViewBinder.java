/*
 * Fills a second-level row holder from its row view. The subtitle text and the nested list that
 * shows the row's third-level entries are found by id and cast into the holder, and unbind clears
 * both references again.
 */
package com.galdarix.sunflower.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class BindClassSelectActivity$ChildViewHolder$$ViewBinder<T extends BindClassSelectActivity.ChildViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_sub_title, "field 'tvSubTitle'");
    target.tvSubTitle = finder.castView(view, R.id.tv_sub_title, "field 'tvSubTitle'");
    view = finder.findRequiredView(source, R.id.rl_children, "field 'rlChildren'");
    target.rlChildren = finder.castView(view, R.id.rl_children, "field 'rlChildren'");
  }

  @Override public void unbind(T target) {
    target.tvSubTitle = null;
    target.rlChildren = null;
  }
}
