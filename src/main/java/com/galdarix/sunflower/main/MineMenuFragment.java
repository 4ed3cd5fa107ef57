/*
 * Shows the account menu screen and starts the matching screen for each tapped entry. ButterKnife
 * fills the view fields and routes taps to onViewClicked, which needs a logged-in user, or to
 * onBaseClicked, which does not. Several entries also need an authenticated user and otherwise
 * show a hint dialog. Most taps first send a fire-and-forget statistics request through tongji.
 * initView shows or hides the application entry by the user's role, and it runs again each time
 * the fragment is shown.
 */
package com.galdarix.sunflower.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.Mineface.FaceListActivity;
import com.galdarix.sunflower.NeighborhoodCircle.MyPostActivity;
import com.galdarix.sunflower.NewMainpackage.StatisticsAPI;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.uc.ZxZettingGetphone;
import com.galdarix.sunflower.login.LoginUtils;
import com.galdarix.sunflower.main.activity.MineCarActivity;
import com.galdarix.sunflower.main.api.FaceYanZhengApi;
import com.galdarix.sunflower.mine.CouponActivity;
import com.galdarix.sunflower.mine.HelpActivity;
import com.galdarix.sunflower.mine.MyFavoriteActivity;
import com.galdarix.sunflower.mine.MyQrcodeActivity;
import com.galdarix.sunflower.mine.RecommendPhoneActivity;
import com.galdarix.sunflower.mine.RecommendPrizeActivity;
import com.galdarix.sunflower.mine.SettingActivity;
import com.galdarix.sunflower.mine.UCOrderActivity;
import com.galdarix.sunflower.mine.address.AddressManagerActivity;
import com.galdarix.sunflower.mine.apply.ApplyServerActivity;
import com.galdarix.sunflower.mine.message.MessageActivity;
import com.galdarix.sunflower.mine.myhome.MyHomeActivity;
import com.galdarix.sunflower.owner.activity.MyActiveActivity;
import com.galdarix.sunflower.owner.dialog.HintAuthenticationDialog;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.IntentUtils;
import com.hz.lib.utils.StringUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

public class MineMenuFragment extends Fragment {
    /**
     * These fields hold views only between a bind and onDestroyView's unbind. At any other time
     * they are null.
     */
    @Bind(R.id.ll_nopay)
    LinearLayout llNopay;
    @Bind(R.id.ll_inservice)
    LinearLayout llInservice;
    @Bind(R.id.ll_noevaluate)
    LinearLayout llNoevaluate;
    @Bind(R.id.ll_allorder)
    LinearLayout llAllorder;
    @Bind(R.id.ll_coupon)
    LinearLayout llCoupon;
    @Bind(R.id.ll_giftcard)
    LinearLayout llGiftcard;
    @Bind(R.id.ll_address)
    LinearLayout llAddress;
    @Bind(R.id.ll_share)
    LinearLayout llShare;
    @Bind(R.id.ll_ruzhu)
    LinearLayout llRuzhu;
    @Bind(R.id.ll_favorite)
    LinearLayout llFavorite;
    @Bind(R.id.ll_recommendphone)
    LinearLayout llRecommendphone;
    @Bind(R.id.ll_help)
    LinearLayout llHelp;
    @Bind(R.id.ll_qrcode)
    LinearLayout llQrcode;
    @Bind(R.id.ll_message)
    LinearLayout llMessage;
    @Bind(R.id.ll_set)
    LinearLayout llSet;
    @Bind(R.id.ll_tel)
    LinearLayout llTel;
    /**
     * llEmpty is toggled together with llRuzhu by initView.
     */
    @Bind(R.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * ll_tiwen has no ButterKnife click binding, so its only listener is the one set in
     * onCreateView.
     */
    @Bind(R.id.ll_tiwen)
    LinearLayout ll_tiwen;




    /**
     * Takes no arguments, so the fragment carries no state of its own and reads everything from
     * the User singleton when it is used.
     */
    public static MineMenuFragment newInstance() {
        MineMenuFragment fragment = new MineMenuFragment();
        return fragment;
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public MineMenuFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_mine_menu, container, false);
        ButterKnife.bind(this, view);
        // The handler is empty, so a tap on ll_tiwen is consumed and does nothing.
        ll_tiwen.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the same view again after onCreateView already did, which replaces the click
        // listeners and reassigns the fields. initView must follow a bind because it reads llRuzhu
        // and llEmpty.
        ButterKnife.bind(this, view);
        initView();

    }

