/*
 * Attaches the eight TextView fields of a LinFangYuYueAdapterMy.ViewHolder to the views of an
 * inflated row, and unbind sets the same eight fields back to null. Each lookup uses the field's
 * id and casts the view it finds to the field's type. The holder's constructor runs this through
 * ButterKnife.bind, so the fields are set before onBindViewHolder reads them.
 */
package com.galdarix.sunflower.NewMainpackage.LinFangYuYue.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class LinFangYuYueAdapterMy$ViewHolder$$ViewBinder<T extends LinFangYuYueAdapterMy.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_status_a, "field 'tv_status_a'");
    target.tv_status_a = finder.castView(view, R.id.tv_status_a, "field 'tv_status_a'");
    view = finder.findRequiredView(source, R.id.tv_status_b, "field 'tv_status_b'");
    target.tv_status_b = finder.castView(view, R.id.tv_status_b, "field 'tv_status_b'");
    view = finder.findRequiredView(source, R.id.tv_status_c, "field 'tv_status_c'");
    target.tv_status_c = finder.castView(view, R.id.tv_status_c, "field 'tv_status_c'");
    view = finder.findRequiredView(source, R.id.tv_xingming, "field 'tvXingming'");
    target.tvXingming = finder.castView(view, R.id.tv_xingming, "field 'tvXingming'");
    view = finder.findRequiredView(source, R.id.tv_lianxidianhua, "field 'tvLianxidianhua'");
    target.tvLianxidianhua = finder.castView(view, R.id.tv_lianxidianhua, "field 'tvLianxidianhua'");
    view = finder.findRequiredView(source, R.id.tv_baifangshijian, "field 'tvBaifangshijian'");
    target.tvBaifangshijian = finder.castView(view, R.id.tv_baifangshijian, "field 'tvBaifangshijian'");
    view = finder.findRequiredView(source, R.id.tv_baifangduixiang, "field 'tvBaifangduixiang'");
    target.tvBaifangduixiang = finder.castView(view, R.id.tv_baifangduixiang, "field 'tvBaifangduixiang'");
    view = finder.findRequiredView(source, R.id.tv_created_time, "field 'tv_created_time'");
    target.tv_created_time = finder.castView(view, R.id.tv_created_time, "field 'tv_created_time'");
  }

  @Override
  public void unbind(T target) {
    target.tv_status_a = null;
    target.tv_status_b = null;
    target.tv_status_c = null;
    target.tvXingming = null;
    target.tvLianxidianhua = null;
    target.tvBaifangshijian = null;
    target.tvBaifangduixiang = null;
    target.tv_created_time = null;
  }
}
