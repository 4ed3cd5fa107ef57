/*
 * Binds the value-cell holder's title TextView and its img ImageView from the cell view, failing
 * if either id is missing. unbind clears both. The img view's selected state later mirrors whether
 * the spec value is checked.
 */
package com.galdarix.sunflower.mine.publish;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class PublishingInfoActivity$PublishingInfoSpecItemAdapter$ViewHolder$$ViewBinder<T extends PublishingInfoActivity.PublishingInfoSpecItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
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
