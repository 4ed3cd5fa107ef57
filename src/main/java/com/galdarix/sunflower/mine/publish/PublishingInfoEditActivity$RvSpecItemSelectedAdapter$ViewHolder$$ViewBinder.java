/*
 * Fills a selected-spec price row holder: the title text and the price EditText are found by id
 * inside source, cast and stored on target, and unbind nulls both again. Both views are required,
 * so if the row layout lacks either id, bind fails.
 */
package com.galdarix.sunflower.mine.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class PublishingInfoEditActivity$RvSpecItemSelectedAdapter$ViewHolder$$ViewBinder<T extends PublishingInfoEditActivity.RvSpecItemSelectedAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'title'");
    target.title = finder.castView(view, R.id.tv_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.et_price, "field 'et_price'");
    target.et_price = finder.castView(view, R.id.et_price, "field 'et_price'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.et_price = null;
  }
}
