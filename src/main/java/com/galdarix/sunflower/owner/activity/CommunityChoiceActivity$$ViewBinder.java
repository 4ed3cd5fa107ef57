/*
 * Binds the activity's views by resource id and wires its clicks. bind looks up each required view
 * in the source and casts it into the matching field of the target. It also gives the city button
 * and the relocate view debouncing click listeners that forward to target.onClick. unbind clears
 * the four view fields so the target no longer holds them.
 */
package com.galdarix.sunflower.owner.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

public class CommunityChoiceActivity$$ViewBinder<T extends CommunityChoiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
    // One lookup serves both the field and the click listener, so the description names both uses
    // for the error message when the view is absent.
    view = finder.findRequiredView(source, R.id.btn_city, "field 'btnCity' and method 'onClick'");
    target.btnCity = finder.castView(view, R.id.btn_city, "field 'btnCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_community_choice, "field 'rvCommunityChoice'");
    target.rvCommunityChoice = finder.castView(view, R.id.rv_community_choice, "field 'rvCommunityChoice'");
    view = finder.findRequiredView(source, R.id.address_name, "field 'mAddressName'");
    target.mAddressName = finder.castView(view, R.id.address_name, "field 'mAddressName'");
    // The relocate view has no field, so it is only found and given a listener, and unbind has
    // nothing of it to clear.
    view = finder.findRequiredView(source, R.id.tv_relocate, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled here; the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.llTitle = null;
    target.btnCity = null;
    target.rvCommunityChoice = null;
    target.mAddressName = null;
  }
}
