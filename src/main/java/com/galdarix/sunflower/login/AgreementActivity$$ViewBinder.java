/*
 * Binds titleView, webView and tvAgreement of AgreementActivity by resource id. findRequiredView
 * fails if any of them is missing, and castView converts each one to the field's declared type.
 * unbind nulls the three fields so the activity no longer holds the views.
 */
package com.galdarix.sunflower.login;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class AgreementActivity$$ViewBinder<T extends AgreementActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
        view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
        target.webView = finder.castView(view, R.id.webView, "field 'webView'");
        view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement'");
        target.tvAgreement = finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'");
    }

    @Override
    public void unbind(T target) {
        target.titleView = null;
        target.webView = null;
        target.tvAgreement = null;
    }
}
