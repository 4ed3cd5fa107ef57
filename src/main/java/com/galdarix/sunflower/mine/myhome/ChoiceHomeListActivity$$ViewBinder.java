/*
 * Connects ChoiceHomeListActivity's header views and recycler to its fields by id, and routes
 * clicks on btn_add to the no-argument onViewClicked(). unbind clears the five fields. btn_add is
 * never stored in a field, so there is nothing to clear for it.
 */
package com.galdarix.sunflower.mine.myhome;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

public class ChoiceHomeListActivity$$ViewBinder<T extends ChoiceHomeListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // These ids match the ones the row binder uses, but here they are looked up in the activity's
    // own layout, not in a list row.
    view = finder.findRequiredView(source, R.id.iv_head_image, "field 'ivHeadImage'");
    target.ivHeadImage = finder.castView(view, R.id.iv_head_image, "field 'ivHeadImage'");
    view = finder.findRequiredView(source, R.id.tv_project_name, "field 'tvProjectName'");
    target.tvProjectName = finder.castView(view, R.id.tv_project_name, "field 'tvProjectName'");
    view = finder.findRequiredView(source, R.id.tv_room_name, "field 'tvRoomName'");
    target.tvRoomName = finder.castView(view, R.id.tv_room_name, "field 'tvRoomName'");
    view = finder.findRequiredView(source, R.id.tv_person_number, "field 'tvPersonNumber'");
    target.tvPersonNumber = finder.castView(view, R.id.tv_person_number, "field 'tvPersonNumber'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    // Debounced like the other generated listeners: a repeat tap before the next main-thread pass
    // is dropped, so CommunityAuthenticationActivity is started once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ivHeadImage = null;
    target.tvProjectName = null;
    target.tvRoomName = null;
    target.tvPersonNumber = null;
    target.recyclerView = null;
  }
}
