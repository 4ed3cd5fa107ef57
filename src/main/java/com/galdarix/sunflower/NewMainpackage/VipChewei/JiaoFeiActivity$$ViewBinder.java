/*
 * Binds and releases the views of JiaoFeiActivity for ButterKnife. bind looks up ten views by
 * resource id in the source, casts each to its field's type and stores it on the activity's
 * fields; unbind sets the same ten fields back to null. The ids and field names here must stay in
 * step with the @Bind annotations on the activity, because every lookup is required.
 */
package com.galdarix.sunflower.NewMainpackage.VipChewei;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

/**
 * T is bounded by JiaoFeiActivity, so the assignments below compile directly against its
 * package-private fields.
 */
public class JiaoFeiActivity$$ViewBinder<T extends JiaoFeiActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing from the source and names the field from
        // the description, so bind only works after the layout is inflated.
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        // castView converts to the declared field type (MineTitleView for title, TextView for the
        // rest) and reuses the same description in its error.
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.tv_chepaihao, "field 'tvChepaihao'");
        target.tvChepaihao = finder.castView(view, R.id.tv_chepaihao, "field 'tvChepaihao'");
        view = finder.findRequiredView(source, R.id.tv_daofangshijian, "field 'tvDaofangshijian'");
        target.tvDaofangshijian = finder.castView(view, R.id.tv_daofangshijian, "field 'tvDaofangshijian'");
        view = finder.findRequiredView(source, R.id.tv_likaishijian, "field 'tvLikaishijian'");
        target.tvLikaishijian = finder.castView(view, R.id.tv_likaishijian, "field 'tvLikaishijian'");
        view = finder.findRequiredView(source, R.id.tv_tingcheshichang, "field 'tvTingcheshichang'");
        target.tvTingcheshichang = finder.castView(view, R.id.tv_tingcheshichang, "field 'tvTingcheshichang'");
        view = finder.findRequiredView(source, R.id.tv_yingfujine, "field 'tvYingfujine'");
        target.tvYingfujine = finder.castView(view, R.id.tv_yingfujine, "field 'tvYingfujine'");
        view = finder.findRequiredView(source, R.id.tv_jianmianjine, "field 'tvJianmianjine'");
        target.tvJianmianjine = finder.castView(view, R.id.tv_jianmianjine, "field 'tvJianmianjine'");
        view = finder.findRequiredView(source, R.id.letterspacingView, "field 'letterspacingView'");
        target.letterspacingView = finder.castView(view, R.id.letterspacingView, "field 'letterspacingView'");
        view = finder.findRequiredView(source, R.id.tv_jine, "field 'tvJine'");
        target.tvJine = finder.castView(view, R.id.tv_jine, "field 'tvJine'");
        view = finder.findRequiredView(source, R.id.tv_pay, "field 'tvPay'");
        target.tvPay = finder.castView(view, R.id.tv_pay, "field 'tvPay'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the references stops the activity from holding views after unbinding; any field
        // access afterwards sees null.
        target.title = null;
        target.tvChepaihao = null;
        target.tvDaofangshijian = null;
        target.tvLikaishijian = null;
        target.tvTingcheshichang = null;
        target.tvYingfujine = null;
        target.tvJianmianjine = null;
        target.letterspacingView = null;
        target.tvJine = null;
        target.tvPay = null;
    }
}
