/*
 * Copies views out of an inflated item row into the six TextView fields of
 * YuYueJiLuAdapter.ViewHolder, and clears them again on unbind. ButterKnife.bind in the holder's
 * constructor reaches this binder, so the fields are filled before onBindViewHolder reads them.
 */
package com.galdarix.sunflower.NewMainpackage.VipChewei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class YuYueJiLuAdapter$ViewHolder$$ViewBinder<T extends YuYueJiLuAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id is looked up with findRequiredView, so an item layout without one of these six ids
    // fails here instead of leaving a null field; the quoted text names the field in that failure
    // message.
    view = finder.findRequiredView(source, R.id.tv_chepaihao, "field 'tvChepaihao'");
    target.tvChepaihao = finder.castView(view, R.id.tv_chepaihao, "field 'tvChepaihao'");
    view = finder.findRequiredView(source, R.id.tv_status_a, "field 'tvStatusA'");
    target.tvStatusA = finder.castView(view, R.id.tv_status_a, "field 'tvStatusA'");
    view = finder.findRequiredView(source, R.id.tv_status_b, "field 'tvStatusB'");
    target.tvStatusB = finder.castView(view, R.id.tv_status_b, "field 'tvStatusB'");
    view = finder.findRequiredView(source, R.id.tv_fangkexingming, "field 'tvFangkexingming'");
    target.tvFangkexingming = finder.castView(view, R.id.tv_fangkexingming, "field 'tvFangkexingming'");
    view = finder.findRequiredView(source, R.id.tv_fangshijian, "field 'tvFangshijian'");
    target.tvFangshijian = finder.castView(view, R.id.tv_fangshijian, "field 'tvFangshijian'");
    view = finder.findRequiredView(source, R.id.tv_guazhangfangxing, "field 'tv_guazhangfangxing'");
    target.tv_guazhangfangxing = finder.castView(view, R.id.tv_guazhangfangxing, "field 'tv_guazhangfangxing'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each bound field drops the holder's references to the row's views; this list must
    // match the fields set in bind one for one.
    target.tvChepaihao = null;
    target.tvStatusA = null;
    target.tvStatusB = null;
    target.tvFangkexingming = null;
    target.tvFangshijian = null;
    target.tv_guazhangfangxing = null;
  }
}
