/*
 * Connects the fields of a CityService to views found in a layout source, and clears them again.
 * bind does one lookup per field. findRequiredView fails if the id is absent from the source.
 * castView converts the view to the field's declared type, so the ids and field types must match
 * the inflated layout. unbind sets the same eight fields back to null.
 */
package com.galdarix.sunflower.NewMainpackage.ChengShiFuWu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class CityService$$ViewBinder<T extends CityService> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the target field and goes into the error message when the
        // lookup or cast fails.
        view = finder.findRequiredView(source, R.id.iv_fanhui, "field 'mIvFanhui'");
        target.mIvFanhui = finder.castView(view, R.id.iv_fanhui, "field 'mIvFanhui'");
        view = finder.findRequiredView(source, R.id.tv_wendu, "field 'mTvWendu'");
        target.mTvWendu = finder.castView(view, R.id.tv_wendu, "field 'mTvWendu'");
        view = finder.findRequiredView(source, R.id.tv_zhuangtai, "field 'mTvZhuangtai'");
        target.mTvZhuangtai = finder.castView(view, R.id.tv_zhuangtai, "field 'mTvZhuangtai'");
        view = finder.findRequiredView(source, R.id.tv_dingwei, "field 'mTvDingwei'");
        target.mTvDingwei = finder.castView(view, R.id.tv_dingwei, "field 'mTvDingwei'");
        view = finder.findRequiredView(source, R.id.ll_gongjiaochaxun, "field 'mLlGongjiaochaxun'");
        target.mLlGongjiaochaxun = finder.castView(view, R.id.ll_gongjiaochaxun, "field 'mLlGongjiaochaxun'");
        view = finder.findRequiredView(source, R.id.ll_dianzigongjiaoka, "field 'mLlDianzigongjiaoka'");
        target.mLlDianzigongjiaoka = finder.castView(view, R.id.ll_dianzigongjiaoka, "field 'mLlDianzigongjiaoka'");
        view = finder.findRequiredView(source, R.id.ll_weizhang, "field 'mLlWeizhang'");
        target.mLlWeizhang = finder.castView(view, R.id.ll_weizhang, "field 'mLlWeizhang'");
        view = finder.findRequiredView(source, R.id.ll_guahao, "field 'mLlGuahao'");
        target.mLlGuahao = finder.castView(view, R.id.ll_guahao, "field 'mLlGuahao'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the activity's references to its views; any later access sees
        // null until bind runs again.
        target.mIvFanhui = null;
        target.mTvWendu = null;
        target.mTvZhuangtai = null;
        target.mTvDingwei = null;
        target.mLlGongjiaochaxun = null;
        target.mLlDianzigongjiaoka = null;
        target.mLlWeizhang = null;
        target.mLlGuahao = null;
    }
}
