/*
 * Binds the city row's text view, found under the tv_city id, to the holder's tvCity field, and
 * clears that field on unbind.
 */
package com.galdarix.sunflower.common;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class ProvinceCityRegionSelectActivity$CityViewHolder$$ViewBinder<T extends ProvinceCityRegionSelectActivity.CityViewHolder>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    View view = (View)finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
    target.tvCity = ((TextView)finder.castView(view, R.id.tv_city, "field 'tvCity'"));
  }
  
  @Override
  public void unbind(T target)
  {
    target.tvCity = null;
  }
}
