/*
 * Connects an AvailableVoucherActivity's title view and list to its fields and routes taps on the
 * no-voucher button to onViewClicked, then nulls the two fields on unbind. Each view is fetched by
 * id from source and cast to the field's declared type. The button is never stored, only given a
 * debouncing listener, so unbind leaves that listener in place.
 */
package com.galdarix.sunflower.service.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class AvailableVoucherActivity$$ViewBinder<T extends com.galdarix.sunflower.service.order.AvailableVoucherActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id yields a failure naming the quoted field rather than a null field.
        view = (View) finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
        target.titleView = (MineTitleView) finder.castView(view, R.id.titleView, "field 'titleView'");
        view = (View) finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
        target.rvList = (RecyclerView) finder.castView(view, R.id.rv_list, "field 'rvList'");
        view = (View) finder.findRequiredView(source, R.id.btn_not_use, "method 'onViewClicked'");
        // Debouncing drops a tap that comes right after another, so one burst of taps posts one
        // event and finishes once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        // target is final in bind so the anonymous listener can call back into it.
                        target.onViewClicked();
                    }
                });
    }

    @Override
    public void unbind(T target) {
        target.titleView = null;
        target.rvList = null;
    }
}
