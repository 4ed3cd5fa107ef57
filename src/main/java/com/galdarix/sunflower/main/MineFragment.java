/*
 * Drives a profile screen that switches between three modes held in the string field type: "0"
 * shows the member menu, "1" shows the server menu with work state and ratings, and "2" shows a
 * searchable, paged list of store orders. onCreateView binds the views, builds both menu fragments
 * and wires listeners, while onResume, pull-to-refresh and login events reload member info and
 * redraw the header through loginview. The switch button asks MemberAttributeApi which mode the
 * account may use, and the order list is filled by shanghudingdan and then extended by Datamore
 * when the scroll view reaches its bottom. Every network reply lands in a WebAPIListener callback,
 * so several callbacks check for nulled views before touching the UI.
 */
package com.galdarix.sunflower.main;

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
import com.galdarix.sunflower.NewMainpackage.MainFragment.MineFragment_ShangHu.Adapter.ShangHuAdapter;
import com.galdarix.sunflower.NewMainpackage.MainFragment.MineFragment_ShangHu.Api.MemberAttributeApi;
import com.galdarix.sunflower.NewMainpackage.MainFragment.MineFragment_ShangHu.Api.ShangHuDingDanApi;
import com.galdarix.sunflower.NewMainpackage.MainFragment.MineFragment_ShangHu.Api.ShangHuFaHuoApi;
import com.galdarix.sunflower.NewMainpackage.MainFragment.MineFragment_ShangHu.Api.ShangHuTongYiTuiKuanApi;
import com.galdarix.sunflower.NewMainpackage.MainFragment.MineFragment_ShangHu.bean.MemberAttributeBean;
import com.galdarix.sunflower.NewMainpackage.MainFragment.MineFragment_ShangHu.bean.ShangHuListBean;
import com.galdarix.sunflower.NewMainpackage.StatisticsAPI;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.service.ServiceStoreAccountSetSellerWorking;
import com.galdarix.sunflower.api.uc.MemberAccountGetMemberInfo;
import com.galdarix.sunflower.chat.Preferences;
import com.galdarix.sunflower.chat.viewholder.LogoutHelper;
import com.galdarix.sunflower.common.UserModel;
import com.galdarix.sunflower.login.LoginActivity;
import com.galdarix.sunflower.login.LoginUtils;
import com.galdarix.sunflower.mine.AuthenticationActivity;
import com.galdarix.sunflower.mine.MyEvaluationActivity;
import com.galdarix.sunflower.mine.PersonalInfoActivity;
import com.galdarix.sunflower.mine.StoreInfoActivity;
import com.galdarix.sunflower.mine.rob.RobOrderFragment;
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
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * Bound fields are filled by ButterKnife.bind in onCreateView and set back to null in
 * onDestroyView.
 */
public class MineFragment extends Fragment {

    @Bind(R.id.edittext)
    EditText medittext;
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
    @Bind(R.id.view_line_manager)
    View vManager;
    @Bind(R.id.tv_order)
    TextView tvOrder;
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
    @Bind(R.id.nescroll)
    NestedScrollView nescroll;
    /**
     * Backing list shared with shangHuAdapter; it is changed in place and the adapter is then
     * notified, never replaced.
     */
    private List<ShangHuListBean> shangHuList;
    private ShangHuAdapter shangHuAdapter;
    /**
     * Center-crop options used for the avatar image in both the placeholder and the loaded state.
     */
    ImageOptions options = new ImageOptions.Builder()
            .setPlaceholderScaleType(ImageView.ScaleType.CENTER_CROP)
            .setImageScaleType(ImageView.ScaleType.CENTER_CROP).build();

    /**
     * Kept as a field so the logout branch of loadmemberdata can read its host name when it builds
     * the default portrait URL.
     */
    MemberAccountGetMemberInfo getmemberInfoapi;