    /**
     * Users with the server or employee role lose the application entry. Example: for an employee,
     * llRuzhu becomes GONE and llEmpty becomes INVISIBLE, so its space still counts in the layout.
     * For an ordinary user, llRuzhu shows and llEmpty takes no space.
     */
    private void initView() {
        if (User.getInstance().isServer() || User.getInstance().isEmployee()) {
            llRuzhu.setVisibility(View.GONE);
            llEmpty.setVisibility(View.INVISIBLE);
        } else {
            llRuzhu.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Hidden fragments keep their views, so the role check is repeated only when the fragment
     * becomes visible again. This way a role change made elsewhere shows up without recreating the
     * view.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initView();
        }
    }


    /**
     * Every tap here requires login. Post, home, car, activity and face also require
     * authentication and otherwise show HintAuthenticationDialog under the tag "dialog".
     */
    @OnClick({R.id.ll_message, R.id.ll_share, R.id.ll_tiezi, R.id.ll_coupon, R.id.ll_nopay,
            R.id.ll_inservice, R.id.ll_noevaluate, R.id.ll_my_home, R.id.ll_my_car,
            R.id.ll_giftcard, R.id.ll_active, R.id.ll_allorder, R.id.ll_face,R.id.ll_qrcode,
            R.id.ll_address, R.id.ll_favorite, R.id.ll_ruzhu,R.id.ll_recommendphone})
    public void onViewClicked(View view) {
        // When not logged in, no statistics are sent and only the login dialog appears.
        if (User.getInstance().isLogin()) {
            switch (view.getId()) {
                case R.id.ll_message:
                    // The statistics call is sent before navigation and does not wait for an
                    // answer, so navigation happens even if the request fails.
                    tongji("73");
                    MessageActivity.intentTo(getActivity());
                    break;
                case R.id.ll_share:
                    tongji("71");
                    RecommendPrizeActivity.intentTo(getActivity());
                    break;
                case R.id.ll_tiezi:
                    tongji("67");
                    // The outer check already guarantees login here, so only the authentication
                    // branch decides between opening the posts and showing the hint dialog.
                    if (User.getInstance().isLogin()) {
                        if (User.getInstance().isAuthentication()) {
                            MyPostActivity.IntentTo(getActivity());
                        } else {
                            HintAuthenticationDialog dialog = HintAuthenticationDialog.newInstance();
                            dialog.show(getActivity().getSupportFragmentManager(), "dialog");
                        }
                    } else {
                        LoginUtils.showLoginDialog(getActivity());
                    }
                    break;
                case R.id.ll_coupon:
                    tongji("65");
                    CouponActivity.intentTo(getActivity(), 0);
                    break;
                // The order entries pass 0 first and then a distinct third value: 1, 2 and 3 for
                // these three and 0 for all orders. The three status entries send no statistics.
                case R.id.ll_nopay:
                    UCOrderActivity.intentTo(getActivity(), 0, 1);
                    break;
                case R.id.ll_inservice:
                    UCOrderActivity.intentTo(getActivity(), 0, 2);
                    break;
                case R.id.ll_noevaluate:
                    UCOrderActivity.intentTo(getActivity(), 0, 3);
                    break;
                case R.id.ll_my_home:
                    tongji("62");
                    if (User.getInstance().isLogin()) {
                        if (User.getInstance().isAuthentication()) {
                            Intent intent = new Intent(getActivity(), MyHomeActivity.class);
                            // The home screen is started for a result with request code 200, so
                            // any answer comes back to this fragment's onActivityResult.
                            startActivityForResult(intent, 200);
                        } else {
                            HintAuthenticationDialog dialog = HintAuthenticationDialog.newInstance();
                            dialog.show(getActivity().getSupportFragmentManager(), "dialog");
                        }
                    } else {
                        LoginUtils.showLoginDialog(getActivity());
                    }
                    break;
                case R.id.ll_my_car:
                    tongji("63");
                    if (User.getInstance().isLogin()) {
                        if (User.getInstance().isAuthentication()) {
                            MineCarActivity.IntentTo(getContext(), "2");
                        } else {
                            HintAuthenticationDialog dialog = HintAuthenticationDialog.newInstance();
                            dialog.show(getActivity().getSupportFragmentManager(), "dialog");
                        }
                    } else {
                        LoginUtils.showLoginDialog(getActivity());
                    }
                    break;
                // Gift cards reuse the coupon screen and differ only by the second argument, 1
                // here against 0 for coupons.
                case R.id.ll_giftcard:
                    tongji("64");
                    CouponActivity.intentTo(getActivity(), 1);
                    break;
                case R.id.ll_active:
                    tongji("66");
                    if (User.getInstance().isLogin()) {
                        if (User.getInstance().isAuthentication()) {
                            MyActiveActivity.intentTo(getActivity());
                        } else {
                            HintAuthenticationDialog dialog = HintAuthenticationDialog.newInstance();
                            dialog.show(getActivity().getSupportFragmentManager(), "dialog");
                        }
                    } else {
                        LoginUtils.showLoginDialog(getActivity());
                    }
                    break;
                case R.id.ll_allorder:
                    tongji("68");
                    UCOrderActivity.intentTo(getActivity(), 0, 0);
                    break;
                case R.id.ll_face://人脸识别
                    tongji("69");
                    if (User.getInstance().isLogin()) {
                        if (User.getInstance().isAuthentication()) {
                            //人脸
                            FaceYanZhengApi api = new FaceYanZhengApi(getContext());
                            // The face check is scoped to the user's current project, and
                            // navigation waits for the server to answer.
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
                                    // The face list opens only after the request succeeds, and
                                    // only while the menu is still attached; the response body is
                                    // only logged.
                                    if (isAdded()) {
                                        startActivity(new Intent(getActivity(), FaceListActivity.class));
                                    }
                                }

                                @Override
                                public void onFail(int errCode, String errMessage) {
                                    // Any failure, whatever its code, shows the same short toast
                                    // (while the menu is still attached) and does not navigate.
                                    if (isAdded()) {
                                        Toast.makeText(getContext(), "暂未开放", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        } else {
                            HintAuthenticationDialog dialog = HintAuthenticationDialog.newInstance();
                            dialog.show(getActivity().getSupportFragmentManager(), "dialog");
                        }
                    } else {
                        LoginUtils.showLoginDialog(getActivity());
                    }
                    break;
                // The QR code, application and recommend-phone entries send no statistics.
                case R.id.ll_qrcode:
                    MyQrcodeActivity.intentTo(getActivity());
                    break;
                case R.id.ll_address:
                    tongji("70");
                    AddressManagerActivity.intentTo(getActivity());
                    break;
                case R.id.ll_favorite:
                    tongji("72");
                    MyFavoriteActivity.intentTo(getActivity());
                    break;
                case R.id.ll_ruzhu:
                    ApplyServerActivity.intentTo(getActivity());
                    break;
                case R.id.ll_recommendphone:
                    RecommendPhoneActivity.intentTo(getActivity());
                    break;
            }
        } else {
            // Uses the tapped view's context rather than getActivity.
            LoginUtils.showLoginDialog(view.getContext());
        }
    }

    /**
     * Sends one statistics POST per call, with s as app_id. The listener ignores every outcome, so
     * a failure is never seen by the user or retried.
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
     * No login check here, so help, settings and the phone call work for anonymous users too.
     */
    @OnClick({R.id.ll_help, R.id.ll_set, R.id.ll_tel})
    public void onBaseClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tel:
                tongji("74");
                // The statistics request and the phone lookup run independently, and neither waits
                // for the other.
                callPhone();
                break;
            case R.id.ll_help:
                tongji("76");
                HelpActivity.intentTo(getActivity());
                break;
            case R.id.ll_set:
                tongji("75");
                SettingActivity.intentTo(getActivity());
                break;
        }
    }

    /**
     * The phone number is fetched from the server each time. An empty result does nothing, and a
     * failure shows the server's error message as a short toast; an answer that comes after the
     * menu is detached does nothing.
     */
    private void callPhone() {
        ZxZettingGetphone phoneapi = new ZxZettingGetphone(getActivity());
        phoneapi.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // isAdded is checked because the answer can arrive after the fragment was
                // detached, when getActivity would be null.
                if (!(StringUtils.isEmpty(result)) && isAdded())
                    IntentUtils.showPhoneCall(getActivity(), result);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                if (isAdded())
                    DialogUtils.getInstance(getActivity()).showShortToast(errMessage);
            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields as the view goes away. Callbacks that arrive later rely on their
        // isAdded checks rather than on these fields.
        ButterKnife.unbind(this);
    }
}
