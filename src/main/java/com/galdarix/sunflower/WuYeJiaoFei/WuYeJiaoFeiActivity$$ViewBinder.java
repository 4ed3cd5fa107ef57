/*
 * Binds the five views of the utility-payment screen from its layout into the activity's
 * package-visible fields, and clears them again. bind looks up each id through the finder and
 * casts the view to the field's type; unbind nulls the same five fields so the activity stops
 * holding references to the views.
 */
package com.galdarix.sunflower.WuYeJiaoFei;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class WuYeJiaoFeiActivity$$ViewBinder<T extends WuYeJiaoFeiActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the layout, and the quoted string
        // names the field in that error. castView then converts the view to the declared type of
        // the target field.
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.banner = finder.castView(view, R.id.banner, "field 'banner'");
        view = finder.findRequiredView(source, R.id.ll_woter, "field 'llWoter'");
        target.llWoter = finder.castView(view, R.id.ll_woter, "field 'llWoter'");
        view = finder.findRequiredView(source, R.id.ll_dian, "field 'llDian'");
        target.llDian = finder.castView(view, R.id.ll_dian, "field 'llDian'");
        view = finder.findRequiredView(source, R.id.ll_huo, "field 'llHuo'");
        target.llHuo = finder.castView(view, R.id.ll_huo, "field 'llHuo'");
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is reset here, so a new binding has to be added to both methods.
        target.title = null;
        target.banner = null;
        target.llWoter = null;
        target.llDian = null;
        target.llHuo = null;
    }
}
