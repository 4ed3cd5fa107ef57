/*
 * Fills a CityServeAdapter.Viewholder's four fields from the row's views with ids img, name,
 * content and ll_woter, and nulls them again on unbind.
 */
package com.galdarix.sunflower.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class CityServeAdapter$Viewholder$$ViewBinder<T extends CityServeAdapter.Viewholder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is found by id, failing with the quoted field text if the id is absent, and is then
   * cast to the field's type. The field types are ImageView, TextView, TextView and LinearLayout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'mImg'");
    target.mImg = finder.castView(view, R.id.img, "field 'mImg'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.ll_woter, "field 'mLlWoter'");
    target.mLlWoter = finder.castView(view, R.id.ll_woter, "field 'mLlWoter'");
  }

  /**
   * Dropping the references lets the row's views be released while the holder object lives on.
   */
  @Override public void unbind(T target) {
    target.mImg = null;
    target.mName = null;
    target.mContent = null;
    target.mLlWoter = null;
  }
}
