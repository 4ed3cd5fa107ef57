/*
 * Binder for LifeListAdapter.ViewHolder. bind finds R.id.img and R.id.text in the item view,
 * requires each to exist and casts it to the field's type. unbind clears both fields so the holder
 * stops referencing the views.
 */
package com.galdarix.sunflower.NewMainpackage.Miaosha.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class LifeListAdapter$ViewHolder$$ViewBinder<T extends LifeListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.img, "field 'mImg'");
		target.mImg = finder.castView(view, R.id.img, "field 'mImg'");
		view = finder.findRequiredView(source, R.id.text, "field 'mText'");
		target.mText = finder.castView(view, R.id.text, "field 'mText'");
	}

	@Override
	public void unbind(T target) {
		target.mImg = null;
		target.mText = null;
	}
}
