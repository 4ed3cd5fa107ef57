/*
 * Connects FangWuXinXiDetails' back button and its two RecyclerViews to their layout views,
 * failing with the quoted field name if an id is absent. unbind nulls the same three fields so the
 * activity releases them.
 */
package com.galdarix.sunflower.FangWuXinXi;

import android.view.View;

import com.galdarix.sunflower.R;

public class FangWuXinXiDetails$$ViewBinder<T extends com.galdarix.sunflower.FangWuXinXi.FangWuXinXiDetails> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ibtn_left, "field 'ibtnLeft'");
    target.ibtnLeft = finder.castView(view, R.id.ibtn_left, "field 'ibtnLeft'");
    view = finder.findRequiredView(source, R.id.rv_image, "field 'rvImage'");
    target.rvImage = finder.castView(view, R.id.rv_image, "field 'rvImage'");
    view = finder.findRequiredView(source, R.id.rv_little, "field 'rvLittle'");
    target.rvLittle = finder.castView(view, R.id.rv_little, "field 'rvLittle'");
  }

  @Override public void unbind(T target) {
    target.ibtnLeft = null;
    target.rvImage = null;
    target.rvLittle = null;
  }
}
