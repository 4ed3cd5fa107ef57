/*
 * Wires the views of FaceAddActivity's layout into its fields and later releases them. bind looks
 * up each id in the source through the ButterKnife Finder and casts the view to the type of the
 * matching field. unbind sets the same eleven fields to null, so the activity no longer holds its
 * views.
 */
package com.galdarix.sunflower.Mineface;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class FaceAddActivity$$ViewBinder<T extends com.galdarix.sunflower.Mineface.FaceAddActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup, and each lookup is followed by the cast
        // into the field.
        View view;
        // findRequiredView treats each view as mandatory, and the quoted field name is what an
        // error reports if the id is missing from the layout.
        view = finder.findRequiredView(source, R.id.mineTitleView2, "field 'mineTitleView2'");
        target.mineTitleView2 = finder.castView(view, R.id.mineTitleView2, "field 'mineTitleView2'");
        view = finder.findRequiredView(source, R.id.imageView3, "field 'imageView3'");
        target.imageView3 = finder.castView(view, R.id.imageView3, "field 'imageView3'");
        view = finder.findRequiredView(source, R.id.imageView5, "field 'imageView5'");
        target.imageView5 = finder.castView(view, R.id.imageView5, "field 'imageView5'");
        view = finder.findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2'");
        target.linearLayout2 = finder.castView(view, R.id.linearLayout2, "field 'linearLayout2'");
        view = finder.findRequiredView(source, R.id.recy, "field 'recy'");
        target.recy = finder.castView(view, R.id.recy, "field 'recy'");
        view = finder.findRequiredView(source, R.id.linearLayout3, "field 'linearLayout3'");
        target.linearLayout3 = finder.castView(view, R.id.linearLayout3, "field 'linearLayout3'");
        // For snake_case ids the quoted text names the camelCase Java field, so an error points at
        // the field rather than the id.
        view = finder.findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement'");
        target.cbAgreement = finder.castView(view, R.id.cb_agreement, "field 'cbAgreement'");
        view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement'");
        target.tvAgreement = finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'");
        view = finder.findRequiredView(source, R.id.ll_agreement, "field 'llAgreement'");
        target.llAgreement = finder.castView(view, R.id.ll_agreement, "field 'llAgreement'");
        view = finder.findRequiredView(source, R.id.button, "field 'button'");
        target.button = finder.castView(view, R.id.button, "field 'button'");
        view = finder.findRequiredView(source, R.id.tishi, "field 'tishi'");
        target.tishi = finder.castView(view, R.id.tishi, "field 'tishi'");
    }

    @Override
    public void unbind(T target) {
        // These fields are cleared in the same order they were bound, and any field added to bind
        // needs a matching line here.
        target.mineTitleView2 = null;
        target.imageView3 = null;
        target.imageView5 = null;
        target.linearLayout2 = null;
        target.recy = null;
        target.linearLayout3 = null;
        target.cbAgreement = null;
        target.tvAgreement = null;
        target.llAgreement = null;
        target.button = null;
        target.tishi = null;
    }
}
