/*
 * Drives a personal-center screen with three modes held in the string field type: "0" shows the
 * member menu, "1" shows the service menu and work state, and "2" shows a searchable, paged
 * merchant order list. onCreateView binds the views, creates both child menu fragments and wires
 * the listeners. onResume then reloads member info, and loadData shows the child fragment that
 * matches type. In mode "2", shanghudingdan loads page one into shangHuList, and Datamore appends
 * later pages when the scroll view reaches its bottom; both share the api object and the index
 * counter. YanzhengCode, filled in asynchronously, decides whether several menu entries open their
 * screen or show a dialog.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.GardenMineFragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.galdarix.sunflower.Mineface.FaceListActivity;
import com.galdarix.sunflower.NeighborhoodCircle.MyPostActivity;
import com.galdarix.sunflower.NewMainpackage.LinFangYuYue.LinFangListActivityNew;
import com.galdarix.sunflower.NewMainpackage.MainFragment.GardenFragment.API.CheckrenzhengAPI;
import com.galdarix.sunflower.NewMainpackage.MainFragment.GardenMineFragment.API.CheckManageAPI;
import com.galdarix.sunflower.NewMainpackage.MainFragment.MineFragment_ShangHu.Adapter.ShangHuAdapter;
import com.galdarix.sunflower.NewMainpackage.MainFragment.MineFragment_ShangHu.Api.MemberAttributeApi;
import com.galdarix.sunflower.NewMainpackage.MainFragment.MineFragment_ShangHu.Api.ShangHuDingDanApi;
import com.galdarix.sunflower.NewMainpackage.MainFragment.MineFragment_ShangHu.Api.ShangHuFaHuoApi;
import com.galdarix.sunflower.NewMainpackage.MainFragment.MineFragment_ShangHu.Api.ShangHuTongYiTuiKuanApi;
import com.galdarix.sunflower.NewMainpackage.MainFragment.MineFragment_ShangHu.bean.MemberAttributeBean;
import com.galdarix.sunflower.NewMainpackage.MainFragment.MineFragment_ShangHu.bean.ShangHuListBean;
import com.galdarix.sunflower.NewMainpackage.StaffEnter.Fragment.GardenDialogFragment;
import com.galdarix.sunflower.NewMainpackage.StaffEnter.Fragment.GardenNowDialogFragment;
import com.galdarix.sunflower.NewMainpackage.StaffEnter.StaffEnterActivity;
import com.galdarix.sunflower.NewMainpackage.StaffEnter.StaffListActivity;
import com.galdarix.sunflower.NewMainpackage.StatisticsAPI;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.service.ServiceStoreAccountSetSellerWorking;
import com.galdarix.sunflower.api.uc.MemberAccountGetMemberInfo;
import com.galdarix.sunflower.chat.Preferences;
import com.galdarix.sunflower.chat.viewholder.LogoutHelper;
import com.galdarix.sunflower.common.UserModel;
import com.galdarix.sunflower.login.LoginActivity;
import com.galdarix.sunflower.login.LoginUtils;
import com.galdarix.sunflower.main.MineFragment;
import com.galdarix.sunflower.main.MineMenuFragment;
import com.galdarix.sunflower.main.ServerMenuFragment;
import com.galdarix.sunflower.main.api.FaceYanZhengApi;
import com.galdarix.sunflower.mine.AuthenticationActivity;
import com.galdarix.sunflower.mine.CouponActivity;
import com.galdarix.sunflower.mine.HelpActivity;
import com.galdarix.sunflower.mine.MyEvaluationActivity;
import com.galdarix.sunflower.mine.MyFavoriteActivity;
import com.galdarix.sunflower.mine.PersonalInfoActivity;
import com.galdarix.sunflower.mine.SettingActivity;
import com.galdarix.sunflower.mine.StoreInfoActivity;
import com.galdarix.sunflower.mine.UCOrderActivity;
import com.galdarix.sunflower.mine.address.AddressManagerActivity;
import com.galdarix.sunflower.mine.message.MessageActivity;
import com.galdarix.sunflower.mine.rob.RobOrderFragment;
import com.galdarix.sunflower.owner.activity.MyActiveActivity;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * 我的
 */

public class MineFragment11 extends Fragment {

    /**
     * Created in onCreateView and added to fl_minemenu by loadData only the first time it is
     * shown. After that it is only hidden or shown.
     */
    private MineMenuFragment mineMenuFragment;

    /**
     * Same lifecycle as the member menu, but it is added to fl_servermenu and shown only when type
     * is "1".
     */
    private ServerMenuFragment serverMenuFragment;

