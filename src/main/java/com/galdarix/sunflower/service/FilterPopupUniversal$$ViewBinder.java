/*
 * Copies the views of the filter popup's inflated layout into the popup's fields, and later clears
 * them. Each view is looked up by resource id, cast to its field's type and stored on the target.
 * The field names appear in the lookup labels so that a missing or mistyped view can be reported
 * by name.
 */
package com.galdarix.sunflower.service;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

/**
 * Binds the twenty-two view fields of a FilterPopupUniversal, or of a subclass, through the Butter
 * Knife binder contract.
 */
public class FilterPopupUniversal$$ViewBinder<T extends FilterPopupUniversal> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Looks up each view inside source and casts it before assigning it, so every field is set once
   * this returns; the popup calls this right after setting its content view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent from the layout, and
    // the quoted label names the field in that error.
    view = finder.findRequiredView(source, R.id.et_price_min, "field 'etPriceMin'");
    // castView converts the found view to the field's declared type, here EditText, and fails if
    // the layout holds a different widget under this id.
    target.etPriceMin = finder.castView(view, R.id.et_price_min, "field 'etPriceMin'");
    view = finder.findRequiredView(source, R.id.et_price_max, "field 'etPriceMax'");
    target.etPriceMax = finder.castView(view, R.id.et_price_max, "field 'etPriceMax'");
    view = finder.findRequiredView(source, R.id.ll_price, "field 'llPrice'");
    target.llPrice = finder.castView(view, R.id.ll_price, "field 'llPrice'");
    view = finder.findRequiredView(source, R.id.ll_type, "field 'llType'");
    target.llType = finder.castView(view, R.id.ll_type, "field 'llType'");
    view = finder.findRequiredView(source, R.id.ll_area, "field 'llArea'");
    target.llArea = finder.castView(view, R.id.ll_area, "field 'llArea'");
    view = finder.findRequiredView(source, R.id.rv_area, "field 'rvArea'");
    target.rvArea = finder.castView(view, R.id.rv_area, "field 'rvArea'");
    view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime'");
    target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'");
    view = finder.findRequiredView(source, R.id.dtp_start_date, "field 'dtpStartDate'");
    target.dtpStartDate = finder.castView(view, R.id.dtp_start_date, "field 'dtpStartDate'");
    view = finder.findRequiredView(source, R.id.dtp_start_time, "field 'dtpStartTime'");
    target.dtpStartTime = finder.castView(view, R.id.dtp_start_time, "field 'dtpStartTime'");
    view = finder.findRequiredView(source, R.id.dtp_end_date, "field 'dtpEndDate'");
    target.dtpEndDate = finder.castView(view, R.id.dtp_end_date, "field 'dtpEndDate'");
    view = finder.findRequiredView(source, R.id.dtp_end_time, "field 'dtpEndTime'");
    target.dtpEndTime = finder.castView(view, R.id.dtp_end_time, "field 'dtpEndTime'");
    // The four distance radio buttons are bound one by one because the popup reads each button's
    // checked state directly rather than asking the group.
    view = finder.findRequiredView(source, R.id.rb_1km, "field 'rb1km'");
    target.rb1km = finder.castView(view, R.id.rb_1km, "field 'rb1km'");
    view = finder.findRequiredView(source, R.id.rb_3km, "field 'rb3km'");
    target.rb3km = finder.castView(view, R.id.rb_3km, "field 'rb3km'");
    view = finder.findRequiredView(source, R.id.rb_5km, "field 'rb5km'");
    target.rb5km = finder.castView(view, R.id.rb_5km, "field 'rb5km'");
    view = finder.findRequiredView(source, R.id.rb_10km, "field 'rb10km'");
    target.rb10km = finder.castView(view, R.id.rb_10km, "field 'rb10km'");
    // The radio group is bound in its own right even though its buttons are bound above.
    view = finder.findRequiredView(source, R.id.rg_distance, "field 'rgDistance'");
    target.rgDistance = finder.castView(view, R.id.rg_distance, "field 'rgDistance'");
    view = finder.findRequiredView(source, R.id.ll_distance, "field 'llDistance'");
    target.llDistance = finder.castView(view, R.id.ll_distance, "field 'llDistance'");
    // The company and person buttons are the two options of the rgType group bound just after
    // them.
    view = finder.findRequiredView(source, R.id.rb_company, "field 'rbCompany'");
    target.rbCompany = finder.castView(view, R.id.rb_company, "field 'rbCompany'");
    view = finder.findRequiredView(source, R.id.rb_person, "field 'rbPerson'");
    target.rbPerson = finder.castView(view, R.id.rb_person, "field 'rbPerson'");
    view = finder.findRequiredView(source, R.id.rg_type, "field 'rgType'");
    target.rgType = finder.castView(view, R.id.rg_type, "field 'rgType'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
  }

  /**
   * Sets every field that bind assigned back to null, so the target no longer holds the views
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.etPriceMin = null;
    target.etPriceMax = null;
    target.llPrice = null;
    target.llType = null;
    target.llArea = null;
    target.rvArea = null;
    target.llTime = null;
    target.dtpStartDate = null;
    target.dtpStartTime = null;
    target.dtpEndDate = null;
    target.dtpEndTime = null;
    target.rb1km = null;
    target.rb3km = null;
    target.rb5km = null;
    target.rb10km = null;
    target.rgDistance = null;
    target.llDistance = null;
    target.rbCompany = null;
    target.rbPerson = null;
    target.rgType = null;
    target.btnCancel = null;
    target.btnOk = null;
  }
}
