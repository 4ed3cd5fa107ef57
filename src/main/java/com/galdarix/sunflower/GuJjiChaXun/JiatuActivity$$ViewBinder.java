/*
 * Binds the four views of JiatuActivity by id. Each is found with findRequiredView, which fails
 * with the quoted description if it is missing, and is cast to the field's type. unbind nulls the
 * same four fields so the activity drops its view references.
 */
package com.galdarix.sunflower.GuJjiChaXun;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class JiatuActivity$$ViewBinder<T extends JiatuActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.aivp_btn_back, "field 'aivpBtnBack'");
    target.aivpBtnBack = finder.castView(view, R.id.aivp_btn_back, "field 'aivpBtnBack'");
    view = finder.findRequiredView(source, R.id.aivp_tv_index, "field 'aivpTvIndex'");
    target.aivpTvIndex = finder.castView(view, R.id.aivp_tv_index, "field 'aivpTvIndex'");
    view = finder.findRequiredView(source, R.id.aivp_rl_title, "field 'aivpRlTitle'");
    target.aivpRlTitle = finder.castView(view, R.id.aivp_rl_title, "field 'aivpRlTitle'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
  }

  @Override
  public void unbind(T target) {
    target.aivpBtnBack = null;
    target.aivpTvIndex = null;
    target.aivpRlTitle = null;
    target.image = null;
  }
}
