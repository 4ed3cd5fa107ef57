/*
 * Binds the ten views of one cash list row to CashAdapter.ViewHolder fields and releases them
 * again. Each pair of calls first looks up a view by id, failing if the row layout lacks it. It
 * then casts the view to the field's declared type, so item_cash must contain every id here with a
 * matching widget class. Label views and value views are bound as separate fields because
 * CashAdapter rewrites the labels for each row kind. unbind clears exactly the fields that bind
 * set.
 */
package com.galdarix.sunflower.mine.myaccount.model;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class CashAdapter$ViewHolder$$ViewBinder<T extends CashAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_orderidname, "field 'tvOrderidname'");
    target.tvOrderidname = finder.castView(view, R.id.tv_orderidname, "field 'tvOrderidname'");
    view = finder.findRequiredView(source, R.id.tv_orderid, "field 'tvOrderid'");
    target.tvOrderid = finder.castView(view, R.id.tv_orderid, "field 'tvOrderid'");
    view = finder.findRequiredView(source, R.id.tv_amountname, "field 'tvAmountname'");
    target.tvAmountname = finder.castView(view, R.id.tv_amountname, "field 'tvAmountname'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.tv_shuifeiname, "field 'tvShuifeiname'");
    target.tvShuifeiname = finder.castView(view, R.id.tv_shuifeiname, "field 'tvShuifeiname'");
    view = finder.findRequiredView(source, R.id.tv_shuifei, "field 'tvShuifei'");
    target.tvShuifei = finder.castView(view, R.id.tv_shuifei, "field 'tvShuifei'");
    view = finder.findRequiredView(source, R.id.tv_commis, "field 'tvCommis'");
    target.tvCommis = finder.castView(view, R.id.tv_commis, "field 'tvCommis'");
    // ll_commis is cast to a LinearLayout, unlike the TextViews around it; CashAdapter hides this
    // whole block for refund rows.
    view = finder.findRequiredView(source, R.id.ll_commis, "field 'llCommis'");
    target.llCommis = finder.castView(view, R.id.ll_commis, "field 'llCommis'");
    view = finder.findRequiredView(source, R.id.tv_cashamountname, "field 'tvCashamountname'");
    target.tvCashamountname = finder.castView(view, R.id.tv_cashamountname, "field 'tvCashamountname'");
    view = finder.findRequiredView(source, R.id.tv_cashamount, "field 'tvCashamount'");
    target.tvCashamount = finder.castView(view, R.id.tv_cashamount, "field 'tvCashamount'");
  }

  /**
   * Nulls all ten fields so the holder no longer references its views.
   */
  @Override public void unbind(T target) {
    target.tvOrderidname = null;
    target.tvOrderid = null;
    target.tvAmountname = null;
    target.tvAmount = null;
    target.tvShuifeiname = null;
    target.tvShuifei = null;
    target.tvCommis = null;
    target.llCommis = null;
    target.tvCashamountname = null;
    target.tvCashamount = null;
  }
}
