/*
 * Finds six views by resource id in the given source and stores each one in the matching TextView
 * field of an AssetSetailsActivity. unbind clears the same six fields again.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.AssetFragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class AssetSetailsActivity$$ViewBinder<T extends AssetSetailsActivity>
        implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is not found in the source, and the message names the field.
   * castView then casts the found view to the field's type. Every view must be present, or binding
   * stops at the first missing one.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.address, "field 'mAddress'");
    target.mAddress = finder.castView(view, R.id.address, "field 'mAddress'");
    view = finder.findRequiredView(source, R.id.rongjilu, "field 'mRongjilu'");
    target.mRongjilu = finder.castView(view, R.id.rongjilu, "field 'mRongjilu'");
    view = finder.findRequiredView(source, R.id.luhua, "field 'mLuhua'");
    target.mLuhua = finder.castView(view, R.id.luhua, "field 'mLuhua'");
    view = finder.findRequiredView(source, R.id.zaishou, "field 'mZaishou'");
    target.mZaishou = finder.castView(view, R.id.zaishou, "field 'mZaishou'");
    view = finder.findRequiredView(source, R.id.zaizu, "field 'mZaizu'");
    target.mZaizu = finder.castView(view, R.id.zaizu, "field 'mZaizu'");
  }

  /**
   * Nulls every bound field so the activity no longer holds the views. After this the fields must
   * not be touched until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mName = null;
    target.mAddress = null;
    target.mRongjilu = null;
    target.mLuhua = null;
    target.mZaishou = null;
    target.mZaizu = null;
  }
}
