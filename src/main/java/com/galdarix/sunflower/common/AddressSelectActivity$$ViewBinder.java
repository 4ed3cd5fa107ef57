/*
 * Binds AddressSelectActivity's button, map, search field and title view by id, and clears those
 * fields again on unbind. Each lookup uses findRequiredView, so a missing view fails the binding
 * with the quoted field name. The button's clicks reach onViewClicked through a debouncing
 * listener.
 */
package com.galdarix.sunflower.common;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.MapView;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class AddressSelectActivity$$ViewBinder<T extends AddressSelectActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_test, "field 'btnTest' and method 'onViewClicked'");
        target.btnTest = finder.castView(view, R.id.btn_test, "field 'btnTest'");
        // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still being
        // handled, so a quick double tap does not start two address lookups.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.map, "field 'mapView'");
        target.mapView = finder.castView(view, R.id.map, "field 'mapView'");
        view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
        view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
    }

    /**
     * Only the fields are nulled. The click listener set in bind stays attached to the button.
     */
    @Override public void unbind(T target) {
        target.btnTest = null;
        target.mapView = null;
        target.etSearch = null;
        target.titleView = null;
    }
}
