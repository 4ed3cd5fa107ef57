/*
 * Connects OrderDetailActivity's four view fields to its layout and releases them. bind looks up
 * each id in source, and findRequiredView throws if the view is absent. It then casts the view to
 * the field's declared type. unbind nulls the same four fields so the activity stops holding the
 * views.
 */
package com.galdarix.sunflower.mine.myorder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field and only appears in the error raised when the lookup fails.
    view = finder.findRequiredView(source, R.id.ll, "field 'llUserInfo'");
    target.llUserInfo = finder.castView(view, R.id.ll, "field 'llUserInfo'");
    view = finder.findRequiredView(source, R.id.tv_title_user, "field 'title'");
    target.title = finder.castView(view, R.id.tv_title_user, "field 'title'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.rv, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.llUserInfo = null;
    target.title = null;
    target.img = null;
    target.recyclerView = null;
  }
}
