/*
 * Copies the seven views of the OneCartoon screen into its fields when ButterKnife.bind(this) runs
 * in onCreate, and clears them on unbind. Each lookup uses findRequiredView, so a missing id in
 * the layout stops binding with an error naming the field. The listeners set in onCreate depend on
 * every field being filled.
 */
package com.galdarix.sunflower.NewMainpackage.YikaTong;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class OneCartoon$$ViewBinder<T extends OneCartoon> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView hands back the view with id title as the MineTitleView type of mTitle, so that view
    // must be a MineTitleView.
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.ll_menjin, "field 'mLlMenjin'");
    target.mLlMenjin = finder.castView(view, R.id.ll_menjin, "field 'mLlMenjin'");
    view = finder.findRequiredView(source, R.id.btn_liebiao, "field 'mBtnLiebiao'");
    target.mBtnLiebiao = finder.castView(view, R.id.btn_liebiao, "field 'mBtnLiebiao'");
    view = finder.findRequiredView(source, R.id.btn_qujian, "field 'mBtnQujian'");
    target.mBtnQujian = finder.castView(view, R.id.btn_qujian, "field 'mBtnQujian'");
    view = finder.findRequiredView(source, R.id.ll_qujain, "field 'mLlQujain'");
    target.mLlQujain = finder.castView(view, R.id.ll_qujain, "field 'mLlQujain'");
    view = finder.findRequiredView(source, R.id.ll_jingshui, "field 'mLlJingshui'");
    target.mLlJingshui = finder.castView(view, R.id.ll_jingshui, "field 'mLlJingshui'");
    view = finder.findRequiredView(source, R.id.ll_chongdian, "field 'mLlChongdian'");
    target.mLlChongdian = finder.castView(view, R.id.ll_chongdian, "field 'mLlChongdian'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the activity drop its hold on the views; keep this list matched to
    // the fields set in bind.
    target.mTitle = null;
    target.mLlMenjin = null;
    target.mBtnLiebiao = null;
    target.mBtnQujian = null;
    target.mLlQujain = null;
    target.mLlJingshui = null;
    target.mLlChongdian = null;
  }
}
