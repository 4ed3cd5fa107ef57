/*
 * Binds a MyPostAdapter row holder to its views: bind finds the date text view and the nested list
 * by id and stores them in mDate and mRecyclerView, and unbind sets both fields back to null.
 */
package com.galdarix.sunflower.NeighborhoodCircle.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class MyPostAdapter$Viewholder$$ViewBinder<T extends MyPostAdapter.Viewholder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup passes the field name, so a row layout without this id is reported against
        // that field.
        view = finder.findRequiredView(source, R.id.date, "field 'mDate'");
        target.mDate = finder.castView(view, R.id.date, "field 'mDate'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mDate = null;
        target.mRecyclerView = null;
    }
}
