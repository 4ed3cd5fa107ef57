/*
 * Binds the region row's text view, which also uses the tv_city id from the shared item layout, to
 * tvRegion, and clears it on unbind.
 */
package com.galdarix.sunflower.common;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class ProvinceCityRegionSelectActivity$RightViewHolder$$ViewBinder<T extends ProvinceCityRegionSelectActivity.RightViewHolder>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    View view = (View)finder.findRequiredView(source, R.id.tv_city, "field 'tvRegion'");
    target.tvRegion = ((TextView)finder.castView(view, R.id.tv_city, "field 'tvRegion'"));
  }
  
  @Override
  public void unbind(T target)
  {
    target.tvRegion = null;
  }
}
