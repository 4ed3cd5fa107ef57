/*
 * Binds the three views of the frozen-order screen to the activity's fields by resource id, and
 * unbind clears them again. Each lookup is required, so the layout must already be set and must
 * contain every id here, or binding fails.
 */
package com.galdarix.sunflower.mine.myaccount;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class FreezeOrderDetailActivity$$ViewBinder<T extends FreezeOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_list, "field 'rlList'");
    target.rlList = finder.castView(view, R.id.rl_list, "field 'rlList'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
  }

  /**
   * Nulls the same three fields so the activity no longer holds its views.
   */
  @Override public void unbind(T target) {
    target.rlList = null;
    target.tvAmount = null;
    target.titleView = null;
  }
}
