/*
 * Looks up the title view, banner and recycler view of a LifeCircleActivity by resource id and
 * casts each into the matching field of the target. unbind clears the same three fields.
 */
package com.galdarix.sunflower.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class LifeCircleActivity$$ViewBinder<T extends LifeCircleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is passed with each lookup and cast so that a failed lookup or a wrong
    // view type can name the field it was for.
    view = (View) finder.findRequiredView(source, R.id.titleView, "field 'mTitleView'");
    target.mTitleView = (MineTitleView) finder.castView(view, R.id.titleView, "field 'mTitleView'");
    view = (View) finder.findRequiredView(source, R.id.banner, "field 'mBanner'");
    target.mBanner = (ConvenientBanner) finder.castView(view, R.id.banner, "field 'mBanner'");
    view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views once they are unbound.
    target.mTitleView = null;
    target.mBanner = null;
    target.mRecyclerView = null;
  }
}
