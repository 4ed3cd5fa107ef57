/*
 * Binds the holder's talktext field to its layout view and sets it back to null on unbind.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class TalkAdapter2$ViewHolder$$ViewBinder<T extends TalkAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This is a required lookup, so a missing view makes binding fail with an error naming field
    // 'talktext'.
    view = finder.findRequiredView(source, R.id.QMUISpanTouchFixTextView, "field 'talktext'");
    target.talktext = finder.castView(view, R.id.QMUISpanTouchFixTextView, "field 'talktext'");
  }

  @Override
  public void unbind(T target) {
    target.talktext = null;
  }
}
