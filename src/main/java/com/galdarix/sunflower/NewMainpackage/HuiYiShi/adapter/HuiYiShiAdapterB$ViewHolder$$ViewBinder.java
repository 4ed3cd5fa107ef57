/*
 * Binds the meeting-room row holder: bind finds five views by id in the row view, casts each to
 * the holder field's declared type and assigns it, and unbind nulls the same five fields.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class HuiYiShiAdapterB$ViewHolder$$ViewBinder<T extends com.galdarix.sunflower.NewMainpackage.HuiYiShi.adapter.HuiYiShiAdapterB.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if an id is absent, so item_huiyishi_b must contain all five ids.
    view = finder.findRequiredView(source, R.id.ll_parent, "field 'llParent'");
    target.llParent = finder.castView(view, R.id.ll_parent, "field 'llParent'");
    view = finder.findRequiredView(source, R.id.img_img, "field 'imgImg'");
    target.imgImg = finder.castView(view, R.id.img_img, "field 'imgImg'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_click, "field 'tvClick'");
    target.tvClick = finder.castView(view, R.id.tv_click, "field 'tvClick'");
  }

  /**
   * Only the holder's references are cleared; the views themselves are left as they are.
   */
  @Override public void unbind(T target) {
    target.llParent = null;
    target.imgImg = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvClick = null;
  }
}