    @Bind(R.id.btn_login)
    TextView btnLogin;
    @Bind(R.id.ibtn_switch)
    ImageButton ibtnSwitch;
    @Bind(R.id.iv_auth)
    ImageView ivAuth;
    @Bind(R.id.iv_head)
    CircleImageView ivHead;
    @Bind(R.id.ll_server)
    LinearLayout llServer;
    @Bind(R.id.iv_head_back)
    ImageView ivHeadBack;
    @Bind(R.id.tv_manager)
    TextView tvManager;
    @Bind(R.id.tv_order)
    TextView tvOrder;
    @Bind(R.id.view_line_manager)
    View vManager;
    @Bind(R.id.view_line_order)
    View vOrder;
    @Bind(R.id.fl_container)
    FrameLayout flContainer;
    @Bind(R.id.tv_haoping)
    TextView tvHaoping;
    @Bind(R.id.tv_jiedan)
    TextView tvJiedan;
    @Bind(R.id.ll_haoping)
    LinearLayout llHaoping;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.tv_state)
    TextView state;
    @Bind(R.id.fl_servermenu)
    FrameLayout flServermenu;
    @Bind(R.id.fl_minemenu)
    FrameLayout flMinemenu;
    @Bind(R.id.rv_shanghu)
    RecyclerView rvShangHu;
    @Bind(R.id.edittext)
    EditText medittext;
    @Bind(R.id.nescroll)
    NestedScrollView nescroll;
    @Bind(R.id.frame_layout)
    FrameLayout frameLayout;
    @Bind(R.id.ll_tiezi)
    LinearLayout llTiezi;
    @Bind(R.id.ll_dizhi)
    LinearLayout llDizhi;
    @Bind(R.id.ll_renzhengshenhe)
    LinearLayout llRenzhengshenhe;
    @Bind(R.id.ll_yuyueshenhe)
    LinearLayout llYuyueshenhe;
    @Bind(R.id.ll_renlian)
    LinearLayout llRenlian;
    @Bind(R.id.ll_shezhi)
    LinearLayout llShezhi;
    @Bind(R.id.ll_jianyi)
    LinearLayout llJianyi;
    @Bind(R.id.ll_coupon)
    LinearLayout llCoupon;
    @Bind(R.id.ll_yuanqu)
    LinearLayout llYuanqu;
    @Bind(R.id.ll_jiedan)
    LinearLayout llJiedan;
    @Bind(R.id.ll_huodong)
    LinearLayout llHuodong;
    @Bind(R.id.ll_message)
    LinearLayout llMessage;
    @Bind(R.id.ll_dingdan)
    LinearLayout llDingdan;
    @Bind(R.id.ll_shoucang)
    LinearLayout llShoucang;
    /**
     * Built in onCreateView with the current project name. It is shown when YanzhengCode is not a
     * value that opens the screen, and its button opens StaffEnterActivity and then dismisses it.
     */
    GardenDialogFragment dialogFragment;
    /**
     * Created on first use by any gated entry when YanzhengCode is "1", then reused for later
     * clicks.
     */
    private GardenNowDialogFragment dialogFragment1;
    private ShangHuAdapter shangHuAdapter;
    /**
     * Backing list handed to the adapter. shanghudingdan clears and refills it, and Datamore
     * appends to it, so the adapter must be notified after each change.
     */
    private List<ShangHuListBean> shangHuList;
    /**
     * Set only when the mode switch returns prop "2". While it is null, pull-to-refresh and the
     * search key skip loading orders.
     */
    private String store_id;
    /**
     * Created on the first shanghudingdan call and reused by Datamore, so paging fields such as
     * hasmore carry over from one request to the next.
     */
    private ShangHuDingDanApi api;
    /**
     * Created on first use by upWorkState. Its request fields persist between calls.
     */
    private ServiceStoreAccountSetSellerWorking workingAPI;
    /**
     * xUtils image options used for the avatar, with center-crop for both the placeholder and the
     * loaded image.
     */
    ImageOptions options = new ImageOptions.Builder()
            .setPlaceholderScaleType(ImageView.ScaleType.CENTER_CROP)
            .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            .build();
    /**
     * Last state reported by the server, "-1" until the first response. A tap on tv_state passes
     * it back to upWorkState, which toggles it.
     */
    private String workState = "-1";
    /**
     * Page number for the next request. shanghudingdan resets it to 1 and each successful load
     * adds one, so after the first page Datamore asks for page 2.
     */
    private int index = 1;
    /**
     * Current mode. It starts as "0" and is changed only by the switch button, which sets "1" or
     * "2" from the server's answer.
     */
    String type = "0";
    /**
     * Stays "0" until initDialogFragment's response arrives. The gated entries check it against
     * "2", "1" and "0".
     */
    String YanzhengCode = "0";// 认证状态码
    /**
     * Kept in a field so that the failure path of loadmemberdata can read the request's host name
     * to build the default portrait URL.
     */
    MemberAccountGetMemberInfo getmemberInfoapi;
    @Bind(R.id.ll_yiqing)
    LinearLayout ll_yiqing;

    /**
     * Each call creates a new MineFragment, which is a different class from this one.
     */
    public MineFragment getInstance() {
        return new MineFragment();
    }

    /**
     * Runs after onCreateView, so the views are bound. It queries the work state once with "-1",
     * which sets isUp to false before the request.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        upWorkState("-1");

        ll_yiqing.setOnClickListener(new NoDoubleClickListener() {

            @Override
            protected void onNoDoubleClick(View v) {
                // 暂无操作
            }
        });
    }

    /**
     * Maps the currently shown state to a request. "-1" sets isUp false and is_working "-1"; "0"
     * sends is_working "1"; "1" sends "0". For example, while "1" is shown, a tap sends "0". Any
     * other value leaves the fields from the previous call in place. On success the state reported
     * by the server is redrawn.
     */
    private void upWorkState(final String state) {
        // Created lazily so that every call reuses one request object, and getActivity() is read
        // only when the first request is made.
        if (workingAPI == null) {
            workingAPI = new ServiceStoreAccountSetSellerWorking(getActivity());
        }
        switch (state) {
            case "-1":
                workingAPI.isUp = false;
                workingAPI.is_working = "-1";
                break;
            case "0":
                workingAPI.isUp = true;
                workingAPI.is_working = "1";
                break;
            case "1":
                workingAPI.is_working = "0";
                workingAPI.isUp = true;
                break;
        }
        workingAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String bean) {
                // The icon follows the state in the response, not the value that was requested, so
                // a request the server ignores leaves the icon as it was.
                workState = workingAPI.workState;
                showWorkState(workState);
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }

    /**
     * Returns early when the view has been unbound by onDestroyView, because the network callback
     * can arrive later. "-1" and "0" share the same icon, and any other value leaves the
     * background unchanged.
     */
    private void showWorkState(String workState) {
        if (state == null) return;
        switch (workState) {
            case "-1":
                state.setBackgroundResource(R.mipmap.mine_ic_unwork);
                break;
            case "0":
                state.setBackgroundResource(R.mipmap.mine_ic_unwork);
                break;
            case "1":
                state.setBackgroundResource(R.mipmap.mine_ic_working);
                break;
        }
    }

    /**
     * Binding must come first because every later step reads bound fields. The child menu
     * fragments are created here so that loadData, called from onResume and from callbacks, always
     * has both.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine11, container, false);
        ButterKnife.bind(this, view);
        mineMenuFragment = new MineMenuFragment();
        serverMenuFragment = new ServerMenuFragment();
        // Both counters use the same font file from the app's assets; a file missing from assets
        // would throw when the view is created.
        tvJiedan.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/BreeSerif-Regular.ttf"));
        tvHaoping.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/BreeSerif-Regular.ttf"));
        // Uses the project name known at view creation. A later project change does not update
        // this dialog.
        dialogFragment = GardenDialogFragment.getInstance(User.getInstance().current_project_name);
        Glide.with(getContext()).load(User.getInstance().member_avatar).into(ivHead);
        btnLogin.setText(User.getInstance().nick_name);
        // Starts the request that fills YanzhengCode. Until it answers, every gated entry behaves
        // as if the code were "0".
        initDialogFragment();
        // What a refresh does depends on the mode. Every branch stops the spinner at once, even
        // while a request started here is still running.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Mode "2" reloads page one of the order list, but only after a store id has been
                // received.
                if (type.equals("2")) {
                    if (store_id != null) {
                        shanghudingdan(store_id);
                    }
                    swipeRefreshLayout.setRefreshing(false);
                } else if (type.equals("1")) {
                    // Mode "1" reloads member info and redraws the header. loadmemberdata's
                    // onFinish stops the spinner again when the request ends.
                    loadmemberdata();
                    if (User.getInstance().isLogin()) {
                        loginview();
                    }
                    swipeRefreshLayout.setRefreshing(false);
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        onclick();
        shangHuList = new ArrayList<>();
        // Vertical scrolling is disabled so that the list grows to its full height inside the
        // NestedScrollView, whose bottom detection then drives paging.
        rvShangHu.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        shangHuAdapter = new ShangHuAdapter(getContext(), shangHuList);
        // The third argument chooses the action: "1" calls fahuo and "2" calls tuikuan with the
        // row's store and order ids. Any other value does nothing.
        shangHuAdapter.setItemClick(new ShangHuAdapter.ItemClick() {

            @Override
            public void Click(String store_id, String order_id, String s) {
                if (s.equals("1")) {
                    fahuo(store_id, order_id);
                } else if (s.equals("2")) {
                    tuikuan(store_id, order_id);
                }
            }
        });
        rvShangHu.setAdapter(shangHuAdapter);
        // The search key reloads page one with the typed text as the mobile filter. Returning
        // false lets the default editor handling continue.
        medittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH && store_id != null) {
                    shanghudingdan(store_id);
                }
                return false;
            }
        });
        // The bottom is detected when scrollY equals the child's height minus the viewport's
        // height. For example, with 3000 px of content in a 1200 px view, this fires only at
        // scrollY 1800. Exact equality is required, and paging runs only in mode "2".
        nescroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    Log.e("Nes", "更多");
                    if (type.equals("2")) {
                        Datamore();
                    }
                }
            }
        });
        return view;
    }

    /**
     * Fetches user_status for the current project and stores it in YanzhengCode. If the response
     * has no such key, the JSONException is caught and the previous code stays.
     */
    private void initDialogFragment() {
        CheckrenzhengAPI api = new CheckrenzhengAPI(getContext());
        api.project_id = User.getInstance().current_project_id;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.getString("user_status");//认证状态码
                    YanzhengCode = status;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // A network failure leaves YanzhengCode as it was, so the gated entries keep their
                // earlier behavior.
                Toast.makeText(getContext(), "网络错误", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Requests page index with the same mobile filter and a page size of 10, and appends the
     * results. It relies on api.hasmore as left by the previous request; when that is false, it
     * only shows a toast.
     */
    private void Datamore() {
        if (api.hasmore) {
            DialogUtils.getInstance(getContext()).showProgressDialog("正在加载", "", true);
            api.mobile = medittext.getText().toString();
            api.store_id = store_id;
            api.curpage = "" + index;
            api.page = "10";
            api.doHttpGet(new WebAPIListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(String result) {
                    // The counter advances only on success, so a failed page is asked for again
                    // the next time the bottom is reached.
                    index += 1;
                    DialogUtils.getInstance(getContext()).dismissProgressDialog();
                    // Parses the raw result here, whereas shanghudingdan reads api.HuDingDanlist.
                    // A null parse appends nothing, but the adapter is still notified.
                    List<ShangHuListBean> shangHuListBeans = JSON.parseArray(result, ShangHuListBean.class);
                    if (shangHuListBeans != null) {
                        shangHuList.addAll(shangHuListBeans);
                    }
                    shangHuAdapter.notifyDataSetChanged();
                    Log.e("MineFragMentShangHuList", result);
                }

                @Override
                public void onFail(int errCode, String errMessage) {
                    Toast.makeText(getContext(), "" + errMessage, Toast.LENGTH_SHORT).show();
                    DialogUtils.getInstance(getContext()).dismissProgressDialog();
                }
            });
        } else {
            Toast.makeText(getContext(), "没有更多数据了", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the row's order id as refund_id. On success it shows the raw response text and reloads
     * page one, unless the views have been unbound by then.
     */
    private void tuikuan(final String store_id, String order_id) {
        DialogUtils.getInstance(getContext()).showProgressDialog("正在加载", "", true);
        ShangHuTongYiTuiKuanApi shangHuTongYiTuiKuanApi = new ShangHuTongYiTuiKuanApi(getContext());
        shangHuTongYiTuiKuanApi.refund_id = order_id;
        shangHuTongYiTuiKuanApi.store_id = store_id;
        shangHuTongYiTuiKuanApi.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                Toast.makeText(getContext(), "" + result, Toast.LENGTH_SHORT).show();
                DialogUtils.getInstance(getContext()).dismissProgressDialog();
                // medittext is null after onDestroyView, and shanghudingdan reads it, so the
                // reload is skipped once the view is gone.
                if (medittext != null) shanghudingdan(store_id);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                Toast.makeText(getContext(), "" + errMessage, Toast.LENGTH_SHORT).show();
                DialogUtils.getInstance(getContext()).dismissProgressDialog();
            }
        });
    }

    /**
     * Posts the ship request for one order. On success it only reloads page one, with no toast,
     * and shows the error message on failure.
     */
    private void fahuo(final String store_id, String order_id) {
        DialogUtils.getInstance(getContext()).showProgressDialog("正在加载", "", true);
        ShangHuFaHuoApi shangHuFaHuoApi = new ShangHuFaHuoApi(getContext());
        shangHuFaHuoApi.order_id = order_id;
        shangHuFaHuoApi.store_id = store_id;
        shangHuFaHuoApi.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                DialogUtils.getInstance(getContext()).dismissProgressDialog();
                if (medittext != null) shanghudingdan(store_id);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                Toast.makeText(getContext(), "" + errMessage, Toast.LENGTH_SHORT).show();
                DialogUtils.getInstance(getContext()).dismissProgressDialog();
            }
        });
    }

    /**
     * Sets the listeners that are not bound through annotations. Setting ibtnSwitch's listener
     * here replaces the one attached during binding.
     */
    private void onclick() {
        //园区与服务商/商户模式的切换
        ibtnSwitch.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Returning to mode "0" restores the avatar, the name and the member menu, hides
                // the merchant list, and then calls loadData and showlist, which also reset the
                // switch icon.
                if (!type.equals("0")) {//当前是服务商/商户模式，切回园区模式
                    type = "0";
                    llYuanqu.setVisibility(View.VISIBLE);
                    nescroll.setVisibility(View.GONE);
                    Glide.with(getContext()).load(User.getInstance().member_avatar).into(ivHead);
                    btnLogin.setText(User.getInstance().nick_name);
                    flMinemenu.setVisibility(View.VISIBLE);
                    medittext.setVisibility(View.GONE);
                    rvShangHu.setVisibility(View.GONE);
                    loadData();
                    showlist();
                } else {
                    //查询身份后切换到服务商/商户模式

                    DialogUtils.getInstance(getContext()).showProgressDialog("正在加载", "", true);
                    // The answer's prop chooses the mode. "0" shows a dialog and keeps mode "0";
                    // "1" enters mode "1"; "2" enters mode "2" with the returned store. Any other
                    // value only dismisses the progress dialog.
                    MemberAttributeApi attributeApi = new MemberAttributeApi(getContext());
                    attributeApi.doHttpGet(new WebAPIListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onSuccess(String result) {
                            DialogUtils.getInstance(getContext()).dismissProgressDialog();
                            Log.e("MineFragment", result);
                            MemberAttributeBean memberAttributeBean = JSON.parseObject(result, MemberAttributeBean.class);
                            if (memberAttributeBean.getProp().equals("0")) {

                                type = "0";
                                DialogUtils.getInstance(getActivity()).showCommitDialog("提示", "请先申请成为服务商/商户");

                            } else if (memberAttributeBean.getProp().equals("1")) {
                                // loadData now shows serverMenuFragment. loginview then draws the
                                // server header and queries the work state.
                                type = "1";
                                llYuanqu.setVisibility(View.GONE);
                                nescroll.setVisibility(View.VISIBLE);
                                loadData();
                                loginview();
                            } else if (memberAttributeBean.getProp().equals("2")) {
                                llYuanqu.setVisibility(View.GONE);
                                nescroll.setVisibility(View.VISIBLE);
                                type = "2";
                                // This store id is used by every later order request, refresh and
                                // search until the mode is switched again.
                                store_id = memberAttributeBean.getStore_id();
                                flMinemenu.setVisibility(View.GONE);
                                medittext.setVisibility(View.VISIBLE);
                                rvShangHu.setVisibility(View.VISIBLE);
                                btnLogin.setText(memberAttributeBean.getStore_name());//当前商户名
                                ibtnSwitch.setImageResource(R.mipmap.uc_btn_switch_user);
                                shanghudingdan(store_id);

                            }
                        }

                        @Override
                        public void onFail(int errCode, String errMessage) {
                            Toast.makeText(getContext(), "" + errMessage, Toast.LENGTH_SHORT).show();
                            DialogUtils.getInstance(getContext()).dismissProgressDialog();
                        }
                    });

                }
            }
        });
        // Each menu entry first reports its own id through tongji, whether or not the user is
        // logged in.
        llHuodong.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                tongji("66");
                if (User.getInstance().isLogin()) {
                    // The gate shared by the posts, booking and face entries: "2" opens the
                    // screen, "1" shows GardenNowDialogFragment, and any other code shows
                    // dialogFragment, whose button opens StaffEnterActivity.
                    if (YanzhengCode.equals("2")) {

                        MyActiveActivity.intentTo(getActivity());
                    } else if (YanzhengCode.equals("1")) {
                        if (dialogFragment1 == null)
                            dialogFragment1 = GardenNowDialogFragment.getInstance();
                        dialogFragment1.show(getActivity().getSupportFragmentManager());
                    } else {
                        dialogFragment.show(getActivity().getSupportFragmentManager(), new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), StaffEnterActivity.class);
                                startActivity(intent);
                                dialogFragment.dismiss();
                            }
                        });
                    }
                } else {
                    LoginUtils.showLoginDialog(getActivity());

                }
            }
        });
        // Messages, orders, favorites, addresses, settings, help and coupons open without a login
        // or YanzhengCode check.
        llMessage.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                tongji("73");
                MessageActivity.intentTo(getActivity());
            }
        });
        llDingdan.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                tongji("68");
                UCOrderActivity.intentTo(getActivity(), 0, 0);
            }
        });
        llShoucang.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                tongji("72");
                MyFavoriteActivity.intentTo(getActivity());
            }
        });
        llTiezi.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                tongji("67");
                if (User.getInstance().isLogin()) {

                    if (YanzhengCode.equals("2")) {
                        MyPostActivity.IntentTo(getActivity());
                    } else if (YanzhengCode.equals("1")) {
                        if (dialogFragment1 == null)
                            dialogFragment1 = GardenNowDialogFragment.getInstance();
                        dialogFragment1.show(getActivity().getSupportFragmentManager());
                    } else {
                        dialogFragment.show(getActivity().getSupportFragmentManager(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), StaffEnterActivity.class);
                                startActivity(intent);
                                dialogFragment.dismiss();
                            }
                        });
                    }
                } else {
                    LoginUtils.showLoginDialog(getActivity());
                }
            }
        });
        llDizhi.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                tongji("70");
                AddressManagerActivity.intentTo(getActivity());
            }
        });
        // Uses a different gate from the other entries. Any code except "0" asks CheckManageAPI,
        // and a result of "1" opens StaffListActivity while anything else opens MyStatusActivity.
        // A failed request does nothing.
        llRenzhengshenhe.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                tongji("102");
                if (User.getInstance().isLogin()) {

                    if (!YanzhengCode.equals("0")) {
                        CheckManageAPI api = new CheckManageAPI(getContext());
                        api.doHttpGet(new WebAPIListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onFinish() {

                            }

                            @Override
                            public void onSuccess(String result) {
                                if (result.equals("1")) {

                                    Intent intent = new Intent(getContext(), StaffListActivity.class);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(getContext(), MyStatusActivity.class);
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onFail(int errCode, String errMessage) {
                            }
                        });
                    } else {

                        // Also shown before initDialogFragment answers, because YanzhengCode
                        // starts as "0".
                        dialogFragment.show(getActivity().getSupportFragmentManager(), new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), StaffEnterActivity.class);
                                startActivity(intent);
                                dialogFragment.dismiss();
                            }
                        });
                    }
                } else {
                    LoginUtils.showLoginDialog(getActivity());
                }
            }
        });
        // Uses the shared gate; code "2" opens the booking list with the title passed as the
        // second argument.
        llYuyueshenhe.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                tongji("103");
                if (User.getInstance().isLogin()) {

                    if (YanzhengCode.equals("2")) {
                        LinFangListActivityNew.intentTo(getContext(), "预约列表");
                    } else if (YanzhengCode.equals("1")) {
                        if (dialogFragment1 == null)
                            dialogFragment1 = GardenNowDialogFragment.getInstance();
                        dialogFragment1.show(getActivity().getSupportFragmentManager());
                    } else {

                        dialogFragment.show(getActivity().getSupportFragmentManager(), new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), StaffEnterActivity.class);
                                startActivity(intent);
                                dialogFragment.dismiss();
                            }
                        });
                    }
                } else {
                    LoginUtils.showLoginDialog(getActivity());
                }
            }
        });
        // With code "2", the face list opens only after FaceYanZhengApi succeeds; a failure shows
        // a toast and opens nothing.
        llRenlian.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                tongji("69");
                if (User.getInstance().isLogin()) {
                    if (YanzhengCode.equals("2")) {
                        FaceYanZhengApi api = new FaceYanZhengApi(getContext());
                        api.project_id = User.getInstance().current_project_id;
                        api.doHttpGet(new WebAPIListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onFinish() {

                            }

                            @Override
                            public void onSuccess(String result) {
                                Log.e("apoi   ", result + "          00000");
                                startActivity(new Intent(getActivity(), FaceListActivity.class));
                            }

                            @Override
                            public void onFail(int errCode, String errMessage) {
                                Toast.makeText(getContext(), "暂未开放", Toast.LENGTH_SHORT).show();
                            }


                        });
                    } else if (YanzhengCode.equals("1")) {
                        if (dialogFragment1 == null)
                            dialogFragment1 = GardenNowDialogFragment.getInstance();
                        dialogFragment1.show(getActivity().getSupportFragmentManager());
                    } else {

                        dialogFragment.show(getActivity().getSupportFragmentManager(), new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), StaffEnterActivity.class);
                                startActivity(intent);
                                dialogFragment.dismiss();
                            }
                        });
                    }
                } else {
                    LoginUtils.showLoginDialog(getActivity());
                }
            }
        });
        llShezhi.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                tongji("75");
                SettingActivity.intentTo(getActivity());
            }
        });
        llJianyi.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                tongji("76");
                HelpActivity.intentTo(getActivity());
            }
        });
        // Opens the coupon screen with the fixed arguments 0 and 1.
        llCoupon.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                tongji("65");
                CouponActivity.intentToB(getContext(), 0, 1);
            }
        });

    }

    /**
     * Sends a POST carrying the given app_id and ignores every outcome, so the statistics call
     * never blocks or changes the action that follows.
     */
    private void tongji(String s) {
        StatisticsAPI api = new StatisticsAPI(getContext());
        api.app_id = s;
        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }

    /**
     * Loads page one with the current filter and replaces the whole list. Because the counter is
     * reset before the request, index ends at 2 after success, ready for Datamore.
     */
    private void shanghudingdan(String store_id) {
        index = 1;


        DialogUtils.getInstance(getContext()).showProgressDialog("正在加载", "", true);
        if (api == null)
            api = new ShangHuDingDanApi(getContext());
        // The filter is read at request time, so text typed after the request starts does not
        // affect it.
        api.mobile = medittext.getText().toString();
        api.store_id = store_id;
        api.curpage = "" + index;
        api.page = "10";
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                index += 1;

              DialogUtils.getInstance(getContext()).dismissProgressDialog();
                shangHuList.clear();
                // Takes the list from the API object's HuDingDanlist field rather than parsing
                // result, then notifies the adapter of the full replacement.
                shangHuList.addAll(api.HuDingDanlist);
                shangHuAdapter.notifyDataSetChanged();
                Log.e("MineFragMentShangHuList", result);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                Toast.makeText(getContext(), "" + errMessage, Toast.LENGTH_SHORT).show();
                DialogUtils.getInstance(getContext()).dismissProgressDialog();
            }
        });
    }

    /**
     * Registered here and unregistered in onDestroyView, so events are delivered only between
     * these two calls.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Reloads member info each time the fragment resumes and redraws the header at once from
     * cached user data when logged in; the network answer redraws it again.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadmemberdata();
        if (User.getInstance().isLogin())
            loginview();
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Redraws the header for the current mode. Mode "0" shows the member layout; mode "1" shows
     * the server layout and queries the work state; mode "2" keeps the merchant header set by the
     * switch. In every mode the name stops acting as a login button.
     */
    private void loginview() {
        if (type.equals("0"))
            showlist();
        else if (type.equals("1")) {
            showseverlist();
            upWorkState("-1");
        } else if (type.equals("2")) {

        }
        // Becomes clickable again only on loadmemberdata's "please log in" failure path, which
        // also resets the text.
        btnLogin.setClickable(false);
    }

    /**
     * Hides ivAuth first and then picks its image: member_vstate "20" gives the authenticated
     * image and makes it non-clickable, while an empty or other value gives the unauthenticated
     * image.
     */
    private void showlist() {
        llServer.setVisibility(View.GONE);
        flMinemenu.setVisibility(View.VISIBLE);
        ivAuth.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(User.getInstance().member_vstate) && User.getInstance().member_vstate.equals("20")) {
            ivAuth.setImageResource(R.mipmap.mine_bg_auth);
            ivAuth.setClickable(false);
        } else {
            ivAuth.setImageResource(R.mipmap.mine_bg_noauth);
        }
        ibtnSwitch.setImageResource(R.mipmap.uc_btn_switch_server);
        ivHeadBack.setImageResource(R.mipmap.uc_img_banner);
        x.image().bind(ivHead, User.getInstance().member_avatar, options);
        btnLogin.setText(User.getInstance().nick_name);

    }

    /**
     * Shows the service header with the store name and both counters. A value with a decimal point
     * is cut at the point, so "98.5" becomes "98"; a value without one goes through
     * Integer.valueOf, so "007" becomes "7", and non-numeric text throws NumberFormatException.
     */
    private void showseverlist() {
        llServer.setVisibility(View.VISIBLE);
        flMinemenu.setVisibility(View.GONE);
        flServermenu.setVisibility(View.VISIBLE);
        ivAuth.setVisibility(View.GONE);
        ivHeadBack.setImageResource(R.mipmap.uc_img_banner_server);
        x.image().bind(ivHead, User.getInstance().member_avatar, options);
        btnLogin.setText(User.getInstance().storeInfo.store_name);
        ibtnSwitch.setImageResource(R.mipmap.uc_btn_switch_user);
        if (!TextUtils.isEmpty(User.getInstance().storeInfo.store_credit_percent)) {
            if (User.getInstance().storeInfo.store_credit_percent.contains(".")) {
                tvHaoping.setText(User.getInstance().storeInfo.store_credit_percent.substring(0, User.getInstance().storeInfo.store_credit_percent.indexOf(".")));

            } else
                tvHaoping.setText("" + Integer.valueOf(User.getInstance().storeInfo.store_credit_percent));

        }
        if (!TextUtils.isEmpty(User.getInstance().storeInfo.store_sales)) {
            if (User.getInstance().storeInfo.store_sales.contains(".")) {
                tvJiedan.setText(User.getInstance().storeInfo.store_sales.substring(0, User.getInstance().storeInfo.store_sales.indexOf(".")));

            } else
                tvJiedan.setText("" + Integer.valueOf(User.getInstance().storeInfo.store_sales));

        }
    }

    /**
     * Created on the first tap of the order tab and then reused, so its state survives switching
     * between the tabs.
     */
    private RobOrderFragment fragment;

    /**
     * One handler for the annotated ids. ibtn_switch is listed, but its listener is replaced in
     * onclick(), so taps on it are handled there.
     */
    @OnClick({
            R.id.iv_head, R.id.btn_login, R.id.ibtn_switch, R.id.tv_state, R.id.ll_haoping,
            R.id.tv_manager, R.id.tv_order, R.id.iv_auth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_auth:
                if (User.getInstance().isLogin()) {
                    // 已认证时不再进入认证页
                    if (TextUtils.isEmpty(User.getInstance().member_vstate) || !User.getInstance().member_vstate.equals("20"))
                        AuthenticationActivity.intentTo(getActivity());
                } else {
                    LoginUtils.showLoginDialog(view.getContext());
                }
                break;
            case R.id.iv_head:
                if (User.getInstance().isLogin()) {

                    // The choice follows the flag in UserModel, which is separate from the type
                    // field that the switch button changes.
                    if (UserModel.getInstance().getIsServer())
                        StoreInfoActivity.intentTo(getActivity());
                    else
                        PersonalInfoActivity.intentTo(getActivity());
                } else {
                    LoginUtils.showLoginDialog(view.getContext());
                }
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_state:
                // Passing the current state makes upWorkState request the opposite one: "1" sends
                // "0", and "0" sends "1".
                upWorkState(workState);
                break;
            case R.id.ll_haoping:
                if (User.getInstance().isLogin())
                    MyEvaluationActivity.intentTo(getActivity());
                else
                    LoginUtils.showLoginDialog(view.getContext());
                break;
            case R.id.tv_manager:
                // The manage tab shows the service menu and the status view; dark text and a
                // colored underline mark the active tab.
                flServermenu.setVisibility(View.VISIBLE);
                flContainer.setVisibility(View.GONE);
                state.setVisibility(View.VISIBLE);
                tvManager.setTextColor(Color.parseColor("#333333"));
                tvOrder.setTextColor(Color.parseColor("#999999"));
                vManager.setBackgroundColor(Color.parseColor("#25B7BC"));
                vOrder.setBackgroundColor(Color.parseColor("#dddddd"));
                break;
            case R.id.tv_order:
                if (fragment == null) {
                    fragment = RobOrderFragment.newInstance();
                }
                flServermenu.setVisibility(View.GONE);
                flContainer.setVisibility(View.VISIBLE);
                tvManager.setTextColor(Color.parseColor("#999999"));
                tvOrder.setTextColor(Color.parseColor("#333333"));
                vManager.setBackgroundColor(Color.parseColor("#dddddd"));
                vOrder.setBackgroundColor(Color.parseColor("#25B7BC"));
                // Replaces the container's content on every tap; replacing with the same instance
                // keeps a single copy in fl_container.
                getChildFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
                break;
            default:
                break;
        }
    }

    private void login() {
        LoginActivity.intentTo(getActivity());
    }

    /**
     * Flips the server flag in UserModel, then shows the menu for the current type and redraws the
     * header.
     */
    private void switchServer() {
        if (UserModel.getInstance().getIsServer()) {
            UserModel.getInstance().setIsServer(false);
        } else {
            UserModel.getInstance().setIsServer(true);
        }

        loadData();
        loginview();

    }

    /**
     * Runs on the main thread. A logged-in event redraws the header, and the spinner is stopped
     * for any event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(User event) {
        Log.e("order", "登录回调：" + event.key);
        if (event.isLogin()) {
            loginview();
        }

        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Creates a new request for each call and stores it in the field. onFinish stops the spinner,
     * checking first whether the views are still bound.
     */
    private void loadmemberdata() {
        getmemberInfoapi = new MemberAccountGetMemberInfo(getActivity());
        getmemberInfoapi.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
                if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(String bean) {
                // A null btnLogin means the view has been unbound, so the response is ignored.
                if (btnLogin == null) return;
                loadData();
                if (User.getInstance().isLogin()) {
                    loginview();
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(getActivity()).showShortToast(errMessage);
                if (btnLogin != null) loadData();
                // This error text ends the local session: the user, the saved token, the chat
                // helper and the NIM account are all logged out, and the header is then reset to
                // its logged-out look.
                if (errMessage.equals("请登录")) {
                    User.getInstance().logout();
                    Preferences.saveUserToken("");
                    LogoutHelper.logout();
                    NIMClient.getService(AuthService.class).logout();
                    // Returns after logging out when the views are gone, so the session is cleared
                    // even without a view.
                    if (llServer == null) return;
                    if (User.getInstance().isServer()) {
                        llServer.setVisibility(View.VISIBLE);
                        flMinemenu.setVisibility(View.GONE);
                        ivAuth.setVisibility(View.GONE);
                        ivHeadBack.setImageResource(R.mipmap.uc_img_banner_server);
                        tvHaoping.setText(User.getInstance().storeInfo.store_credit_percent);
                        tvJiedan.setText(User.getInstance().storeInfo.store_sales);
                        // The portrait is loaded from a fixed path on the request's host, not from
                        // the user's avatar.
                        x.image().bind(ivHead, getmemberInfoapi.getHostname() + "/data/upload/shop/common/default_user_portrait.gif", options);
                    } else {
                        llServer.setVisibility(View.GONE);
                        flMinemenu.setVisibility(View.VISIBLE);
                        ivAuth.setVisibility(View.GONE);
                        ivHeadBack.setImageResource(R.mipmap.uc_img_banner);
                        x.image().bind(ivHead, getmemberInfoapi.getHostname() + "/data/upload/shop/common/default_user_portrait.gif", options);
                    }
                    ibtnSwitch.setImageResource(R.mipmap.uc_btn_switch_server);
                    btnLogin.setClickable(true);
                    btnLogin.setText("请登录");
                }
            }
        });
    }

    /**
     * Hides both children and then shows the one for the current type, adding it to its container
     * only once. Type "2" leaves both hidden. commitAllowingStateLoss avoids IllegalStateException
     * when this runs from a callback after the state has been saved.
     */
    private void loadData() {
        Log.e("sunflower", "加载用户中心");
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.hide(mineMenuFragment);
        transaction.hide(serverMenuFragment);
        Fragment fragment = null;
        if (type.equals("0"))
            fragment = mineMenuFragment;
        else if (type.equals("1"))
            fragment = serverMenuFragment;
        if (fragment != null) {
            if (!fragment.isAdded()) {
                if (type.equals("0"))
                    transaction.add(R.id.fl_minemenu, fragment);
                else
                    transaction.add(R.id.fl_servermenu, fragment);
            }
            transaction.show(fragment);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Unbinding nulls every bound field. This is why callbacks that arrive late check fields such
     * as btnLogin, state, medittext and llServer before using them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }
}
