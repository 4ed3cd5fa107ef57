/*
 * Runs the home tab. It loads the banner positions from the server on creation and on
 * pull-to-refresh, and it routes every tile tap through onViewClicked, where a few screens open
 * for anyone and the rest first require a logged-in member. bannerPositions is shared between the
 * loader, which replaces it, and openBanner, which reads positions 1 and 2. callStewardDialog is
 * shared between callSteward, which shows the steward window, and iswindouw, which the host asks
 * on back.
 */
package com.galdarix.sunflower.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.convenientbanner.convenientbanner.ConvenientIndexBanner;
import com.galdarix.sunflower.Monitor.MonitorActiviry;
import com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.api.IndexBannerAPi;
import com.galdarix.sunflower.NewMainpackage.MyFuction.IntentClass;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.WuYeJiaoFei.WuYeJiaoFeiActivity;
import com.galdarix.sunflower.bill.activity.HouseBillActivity;
import com.galdarix.sunflower.borrowing.activity.GoodsListActivity;
import com.galdarix.sunflower.common.WebViewActivity;
import com.galdarix.sunflower.download.utils.WrapContentHeightViewPager;
import com.galdarix.sunflower.login.LoginUtils;
import com.galdarix.sunflower.main.NewSteward.NewStewardActivity;
import com.galdarix.sunflower.main.activity.MineCarActivity;
import com.galdarix.sunflower.main.activity.StewardEvaluationActivity;
import com.galdarix.sunflower.mine.NoticeActivity;
import com.galdarix.sunflower.model.Banner;
import com.galdarix.sunflower.owner.activity.CommunityCircleActivity;
import com.galdarix.sunflower.search.SearchActivity;
import com.galdarix.sunflower.views.BannerHolderCreator;
import com.galdarix.sunflower.views.NewsSwitcherViewNew;
import com.galdarix.sunflower.views.ObservableScrollView;
import com.hz.lib.utils.IntentUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.StewardList;
import com.netease.nim.uikit.business.session.api.StewardListAPI;
import com.netease.nim.uikit.business.session.api.User;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab of MainActivity: the search bar with the city switch and the QR scan, the banners
 * and the tiles of the community's services. Each tile opens its screen; the phone icon offers a
 * call to the member's steward in a window over the page.
 */
public class IndexFragmentNew extends Fragment {
    ObservableScrollView scollView;
    ImageView tvCity;
    TextView tvSearch;
    RelativeLayout rlSearch;
    LinearLayout llSearch;
    RecyclerView rvIndexFav;
    ConvenientBanner banner;
    NewsSwitcherViewNew newsSwitcher;
    TextView ivNews;
    RelativeLayout rlAd;
    ConvenientIndexBanner convenientBanner;
    TextView tvOpenView;
    ImageView ivPhone;
    SwipeRefreshLayout swipeRefreshLayout;
    WrapContentHeightViewPager viewPagerIndex;
    LinearLayout mLLPointContainer;
    RecyclerView rvHotService;
    LinearLayout llHotService;
    RecyclerView rlCommunity;
    LinearLayout llHuiyanFuwu;
    LinearLayout llZhihuitingche;
    LinearLayout llVisitor;
    LinearLayout llTellSteward;
    LinearLayout llRepair;
    LinearLayout llStewardEvaluation;
    LinearLayout llHouseBill;
    LinearLayout llXiaofei;
    LinearLayout llScrollview;
    LinearLayout llRemoveView;
    LinearLayout llWupinjieyong;
    TextView sqHuodongTitle;
    TextView sqHuodongSecondTitle;
    ImageView mCityServe;
    LinearLayout llGuiji;
    LinearLayout llFangwuxinxi;
    LinearLayout llYijiansuoche;
    RecyclerView rvIndexHead;
    TextView morePop;
    ImageView ivDaojia;
    ImageView ivShequjingxuan;
    ImageView ivShiji;
    ImageView ivChengshifuwu;
    LinearLayout lifeBabySitter;
    LinearLayout lifeClean;
    LinearLayout lifeRepair;
    LinearLayout lifeMove;
    LinearLayout lifeLife;
    LinearLayout ivBannerLeft;
    TextView communityMore;
    ImageView ivBannerLeft2;
    ImageView ivBannerRightTop2;
    ImageView ivBannerRightBottom;
    LinearLayout llBannerRight;
    LinearLayout linearLayout;
    ImageButton ibtnQrcode;
    FrameLayout frameLayout;
    FrameLayout indexframla;
    ImageView ivShequjingxuanFang;

