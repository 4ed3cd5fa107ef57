/*
 * Wires the eleven view fields of GuijieJieGuo to their layout views and clears them again. bind
 * looks each id up in source with findRequiredView, which fails with the quoted field description
 * when the view is absent. castView then converts the view to the field's declared type, so a
 * layout view of a different class also fails here. unbind sets every field back to null so the
 * activity stops referencing its views. The fields are package-private, so this class must stay in
 * the activity's package.
 */
package com.galdarix.sunflower.GuJjiChaXun;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class GuijieJieGuo$$ViewBinder<T extends com.galdarix.sunflower.GuJjiChaXun.GuijieJieGuo> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup; each find-and-cast pair stands alone, so their order
    // does not matter.
    View view;
    view = finder.findRequiredView(source, R.id.ibtn_left, "field 'ibtnLeft'");
    target.ibtnLeft = finder.castView(view, R.id.ibtn_left, "field 'ibtnLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.top, "field 'top'");
    target.top = finder.castView(view, R.id.top, "field 'top'");
    view = finder.findRequiredView(source, R.id.rili, "field 'rili'");
    target.rili = finder.castView(view, R.id.rili, "field 'rili'");
    view = finder.findRequiredView(source, R.id.ll_alpha, "field 'llAlpha'");
    target.llAlpha = finder.castView(view, R.id.ll_alpha, "field 'llAlpha'");
    view = finder.findRequiredView(source, R.id.image_jiatu, "field 'imageJiatu'");
    target.imageJiatu = finder.castView(view, R.id.image_jiatu, "field 'imageJiatu'");
    view = finder.findRequiredView(source, R.id.time_start, "field 'timeStart'");
    target.timeStart = finder.castView(view, R.id.time_start, "field 'timeStart'");
    view = finder.findRequiredView(source, R.id.time_end, "field 'timeEnd'");
    target.timeEnd = finder.castView(view, R.id.time_end, "field 'timeEnd'");
    view = finder.findRequiredView(source, R.id.dimiss, "field 'dimiss'");
    target.dimiss = finder.castView(view, R.id.dimiss, "field 'dimiss'");
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    view = finder.findRequiredView(source, R.id.tanchu, "field 'tanchu'");
    target.tanchu = finder.castView(view, R.id.tanchu, "field 'tanchu'");
  }

  @Override
  public void unbind(T target) {
    // Must list the same fields as bind; a field left out keeps its view after unbinding.
    target.ibtnLeft = null;
    target.tvTitle = null;
    target.top = null;
    target.rili = null;
    target.llAlpha = null;
    target.imageJiatu = null;
    target.timeStart = null;
    target.timeEnd = null;
    target.dimiss = null;
    target.search = null;
    target.tanchu = null;
  }
}
