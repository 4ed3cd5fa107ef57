/*
 * Binds the views of the store info form to PerfectInfoActivity for ButterKnife. bind looks up
 * each of eight views by resource id inside source and casts it into the field of the same name on
 * the target. unbind sets those same eight fields back to null so the activity no longer holds its
 * views. bind has to run before the activity touches any of these fields, which is why the
 * activity calls ButterKnife.bind right after setContentView.
 */
package com.galdarix.sunflower.mine.storeinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.apply.view.CustomGridView;
import com.galdarix.sunflower.views.MineTitleView;

public class PerfectInfoActivity$$ViewBinder<T extends com.galdarix.sunflower.mine.storeinfo.PerfectInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given field description if the id is not in the layout, so a
   * layout lacking any of these ids stops binding at that view. castView then casts the found view
   * to the field's declared type.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.gv_others, "field 'gvOthers'");
    target.gvOthers = finder.castView(view, R.id.gv_others, "field 'gvOthers'");
    view = finder.findRequiredView(source, R.id.et_workingAbility, "field 'etWorkingAbility'");
    target.etWorkingAbility = finder.castView(view, R.id.et_workingAbility, "field 'etWorkingAbility'");
    view = finder.findRequiredView(source, R.id.et_servicescope, "field 'etServicescope'");
    target.etServicescope = finder.castView(view, R.id.et_servicescope, "field 'etServicescope'");
    view = finder.findRequiredView(source, R.id.et_workexperience, "field 'etWorkexperience'");
    target.etWorkexperience = finder.castView(view, R.id.et_workexperience, "field 'etWorkexperience'");
    view = finder.findRequiredView(source, R.id.et_other, "field 'etOther'");
    target.etOther = finder.castView(view, R.id.et_other, "field 'etOther'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
  }

  /**
   * Clears exactly the fields that bind set, in the same order.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.gvOthers = null;
    target.etWorkingAbility = null;
    target.etServicescope = null;
    target.etWorkexperience = null;
    target.etOther = null;
    target.tvType = null;
    target.tvState = null;
  }
}
