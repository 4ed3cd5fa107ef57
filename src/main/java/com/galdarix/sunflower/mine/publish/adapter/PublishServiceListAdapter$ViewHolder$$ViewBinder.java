/*
 * Wires a PublishServiceListAdapter.ViewHolder to its item view by id: five display fields and
 * rlEdit are looked up and cast. Both the rl_edit and rl_delete views get click listeners that
 * forward to the holder's onClick. unbind clears only the fields.
 */
package com.galdarix.sunflower.mine.publish.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

public class PublishServiceListAdapter$ViewHolder$$ViewBinder<T extends PublishServiceListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.title = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field 'title'"), R.id.tv_title, "field 'title'");
    target.detail = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tv_detail, "field 'detail'"), R.id.tv_detail, "field 'detail'");
    target.price = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tv_price, "field 'price'"), R.id.tv_price, "field 'price'");
    target.state = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tv_state, "field 'state'"), R.id.tv_state, "field 'state'");
    target.img = (ImageView) finder.castView((View)finder.findRequiredView(source, R.id.img, "field 'img'"), R.id.img, "field 'img'");
    // The rl_edit view is looked up once and used both for the rlEdit field and for the click
    // listener, and the description string names both uses, so an error for a missing view covers
    // either one.
    view = (View)finder.findRequiredView(source, R.id.rl_edit, "field 'rlEdit' and method 'onClick'");
    target.rlEdit = (RelativeLayout) finder.castView(view, R.id.rl_edit, "field 'rlEdit'");
    // DebouncingOnClickListener drops repeat taps that arrive in quick succession before passing
    // the click on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // rl_delete has no field, so it is looked up only for its listener and unbind has nothing to
    // clear for it.
    view = (View)finder.findRequiredView(source, R.id.rl_delete, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.detail = null;
    target.price = null;
    target.state = null;
    target.img = null;
    target.rlEdit = null;
  }
}
