/*
 * Wires one first-level row holder. bind finds five views by id inside the row view and casts each
 * into the matching holder field: the icon, the title, the expand arrow, the parent container and
 * the nested child list. unbind nulls all five. The row adapter reads these fields when it fills
 * and expands a row, so bind must run before the holder is used.
 */
package com.galdarix.sunflower.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class BindClassSelectActivity$BindClassViewHolder$$ViewBinder<T extends BindClassSelectActivity.BindClassViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message when the row layout lacks
    // the id.
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_expand, "field 'ivExpand'");
    target.ivExpand = finder.castView(view, R.id.iv_expand, "field 'ivExpand'");
    view = finder.findRequiredView(source, R.id.ll_parent, "field 'llParent'");
    target.llParent = finder.castView(view, R.id.ll_parent, "field 'llParent'");
    view = finder.findRequiredView(source, R.id.rv_child, "field 'rvChild'");
    target.rvChild = finder.castView(view, R.id.rv_child, "field 'rvChild'");
  }

  @Override public void unbind(T target) {
    target.ivIcon = null;
    target.tvTitle = null;
    target.ivExpand = null;
    target.llParent = null;
    target.rvChild = null;
  }
}
