/*
 * Connects a ServerInfoActivity to its views: bind looks up each of six view ids in the source,
 * casts each view to its target field's type and stores it, and unbind clears the same six fields.
 */
package com.galdarix.sunflower.service;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class ServerInfoActivity$$ViewBinder<T extends ServerInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent from source, so
    // each of these ids must exist in the layout that is set when bind runs.
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_nation, "field 'tvNation'");
    target.tvNation = finder.castView(view, R.id.tv_nation, "field 'tvNation'");
    view = finder.findRequiredView(source, R.id.tv_id_number, "field 'tvIdNumber'");
    target.tvIdNumber = finder.castView(view, R.id.tv_id_number, "field 'tvIdNumber'");
    view = finder.findRequiredView(source, R.id.tv_complete, "field 'tvComplete'");
    target.tvComplete = finder.castView(view, R.id.tv_complete, "field 'tvComplete'");
    view = finder.findRequiredView(source, R.id.tv_work_years, "field 'tvWorkYears'");
    target.tvWorkYears = finder.castView(view, R.id.tv_work_years, "field 'tvWorkYears'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind sets, so the two methods must keep the same list of views.
    target.titleView = null;
    target.tvName = null;
    target.tvNation = null;
    target.tvIdNumber = null;
    target.tvComplete = null;
    target.tvWorkYears = null;
  }
}
