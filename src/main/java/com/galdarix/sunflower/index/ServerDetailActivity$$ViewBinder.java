/*
 * Binds the five views of ServerDetailActivity by resource id into its annotated fields, and
 * clears them on unbind. For each field, findRequiredView looks the view up in source and castView
 * converts it to the field's declared type. Each quoted string names the field in the error raised
 * when that view is missing.
 */
package com.galdarix.sunflower.index;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class ServerDetailActivity$$ViewBinder<T extends ServerDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
        view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.iv_person, "field 'ivPerson'");
        target.ivPerson = finder.castView(view, R.id.iv_person, "field 'ivPerson'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
        target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
    }

    @Override
    public void unbind(T target) {
        target.titleView = null;
        target.ivImage = null;
        target.ivPerson = null;
        target.tvName = null;
        target.tvInfo = null;
    }
}
