/*
 * Connects a FirmAdapter.ViewHolder to its row views. bind finds the name, count and join views by
 * resource id in the source and casts each one to TextView. unbind sets the same three fields back
 * to null.
 */
package com.galdarix.sunflower.NewMainpackage.StaffEnter.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class FirmAdapter$ViewHolder$$ViewBinder<T extends FirmAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView reports the quoted field description when the id is absent, so the
        // item_firm layout must contain all three ids.
        view = (View) finder.findRequiredView(source, R.id.name, "field 'mName'");
        target.mName = (TextView) finder.castView(view, R.id.name, "field 'mName'");
        view = (View) finder.findRequiredView(source, R.id.count, "field 'mCount'");
        target.mCount = (TextView) finder.castView(view, R.id.count, "field 'mCount'");
        view = (View) finder.findRequiredView(source, R.id.join, "field 'mJoin'");
        target.mJoin = (TextView) finder.castView(view, R.id.join, "field 'mJoin'");
    }

    @Override
    public void unbind(T target) {
        target.mName = null;
        target.mCount = null;
        target.mJoin = null;
    }
}