    /** The banners of each position, as last loaded; position 0 fills the top banner. */
    private List<List<Banner>> bannerPositions = new ArrayList<>();
    /** The call-steward window while it is shown over the page. */
    private IndexCallStewardDialogFragment callStewardDialog;

    /**
     * Returns a fresh fragment on each call; nothing is cached here.
     */
    public static IndexFragmentNew getInstance() {
        return new IndexFragmentNew();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_index_new, container, false);
        // Binding comes first because the lines below use swipeRefreshLayout and the loader's
        // reply uses banner.
        ButterKnife.bind(this, view);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadBanner();
            }
        });
        // The first load runs at once; later loads come only from the pull-to-refresh gesture.
        loadBanner();
        return view;
    }

    /**
     * Sends one GET for the banner positions. The callback reads the result from api.mList rather
     * than from the result string, which is why the API object is final for the listener.
     */
    private void loadBanner() {
        final IndexBannerAPi api = new IndexBannerAPi(getContext());
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
                // Runs after success and failure alike, so the refresh spinner stops either way;
                // the null check covers a reply that arrives once the view is gone.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(String result) {
                // A missing banner view or an empty reply leaves the old positions and pages
                // untouched.
                if (banner == null || api.mList == null || api.mList.getBanner_position_list() == null) {
                    return;
                }
                bannerPositions = api.mList.getBanner_position_list();
                // Only position 0 feeds the scrolling banner; an empty position list keeps the
                // banner's current pages but still clears what openBanner can use.
                if (!bannerPositions.isEmpty()) {
                    banner.setPages(new BannerHolderCreator(), bannerPositions.get(0));
                }
            }

            // Failures are not shown, and the previous banners stay in place.
            @Override
            public void onFail(int errCode, String errMessage) {
            }
        });
    }

    /**
     * True when no window is open over the page, so the back key may leave the app; an open
     * window is closed instead.
     */
    public boolean iswindouw() {
        // isAdded tells whether the window is still attached, and after dismissing, the field is
        // cleared so the next back press returns true. For example, back with the steward window
        // open returns false and closes it, and a second back returns true.
        if (callStewardDialog != null && callStewardDialog.isAdded()) {
            callStewardDialog.dismiss();
            callStewardDialog = null;
            return false;
        }
        return true;
    }

    /**
     * Taps are handled in two passes: the first switch opens screens that need no login and
     * returns, and every other id falls through to the login check. So a logged-out member tapping
     * the phone icon sees the login dialog, while one tapping the city switch goes straight to
     * SwitchCityActivity.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                SwitchCityActivity.intentTo(getContext());
                return;
            case R.id.tv_search:
                SearchActivity.intentTo(getContext());
                return;
            case R.id.ibtn_qrcode:
                // MainActivity reads the scan's result under request code 2222
                getActivity().startActivityForResult(new Intent(getContext(), CaptureActivity.class), 2222);
                return;
            case R.id.CityServe:
                CityServeActivity.Intentto(getContext());
                return;
            // All five life tiles open the same LifeCircleActivity, and which tile was tapped is
            // not passed on.
            case R.id.life_babySitter:
            case R.id.life_clean:
            case R.id.life_repair:
            case R.id.life_move:
            case R.id.life_life:
                startActivity(new Intent(getContext(), LifeCircleActivity.class));
                return;
            case R.id.iv_banner_left:
                // The left banner opens the first entry of position 1, and the lower right one
                // opens that of position 2.
                openBanner(1);
                return;
            case R.id.iv_banner_right_bottom:
                openBanner(2);
                return;
            case R.id.LinearLayout_visitor:
                // Visitor and repair are sent to IntentClass.start with no login check in this
                // method.
                IntentClass.start(getContext(), "4", getFragmentManager(), "0", null);
                return;
            case R.id.LinearLayout_repair:
                IntentClass.start(getContext(), "6", getFragmentManager(), "0", null);
                return;
        }
        // Only ids that the first switch did not handle reach this point, and a logged-out member
        // stops here.
        if (!User.getInstance().isLogin()) {
            LoginUtils.showLoginDialog(getContext());
            return;
        }
        // Ids handled in neither switch end here without any action.
        switch (view.getId()) {
            case R.id.she_qu_gong_gao:
                NoticeActivity.intentTo(getContext());
                break;
            case R.id.iv_phone:
                callSteward();
                break;
            case R.id.ll_huiyan_fuwu:
                startActivity(new Intent(getContext(), MonitorActiviry.class));
                break;
            case R.id.ll_zhihuitingche:
                MineCarActivity.IntentTo(getContext(), "1");
                break;
            case R.id.LinearLayout_TellSteward:
                NewStewardActivity.intentTo(getContext());
                break;
            case R.id.ll_steward_evaluation:
                StewardEvaluationActivity.intentTo(getContext());
                break;
            case R.id.ll_house_bill:
                HouseBillActivity.intentTo(getContext());
                break;
            case R.id.ll_xiaofei:
                startActivity(new Intent(getContext(), WuYeJiaoFeiActivity.class));
                break;
            case R.id.ll_wupinjieyong:
                GoodsListActivity.intentTo(getContext());
                break;
            case R.id.community_more:
                CommunityCircleActivity.intentTo(getContext());
                break;
        }
    }

    /**
     * Needs at least position + 1 positions and a non-empty entry there: with two positions
     * loaded, openBanner(2) does nothing because 2 is not below the size. Only the first banner of
     * the position is opened, with its title and url.
     */
    private void openBanner(int position) {
        if (bannerPositions.size() > position && !bannerPositions.get(position).isEmpty()) {
            Banner b = bannerPositions.get(position).get(0);
            WebViewActivity.intentTo(getContext(), b.banner_title, b.banner_url);
        }
    }

    /** Shows the member's steward with a button that calls them. */
    private void callSteward() {
        // The steward is looked up for the member's currently selected project and room.
        final StewardListAPI api = new StewardListAPI(getContext());
        api.project_id = User.getInstance().current_project_id;
        api.room_id = User.getInstance().current_room_id;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                // The reply may arrive after the fragment is detached, so nothing is shown then;
                // nothing is shown either when no steward is returned.
                if (!isAdded() || api.stewardList == null || api.stewardList.isEmpty()) {
                    return;
                }
                // Only the first steward in the list is offered.
                final StewardList steward = api.stewardList.get(0);
                // Kept in the field so that iswindouw can close it, whether the back key or one of
                // the listeners below calls it.
                callStewardDialog = IndexCallStewardDialogFragment.getInstance(steward.member_name,
                        steward.project_name, steward.job_info, null);
                callStewardDialog.show(getFragmentManager(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starts the call with the steward's mobile number, then closes the window
                        // through iswindouw, which also clears the field.
                        IntentUtils.showPhoneCall(getContext(), steward.member_mobile);
                        iswindouw();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This listener only closes the window.
                        iswindouw();
                    }
                });
            }

            // A failed lookup shows nothing, so the tap has no visible effect.
            @Override
            public void onFail(int errCode, String errMessage) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding releases the view references once the view is destroyed, while the fragment
        // itself may live on.
        ButterKnife.unbind(this);
    }
}
