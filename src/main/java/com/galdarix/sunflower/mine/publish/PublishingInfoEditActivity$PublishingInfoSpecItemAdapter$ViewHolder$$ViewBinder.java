/*
 * Fills a spec-value cell holder: the title text and the image are found by id inside source, cast
 * and stored on target, and unbind nulls both again. Both views are required, so if the cell
 * layout lacks either id, bind fails.
 */
package com.galdarix.sunflower.mine.publish;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class PublishingInfoEditActivity$PublishingInfoSpecItemAdapter$ViewHolder$$ViewBinder<T extends PublishingInfoEditActivity.PublishingInfoSpecItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'title'");
    target.title = finder.castView(view, R.id.tv_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.img = null;
  }
}
