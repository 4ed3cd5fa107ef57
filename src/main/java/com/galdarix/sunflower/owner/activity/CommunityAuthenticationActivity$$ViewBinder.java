/*
 * Attaches the activity's views and click handling to its fields, for use with ButterKnife. bind
 * looks up each required view in source and casts the ones the activity keeps into its four
 * fields. It routes clicks on the community name and both buttons to the single target.onClick.
 * unbind clears only those fields.
 */
package com.galdarix.sunflower.owner.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

public class CommunityAuthenticationActivity$$ViewBinder<T extends com.galdarix.sunflower.owner.activity.CommunityAuthenticationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the description text if the id is absent, so the layout must
    // contain every id bound here.
    view = finder.findRequiredView(source, R.id.tv_community_name, "field 'tvCommunityName' and method 'onClick'");
    target.tvCommunityName = finder.castView(view, R.id.tv_community_name, "field 'tvCommunityName'");
    // Each listener is debounced, so a quick repeat click is dropped rather than calling onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_building_number, "field 'etBuildingNumber'");
    target.etBuildingNumber = finder.castView(view, R.id.et_building_number, "field 'etBuildingNumber'");
    view = finder.findRequiredView(source, R.id.et_owner_name, "field 'etOwnerName'");
    target.etOwnerName = finder.castView(view, R.id.et_owner_name, "field 'etOwnerName'");
    view = finder.findRequiredView(source, R.id.et_idcard_number, "field 'etIdCardNumber'");
    target.etIdCardNumber = finder.castView(view, R.id.et_idcard_number, "field 'etIdCardNumber'");
    // The two buttons are never stored; they only get a listener, so unbind has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The click listeners stay on the views; only the activity's references are nulled.
    target.tvCommunityName = null;
    target.etBuildingNumber = null;
    target.etOwnerName = null;
    target.etIdCardNumber = null;
  }
}
