/*
 * Binds the spec-group row holder's title TextView and nested RecyclerView from the row view,
 * failing through findRequiredView if either id is missing. unbind clears both fields. The
 * holder's constructor calls ButterKnife.bind(this, itemView), which leads into this binder.
 */
package com.galdarix.sunflower.mine.publish;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class PublishingInfoActivity$PublishingInfoSpecAdapter$ViewHolder$$ViewBinder<T extends PublishingInfoActivity.PublishingInfoSpecAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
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
