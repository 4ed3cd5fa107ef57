/*
 * Wires QRCodeShareActivity to its layout. bind looks up each view by its resource id in the given
 * source, casts it to the field's declared type and stores it on the target. unbind clears those
 * same seven fields. bind has to run before the activity reads any of these fields, and
 * findRequiredView fails with the paired field description when the layout lacks an id.
 */
package com.galdarix.sunflower.mine.myhome;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class QRCodeShareActivity$$ViewBinder<T extends QRCodeShareActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode'");
    // castView turns the found View into the field's type, ImageView here, and puts the same
    // description in its error when the view has another type.
    target.ivQrcode = finder.castView(view, R.id.iv_qrcode, "field 'ivQrcode'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_project_name, "field 'tvProjectName'");
    target.tvProjectName = finder.castView(view, R.id.tv_project_name, "field 'tvProjectName'");
    view = finder.findRequiredView(source, R.id.tv_build_name, "field 'tvBuildName'");
    target.tvBuildName = finder.castView(view, R.id.tv_build_name, "field 'tvBuildName'");
    view = finder.findRequiredView(source, R.id.ll_save, "field 'llSave'");
    target.llSave = finder.castView(view, R.id.ll_save, "field 'llSave'");
    view = finder.findRequiredView(source, R.id.ll_share, "field 'llShare'");
    target.llShare = finder.castView(view, R.id.ll_share, "field 'llShare'");
    view = finder.findRequiredView(source, R.id.cv_cv, "field 'cvCv'");
    target.cvCv = finder.castView(view, R.id.cv_cv, "field 'cvCv'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are dropped, so the activity no longer holds the views. Any code
    // that reads these fields after unbind sees null.
    target.ivQrcode = null;
    target.tvName = null;
    target.tvProjectName = null;
    target.tvBuildName = null;
    target.llSave = null;
    target.llShare = null;
    target.cvCv = null;
  }
}
