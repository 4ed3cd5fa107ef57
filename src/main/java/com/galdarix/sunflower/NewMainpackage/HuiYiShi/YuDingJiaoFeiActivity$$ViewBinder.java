/*
 * Connects the activity's annotated view fields to the views of its inflated layout, and releases
 * them again. bind looks up each id in the source through the finder, casts the view to the
 * field's declared type and stores it on the target. unbind sets the same fields back to null.
 * bind must run after the layout is set, because every lookup is required and a missing view fails
 * with a message naming the field.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

/**
 * Both methods handle the same fifteen fields, so a field added to one method must also be added
 * to the other with the same id and type. Otherwise it stays unset after bind, or keeps its view
 * after unbind.
 */
public class YuDingJiaoFeiActivity$$ViewBinder<T extends com.galdarix.sunflower.NewMainpackage.HuiYiShi.YuDingJiaoFeiActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, since each view is only needed until the cast that
        // follows it.
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (MineTitleView) finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.tv_chepaihao, "field 'tvChepaihao'");
        target.tvChepaihao = (TextView) finder.castView(view, R.id.tv_chepaihao, "field 'tvChepaihao'");
        view = finder.findRequiredView(source, R.id.tv_zhichishebei, "field 'tvZhichishebei'");
        target.tvZhichishebei = (TextView) finder.castView(view, R.id.tv_zhichishebei, "field 'tvZhichishebei'");
        view = finder.findRequiredView(source, R.id.ll_zhichishebei, "field 'llZhichishebei'");
        target.llZhichishebei = (LinearLayout) finder.castView(view, R.id.ll_zhichishebei, "field 'llZhichishebei'");
        view = finder.findRequiredView(source, R.id.tv_shiyongshijian, "field 'tvShiyongshijian'");
        target.tvShiyongshijian = (TextView) finder.castView(view, R.id.tv_shiyongshijian, "field 'tvShiyongshijian'");
        view = finder.findRequiredView(source, R.id.ll_shiyongshijian, "field 'llShiyongshijian'");
        target.llShiyongshijian = (LinearLayout) finder.castView(view, R.id.ll_shiyongshijian, "field 'llShiyongshijian'");
        view = finder.findRequiredView(source, R.id.tv_huiyizhuti, "field 'tvHuiyizhuti'");
        // This field is an EditText although its name starts with tv. The cast has to match the
        // declared field type, so changing the layout element to a plain TextView would make this
        // cast fail.
        target.tvHuiyizhuti = (EditText) finder.castView(view, R.id.tv_huiyizhuti, "field 'tvHuiyizhuti'");
        view = finder.findRequiredView(source, R.id.ll_huiyizhuti, "field 'llHuiyizhuti'");
        target.llHuiyizhuti = (LinearLayout) finder.castView(view, R.id.ll_huiyizhuti, "field 'llHuiyizhuti'");
        view = finder.findRequiredView(source, R.id.edt_remark, "field 'edtRemark'");
        target.edtRemark = (EditText) finder.castView(view, R.id.edt_remark, "field 'edtRemark'");
        view = finder.findRequiredView(source, R.id.ll_remark, "field 'llRemark'");
        target.llRemark = (LinearLayout) finder.castView(view, R.id.ll_remark, "field 'llRemark'");
        view = finder.findRequiredView(source, R.id.tv_jine, "field 'tvJine'");
        target.tvJine = (TextView) finder.castView(view, R.id.tv_jine, "field 'tvJine'");
        view = finder.findRequiredView(source, R.id.tv_shiyongshijian_num, "field 'tvShiyongshijianNum'");
        target.tvShiyongshijianNum = (TextView) finder.castView(view, R.id.tv_shiyongshijian_num, "field 'tvShiyongshijianNum'");
        view = finder.findRequiredView(source, R.id.tv_pay, "field 'tvPay'");
        target.tvPay = (TextView) finder.castView(view, R.id.tv_pay, "field 'tvPay'");
    }

    /**
     * Clearing the fields drops the activity's references to its views; the views themselves are
     * not touched.
     */
    @Override
    public void unbind(T target) {
        target.title = null;
        target.tvName = null;
        target.tvAddress = null;
        target.tvChepaihao = null;
        target.tvZhichishebei = null;
        target.llZhichishebei = null;
        target.tvShiyongshijian = null;
        target.llShiyongshijian = null;
        target.tvHuiyizhuti = null;
        target.llHuiyizhuti = null;
        target.edtRemark = null;
        target.llRemark = null;
        target.tvJine = null;
        target.tvShiyongshijianNum = null;
        target.tvPay = null;
    }
}
