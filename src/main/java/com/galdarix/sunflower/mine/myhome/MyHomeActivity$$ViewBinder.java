/*
 * Wires MyHomeActivity's view fields to its inflated layout and sends clicks on the add button and
 * the owner-info row to its onViewClicked handler. bind looks up each id through the ButterKnife
 * Finder, casts the view to the field's type and assigns it to the target. unbind clears the same
 * ten fields. bind needs the layout to be in place already, which MyHomeActivity.onCreate ensures
 * by calling ButterKnife.bind right after setContentView.
 */
package com.galdarix.sunflower.mine.myhome;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class MyHomeActivity$$ViewBinder<T extends com.galdarix.sunflower.mine.myhome.MyHomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, quoting this description text, when the id is absent from source,
    // so a layout that drops one of these views fails here at bind time. castView then checks the
    // view's type against the field's type.
    view = finder.findRequiredView(source, R.id.iv_head_image, "field 'ivHeadImage'");
    target.ivHeadImage = finder.castView(view, R.id.iv_head_image, "field 'ivHeadImage'");
    view = finder.findRequiredView(source, R.id.tv_room_name_full, "field 'tvRoomNameFull'");
    target.tvRoomNameFull = finder.castView(view, R.id.tv_room_name_full, "field 'tvRoomNameFull'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.iv_into, "field 'ivInto'");
    target.ivInto = finder.castView(view, R.id.iv_into, "field 'ivInto'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.frameLayout, "field 'frameLayout'");
    target.frameLayout = finder.castView(view, R.id.frameLayout, "field 'frameLayout'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    // The description names both the field and the click method because this one lookup serves
    // both: the same view object is assigned to btnAdd and then gets the listener below.
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_title, "field 'mineTitle'");
    target.mineTitle = finder.castView(view, R.id.mine_title, "field 'mineTitle'");
    // ll_owner_info has no field and is looked up only to attach the shared click handler, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ll_owner_info, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are reset; the click listeners set in bind stay attached to their views.
    target.ivHeadImage = null;
    target.tvRoomNameFull = null;
    target.tvName = null;
    target.tvPhone = null;
    target.ivInto = null;
    target.recyclerView = null;
    target.frameLayout = null;
    target.swipeRefreshLayout = null;
    target.btnAdd = null;
    target.mineTitle = null;
  }
}
