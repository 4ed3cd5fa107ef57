/*
 * Connects the four views of a drop-down row to OrderFormAdapter.SelectViewHolder when its
 * constructor calls ButterKnife.bind; each id is required and cast to its field's type, and unbind
 * nulls the four fields. The ids match those of the schedule row, which is inflated from the same
 * layout.
 */
package com.galdarix.sunflower.service.order.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class OrderFormAdapter$SelectViewHolder$$ViewBinder<T extends OrderFormAdapter.SelectViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_require, "field 'tvRequire'");
    target.tvRequire = finder.castView(view, R.id.tv_require, "field 'tvRequire'");
    // tv_select is both the label showing the chosen option and the anchor of the holder's popup
    // list.
    view = finder.findRequiredView(source, R.id.tv_select, "field 'tvSelect'");
    target.tvSelect = finder.castView(view, R.id.tv_select, "field 'tvSelect'");
  }

  @Override public void unbind(T target) {
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvRequire = null;
    target.tvSelect = null;
  }
}
