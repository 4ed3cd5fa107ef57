/*
 * Wires five views of the RepairHistoryActivity layout into the activity's fields and hooks the
 * room-info row's click to onViewClicked. bind looks up each id through the Finder against the
 * given source, and unbind clears the same five fields afterwards.
 */
package com.galdarix.sunflower.owner.activity;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.myorder.base.BaseViewPager;
import com.galdarix.sunflower.views.MineTitleView;

public class RepairHistoryActivity$$ViewBinder<T extends RepairHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is used for every id, so a layout without any of these ids fails inside
    // bind rather than leaving a null field; the quoted string names the field in that error.
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.tab_layout_repair_history, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout_repair_history, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.vp_repair_history, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.vp_repair_history, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.iv_my_room, "field 'ivMyRoom'");
    target.ivMyRoom = finder.castView(view, R.id.iv_my_room, "field 'ivMyRoom'");
    view = finder.findRequiredView(source, R.id.tv_room_name, "field 'tvRoomName'");
    target.tvRoomName = finder.castView(view, R.id.tv_room_name, "field 'tvRoomName'");
    view = finder.findRequiredView(source, R.id.ll_roomInfo, "method 'onViewClicked'");
    // A DebouncingOnClickListener filters rapid repeat taps on the room row before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listener stays set on the room row's view.
    target.titleView = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.ivMyRoom = null;
    target.tvRoomName = null;
  }
}
