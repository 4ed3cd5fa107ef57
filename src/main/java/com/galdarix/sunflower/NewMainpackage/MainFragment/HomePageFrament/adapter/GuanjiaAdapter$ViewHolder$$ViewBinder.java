/*
 * Butter Knife binder for GuanjiaAdapter.ViewHolder. bind looks up the avatar, right icon, name,
 * job, satisfaction text and card views in the row by id and casts each into its holder field, and
 * unbind sets all six fields back to null.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.publish.clip.CircleImageView;

public class GuanjiaAdapter$ViewHolder$$ViewBinder<T extends com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.adapter.GuanjiaAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a type mismatch makes the lookup fail with the quoted field description.
    view = finder.findRequiredView(source, R.id.img, "field 'mImg'");
    target.mImg = finder.castView(view, R.id.img, "field 'mImg'");
    view = finder.findRequiredView(source, R.id.right, "field 'mRight'");
    target.mRight = finder.castView(view, R.id.right, "field 'mRight'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.job, "field 'mJob'");
    target.mJob = finder.castView(view, R.id.job, "field 'mJob'");
    view = finder.findRequiredView(source, R.id.manyi, "field 'mManyi'");
    target.mManyi = finder.castView(view, R.id.manyi, "field 'mManyi'");
    view = finder.findRequiredView(source, R.id.guanjia_ll1, "field 'mGuanjiaLl1'");
    target.mGuanjiaLl1 = finder.castView(view, R.id.guanjia_ll1, "field 'mGuanjiaLl1'");
  }

  @Override public void unbind(T target) {
    target.mImg = null;
    target.mRight = null;
    target.mName = null;
    target.mJob = null;
    target.mManyi = null;
    target.mGuanjiaLl1 = null;
  }
}