    private RobOrderFragment fragment;
    private ServerMenuFragment serverMenuFragment;
    private MineMenuFragment mineMenuFragment;
    private ServiceStoreAccountSetSellerWorking workingAPI;
    /**
     * Latest state returned by the working API; "-1" until the first reply. A tap on tv_state
     * passes it back to upWorkState, which inverts it.
     */
    private String workState = "-1";
    /**
     * Next page number to request for the order list. shanghudingdan resets it to 1, and each
     * successful load advances it by one.
     */
    private int index = 1;
    private ShangHuDingDanApi api;
    /**
     * Current mode: "0", "1" or "2", as set from the prop value in the switch button handler.
     */
    String type = "0";
    /**
     * Set only when MemberAttributeApi reports prop "2"; order loads triggered by refresh or
     * search are skipped while it is null.
     */
    private String store_id;

    /**
     * Instance method that only returns a fresh, unconfigured MineFragment; it reads no state from
     * the receiver.
     */
    public MineFragment getInstance() {
        return new MineFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Sends "-1" once the view exists so that the reply's state can be drawn into the already
        // bound tv_state view.
        super.onViewCreated(view, savedInstanceState);
        //上传接单开启状态
        upWorkState("-1");
    }

    /**
     * 上传统计
     */
    private void tongji(String app_id) {
        // Posts the app_id to StatisticsAPI and ignores every outcome, including failure.
        StatisticsAPI api = new StatisticsAPI(getContext());
        api.app_id = app_id;
        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String json) {

            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }


