/*
 * Connects an IndexFragmentNew's view fields to the widgets of an inflated layout, and sends taps
 * on some of those widgets to the fragment's one onViewClicked method. bind looks up each resource
 * id in the source through ButterKnife's Finder, casts the result to the field's declared type and
 * stores it on the target. For the clickable ids, it reuses the same found View to install a
 * DebouncingOnClickListener. unbind later sets every field that bind assigned back to null.
 * Calling bind again on the same target overwrites the fields and installs fresh listeners on
 * whatever views the source then holds.
 */
package com.galdarix.sunflower.main;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
import com.galdarix.sunflower.views.NewsSwitcherViewNew;
import com.galdarix.sunflower.views.ObservableScrollView;

/**
 * Generic over T, so the same binder serves IndexFragmentNew and any subclass of it. Every field
 * and onViewClicked it touches is reached directly from this package, so none of them can be
 * private on the target.
 */
public class IndexFragmentNew$$ViewBinder<T extends IndexFragmentNew>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * source is whatever object the given Finder knows how to search. Every lookup uses
   * findRequiredView, so bind either finishes with all fields set or stops at the first missing or
   * mistyped id with an IllegalStateException. That exception's message carries the quoted
   * description, and the fields assigned before the failing line stay set.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // castView checks the found View against ObservableScrollView here. A layout that puts another
    // widget type under scollView fails during bind, not at first use inside the fragment.
    target.scollView = ((ObservableScrollView)finder.castView((View)finder.findRequiredView(source, R.id.scollView, "field 'scollView'"), R.id.scollView, "field 'scollView'"));
    // Clickable pattern: the found View is kept in the local view so the same instance feeds the
    // field cast and receives the listener, with no second lookup of the id. Because the
    // description names the method too, a missing id reports that both the field and the click
    // handler depend on it.
    View view = (View)finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    // The cast succeeds only if the widget under tv_city is an ImageView, since that is the type
    // this binder casts to for tvCity.
    target.tvCity = ((ImageView)finder.castView(view, R.id.tv_city, "field 'tvCity'"));
    // DebouncingOnClickListener drops a click that arrives before its re-enable, which it posts to
    // the main thread, has run. The flag is shared by all such listeners, so two quick taps on
    // different widgets here deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        // Every listener in bind forwards to this same method with the tapped view. onViewClicked
        // therefore has only p0 to tell the widgets apart.
        target.onViewClicked(p0);
      }
    });
    // The local view is reassigned for each clickable id. Each anonymous listener captures target,
    // not view, so reusing the variable leaves the listeners already installed untouched.
    view = (View)finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = ((TextView)finder.castView(view, R.id.tv_search, "field 'tvSearch'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    // Plain field binding with no listener: the found View goes straight into castView. The id rl
    // and the field rlSearch are spelled differently, so renaming either one means updating both
    // string descriptions and the R.id reference on this line.
    target.rlSearch = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl, "field 'rlSearch'"), R.id.rl, "field 'rlSearch'"));
    target.llSearch = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'"), R.id.ll_search, "field 'llSearch'"));
    target.rvIndexFav = ((RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.rv_index_fav, "field 'rvIndexFav'"), R.id.rv_index_fav, "field 'rvIndexFav'"));
    // banner here and convenientBanner further down are separate widgets of two different banner
    // classes, and each cast checks only its own type.
    target.banner = ((ConvenientBanner)finder.castView((View)finder.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'"));
    target.newsSwitcher = ((NewsSwitcherViewNew)finder.castView((View)finder.findRequiredView(source, R.id.newsSwitcher, "field 'newsSwitcher'"), R.id.newsSwitcher, "field 'newsSwitcher'"));
    // The id she_qu_gong_gao feeds ivNews, which is cast to TextView. A tap on it reaches
    // onViewClicked through the same debounced path as the others.
    view = (View)finder.findRequiredView(source, R.id.she_qu_gong_gao, "field 'ivNews' and method 'onViewClicked'");
    target.ivNews = ((TextView)finder.castView(view, R.id.she_qu_gong_gao, "field 'ivNews'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    // rlAd is only stored. Showing, hiding or filling it is left to the target.
    target.rlAd = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_ad, "field 'rlAd'"), R.id.rl_ad, "field 'rlAd'"));
    target.convenientBanner = ((ConvenientIndexBanner)finder.castView((View)finder.findRequiredView(source, R.id.convenient_index_banner, "field 'convenientBanner'"), R.id.convenient_index_banner, "field 'convenientBanner'"));
    // tvOpenView is clickable. Its taps share the debounce flag with every other listener
    // installed in bind.
    view = (View)finder.findRequiredView(source, R.id.tv_open_door, "field 'tvOpenView' and method 'onViewClicked'");
    target.tvOpenView = ((TextView)finder.castView(view, R.id.tv_open_door, "field 'tvOpenView'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onViewClicked'");
    target.ivPhone = ((ImageView)finder.castView(view, R.id.iv_phone, "field 'ivPhone'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    // Only stored here, since this binder attaches no refresh listener. Any pull-to-refresh
    // handling has to be set up by the target after bind returns.
    target.swipeRefreshLayout = ((SwipeRefreshLayout)finder.castView((View)finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"));
    // The pager and mLLPointContainer on the next line are both only stored. Adapter and indicator
    // setup is left to the target.
    target.viewPagerIndex = ((WrapContentHeightViewPager)finder.castView((View)finder.findRequiredView(source, R.id.vp, "field 'viewPagerIndex'"), R.id.vp, "field 'viewPagerIndex'"));
    target.mLLPointContainer = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_point_container, "field 'mLLPointContainer'"), R.id.ll_point_container, "field 'mLLPointContainer'"));
    target.rvHotService = ((RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.rv_hot_service, "field 'rvHotService'"), R.id.rv_hot_service, "field 'rvHotService'"));
    target.llHotService = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_hot_service, "field 'llHotService'"), R.id.ll_hot_service, "field 'llHotService'"));
    // The cast here is to RecyclerView, matching the id community_recyclerView. A different widget
    // type under that id fails bind at this line.
    target.rlCommunity = ((RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.community_recyclerView, "field 'rlCommunity'"), R.id.community_recyclerView, "field 'rlCommunity'"));
    // From here through ll_xiaofei, each clickable id is a LinearLayout, so the whole container
    // gets the listener. A touch anywhere inside it reaches onViewClicked unless a child view
    // consumes the event first.
    view = (View)finder.findRequiredView(source, R.id.ll_huiyan_fuwu, "field 'llHuiyanFuwu' and method 'onViewClicked'");
    target.llHuiyanFuwu = ((LinearLayout)finder.castView(view, R.id.ll_huiyan_fuwu, "field 'llHuiyanFuwu'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.ll_zhihuitingche, "field 'llZhihuitingche' and method 'onViewClicked'");
    target.llZhihuitingche = ((LinearLayout)finder.castView(view, R.id.ll_zhihuitingche, "field 'llZhihuitingche'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.LinearLayout_visitor, "field 'llVisitor' and method 'onViewClicked'");
    target.llVisitor = ((LinearLayout)finder.castView(view, R.id.LinearLayout_visitor, "field 'llVisitor'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.LinearLayout_TellSteward, "field 'llTellSteward' and method 'onViewClicked'");
    target.llTellSteward = ((LinearLayout)finder.castView(view, R.id.LinearLayout_TellSteward, "field 'llTellSteward'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.LinearLayout_repair, "field 'llRepair' and method 'onViewClicked'");
    target.llRepair = ((LinearLayout)finder.castView(view, R.id.LinearLayout_repair, "field 'llRepair'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.ll_steward_evaluation, "field 'llStewardEvaluation' and method 'onViewClicked'");
    target.llStewardEvaluation = ((LinearLayout)finder.castView(view, R.id.ll_steward_evaluation, "field 'llStewardEvaluation'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.ll_house_bill, "field 'llHouseBill' and method 'onViewClicked'");
    target.llHouseBill = ((LinearLayout)finder.castView(view, R.id.ll_house_bill, "field 'llHouseBill'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.ll_xiaofei, "field 'llXiaofei' and method 'onViewClicked'");
    target.llXiaofei = ((LinearLayout)finder.castView(view, R.id.ll_xiaofei, "field 'llXiaofei'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    // llScrollview and llRemoveView are only stored. Adding or removing children in them is up to
    // the target, and unbind restores nothing the target changed.
    target.llScrollview = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_scrollview, "field 'llScrollview'"), R.id.ll_scrollview, "field 'llScrollview'"));
    target.llRemoveView = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_remove_view, "field 'llRemoveView'"), R.id.ll_remove_view, "field 'llRemoveView'"));
    // llWupinjieyong follows the clickable pattern. Its description names onViewClicked, so a
    // missing id is reported as breaking both the field and the handler.
    view = (View)finder.findRequiredView(source, R.id.ll_wupinjieyong, "field 'llWupinjieyong' and method 'onViewClicked'");
    target.llWupinjieyong = ((LinearLayout)finder.castView(view, R.id.ll_wupinjieyong, "field 'llWupinjieyong'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    // Text widgets only: bind resolves them and leaves their content to the target.
    target.sqHuodongTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.sq_huodong_title, "field 'sqHuodongTitle'"), R.id.sq_huodong_title, "field 'sqHuodongTitle'"));
    target.sqHuodongSecondTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.sq_huodong_second_title, "field 'sqHuodongSecondTitle'"), R.id.sq_huodong_second_title, "field 'sqHuodongSecondTitle'"));
    // mCityServe is an ImageView with a debounced listener, so taps on the image go to
    // onViewClicked with the ImageView as p0.
    view = (View)finder.findRequiredView(source, R.id.CityServe, "field 'mCityServe' and method 'onViewClicked'");
    target.mCityServe = ((ImageView)finder.castView(view, R.id.CityServe, "field 'mCityServe'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    // These three containers get no listener here, unlike the clickable rows above. A tap on them
    // reaches onViewClicked only if the target attaches its own handler.
    target.llGuiji = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_guiji, "field 'llGuiji'"), R.id.ll_guiji, "field 'llGuiji'"));
    target.llFangwuxinxi = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_fangwuxinxi, "field 'llFangwuxinxi'"), R.id.ll_fangwuxinxi, "field 'llFangwuxinxi'"));
    target.llYijiansuoche = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_yijiansuoche, "field 'llYijiansuoche'"), R.id.ll_yijiansuoche, "field 'llYijiansuoche'"));
    // rvIndexHead, like the other RecyclerViews bound in this method, is only stored. It has no
    // adapter or layout manager until the target sets them.
    target.rvIndexHead = ((RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.rv_index_head, "field 'rvIndexHead'"), R.id.rv_index_head, "field 'rvIndexHead'"));
    target.morePop = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.more_pop, "field 'morePop'"), R.id.more_pop, "field 'morePop'"));
    target.ivDaojia = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_daojia, "field 'ivDaojia'"), R.id.iv_daojia, "field 'ivDaojia'"));
    target.ivShequjingxuan = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_shequjingxuan, "field 'ivShequjingxuan'"), R.id.iv_shequjingxuan, "field 'ivShequjingxuan'"));
    target.ivShiji = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_shiji, "field 'ivShiji'"), R.id.iv_shiji, "field 'ivShiji'"));
    target.ivChengshifuwu = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_chengshifuwu, "field 'ivChengshifuwu'"), R.id.iv_chengshifuwu, "field 'ivChengshifuwu'"));
    // The life_ ids from here through life_life are clickable LinearLayouts. They all report to
    // the same onViewClicked, which must distinguish them by p0.
    view = (View)finder.findRequiredView(source, R.id.life_babySitter, "field 'lifeBabySitter' and method 'onViewClicked'");
    target.lifeBabySitter = ((LinearLayout)finder.castView(view, R.id.life_babySitter, "field 'lifeBabySitter'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.life_clean, "field 'lifeClean' and method 'onViewClicked'");
    target.lifeClean = ((LinearLayout)finder.castView(view, R.id.life_clean, "field 'lifeClean'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.life_repair, "field 'lifeRepair' and method 'onViewClicked'");
    target.lifeRepair = ((LinearLayout)finder.castView(view, R.id.life_repair, "field 'lifeRepair'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.life_move, "field 'lifeMove' and method 'onViewClicked'");
    target.lifeMove = ((LinearLayout)finder.castView(view, R.id.life_move, "field 'lifeMove'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.life_life, "field 'lifeLife' and method 'onViewClicked'");
    target.lifeLife = ((LinearLayout)finder.castView(view, R.id.life_life, "field 'lifeLife'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    // ivBannerLeft is cast to LinearLayout, so the widget under iv_banner_left must be a
    // LinearLayout for bind to continue.
    view = (View)finder.findRequiredView(source, R.id.iv_banner_left, "field 'ivBannerLeft' and method 'onViewClicked'");
    target.ivBannerLeft = ((LinearLayout)finder.castView(view, R.id.iv_banner_left, "field 'ivBannerLeft'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    // communityMore is a clickable TextView, registered with the same debounced forwarding as the
    // other clickable widgets.
    view = (View)finder.findRequiredView(source, R.id.community_more, "field 'communityMore' and method 'onViewClicked'");
    target.communityMore = ((TextView)finder.castView(view, R.id.community_more, "field 'communityMore'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    // ivBannerLeft2 and ivBannerRightTop2 are stored without listeners, while ivBannerRightBottom
    // just below does get one.
    target.ivBannerLeft2 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_banner_left2, "field 'ivBannerLeft2'"), R.id.iv_banner_left2, "field 'ivBannerLeft2'"));
    target.ivBannerRightTop2 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_banner_right_top2, "field 'ivBannerRightTop2'"), R.id.iv_banner_right_top2, "field 'ivBannerRightTop2'"));
    view = (View)finder.findRequiredView(source, R.id.iv_banner_right_bottom, "field 'ivBannerRightBottom' and method 'onViewClicked'");
    target.ivBannerRightBottom = ((ImageView)finder.castView(view, R.id.iv_banner_right_bottom, "field 'ivBannerRightBottom'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    // llBannerRight and linearLayout are plain containers, only looked up and cast.
    target.llBannerRight = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_banner_right, "field 'llBannerRight'"), R.id.ll_banner_right, "field 'llBannerRight'"));
    target.linearLayout = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'"), R.id.linearLayout, "field 'linearLayout'"));
    // The QR code button is an ImageButton. It gets the same debounced listener, so its taps go
    // through onViewClicked like every other clickable widget here.
    view = (View)finder.findRequiredView(source, R.id.ibtn_qrcode, "field 'ibtnQrcode' and method 'onViewClicked'");
    target.ibtnQrcode = ((ImageButton)finder.castView(view, R.id.ibtn_qrcode, "field 'ibtnQrcode'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    // frameLayout and indexframla are separate FrameLayouts under different ids, and each is
    // resolved on its own.
    target.frameLayout = ((FrameLayout)finder.castView((View)finder.findRequiredView(source, R.id.frame_layout, "field 'frameLayout'"), R.id.frame_layout, "field 'frameLayout'"));
    target.indexframla = ((FrameLayout)finder.castView((View)finder.findRequiredView(source, R.id.indexframla, "field 'indexframla'"), R.id.indexframla, "field 'indexframla'"));
    // Last lookup in bind: reaching the end of the method means every required id was found and
    // cast to its field type.
    target.ivShequjingxuanFang = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_shequjingxuan_fang, "field 'ivShequjingxuanFang'"), R.id.iv_shequjingxuan_fang, "field 'ivShequjingxuanFang'"));
  }

  /**
   * Only clears the target's references, so the fragment no longer holds the widgets. The
   * listeners installed by bind stay on the views and still reference target until the views
   * themselves are released.
   */
  @Override
  public void unbind(T target)
  {
    // Each field assigned in bind appears here once. A field added to bind without a matching line
    // here keeps its widget referenced after unbind.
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
    target.mCityServe = null;
    target.llGuiji = null;
    target.llFangwuxinxi = null;
    target.llYijiansuoche = null;
    target.rvIndexHead = null;
    target.morePop = null;
    target.ivDaojia = null;
    target.ivShequjingxuan = null;
    target.ivShiji = null;
    target.ivChengshifuwu = null;
    target.lifeBabySitter = null;
    target.lifeClean = null;
    target.lifeRepair = null;
    target.lifeMove = null;
    target.lifeLife = null;
    target.ivBannerLeft = null;
    target.communityMore = null;
    target.ivBannerLeft2 = null;
    target.ivBannerRightTop2 = null;
    target.ivBannerRightBottom = null;
    target.llBannerRight = null;
    target.linearLayout = null;
    target.ibtnQrcode = null;
    target.frameLayout = null;
    target.indexframla = null;
    // After unbind, any target code that reads these fields sees null. Such code must not touch
    // the views between unbind and the next bind.
    target.ivShequjingxuanFang = null;
  }
}
