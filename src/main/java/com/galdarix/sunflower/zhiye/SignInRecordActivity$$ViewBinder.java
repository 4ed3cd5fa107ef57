/*
 * Wires SignInRecordActivity's annotated fields and click handler to the views in its layout.
 * ButterKnife.bind in onCreate runs bind after setContentView, and unbind clears the fields again.
 * The ids here must match the activity's @Bind fields and @OnClick list, or binding fails at
 * runtime.
 */
package com.galdarix.sunflower.zhiye;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

public class SignInRecordActivity$$ViewBinder<T extends SignInRecordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView throws if its id is missing from the layout, and the quoted text names
   * the field or method in that error. Each found view is then cast to the field's declared type.
   * tv_date and rl_sign_in get both a field and a click listener. iv_back, iv_left and iv_right
   * get only a listener.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClick'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    // DebouncingOnClickListener ignores a further click that comes very soon after the last one.
    // Every listener calls the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_date_detail, "field 'tvDateDetails'");
    target.tvDateDetails = finder.castView(view, R.id.tv_date_detail, "field 'tvDateDetails'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.rl_sign_in, "field 'rlSignIn' and method 'onClick'");
    target.rlSignIn = finder.castView(view, R.id.rl_sign_in, "field 'rlSignIn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_background, "field 'tvBackground'");
    target.tvBackground = finder.castView(view, R.id.tv_background, "field 'tvBackground'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty'");
    target.ivEmpty = finder.castView(view, R.id.iv_empty, "field 'ivEmpty'");
    // No field is stored for this view. It only forwards clicks to onClick.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the view fields are set to null. The click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvDateDetails = null;
    target.tvTime = null;
    target.tvStatus = null;
    target.rlSignIn = null;
    target.tvBackground = null;
    target.swipeRefreshLayout = null;
    target.ivEmpty = null;
  }
}