    /**
     * 上传服务商的接单状态
     */
    private void upWorkState(String state) {
        // The API object is created lazily and reused, so the fields set below overwrite those of
        // the previous call.
        if (workingAPI == null) {
            workingAPI = new ServiceStoreAccountSetSellerWorking(getActivity());
        }
        // Maps the current state to the request: "-1" sends isUp false and is_working "-1"; "0"
        // sends isUp true and is_working "1"; "1" sends isUp true and is_working "0". For example,
        // a current state of "1" asks for "0". Any other value leaves the previous fields in
        // place.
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
            default:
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
            public void onSuccess(String json) {
                // The displayed state is taken from the API's reply and not from the requested
                // value, so a failed call leaves both the icon and workState unchanged.
                workState = workingAPI.workState;
                showWorkState(workState);
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }

    /**
     * "-1" and "0" both show the idle icon and only "1" shows the working icon; any other value
     * leaves the background as it is.
     */
    private void showWorkState(String workState) {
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
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding must come before any use of the view fields below.
        ButterKnife.bind(this, view);

        // Both menu fragments must exist before loadData runs, since loadData hides both of them
        // in every call.
        mineMenuFragment = new MineMenuFragment();
        serverMenuFragment = new ServerMenuFragment();

        tvJiedan.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/BreeSerif-Regular.ttf"));
        tvHaoping.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/BreeSerif-Regular.ttf"));

        // With type still at its initial "0", this adds and shows the member menu in fl_minemenu.
        loadData();

        // The spinner is stopped right away, before the async reload finishes; in modes other than
        // "2", loadmemberdata's onFinish also stops it.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // In store mode only the order list reloads, from page 1; every other mode reloads
                // member info and redraws the header when logged in.
                if (type.equals("2")) {
                    if (store_id != null)
                        shanghudingdan(store_id);
                    swipeRefreshLayout.setRefreshing(false);
                } else {
                    loadmemberdata();
                    if (User.getInstance().isLogin()) {
                        loginview();
                    }
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        onclick();


        shangHuList = new ArrayList<>();
        // Vertical scrolling of the list is turned off so that the outer NestedScrollView does the
        // scrolling and its bottom check below can trigger paging.
        rvShangHu.setLayoutManager(new LinearLayoutManager(getContext()) {
            // 禁止滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        shangHuAdapter = new ShangHuAdapter(getContext(), shangHuList);
        // The adapter reports an action code: "1" calls fahuo and "2" calls tuikuan, and both
        // reload the list on success; any other code does nothing.
        shangHuAdapter.setItemClick(new ShangHuAdapter.ItemClick() {
            @Override
            public void Click(String store_id, String order_id, String s) {
                if (s.equals("1")) {//发货
                    fahuo(store_id, order_id);
                } else if (s.equals("2")) {//同意退款
                    tuikuan(store_id, order_id);
                }
            }
        });
        rvShangHu.setAdapter(shangHuAdapter);

        // The search box starts hidden and appears only in store mode.
        medittext.setVisibility(View.GONE);
        // The search action reloads from page 1 with the typed text sent as mobile. Returning
        // false leaves the default handling of the action to the editor.
        medittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (store_id != null)
                        shanghudingdan(store_id);
                }
                return false;
            }
        });

        nescroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is reached when the scroll offset equals the content height minus the
                // viewport height; for example, with 2000 px of content in an 800 px view, that
                // happens at scrollY 1200.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    //已经拉到底部了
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
     * Appends the next page of orders. It reuses the api object that shanghudingdan creates, and
     * type only becomes "2" in the branch that immediately calls shanghudingdan, so the first page
     * has always been requested before this runs.
     */
    private void Datamore() {
        // hasmore is read from the last reply held by the shared api; when it is false, only a
        // toast is shown.
        if (api.hasmore) {
            DialogUtils.getInstance(getContext()).showProgressDialog("正在加载", "", true);

            // The same search text and store are resent, so the extra pages match the filter of
            // the first page.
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
                public void onSuccess(String json) {
                    // index advances only on success. For example, after the first load index is
                    // 2; this call requests curpage 2 and leaves index at 3.
                    index++;
                    DialogUtils.getInstance(getContext()).dismissProgressDialog();
                    // Unlike shanghudingdan, this parses the raw JSON itself and appends to the
                    // list instead of replacing it; a null parse adds nothing but still notifies
                    // the adapter.
                    List<ShangHuListBean> mlist = JSON.parseArray(json, ShangHuListBean.class);
                    if (mlist != null) {
                        shangHuList.addAll(mlist);
                    }
                    shangHuAdapter.notifyDataSetChanged();
                    Log.e("MineFragMentShangHuList", json);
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
     * The order id from the adapter is sent as refund_id together with the store id.
     */
    private void tuikuan(String store_id, String order_id) {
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
            public void onSuccess(String json) {
                // The raw response text is shown as a toast before the list reloads from page 1.
                Toast.makeText(getContext(), "" + json, Toast.LENGTH_SHORT).show();
                DialogUtils.getInstance(getContext()).dismissProgressDialog();
                shanghudingdan(store_id);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                Toast.makeText(getContext(), "" + errMessage, Toast.LENGTH_SHORT).show();
                DialogUtils.getInstance(getContext()).dismissProgressDialog();
            }
        });
    }

    /**
     * Sent as a POST with the order and store ids; on success the list reloads from page 1 without
     * a message.
     */
    private void fahuo(String store_id, String order_id) {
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
            public void onSuccess(String json) {
                DialogUtils.getInstance(getContext()).dismissProgressDialog();
                // The reload resets index to 1, so any pages that Datamore appended are replaced
                // by the first page.
                shanghudingdan(store_id);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                Toast.makeText(getContext(), "" + errMessage, Toast.LENGTH_SHORT).show();
                DialogUtils.getInstance(getContext()).dismissProgressDialog();
            }
        });
    }


