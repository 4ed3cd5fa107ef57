/*
 * Connects each GoodsListAdapter.ViewHolder field to its view in a goods row. bind looks up the
 * image, name, remaining-stock text, minus button, count input and plus button by resource id and
 * casts each one; unbind sets all six fields back to null.
 */
package com.galdarix.sunflower.borrowing.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class GoodsListAdapter$ViewHolder$$ViewBinder<T extends GoodsListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = (ImageView) finder.castView(view, R.id.iv_image, "field 'ivImage'");
        view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
        // The surplus id fills the field tvSurplus, so here the id and the field name differ; the
        // lookup fails with the quoted field name if the view is missing or has another type.
        view = (View) finder.findRequiredView(source, R.id.surplus, "field 'tvSurplus'");
        target.tvSurplus = (TextView) finder.castView(view, R.id.surplus, "field 'tvSurplus'");
        view = (View) finder.findRequiredView(source, R.id.iv_reduce, "field 'ivReduce'");
        target.ivReduce = (ImageView) finder.castView(view, R.id.iv_reduce, "field 'ivReduce'");
        view = (View) finder.findRequiredView(source, R.id.et_number, "field 'etNumber'");
        target.etNumber = (EditText) finder.castView(view, R.id.et_number, "field 'etNumber'");
        view = (View) finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd'");
        target.ivAdd = (ImageView) finder.castView(view, R.id.iv_add, "field 'ivAdd'");
    }

    @Override
    public void unbind(T target) {
        target.ivImage = null;
        target.tvName = null;
        target.tvSurplus = null;
        target.ivReduce = null;
        target.etNumber = null;
        target.ivAdd = null;
    }
}
