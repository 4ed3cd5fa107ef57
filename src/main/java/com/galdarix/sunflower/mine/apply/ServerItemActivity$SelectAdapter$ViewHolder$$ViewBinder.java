/*
 * Looks up one service item row's label and checkbox by id, casts each view, and stores it in the
 * holder's tvItem and cbItem fields. Unbinding sets both fields back to null.
 */
package com.galdarix.sunflower.mine.apply;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class ServerItemActivity$SelectAdapter$ViewHolder$$ViewBinder<T extends com.galdarix.sunflower.mine.apply.ServerItemActivity.SelectAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both ids come from the row layout that the adapter inflates, so every row must contain them.
    view = finder.findRequiredView(source, R.id.tv_item, "field 'tvItem'");
    target.tvItem = finder.castView(view, R.id.tv_item, "field 'tvItem'");
    view = finder.findRequiredView(source, R.id.cb_item, "field 'cbItem'");
    target.cbItem = finder.castView(view, R.id.cb_item, "field 'cbItem'");
  }

  @Override
  public void unbind(T target) {
    target.tvItem = null;
    target.cbItem = null;
  }
}
