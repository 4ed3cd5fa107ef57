/*
 * Fills a spec-group row holder: the title text and the nested RecyclerView are found by id inside
 * source, cast and stored on target, and unbind nulls both again. Both views are required, so if
 * the row layout lacks either id, bind fails.
 */
package com.galdarix.sunflower.mine.publish;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class PublishingInfoEditActivity$PublishingInfoSpecAdapter$ViewHolder$$ViewBinder<T extends PublishingInfoEditActivity.PublishingInfoSpecAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'title'");
    target.title = finder.castView(view, R.id.tv_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'rv'");
    target.rv = finder.castView(view, R.id.recyclerView, "field 'rv'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.rv = null;
  }
}
