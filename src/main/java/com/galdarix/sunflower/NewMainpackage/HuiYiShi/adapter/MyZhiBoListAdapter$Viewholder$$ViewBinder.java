/*
 * Binds the four views of one live-list row into a MyZhiBoListAdapter.Viewholder, and unbind
 * clears them so the holder no longer references those views.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class MyZhiBoListAdapter$Viewholder$$ViewBinder<T extends MyZhiBoListAdapter.Viewholder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each lookup throws an error naming the field when its id is missing from the row's view,
        // and castView converts the found view to the field's declared type.
        view = finder.findRequiredView(source, R.id.img, "field 'mImg'");
        target.mImg = finder.castView(view,R.id.img, "field 'mImg'");
        view = finder.findRequiredView(source, R.id.name, "field 'mName'");
        target.mName = finder.castView(view, R.id.name, "field 'mName'");
        view = finder.findRequiredView(source, R.id.date, "field 'mDate'");
        target.mDate = finder.castView(view, R.id.date, "field 'mDate'");
        view = finder.findRequiredView(source, R.id.btn, "field 'mBtn'");
        target.mBtn = finder.castView(view, R.id.btn, "field 'mBtn'");

    }

    @Override
    public void unbind(T target) {
        target.mImg = null;
        target.mName = null;
        target.mDate = null;
        target.mBtn = null;
    }
}
