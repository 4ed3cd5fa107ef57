/*
 * Binds the seven views of the store-info row layout into a StoreInfoClassAdapter.ViewHolder for
 * ButterKnife. For each field, bind looks up its id in source with findRequiredView and then casts
 * the view to the field's type. unbind clears the same seven fields. Both methods must list the
 * same fields as the holder's @Bind annotations, or a field is left unset or keeps its view.
 */
package com.galdarix.sunflower.mine.storeinfo.model;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class StoreInfoClassAdapter$ViewHolder$$ViewBinder<T extends StoreInfoClassAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from the row layout rather than leaving the field
   * null. The quoted field text identifies the field in ButterKnife's error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_text1, "field 'tvText1'");
    target.tvText1 = (TextView) finder.castView(view, R.id.tv_text1, "field 'tvText1'");
    view = (View) finder.findRequiredView(source, R.id.ll_level1, "field 'llLevel1'");
    target.llLevel1 = (LinearLayout) finder.castView(view, R.id.ll_level1, "field 'llLevel1'");
    view = (View) finder.findRequiredView(source, R.id.tv_text2, "field 'tvText2'");
    target.tvText2 = (TextView) finder.castView(view, R.id.tv_text2, "field 'tvText2'");
    view = (View) finder.findRequiredView(source, R.id.ll_level2, "field 'llLevel2'");
    target.llLevel2 = (LinearLayout) finder.castView(view, R.id.ll_level2, "field 'llLevel2'");
    view = (View) finder.findRequiredView(source, R.id.tv_text3, "field 'tvText3'");
    target.tvText3 = (TextView) finder.castView(view, R.id.tv_text3, "field 'tvText3'");
    view = (View) finder.findRequiredView(source, R.id.tv_auth, "field 'tvAuth'");
    target.tvAuth = (TextView) finder.castView(view, R.id.tv_auth, "field 'tvAuth'");
    view = (View) finder.findRequiredView(source, R.id.ll_level3, "field 'llLevel3'");
    target.llLevel3 = (LinearLayout) finder.castView(view, R.id.ll_level3, "field 'llLevel3'");
  }

  /**
   * Releases every view reference taken in bind, so the holder no longer keeps the row's views.
   */
  @Override public void unbind(T target) {
    target.tvText1 = null;
    target.llLevel1 = null;
    target.tvText2 = null;
    target.llLevel2 = null;
    target.tvText3 = null;
    target.tvAuth = null;
    target.llLevel3 = null;
  }
}
