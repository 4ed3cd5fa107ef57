/*
 * Butter Knife binder for IndexFragmentNew. bind looks up each view in the given source, casts it
 * to the field's declared type and stores it on the fragment. For clickable views it also installs
 * a debouncing listener that forwards to onViewClicked, and unbind later clears the stored fields.
 * Views are bound strictly in the order listed, so if one lookup or cast fails, the fields bound
 * before it stay set and the rest stay null. Several ids are bound only for clicks and get no
 * field at all.
 */
package com.galdarix.sunflower.main;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.convenientbanner.convenientbanner.ConvenientIndexBanner;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.download.utils.WrapContentHeightViewPager;
import com.galdarix.sunflower.views.NewsSwitcherView;
import com.galdarix.sunflower.views.ObservableScrollView;

/**
 * Binds each view by id to a field of IndexFragmentNew. Every click is routed to the single
 * onViewClicked(View), which has to tell sources apart by the view's id. All lookups are required,
 * so any layout used with this fragment must contain every id below or binding fails at the first
 * one missing.
 */
public class IndexFragment$$ViewBinder<T extends IndexFragmentNew> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each id only appears in the exception thrown when that view
   * is absent or of the wrong type. It names the field and method the view was meant for.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This is the first required lookup, so a layout missing this id fails before any field of the
    // fragment is set.
    view = finder.findRequiredView(source, R.id.scollView, "field 'scollView'");
    target.scollView = finder.castView(view, R.id.scollView, "field 'scollView'");
    // tvCity and tvSearch are both stored and clickable, so the fragment can change their text and
    // still receive their taps.
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    // DebouncingOnClickListener shares one enabled flag across all its instances. After a click on
    // any bound view, further clicks on this or any other bound view are dropped until the main
    // thread runs its posted re-enable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id rl is stored in rlSearch. Field names and ids differ in several places here, so
    // search by id when tracing a view back to its field.
    view = finder.findRequiredView(source, R.id.rl, "field 'rlSearch'");
    target.rlSearch = finder.castView(view, R.id.rl, "field 'rlSearch'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.rv_index_fav, "field 'rvIndexFav'");
    target.rvIndexFav = finder.castView(view, R.id.rv_index_fav, "field 'rvIndexFav'");
    // banner and newsSwitcher are plain fields typed by the fragment's declarations; castView
    // fails if the view at that id in the layout is another type.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.newsSwitcher, "field 'newsSwitcher'");
    target.newsSwitcher = finder.castView(view, R.id.newsSwitcher, "field 'newsSwitcher'");
    view = finder.findRequiredView(source, R.id.iv_news, "field 'ivNews' and method 'onViewClicked'");
    target.ivNews = finder.castView(view, R.id.iv_news, "field 'ivNews'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_ad, "field 'rlAd'");
    target.rlAd = finder.castView(view, R.id.rl_ad, "field 'rlAd'");
    // convenient_index_banner fills convenientBanner, which is distinct from the banner field
    // bound from id banner above.
    view = finder.findRequiredView(source, R.id.convenient_index_banner, "field 'convenientBanner'");
    target.convenientBanner = finder.castView(view, R.id.convenient_index_banner, "field 'convenientBanner'");
    // tv_open_door is stored as tvOpenView and also forwards clicks; both the field and the
    // listener come from this one lookup.
    view = finder.findRequiredView(source, R.id.tv_open_door, "field 'tvOpenView' and method 'onViewClicked'");
    target.tvOpenView = finder.castView(view, R.id.tv_open_door, "field 'tvOpenView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each listener is a separate instance, yet all of them forward to the same target method with
    // the clicked view.
    view = finder.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onViewClicked'");
    target.ivPhone = finder.castView(view, R.id.iv_phone, "field 'ivPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // swipeRefreshLayout is only stored here; no refresh listener is set by this binder.
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    // Id vp fills viewPagerIndex and ll_point_container fills mLLPointContainer; both are bound as
    // plain fields with no click handling.
    view = finder.findRequiredView(source, R.id.vp, "field 'viewPagerIndex'");
    target.viewPagerIndex = finder.castView(view, R.id.vp, "field 'viewPagerIndex'");
    view = finder.findRequiredView(source, R.id.ll_point_container, "field 'mLLPointContainer'");
    target.mLLPointContainer = finder.castView(view, R.id.ll_point_container, "field 'mLLPointContainer'");
    view = finder.findRequiredView(source, R.id.rv_hot_service, "field 'rvHotService'");
    target.rvHotService = finder.castView(view, R.id.rv_hot_service, "field 'rvHotService'");
    view = finder.findRequiredView(source, R.id.ll_hot_service, "field 'llHotService'");
    target.llHotService = finder.castView(view, R.id.ll_hot_service, "field 'llHotService'");
    // community_recyclerView is stored in rlCommunity; whatever the name suggests, the cast uses
    // the field's declared type.
    view = finder.findRequiredView(source, R.id.community_recyclerView, "field 'rlCommunity'");
    target.rlCommunity = finder.castView(view, R.id.community_recyclerView, "field 'rlCommunity'");
    // From here through ll_xiaofei each entry is both stored and clickable, with one listener per
    // view.
    view = finder.findRequiredView(source, R.id.ll_huiyan_fuwu, "field 'llHuiyanFuwu' and method 'onViewClicked'");
    target.llHuiyanFuwu = finder.castView(view, R.id.ll_huiyan_fuwu, "field 'llHuiyanFuwu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_zhihuitingche, "field 'llZhihuitingche' and method 'onViewClicked'");
    target.llZhihuitingche = finder.castView(view, R.id.ll_zhihuitingche, "field 'llZhihuitingche'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.LinearLayout_visitor, "field 'llVisitor' and method 'onViewClicked'");
    target.llVisitor = finder.castView(view, R.id.LinearLayout_visitor, "field 'llVisitor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.LinearLayout_TellSteward, "field 'llTellSteward' and method 'onViewClicked'");
    target.llTellSteward = finder.castView(view, R.id.LinearLayout_TellSteward, "field 'llTellSteward'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.LinearLayout_repair, "field 'llRepair' and method 'onViewClicked'");
    target.llRepair = finder.castView(view, R.id.LinearLayout_repair, "field 'llRepair'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_steward_evaluation, "field 'llStewardEvaluation' and method 'onViewClicked'");
    target.llStewardEvaluation = finder.castView(view, R.id.ll_steward_evaluation, "field 'llStewardEvaluation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_house_bill, "field 'llHouseBill' and method 'onViewClicked'");
    target.llHouseBill = finder.castView(view, R.id.ll_house_bill, "field 'llHouseBill'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_xiaofei, "field 'llXiaofei' and method 'onViewClicked'");
    target.llXiaofei = finder.castView(view, R.id.ll_xiaofei, "field 'llXiaofei'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_scrollview, "field 'llScrollview'");
    target.llScrollview = finder.castView(view, R.id.ll_scrollview, "field 'llScrollview'");
    view = finder.findRequiredView(source, R.id.ll_remove_view, "field 'llRemoveView'");
    target.llRemoveView = finder.castView(view, R.id.ll_remove_view, "field 'llRemoveView'");
    // ll_wupinjieyong is stored and clickable, between two runs of plain fields.
    view = finder.findRequiredView(source, R.id.ll_wupinjieyong, "field 'llWupinjieyong' and method 'onViewClicked'");
    target.llWupinjieyong = finder.castView(view, R.id.ll_wupinjieyong, "field 'llWupinjieyong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both sq_huodong title views are stored only, with no click forwarding.
    view = finder.findRequiredView(source, R.id.sq_huodong_title, "field 'sqHuodongTitle'");
    target.sqHuodongTitle = finder.castView(view, R.id.sq_huodong_title, "field 'sqHuodongTitle'");
    view = finder.findRequiredView(source, R.id.sq_huodong_second_title, "field 'sqHuodongSecondTitle'");
    target.sqHuodongSecondTitle = finder.castView(view, R.id.sq_huodong_second_title, "field 'sqHuodongSecondTitle'");
    // CityServe is the last view bound with both a field and a listener; every lookup after it
    // sets a listener only.
    view = finder.findRequiredView(source, R.id.CityServe, "field 'mCityServe' and method 'onViewClicked'");
    target.mCityServe = finder.castView(view, R.id.CityServe, "field 'mCityServe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No field is set for this id or the ones that follow. The fragment can reach these views only
    // through the view passed to onViewClicked, and unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.ibtn_qrcode, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_banner_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_banner_right_bottom, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five life_ entries are all required, so a layout that drops any one of them fails here
    // even though no field depends on it.
    view = finder.findRequiredView(source, R.id.life_babySitter, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.life_clean, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.life_repair, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.life_move, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.life_life, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last lookup. Order matters here only for which missing id is reported first.
    view = finder.findRequiredView(source, R.id.community_more, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Unbind clears the 33 stored fields in the same order they were bound. The listeners set in
   * bind stay attached to their views, and the method-only views are never referenced here.
   */
  @Override public void unbind(T target) {
    target.scollView = null;
    target.tvCity = null;
    target.tvSearch = null;
    target.rlSearch = null;
    target.llSearch = null;
    target.rvIndexFav = null;
    target.banner = null;
    target.newsSwitcher = null;
    target.ivNews = null;
    target.rlAd = null;
    target.convenientBanner = null;
    target.tvOpenView = null;
    target.ivPhone = null;
    target.swipeRefreshLayout = null;
    target.viewPagerIndex = null;
    target.mLLPointContainer = null;
    target.rvHotService = null;
    target.llHotService = null;
    target.rlCommunity = null;
    target.llHuiyanFuwu = null;
    target.llZhihuitingche = null;
    target.llVisitor = null;
    target.llTellSteward = null;
    target.llRepair = null;
    target.llStewardEvaluation = null;
    target.llHouseBill = null;
    target.llXiaofei = null;
    target.llScrollview = null;
    target.llRemoveView = null;
    target.llWupinjieyong = null;
    target.sqHuodongTitle = null;
    target.sqHuodongSecondTitle = null;
    // After this, any use of these fields before the next bind sees null.
    target.mCityServe = null;
  }
}
