/*
 * Binds the five views of the QR code screen to MyQrcodeActivity by resource id, and clears them
 * again on unbind.
 */
package com.galdarix.sunflower.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

// Generated code from Butter Knife. Do not modify!
public class MyQrcodeActivity$$ViewBinder<T extends com.galdarix.sunflower.mine.MyQrcodeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up in source by id and cast to the field's type. findRequiredView fails if
   * a view is missing, and the quoted field name appears in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.<MineTitleView>castView(view, R.id.titleView, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode'");
    target.ivQrcode = finder.<ImageView>castView(view, R.id.iv_qrcode, "field 'ivQrcode'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.<ImageView>castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.<TextView>castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.iv_sex, "field 'ivSex'");
    target.ivSex = finder.<ImageView>castView(view, R.id.iv_sex, "field 'ivSex'");
  }

  /**
   * Sets the same five fields back to null so the activity no longer holds its views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.ivQrcode = null;
    target.ivHead = null;
    target.tvNickname = null;
    target.ivSex = null;
  }
}
