/*
 * Binds the booking form's views into the activity's fields and releases them again. bind looks up
 * each id on the given source through the Finder, requires it to exist and casts it to the field's
 * type. unbind sets the same twelve fields back to null. Both methods must list the same fields,
 * so that nothing bound stays referenced after unbind.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class FaQiYuDingActivity$$ViewBinder<T extends FaQiYuDingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView fetches the view by id, then castView converts it
   * to the field's declared type. The quoted field description is what the Finder uses to name the
   * field if the id is missing or the cast fails, so the activity cannot start with any of these
   * views absent.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value only lives until its cast result is stored
    // on the target.
    View view;
    view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (MineTitleView) finder.castView(view, R.id.title, "field 'title'");
    view = (View) finder.findRequiredView(source, R.id.edit_huiyimingcheng, "field 'editHuiyimingcheng'");
    target.editHuiyimingcheng = (EditText) finder.castView(view, R.id.edit_huiyimingcheng, "field 'editHuiyimingcheng'");
    view = (View) finder.findRequiredView(source, R.id.ll_huiyimingcheng, "field 'llHuiyimingcheng'");
    target.llHuiyimingcheng = (LinearLayout) finder.castView(view, R.id.ll_huiyimingcheng, "field 'llHuiyimingcheng'");
    view = (View) finder.findRequiredView(source, R.id.tv_faqiren, "field 'tvFaqiren'");
    target.tvFaqiren = (TextView) finder.castView(view, R.id.tv_faqiren, "field 'tvFaqiren'");
    view = (View) finder.findRequiredView(source, R.id.ll_faqiren, "field 'llFaqiren'");
    target.llFaqiren = (LinearLayout) finder.castView(view, R.id.ll_faqiren, "field 'llFaqiren'");
    view = (View) finder.findRequiredView(source, R.id.tv_huiyishijian, "field 'tvHuiyishijian'");
    target.tvHuiyishijian = (TextView) finder.castView(view, R.id.tv_huiyishijian, "field 'tvHuiyishijian'");
    view = (View) finder.findRequiredView(source, R.id.ll_huiyishijian, "field 'llHuiyishijian'");
    target.llHuiyishijian = (LinearLayout) finder.castView(view, R.id.ll_huiyishijian, "field 'llHuiyishijian'");
    view = (View) finder.findRequiredView(source, R.id.edt_huiyishuoming, "field 'edtHuiyishuoming'");
    target.edtHuiyishuoming = (EditText) finder.castView(view, R.id.edt_huiyishuoming, "field 'edtHuiyishuoming'");
    view = (View) finder.findRequiredView(source, R.id.ll_huiyishuoming, "field 'llHuiyishuoming'");
    target.llHuiyishuoming = (LinearLayout) finder.castView(view, R.id.ll_huiyishuoming, "field 'llHuiyishuoming'");
    view = (View) finder.findRequiredView(source, R.id.tv_post, "field 'tvPost'");
    target.tvPost = (TextView) finder.castView(view, R.id.tv_post, "field 'tvPost'");
    view = (View) finder.findRequiredView(source, R.id.edit_huiyimima, "field 'editHuiyimima'");
    target.editHuiyimima = (EditText) finder.castView(view, R.id.edit_huiyimima, "field 'editHuiyimima'");
    view = (View) finder.findRequiredView(source, R.id.ll_huiyimima, "field 'llHuiyimima'");
    target.llHuiyimima = (LinearLayout) finder.castView(view, R.id.ll_huiyimima, "field 'llHuiyimima'");
  }

  /**
   * Clears every field bind filled, so the target no longer holds views from a layout that is
   * going away. Reading any of these fields after this returns null.
   */
  @Override
  public void unbind(T target) {
    target.title = null;
    target.editHuiyimingcheng = null;
    target.llHuiyimingcheng = null;
    target.tvFaqiren = null;
    target.llFaqiren = null;
    target.tvHuiyishijian = null;
    target.llHuiyishijian = null;
    target.edtHuiyishuoming = null;
    target.llHuiyishuoming = null;
    target.tvPost = null;
    target.editHuiyimima = null;
    target.llHuiyimima = null;
  }
}