    /**
     * Uses a NoDoubleClickListener, which replaces the listener ButterKnife set on this button, so
     * taps come here and not to onViewClicked.
     */
    private void onclick() {
        ibtnSwitch.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                // In modes "1" and "2" a tap returns to member mode without a network call; only a
                // tap in mode "0" asks the server which mode the account may use.
                if (!type.equals("0")) {
                    type = "0";
                    flMinemenu.setVisibility(View.VISIBLE);
                    medittext.setVisibility(View.GONE);
                    rvShangHu.setVisibility(View.GONE);
                    loadData();
                    loginview();
                } else {
                    //查询会员状态
                    DialogUtils.getInstance(getContext()).showProgressDialog("正在加载", "", true);
                    // A new attribute API is made for each tap; the progress dialog is dismissed
                    // in both onSuccess and onFail.
                    MemberAttributeApi attributeApi = new MemberAttributeApi(getContext());
                    attributeApi.doHttpGet(new WebAPIListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onSuccess(String json) {
                            DialogUtils.getInstance(getContext()).dismissProgressDialog();
                            Log.e("MineFragment", json);
                            // flMinemenu is null once onDestroyView has unbound the views, so a
                            // reply arriving after that is dropped.
                            if (flMinemenu == null) {
                                return;
                            }
                            MemberAttributeBean memberAttributeBean = JSON.parseObject(json, MemberAttributeBean.class);
                            // prop "0" keeps member mode and shows a dialog; "1" switches to
                            // server mode; "2" switches to store mode. Any other value leaves type
                            // unchanged.
                            if (memberAttributeBean.getProp().equals("0")) {//非服务商/商户
                                type = "0";
                                DialogUtils.getInstance(getActivity()).showCommitDialog("提示", "请先申请成为服务商/商户");
                            } else if (memberAttributeBean.getProp().equals("1")) {//只是服务商
                                type = "1";
                                loadData();
                                loginview();
                            } else if (memberAttributeBean.getProp().equals("2")) {//商户店主
                                type = "2";
                                store_id = memberAttributeBean.getStore_id();
                                flMinemenu.setVisibility(View.GONE);
                                medittext.setVisibility(View.VISIBLE);
                                rvShangHu.setVisibility(View.VISIBLE);
                                btnLogin.setText(memberAttributeBean.getStore_name());
                                ibtnSwitch.setImageResource(R.mipmap.uc_btn_switch_user);
                                // Store mode shows the store name on btnLogin and loads the first
                                // page of its orders; loadData is not called, so the menu
                                // fragments keep their current visibility.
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
    }

    /**
     * Loads the first page of orders for the store, filtered by the search text, and replaces the
     * whole list.
     */
    private void shanghudingdan(String store_id) {
        // Resetting to 1 here restarts paging, so Datamore always continues from the page after
        // the one this call loads.
        index = 1;
        DialogUtils.getInstance(getContext()).showProgressDialog("正在加载", "", true);
        if (api == null) {
            api = new ShangHuDingDanApi(getContext());
        }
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
            public void onSuccess(String json) {
                // After the first page succeeds, index is 2, which is the page Datamore asks for
                // next.
                index++;
                DialogUtils.getInstance(getContext()).dismissProgressDialog();
                // The list is cleared and refilled from the api's parsed list and not from the
                // JSON string.
                shangHuList.clear();
                shangHuList.addAll(api.HuDingDanlist);
                shangHuAdapter.notifyDataSetChanged();
                Log.e("MineFragMentShangHuList", json);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                Toast.makeText(getContext(), "" + errMessage, Toast.LENGTH_SHORT).show();
                DialogUtils.getInstance(getContext()).dismissProgressDialog();
            }
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The registration here pairs with the unregister call in onDestroyView.
        EventBus.getDefault().register(this);
    }

    /**
     * Each return to the fragment refetches member info and redraws the header if the user is
     * logged in.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadmemberdata();
        if (User.getInstance().isLogin()) {
            loginview();
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Redraws the header for the current mode: "0" uses showlist, "1" uses showseverlist and then
     * refreshes the work state, and "2" changes nothing here.
     */
    private void loginview() {
        if (type.equals("0")) {
            showlist();
        } else if (type.equals("1")) {
            showseverlist();
            upWorkState("-1");
        } else if (type.equals("2")) {
        }
        // In every mode the name button stops responding while the user is logged in; only the
        // logout branch of loadmemberdata makes it clickable again.
        btnLogin.setClickable(false);
    }

    /**
     * Member header: hides the server panel and shows the member menu frame, with the avatar and
     * nickname taken from the User singleton.
     */
    private void showlist() {
        llServer.setVisibility(View.GONE);
        flMinemenu.setVisibility(View.VISIBLE);

        ivAuth.setVisibility(View.GONE);
        // ivAuth is hidden either way; a member_vstate of "20" picks the verified image and makes
        // it unclickable, and any other value, including empty, picks the unverified one.
        if (TextUtils.isEmpty(User.getInstance().member_vstate)
                || !User.getInstance().member_vstate.equals("20")) {
            ivAuth.setImageResource(R.mipmap.mine_bg_noauth);
        } else {
            ivAuth.setImageResource(R.mipmap.mine_bg_auth);
            ivAuth.setClickable(false);
        }
        ibtnSwitch.setImageResource(R.mipmap.uc_btn_switch_server);

        ivHeadBack.setImageResource(R.mipmap.uc_img_banner);
        x.image().bind(ivHead, User.getInstance().member_avatar, options);
        btnLogin.setText(User.getInstance().nick_name);
    }

    /**
     * Server header: shows the server panel and server menu, and fills the store name, rating and
     * sales count from User.storeInfo.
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
        // Numbers are shown without a fractional part: "98.5" is cut at the dot to "98", while
        // "97" goes through Integer.valueOf and prints "97". An empty value leaves the old text.
        if (!TextUtils.isEmpty(User.getInstance().storeInfo.store_credit_percent)) {
            if (User.getInstance().storeInfo.store_credit_percent.contains(".")) {
                tvHaoping.setText(User.getInstance().storeInfo.store_credit_percent.substring(0, User.getInstance().storeInfo.store_credit_percent.indexOf(".")));
            } else {
                tvHaoping.setText("" + Integer.valueOf(User.getInstance().storeInfo.store_credit_percent));
            }
        }
        if (!TextUtils.isEmpty(User.getInstance().storeInfo.store_sales)) {
            if (User.getInstance().storeInfo.store_sales.contains(".")) {
                tvJiedan.setText(User.getInstance().storeInfo.store_sales.substring(0, User.getInstance().storeInfo.store_sales.indexOf(".")));
            } else {
                tvJiedan.setText("" + Integer.valueOf(User.getInstance().storeInfo.store_sales));
            }
        }
    }


    /**
     * One handler for the ids in the annotation; ibtn_switch has no case of its own, and its bound
     * listener is replaced in onclick anyway.
     */
    @OnClick({R.id.btn_login, R.id.ibtn_switch, R.id.tv_manager, R.id.tv_order, R.id.iv_auth, R.id.iv_head, R.id.ll_haoping, R.id.tv_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                if (User.getInstance().isLogin()) {
                    if (UserModel.getInstance().getIsServer()) {
                        StoreInfoActivity.intentTo(getActivity());
                    } else {
                        PersonalInfoActivity.intentTo(getActivity());
                    }
                } else {
                    LoginUtils.showLoginDialog(view.getContext());
                }
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_state:
                // Passing the current state makes the request its opposite: "1" sends is_working
                // "0", and "0" sends "1".
                upWorkState(workState);
                break;
            case R.id.ll_haoping:
                if (User.getInstance().isLogin()) {
                    MyEvaluationActivity.intentTo(getActivity());
                } else {
                    LoginUtils.showLoginDialog(view.getContext());
                }
                break;
            case R.id.tv_manager:
                flServermenu.setVisibility(View.VISIBLE);
                flContainer.setVisibility(View.GONE);
                state.setVisibility(View.VISIBLE);
                tvManager.setTextColor(Color.parseColor("#333333"));
                tvOrder.setTextColor(Color.parseColor("#999999"));
                vManager.setBackgroundColor(Color.parseColor("#25B7BC"));
                vOrder.setBackgroundColor(Color.parseColor("#dddddd"));
                break;
            case R.id.tv_order:
                // The order fragment is created once and kept, so switching tabs reuses the same
                // instance.
                if (fragment == null) {
                    fragment = RobOrderFragment.newInstance();
                }
                flServermenu.setVisibility(View.GONE);
                flContainer.setVisibility(View.VISIBLE);
                tvManager.setTextColor(Color.parseColor("#999999"));
                tvOrder.setTextColor(Color.parseColor("#333333"));
                vManager.setBackgroundColor(Color.parseColor("#dddddd"));
                vOrder.setBackgroundColor(Color.parseColor("#25B7BC"));
                // replace puts the kept fragment back into fl_container on each tap of this tab.
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.fl_container, fragment)
                        .commit();
                break;
            case R.id.iv_auth:
                if (User.getInstance().isLogin()) {
                    if (TextUtils.isEmpty(User.getInstance().member_vstate)
                            || !User.getInstance().member_vstate.equals("20")) {
                        AuthenticationActivity.intentTo(getActivity());
                    }
                } else {
                    LoginUtils.showLoginDialog(view.getContext());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the login screen; it is reachable only while btnLogin is clickable, that is, in the
     * logged-out state.
     */
    private void login() {
        LoginActivity.intentTo(getActivity());
    }

    /**
     * Flips the isServer flag in UserModel, then rebuilds the menu and header; loadData and
     * loginview choose by type, not by this flag.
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
     * Handles a User event on the main thread: if that user is logged in, the header is redrawn,
     * and refreshing is stopped in every case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(User user) {
        Log.e("order", "登录回调：" + user.key);
        if (user.isLogin()) {
            loginview();
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Requests the member info and redraws the UI from the User singleton after the request. A
     * null swipeRefreshLayout means onDestroyView has unbound the views, and the UI work is then
     * skipped.
     */
    private void loadmemberdata() {
        getmemberInfoapi = new MemberAccountGetMemberInfo(getActivity());
        getmemberInfoapi.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            // onFinish stops the spinner whether the request succeeds or fails, if the view still
            // exists.
            @Override
            public void onFinish() {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(String json) {
                // After unbind every view field is null, so this return prevents UI calls on a
                // destroyed view.
                if (swipeRefreshLayout == null) {
                    return;
                }
                loadData();
                if (User.getInstance().isLogin()) {
                    loginview();
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // Every failure shows a toast and rebuilds the menu, as long as the view exists.
                DialogUtils.getInstance(getActivity()).showShortToast(errMessage);
                if (swipeRefreshLayout != null) {
                    loadData();
                }

                // Only this exact error message triggers a full logout: the user state, the stored
                // token, the chat helper and the NIM AuthService session are all cleared before
                // the UI is reset.
                if (errMessage.equals("请登录")) {
                    User.getInstance().logout();
                    Preferences.saveUserToken("");
                    LogoutHelper.logout();
                    NIMClient.getService(AuthService.class).logout();
                    if (swipeRefreshLayout == null) {
                        return;
                    }
                    // The layout after logout depends on whether the stored user is a server; both
                    // branches show the default portrait loaded from the API's host.
                    if (User.getInstance().isServer()) {
                        llServer.setVisibility(View.VISIBLE);
                        flMinemenu.setVisibility(View.GONE);
                        ivAuth.setVisibility(View.GONE);
                        ivHeadBack.setImageResource(R.mipmap.uc_img_banner_server);
                        tvHaoping.setText(User.getInstance().storeInfo.store_credit_percent);
                        tvJiedan.setText(User.getInstance().storeInfo.store_sales);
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
     * Shows the menu fragment that matches type; in type "2", both stay hidden after the hides
     * below.
     */
    private void loadData() {
        Log.e("sunflower", "加载用户中心");
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        // Both menus are hidden first, so at most one of them is visible once the transaction is
        // committed.
        transaction.hide(mineMenuFragment);
        transaction.hide(serverMenuFragment);
        Fragment fragment = null;
        // Type "0" uses the member menu and "1" the server menu; each fragment is added only once,
        // into its own frame, and after that it is only shown again.
        if (type.equals("0")) {
            fragment = mineMenuFragment;
        } else if (type.equals("1")) {
            fragment = serverMenuFragment;
        }
        if (fragment != null) {
            if (!fragment.isAdded()) {
                if (type.equals("0")) {
                    transaction.add(R.id.fl_minemenu, fragment);
                } else {
                    transaction.add(R.id.fl_servermenu, fragment);
                }
            }
            transaction.show(fragment);
        }
        // Allowing state loss lets this commit run from network callbacks even after the
        // fragment's state has been saved.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Unregistering here stops login events from reaching views that unbind is about to null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }
}
