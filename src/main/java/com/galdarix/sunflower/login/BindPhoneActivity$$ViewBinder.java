/*
 * Binds the six views of BindPhoneActivity into its fields and wires the clear, get-code and
 * submit buttons to onViewClicked. Each button's click goes through DebouncingOnClickListener,
 * which ignores repeat clicks that arrive in quick succession. Because of this, a fast double tap
 * on submit calls onViewClicked only once.
 */
package com.galdarix.sunflower.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

public class BindPhoneActivity$$ViewBinder<T extends BindPhoneActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
        // The message names both the field and the method, because this one lookup serves the
        // field and the click binding.
        view = finder.findRequiredView(source, R.id.ibtn_clear, "field 'ibtnClear' and method 'onViewClicked'");
        target.ibtnClear = finder.castView(view, R.id.ibtn_clear, "field 'ibtnClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.et_vcode, "field 'etVcode'");
        target.etVcode = finder.castView(view, R.id.et_vcode, "field 'etVcode'");
        view = finder.findRequiredView(source, R.id.btn_get_vcode, "field 'btnGetVcode' and method 'onViewClicked'");
        target.btnGetVcode = finder.castView(view, R.id.btn_get_vcode, "field 'btnGetVcode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Only the fields are cleared; the click listeners stay attached to the views and still hold
     * target.
     */
    @Override
    public void unbind(T target) {
        target.titleView = null;
        target.etPhone = null;
        target.ibtnClear = null;
        target.etVcode = null;
        target.btnGetVcode = null;
        target.btnSubmit = null;
    }
}
