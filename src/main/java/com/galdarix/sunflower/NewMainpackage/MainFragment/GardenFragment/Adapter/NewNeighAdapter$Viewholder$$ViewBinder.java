/*
 * Fills the five view fields of a neighbourhood post row holder and clears them again. bind looks
 * each view up by resource id in source and casts it to the field's declared type, and unbind
 * nulls the same fields.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.GardenFragment.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class NewNeighAdapter$Viewholder$$ViewBinder<T extends NewNeighAdapter.Viewholder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent, so a missing view stops binding and the
        // later fields stay unset; the quoted field name only appears in that error.
        view = finder.findRequiredView(source, R.id.head_img, "field 'mHeadImg'");
        target.mHeadImg = finder.castView(view, R.id.head_img, "field 'mHeadImg'");
        view = finder.findRequiredView(source, R.id.name, "field 'mName'");
        target.mName = finder.castView(view, R.id.name, "field 'mName'");
        view = finder.findRequiredView(source, R.id.date, "field 'mDate'");
        target.mDate = finder.castView(view, R.id.date, "field 'mDate'");
        view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
        target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
        view = finder.findRequiredView(source, R.id.item_friend_photos, "field 'GridView'");
        target.GridView = finder.castView(view, R.id.item_friend_photos, "field 'GridView'");
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the five fields bind set, so the holder keeps no view references
        // afterwards.
        target.mHeadImg = null;
        target.mName = null;
        target.mDate = null;
        target.mContent = null;
        target.GridView = null;
    }
}
