/*
 * Fills TalkAdapter.ViewHolder.talktext with the required view whose id is
 * QMUISpanTouchFixTextView, cast to TextView, and sets it back to null on unbind.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class TalkAdapter$ViewHolder$$ViewBinder<T extends TalkAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.QMUISpanTouchFixTextView, "field 'talktext'");
    target.talktext = finder.castView(view, R.id.QMUISpanTouchFixTextView, "field 'talktext'");
  }

  @Override
  public void unbind(T target) {
    target.talktext = null;
  }
}
