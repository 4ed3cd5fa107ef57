/*
 * Binds CashActivity's views for ButterKnife: bind looks up four views in source, casts each into
 * its target field and wires the 提现 button to onViewClicked, and unbind clears the fields.
 * findRequiredView fails when a view id is not in the layout, so the layout and these ids must
 * change together.
 */
package com.galdarix.sunflower.mine.myaccount;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class CashActivity$$ViewBinder<T extends CashActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.rl_list, "field 'rlList'");
    target.rlList = finder.castView(view, R.id.rl_list, "field 'rlList'");
    view = finder.findRequiredView(source, R.id.btn_cash, "field 'btnCash' and method 'onViewClicked'");
    target.btnCash = finder.castView(view, R.id.btn_cash, "field 'btnCash'");
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listener stays attached to the button.
    target.titleView = null;
    target.rlList = null;
    target.btnCash = null;
    target.tvAmount = null;
  }
}
