/*
 * Wires the four TextViews of a cash-record row holder to the views with matching ids, then clears
 * them again. bind asks the ButterKnife finder for each required view under source and casts it to
 * TextView. unbind nulls the same four fields, so the holder stops referencing the row's views.
 */
package com.galdarix.sunflower.mine.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class MyAccountCashAdapter$ViewHolder$$ViewBinder<T extends com.galdarix.sunflower.mine.adapters.MyAccountCashAdapter.ViewHolder>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // The quoted field name is the description the finder reports when a view is missing or cannot
    // be cast.
    target.tvType = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'"));
    target.tvDatetime = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_datetime, "field 'tvDatetime'"), R.id.tv_datetime, "field 'tvDatetime'"));
    target.tvAmount = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'"), R.id.tv_amount, "field 'tvAmount'"));
    target.tvState = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'"));
  }
  
  @Override
  public void unbind(T target)
  {
    target.tvType = null;
    target.tvDatetime = null;
    target.tvAmount = null;
    target.tvState = null;
  }
}
