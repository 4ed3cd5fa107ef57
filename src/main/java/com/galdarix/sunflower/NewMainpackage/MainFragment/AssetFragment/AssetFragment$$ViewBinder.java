/*
 * Binds AssetFragment's ten views for ButterKnife. bind looks up each id in the source with
 * findRequiredView and casts the result into the matching field of the target. unbind sets the
 * same fields back to null. The quoted field names appear only in the error ButterKnife raises
 * when a required view is missing or has the wrong type.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.AssetFragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.CusSwipeRefreshLayout;
import com.galdarix.sunflower.views.ObservableScrollView;

/**
 * T is bounded by AssetFragment so the binder can assign its fields directly; those fields must
 * therefore stay non-private.
 */
public class AssetFragment$$ViewBinder<T extends AssetFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run in this order, so the first missing id throws and leaves the later fields
    // unassigned.
    view = finder.findRequiredView(source, R.id.tv_xiaoqu, "field 'tvXiaoqu'");
    target.tvXiaoqu = finder.castView(view, R.id.tv_xiaoqu, "field 'tvXiaoqu'");
    view = finder.findRequiredView(source, R.id.tv_my_houss, "field 'tvMyHouss'");
    target.tvMyHouss = finder.castView(view, R.id.tv_my_houss, "field 'tvMyHouss'");
    view = finder.findRequiredView(source, R.id.tv_number_zu, "field 'tvNumberZu'");
    target.tvNumberZu = finder.castView(view, R.id.tv_number_zu, "field 'tvNumberZu'");
    view = finder.findRequiredView(source, R.id.tv_number_shou, "field 'tvNumberShou'");
    target.tvNumberShou = finder.castView(view, R.id.tv_number_shou, "field 'tvNumberShou'");
    view = finder.findRequiredView(source, R.id.ob_scroll, "field 'obScroll'");
    target.obScroll = finder.castView(view, R.id.ob_scroll, "field 'obScroll'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.rv_top, "field 'rvTop'");
    target.rvTop = finder.castView(view, R.id.rv_top, "field 'rvTop'");
    view = finder.findRequiredView(source, R.id.rl_h, "field 'rlH'");
    target.rlH = finder.castView(view, R.id.rl_h, "field 'rlH'");
    // castView converts the found view to the field's declared type, here CusSwipeRefreshLayout,
    // and fails if the layout uses a different class for this id.
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
  }

  /**
   * Once this runs, AssetFragment's network callbacks find null views, which is why they check for
   * null before touching the screen.
   */
  @Override public void unbind(T target) {
    target.tvXiaoqu = null;
    target.tvMyHouss = null;
    target.tvNumberZu = null;
    target.tvNumberShou = null;
    target.obScroll = null;
    target.llContent = null;
    target.rv = null;
    target.rvTop = null;
    target.rlH = null;
    target.swipeRefreshLayout = null;
  }
}
