/*
 * Binds the province row's text view to tvProvince. The row shares the tv_city id because all
 * three lists inflate the same item layout.
 */
package com.galdarix.sunflower.common;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class ProvinceCityRegionSelectActivity$LeftViewHolder$$ViewBinder<T extends ProvinceCityRegionSelectActivity.LeftViewHolder>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    View view = (View)finder.findRequiredView(source, R.id.tv_city, "field 'tvProvince'");
    target.tvProvince = ((TextView)finder.castView(view, R.id.tv_city, "field 'tvProvince'"));
  }
  
  @Override
  public void unbind(T target)
  {
    target.tvProvince = null;
  }
}
