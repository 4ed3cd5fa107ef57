/*
 * Looks up the bank list screen's title bar and list by id, casts each view to its field's type,
 * and stores it in the activity's titleView and rvList fields. Unbinding sets both fields back to
 * null.
 */
package com.galdarix.sunflower.mine.apply;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class BankListActivity$$ViewBinder<T extends com.galdarix.sunflower.mine.apply.BankListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup must find its view, and the quoted text names the field in any failure message.
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rv_list, "field 'rvList'");
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.rvList = null;
  }
}
