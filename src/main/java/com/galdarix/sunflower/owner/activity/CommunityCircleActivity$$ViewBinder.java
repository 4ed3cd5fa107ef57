/*
 * Wires the community circle screen's views into its fields and releases them again. bind looks up
 * five views by id in the inflated layout and casts each one to its field's type. unbind clears
 * the same five fields.
 */
package com.galdarix.sunflower.owner.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galdarix.sunflower.R;

public class CommunityCircleActivity$$ViewBinder<T extends CommunityCircleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent from the bound
    // layout, so every id here must exist in the inflated views.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.rv_community_service_provider, "field 'rvCommunityServiceProvider'");
    target.rvCommunityServiceProvider = finder.castView(view, R.id.rv_community_service_provider, "field 'rvCommunityServiceProvider'");
    view = finder.findRequiredView(source, R.id.rv_community_assemble, "field 'rvCommunityAssemble'");
    target.rvCommunityAssemble = finder.castView(view, R.id.rv_community_assemble, "field 'rvCommunityAssemble'");
    view = finder.findRequiredView(source, R.id.tv_type_first, "field 'tvTypeFirst'");
    target.tvTypeFirst = finder.castView(view, R.id.tv_type_first, "field 'tvTypeFirst'");
    view = finder.findRequiredView(source, R.id.tv_type_second, "field 'tvTypeSecond'");
    target.tvTypeSecond = finder.castView(view, R.id.tv_type_second, "field 'tvTypeSecond'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind set, so the activity stops holding references to its
    // views.
    target.banner = null;
    target.rvCommunityServiceProvider = null;
    target.rvCommunityAssemble = null;
    target.tvTypeFirst = null;
    target.tvTypeSecond = null;
  }
}
