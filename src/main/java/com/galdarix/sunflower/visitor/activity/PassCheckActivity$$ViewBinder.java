/*
 * Binds the pass screen's views for PassCheckActivity. bind looks up each required view in the
 * source by resource id, casts it and stores it in the matching field of the target. The send
 * button also gets a debouncing click listener that calls the target's onViewClicked. unbind
 * clears the same eleven fields. ButterKnife.bind in the activity's onCreate runs bind, so it runs
 * before any code there touches these fields.
 */
package com.galdarix.sunflower.visitor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

public class PassCheckActivity$$ViewBinder<T extends com.galdarix.sunflower.visitor.activity.PassCheckActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout has no view with this id, and the description string
    // names the field in that error, so a layout change that drops an id breaks binding at
    // creation time.
    view = finder.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode'");
    target.ivQrcode = finder.castView(view, R.id.iv_qrcode, "field 'ivQrcode'");
    view = finder.findRequiredView(source, R.id.tv_project, "field 'tvProject'");
    target.tvProject = finder.castView(view, R.id.tv_project, "field 'tvProject'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.tv_person_number, "field 'tvPersonNumber'");
    target.tvPersonNumber = finder.castView(view, R.id.tv_person_number, "field 'tvPersonNumber'");
    view = finder.findRequiredView(source, R.id.tv_car_number, "field 'tvCarNumber'");
    target.tvCarNumber = finder.castView(view, R.id.tv_car_number, "field 'tvCarNumber'");
    // The description names both the field and the click method because this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = finder.castView(view, R.id.btn_send, "field 'btnSend'");
    // The debouncing listener ignores rapid repeat taps, and it ignores the view argument because
    // onViewClicked takes none.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(
        );
      }
    });
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tv_message, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.tv_car_cheweihao, "field 'tvCarCheweihao'");
    target.tvCarCheweihao = finder.castView(view, R.id.tv_car_cheweihao, "field 'tvCarCheweihao'");
    view = finder.findRequiredView(source, R.id.ll_lintingchewei, "field 'llLintingchewei'");
    target.llLintingchewei = finder.castView(view, R.id.ll_lintingchewei, "field 'llLintingchewei'");
  }

  /**
   * Only the fields are cleared; the click listener stays attached to the button, which still
   * refers to the target.
   */
  @Override public void unbind(T target) {
    target.ivQrcode = null;
    target.tvProject = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvSex = null;
    target.tvPersonNumber = null;
    target.tvCarNumber = null;
    target.btnSend = null;
    target.tvMessage = null;
    target.tvCarCheweihao = null;
    target.llLintingchewei = null;
  }
}
