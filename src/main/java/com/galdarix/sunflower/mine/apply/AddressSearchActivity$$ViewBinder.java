/*
 * Binds the address search screen's views. The test button, map view, search field and title view
 * are looked up by id and cast into the Activity's fields. The button also gets a debounced
 * listener that calls onViewClicked, and unbind clears the four fields.
 */
package com.galdarix.sunflower.mine.apply;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.MapView;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class AddressSearchActivity$$ViewBinder<T extends AddressSearchActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    // One lookup serves both the field and the click listener, so the description names both for
    // the missing-view error.
    View view = (View)finder.findRequiredView(source, R.id.btn_test, "field 'btnTest' and method 'onViewClicked'");
    target.btnTest = ((Button)finder.castView(view, R.id.btn_test, "field 'btnTest'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onViewClicked();
      }
    });
    target.mapView = ((MapView)finder.castView((View)finder.findRequiredView(source, R.id.map, "field 'mapView'"), R.id.map, "field 'mapView'"));
    target.etSearch = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_search, "field 'etSearch'"), R.id.et_search, "field 'etSearch'"));
    target.titleView = ((MineTitleView)finder.castView((View)finder.findRequiredView(source, R.id.titleView, "field 'titleView'"), R.id.titleView, "field 'titleView'"));
  }
  
  @Override
  public void unbind(T target)
  {
    target.btnTest = null;
    target.mapView = null;
    target.etSearch = null;
    target.titleView = null;
  }
}
