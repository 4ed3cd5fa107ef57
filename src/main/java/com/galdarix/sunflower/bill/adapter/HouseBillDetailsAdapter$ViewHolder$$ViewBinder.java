/*
 * Binds the four views of one bill-period row to the holder's fields by id and clears those fields
 * again in unbind. Each view is looked up with findRequiredView and then cast with castView, so a
 * row layout that lacks one of these ids, or has a different view type under it, fails at bind
 * time.
 */
package com.galdarix.sunflower.bill.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class HouseBillDetailsAdapter$ViewHolder$$ViewBinder<T extends HouseBillDetailsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field description appears only in the error raised when this view is missing or
    // has the wrong type.
    view = (View) finder.findRequiredView(source, R.id.ll_item, "field 'll_item'");
    target.ll_item = (LinearLayout) finder.castView(view, R.id.ll_item, "field 'll_item'");
    view = (View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = (View) finder.findRequiredView(source, R.id.rb_method, "field 'rbMethod'");
    target.rbMethod = (RadioButton) finder.castView(view, R.id.rb_method, "field 'rbMethod'");
    view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Setting the fields to null makes the holder drop its references to the row's views once it
    // is unbound.
    target.ll_item = null;
    target.tvDate = null;
    target.rbMethod = null;
    target.recyclerView = null;
  }
}
