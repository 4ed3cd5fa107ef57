/*
 * Wires the six view fields of a StewardListAdapter row holder. bind finds each view by resource
 * ID in the row and casts it to the field's type, and unbind sets the same six fields back to
 * null. The holder's constructor calls ButterKnife.bind, which relies on this class, so a missing
 * ID or a mismatched view type fails as soon as a row holder is created.
 */
package com.galdarix.sunflower.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class StewardListAdapter$ViewHolder$$ViewBinder<T extends StewardListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
		target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
		view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
		target.tvType = (TextView) finder.castView(view, R.id.tv_type, "field 'tvType'");
		view = finder.findRequiredView(source, R.id.iv_steward, "field 'ivSteward'");
		target.ivSteward = (ImageView) finder.castView(view, R.id.iv_steward, "field 'ivSteward'");
		view = finder.findRequiredView(source, R.id.tv_percentage, "field 'tvPercentage'");
		target.tvPercentage = (TextView) finder.castView(view, R.id.tv_percentage, "field 'tvPercentage'");
		view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
		target.tvNumber = (TextView) finder.castView(view, R.id.tv_number, "field 'tvNumber'");
		view = finder.findRequiredView(source, R.id.ll_item_steward, "field 'llItemSteward'");
		target.llItemSteward = (LinearLayout) finder.castView(view, R.id.ll_item_steward, "field 'llItemSteward'");
	}

	/**
	 * Clearing the fields drops the holder's references to the row's views.
	 */
	@Override public void unbind(T target) {
		target.tvName = null;
		target.tvType = null;
		target.ivSteward = null;
		target.tvPercentage = null;
		target.tvNumber = null;
		target.llItemSteward = null;
	}
}
