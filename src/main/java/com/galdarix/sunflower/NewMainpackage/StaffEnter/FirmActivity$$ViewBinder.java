/*
 * Binds the search box and the result list of FirmActivity to their layout views, and clears both
 * references on unbind.
 */
package com.galdarix.sunflower.NewMainpackage.StaffEnter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdarix.sunflower.R;

public class FirmActivity$$ViewBinder<T extends FirmActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the layout has no view with this id, so a
    // renamed id shows up at bind time.
    view = finder.findRequiredView(source, R.id.edittext, "field 'mEdittext'");
    target.mEdittext = finder.castView(view, R.id.edittext, "field 'mEdittext'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mEdittext = null;
    target.mRecyclerView = null;
  }
}
