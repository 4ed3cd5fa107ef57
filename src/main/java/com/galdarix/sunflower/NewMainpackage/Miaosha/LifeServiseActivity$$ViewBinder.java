/*
 * Binder for LifeServiseActivity. bind finds R.id.recyclerView and R.id.life_recycler in the
 * activity's views and fails if either is absent; it then assigns them to mRecyclerView and
 * mLifeRecycler. unbind sets both fields back to null.
 */
package com.galdarix.sunflower.NewMainpackage.Miaosha;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class LifeServiseActivity$$ViewBinder<T extends LifeServiseActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
		target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
		view = finder.findRequiredView(source, R.id.life_recycler, "field 'mLifeRecycler'");
		target.mLifeRecycler = finder.castView(view, R.id.life_recycler, "field 'mLifeRecycler'");
	}

	@Override
	public void unbind(T target) {
		target.mRecyclerView = null;
		target.mLifeRecycler = null;
	}
}
