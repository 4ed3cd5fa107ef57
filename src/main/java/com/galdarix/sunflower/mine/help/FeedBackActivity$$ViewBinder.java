/*
 * Binds six FeedBackActivity views by id into its fields. The submit button, the type row and the
 * first image view also get a debouncing click listener that forwards to onViewClicked, and the
 * activity branches on the view id there. unbind clears only the fields; listeners already set on
 * the views stay attached.
 */
package com.galdarix.sunflower.mine.help;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
    target.etRemark = finder.castView(view, R.id.et_remark, "field 'etRemark'");
    // The description names both the field and the method, so a missing-view error points at both
    // uses of btn_submit.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    // DebouncingOnClickListener from ButterKnife drops a tap that arrives before the previous one
    // has been handled, so a double tap submits or opens once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = finder.castView(view, R.id.ll_type, "field 'llType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_img1, "field 'ivImg1' and method 'onViewClicked'");
    target.ivImg1 = finder.castView(view, R.id.iv_img1, "field 'ivImg1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only field references are cleared here; the click listeners set in bind are not removed.
    target.etPhone = null;
    target.tvType = null;
    target.etRemark = null;
    target.btnSubmit = null;
    target.llType = null;
    target.ivImg1 = null;
  }
}
