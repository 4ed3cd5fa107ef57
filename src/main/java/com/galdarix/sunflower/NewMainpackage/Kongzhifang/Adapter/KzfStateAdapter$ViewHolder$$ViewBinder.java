/*
 * Binds the KzfStateAdapter.ViewHolder fields for one meter row. bind looks up six ids in the
 * source view, casts each view to its field's type and stores it, and unbind sets the same six
 * fields back to null.
 */
package com.galdarix.sunflower.NewMainpackage.Kongzhifang.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class KzfStateAdapter$ViewHolder$$ViewBinder<T extends KzfStateAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A missing id makes findRequiredView throw with the quoted field text in its message, so all
    // six ids must be present in item_kzf_state.
    View view;
    view = finder.findRequiredView(source, R.id.month, "field 'mMonth'");
    target.mMonth = finder.castView(view, R.id.month, "field 'mMonth'");
    view = finder.findRequiredView(source, R.id.shuibiao, "field 'mShuibiao'");
    target.mShuibiao = finder.castView(view, R.id.shuibiao, "field 'mShuibiao'");
    view = finder.findRequiredView(source, R.id.dianbiao, "field 'mDianbiao'");
    target.mDianbiao = finder.castView(view, R.id.dianbiao, "field 'mDianbiao'");
    view = finder.findRequiredView(source, R.id.meiqi, "field 'mMeiqi'");
    target.mMeiqi = finder.castView(view, R.id.meiqi, "field 'mMeiqi'");
    view = finder.findRequiredView(source, R.id.type, "field 'mType'");
    target.mType = finder.castView(view, R.id.type, "field 'mType'");
    view = finder.findRequiredView(source, R.id.date, "field 'mDate'");
    target.mDate = finder.castView(view, R.id.date, "field 'mDate'");
  }

  /**
   * Clearing the fields drops the holder's references to the row's views.
   */
  @Override
  public void unbind(T target) {
    target.mMonth = null;
    target.mShuibiao = null;
    target.mDianbiao = null;
    target.mMeiqi = null;
    target.mType = null;
    target.mDate = null;
  }
}
