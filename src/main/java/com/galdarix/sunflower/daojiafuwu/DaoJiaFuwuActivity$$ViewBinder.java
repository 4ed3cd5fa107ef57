/*
 * Looks up each of nine required views in the source by its resource id, casts it to the matching
 * field type of the activity and stores it there; unbind clears the same nine fields. Each lookup
 * and cast passes a quoted field description, so a missing or wrongly typed view is reported
 * against the field it was meant for.
 */
package com.galdarix.sunflower.daojiafuwu;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class DaoJiaFuwuActivity$$ViewBinder<T extends DaoJiaFuwuActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls does one find and one cast per field, in the same order the activity
   * declares its bound fields; adding a bound field to the activity needs a matching pair here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.ll_baomu, "field 'llBaomu'");
    target.llBaomu = finder.castView(view, R.id.ll_baomu, "field 'llBaomu'");
    view = finder.findRequiredView(source, R.id.ll_baojie, "field 'llBaojie'");
    target.llBaojie = finder.castView(view, R.id.ll_baojie, "field 'llBaojie'");
    view = finder.findRequiredView(source, R.id.ll_weixiu, "field 'llWeixiu'");
    target.llWeixiu = finder.castView(view, R.id.ll_weixiu, "field 'llWeixiu'");
    view = finder.findRequiredView(source, R.id.ll_banjia, "field 'llBanjia'");
    target.llBanjia = finder.castView(view, R.id.ll_banjia, "field 'llBanjia'");
    view = finder.findRequiredView(source, R.id.tv_type_second, "field 'tvTypeSecond'");
    target.tvTypeSecond = finder.castView(view, R.id.tv_type_second, "field 'tvTypeSecond'");
    view = finder.findRequiredView(source, R.id.fragment, "field 'fragment'");
    target.fragment = finder.castView(view, R.id.fragment, "field 'fragment'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  /**
   * Nulls every field set in bind so the activity stops holding references to the views; it must
   * list exactly the fields that bind fills.
   */
  @Override public void unbind(T target) {
    target.banner = null;
    target.llBaomu = null;
    target.llBaojie = null;
    target.llWeixiu = null;
    target.llBanjia = null;
    target.tvTypeSecond = null;
    target.fragment = null;
    target.rv = null;
    target.title = null;
  }
}
