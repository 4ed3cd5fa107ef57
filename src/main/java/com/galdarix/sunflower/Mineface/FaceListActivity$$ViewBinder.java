/*
 * Binds FaceListActivity's title, fragment container and upload button to its fields and later
 * clears them. bind requires each id in the source and casts the view to the field's type. unbind
 * nulls the same three fields.
 */
package com.galdarix.sunflower.Mineface;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class FaceListActivity$$ViewBinder<T extends com.galdarix.sunflower.Mineface.FaceListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.fragment, "field 'fragment'");
        target.fragment = finder.castView(view, R.id.fragment, "field 'fragment'");
        // The bt_up id is bound to the camelCase field btUp, and the quoted name is what a
        // missing-view error reports.
        view = finder.findRequiredView(source, R.id.bt_up, "field 'btUp'");
        target.btUp = finder.castView(view, R.id.bt_up, "field 'btUp'");
    }

    @Override
    public void unbind(T target) {
        target.title = null;
        target.fragment = null;
        target.btUp = null;
    }
}
