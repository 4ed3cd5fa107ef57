/*
 * Connects the StaffFragment recycler view. bind finds the view with id recyclerView in the source
 * and casts it to RecyclerView, and unbind sets the field back to null.
 */
package com.galdarix.sunflower.NewMainpackage.StaffEnter.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class StaffFragment$$ViewBinder<T extends StaffFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
    }
}
