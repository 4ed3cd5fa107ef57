/*
 * Connects the province, city and region picker activity to its layout. bind looks up the title
 * view and the three lists by id, casts each one and stores it on the activity, and unbind clears
 * those fields. findRequiredView fails if an id is missing from the layout.
 */
package com.galdarix.sunflower.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class ProvinceCityRegionSelectActivity$$ViewBinder<T extends ProvinceCityRegionSelectActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    View view = (View)finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = ((MineTitleView)finder.castView(view, R.id.titleView, "field 'titleView'"));
    view = (View)finder.findRequiredView(source, R.id.rv_left, "field 'rvLeft'");
    target.rvLeft = ((RecyclerView)finder.castView(view, R.id.rv_left, "field 'rvLeft'"));
    view = (View)finder.findRequiredView(source, R.id.rv_right, "field 'rvRight'");
    target.rvRight = ((RecyclerView)finder.castView(view, R.id.rv_right, "field 'rvRight'"));
    view = (View)finder.findRequiredView(source, R.id.rv_city, "field 'rvCity'");
    target.rvCity = ((RecyclerView)finder.castView(view, R.id.rv_city, "field 'rvCity'"));
  }
  
  @Override
  public void unbind(T target)
  {
    // Clearing the fields drops the activity's references to its views once it is unbound.
    target.titleView = null;
    target.rvLeft = null;
    target.rvRight = null;
    target.rvCity = null;
  }
}
