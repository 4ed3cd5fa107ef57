/*
 * Binds the views of the office-hours screen to the fields of its activity, and releases them
 * again. Bind looks up each view in the source by resource id and casts it to the field's type.
 * Unbind sets the same eight fields back to null.
 */
package com.galdarix.sunflower.mine.storeset;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.storeset.views.LoopView;
import com.galdarix.sunflower.views.MineTitleView;

/**
 * The type parameter lets the one binder serve the activity or any subclass of it, because bind
 * and unbind only touch the fields that the activity declares.
 */
public class OfficeHoursActivity$$ViewBinder<T extends com.galdarix.sunflower.mine.storeset.OfficeHoursActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's required lookup throws if the id is missing from the inflated layout. The cast
    // step throws if the view has a different type. The quoted field name ends up in either error
    // message.
    view = (View) finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = (MineTitleView) finder.castView(view, R.id.titleView, "field 'titleView'");
    view = (View) finder.findRequiredView(source, R.id.loop_hour, "field 'loopHour'");
    target.loopHour = (LoopView) finder.castView(view, R.id.loop_hour, "field 'loopHour'");
    view = (View) finder.findRequiredView(source, R.id.loop_min, "field 'loopMin'");
    target.loopMin = (LoopView) finder.castView(view, R.id.loop_min, "field 'loopMin'");
    view = (View) finder.findRequiredView(source, R.id.loop_hour2, "field 'loopHour2'");
    target.loopHour2 = (LoopView) finder.castView(view, R.id.loop_hour2, "field 'loopHour2'");
    view = (View) finder.findRequiredView(source, R.id.loop_min2, "field 'loopMin2'");
    target.loopMin2 = (LoopView) finder.castView(view, R.id.loop_min2, "field 'loopMin2'");
    view = (View) finder.findRequiredView(source, R.id.tv_starttime, "field 'tvStarttime'");
    target.tvStarttime = (TextView) finder.castView(view, R.id.tv_starttime, "field 'tvStarttime'");
    view = (View) finder.findRequiredView(source, R.id.tv_endtime, "field 'tvEndtime'");
    target.tvEndtime = (TextView) finder.castView(view, R.id.tv_endtime, "field 'tvEndtime'");
    view = (View) finder.findRequiredView(source, R.id.rv_day, "field 'rvDay'");
    target.rvDay = (RecyclerView) finder.castView(view, R.id.rv_day, "field 'rvDay'");
  }

  /**
   * This clears exactly the fields that bind set, so the activity holds no views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.loopHour = null;
    target.loopMin = null;
    target.loopHour2 = null;
    target.loopMin2 = null;
    target.tvStarttime = null;
    target.tvEndtime = null;
    target.rvDay = null;
  }
}
