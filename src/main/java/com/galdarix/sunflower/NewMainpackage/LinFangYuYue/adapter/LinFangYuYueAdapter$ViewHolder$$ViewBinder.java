/*
 * Attaches the thirteen TextView fields of a LinFangYuYueAdapter.ViewHolder to the views of an
 * inflated row, and later detaches them. bind looks up each id in the row, casts the view it finds
 * to the field's type and stores it. unbind sets the same thirteen fields back to null. The
 * holder's constructor runs bind through ButterKnife.bind, so every field is set before
 * onBindViewHolder reads it.
 */
package com.galdarix.sunflower.NewMainpackage.LinFangYuYue.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

/**
 * The bound on T lets one binder serve ViewHolder and any subclass of it, because it only touches
 * fields declared on ViewHolder.
 */
public class LinFangYuYueAdapter$ViewHolder$$ViewBinder<T extends LinFangYuYueAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_xingming, "field 'tvXingming'");
    target.tvXingming = finder.castView(view, R.id.tv_xingming, "field 'tvXingming'");
    view = finder.findRequiredView(source, R.id.tv_shoujihao, "field 'tvShoujihao'");
    target.tvShoujihao = finder.castView(view, R.id.tv_shoujihao, "field 'tvShoujihao'");
    view = finder.findRequiredView(source, R.id.tv_renshu, "field 'tvRenshu'");
    target.tvRenshu = finder.castView(view, R.id.tv_renshu, "field 'tvRenshu'");
    view = finder.findRequiredView(source, R.id.tv_baifangshijian, "field 'tvBaifangshijian'");
    target.tvBaifangshijian = finder.castView(view, R.id.tv_baifangshijian, "field 'tvBaifangshijian'");
    view = finder.findRequiredView(source, R.id.tv_mudi, "field 'tvMudi'");
    target.tvMudi = finder.castView(view, R.id.tv_mudi, "field 'tvMudi'");
    view = finder.findRequiredView(source, R.id.tv_hainayun, "field 'tvHainayun'");
    target.tvHainayun = finder.castView(view, R.id.tv_hainayun, "field 'tvHainayun'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_tongguo, "field 'tvTongguo'");
    target.tvTongguo = finder.castView(view, R.id.tv_tongguo, "field 'tvTongguo'");
    view = finder.findRequiredView(source, R.id.tv_bohui, "field 'tvBohui'");
    target.tvBohui = finder.castView(view, R.id.tv_bohui, "field 'tvBohui'");
    view = finder.findRequiredView(source, R.id.tv_status_a, "field 'tv_status_a'");
    target.tv_status_a = finder.castView(view, R.id.tv_status_a, "field 'tv_status_a'");
    view = finder.findRequiredView(source, R.id.tv_status_b, "field 'tv_status_b'");
    target.tv_status_b = finder.castView(view, R.id.tv_status_b, "field 'tv_status_b'");
    view = finder.findRequiredView(source, R.id.tv_status_c, "field 'tv_status_c'");
    target.tv_status_c = finder.castView(view, R.id.tv_status_c, "field 'tv_status_c'");
  }

  @Override
  public void unbind(T target) {
    target.tvXingming = null;
    target.tvShoujihao = null;
    target.tvRenshu = null;
    target.tvBaifangshijian = null;
    target.tvMudi = null;
    target.tvHainayun = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.tvTongguo = null;
    target.tvBohui = null;
    target.tv_status_a = null;
    target.tv_status_b = null;
    target.tv_status_c = null;
  }
}
