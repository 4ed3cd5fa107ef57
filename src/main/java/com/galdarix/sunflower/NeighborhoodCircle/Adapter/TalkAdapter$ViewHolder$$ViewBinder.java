/*
 * Wires a TalkAdapter row holder to its layout: bind finds the required text view by ID, casts it
 * and stores it in the holder's field, and unbind sets that field back to null.
 */
package com.galdarix.sunflower.NeighborhoodCircle.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public class TalkAdapter$ViewHolder$$ViewBinder<T extends TalkAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.QMUISpanTouchFixTextView, "field 'mQMUISpanTouchFixTextView'");
    target.mQMUISpanTouchFixTextView = finder.castView(view, R.id.QMUISpanTouchFixTextView, "field 'mQMUISpanTouchFixTextView'");
  }

  @Override
  public void unbind(T target) {
    target.mQMUISpanTouchFixTextView = null;
  }
}
