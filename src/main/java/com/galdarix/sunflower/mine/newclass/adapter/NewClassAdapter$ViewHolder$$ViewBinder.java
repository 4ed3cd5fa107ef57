/*
 * Fills a NewClassAdapter.ViewHolder's title, checkbox and row layout fields from the ids title,
 * cb and rl in the item view. It clears them again on unbind, and ButterKnife.bind in the holder's
 * constructor drives the binding.
 */
package com.galdarix.sunflower.mine.newclass.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class NewClassAdapter$ViewHolder$$ViewBinder<T extends NewClassAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.title = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.checkBox = (CheckBox) finder.castView((View)finder.findRequiredView(source, R.id.cb, "field 'checkBox'"), R.id.cb, "field 'checkBox'");
    target.relativeLayout = (RelativeLayout) finder.castView((View)finder.findRequiredView(source, R.id.rl, "field 'relativeLayout'"), R.id.rl, "field 'relativeLayout'");
  }

  /**
   * Only drops the field references; nothing attached to the views is undone here.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.checkBox = null;
    target.relativeLayout = null;
  }
}
