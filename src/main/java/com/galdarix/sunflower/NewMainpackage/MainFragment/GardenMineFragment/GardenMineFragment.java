/*
 * Builds the user's profile page: it inflates the layout, lets ButterKnife fill the view fields,
 * shows the avatar and nickname from User, and wires click handlers that open other screens. On
 * creation it asks the server for the user's status in the current project and stores the reply in
 * YanzhengCode. The mLlHuodong, mLlTiezi and mLlRenzhengshenhe handlers branch on that stored
 * string, so a click made before the reply arrives uses the default "0". Entries that need an
 * account first test User.isLogin and otherwise show the login dialog. The handlers set on the
 * fragment's views are NoDoubleClickListener instances, and the bound fields are released in
 * onDestroyView.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.GardenMineFragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galdarix.sunflower.Mineface.FaceListActivity;
import com.galdarix.sunflower.NeighborhoodCircle.MyPostActivity;
import com.galdarix.sunflower.NewMainpackage.MainFragment.GardenFragment.API.CheckrenzhengAPI;
import com.galdarix.sunflower.NewMainpackage.MainFragment.GardenMineFragment.API.CheckManageAPI;
import com.galdarix.sunflower.NewMainpackage.StaffEnter.Fragment.GardenDialogFragment;
import com.galdarix.sunflower.NewMainpackage.StaffEnter.Fragment.GardenNowDialogFragment;
import com.galdarix.sunflower.NewMainpackage.StaffEnter.StaffEnterActivity;
import com.galdarix.sunflower.NewMainpackage.StaffEnter.StaffListActivity;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.UserModel;
import com.galdarix.sunflower.login.LoginUtils;
import com.galdarix.sunflower.main.api.FaceYanZhengApi;
import com.galdarix.sunflower.mine.CouponActivity;
import com.galdarix.sunflower.mine.HelpActivity;
import com.galdarix.sunflower.mine.MyFavoriteActivity;
import com.galdarix.sunflower.mine.PersonalInfoActivity;
import com.galdarix.sunflower.mine.SettingActivity;
import com.galdarix.sunflower.mine.StoreInfoActivity;
import com.galdarix.sunflower.mine.UCOrderActivity;
import com.galdarix.sunflower.mine.address.AddressManagerActivity;
import com.galdarix.sunflower.mine.message.MessageActivity;
import com.galdarix.sunflower.owner.activity.MyActiveActivity;
import com.galdarix.sunflower.owner.dialog.HintAuthenticationDialog;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONException;
import org.json.JSONObject;

public class GardenMineFragment extends Fragment {
    @Bind(R.id.iv_head_back)
    ImageView mIvHeadBack;
    @Bind(R.id.iv_head)
    CircleImageView mIvHead;
    @Bind(R.id.btn_login)
    TextView mBtnLogin;
    @Bind(R.id.frame_layout)
    FrameLayout mFrameLayout;
    @Bind(R.id.ll_huodong)
    LinearLayout mLlHuodong;
    @Bind(R.id.ll_message)
    LinearLayout mLlMessage;
    @Bind(R.id.ll_dingdan)
    LinearLayout mLlDingdan;
    @Bind(R.id.ll_shoucang)
    LinearLayout mLlShoucang;
    @Bind(R.id.ll_tiezi)
    LinearLayout mLlTiezi;
    @Bind(R.id.ll_dizhi)
    LinearLayout mLlDizhi;
    @Bind(R.id.ll_renzhengshenhe)
    LinearLayout mLlRenzhengshenhe;
    @Bind(R.id.ll_yuyueshenhe)
    LinearLayout mLlYuyueshenhe;
    @Bind(R.id.ll_renlian)
    LinearLayout mLlRenlian;
    @Bind(R.id.ll_shezhi)
    LinearLayout mLlShezhi;
    @Bind(R.id.ll_jianyi)
    LinearLayout mLlJianyi;
    @Bind(R.id.ll_coupon)
    LinearLayout ll_coupon;
    @Bind(R.id.tv_haoping)
    TextView tvHaoping;
    @Bind(R.id.ll_haoping)
    LinearLayout llHaoping;
    @Bind(R.id.tv_jiedan)
    TextView tvJiedan;
    @Bind(R.id.ll_jiedan)
    LinearLayout llJiedan;
    @Bind(R.id.tv_state)
    TextView tvState;
    @Bind(R.id.tv_manager)
    TextView tvManager;
    @Bind(R.id.tv_order)
    TextView tvOrder;
    @Bind(R.id.view_line_manager)
    View viewLineManager;
    @Bind(R.id.view_line_order)
    View viewLineOrder;
    @Bind(R.id.fl_servermenu)
    FrameLayout flServermenu;
    @Bind(R.id.fl_container)
    FrameLayout flContainer;
    @Bind(R.id.ll_server)
    LinearLayout llServer;
    @Bind(R.id.fl_minemenu)
    FrameLayout flMinemenu;
    @Bind(R.id.ll_fuwu)
    LinearLayout llFuwu;
    @Bind(R.id.ll_yuanqu)
    LinearLayout llYuanqu;
    @Bind(R.id.rv_shanghu)
    RecyclerView rvShanghu;
    @Bind(R.id.ll_shanghu)
    LinearLayout llShanghu;
    /**
     * Shared prompt whose button leads to StaffEnterActivity. It is created in onCreateView with
     * the current project name and reused by the mLlHuodong, mLlTiezi and mLlRenzhengshenhe
     * handlers.
     */
    GardenDialogFragment dialogFragment;
    /**
     * Created lazily by the first click that sees status "1" and reused by later ones, so this
     * field never holds more than one instance per fragment.
     */
    private GardenNowDialogFragment dialogFragment1;
    /**
     * Holds user_status from the server as a string. It starts as "0" and is replaced only when
     * the status check succeeds and parses, so after a failure, or before the reply arrives, the
     * handlers behave as for "0".
     */
    String YanzhengCode = "0";

    /**
     * 创建实例
     */
    public static GardenMineFragment getInstance() {
        // Each call returns a new fragment with no arguments; all displayed state is read from
        // User when the view is created.
        return new GardenMineFragment();
    }

    /**
     * Order matters here. ButterKnife.bind must run before anything touches mIvHead, mBtnLogin or
     * the rows, because those fields are null until then. initclick comes last so every handler is
     * attached to a bound view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_garden_mine, container, false);
        ButterKnife.bind(this, view);
        // Created before the status request so it already exists for any handler that needs it.
        dialogFragment = GardenDialogFragment.getInstance(User.getInstance().current_project_name);
        // Returns at once; the status arrives later through the listener.
        initDialogFragment();
        // 设置头像
        Glide.with(getContext()).load(User.getInstance().member_avatar).into(mIvHead);
        // 设置昵称
        mBtnLogin.setText(User.getInstance().nick_name);
        // The handlers read YanzhengCode only when clicked, so a value set later by the status
        // reply is picked up without registering them again.
        initclick();
        return view;
    }

    /**
     * 检验用户是否认证过
     */
    private void initDialogFragment() {
        // Sends a GET for the current project and, on success, copies user_status into
        // YanzhengCode for the click handlers to read.
        CheckrenzhengAPI api = new CheckrenzhengAPI(getContext());
        api.project_id = User.getInstance().current_project_id;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    // getString throws JSONException if the key is absent; the exception is caught
                    // below and the previous value stays. A numeric user_status such as 2 is
                    // coerced to the string "2", which matches the equals checks in the handlers.
                    YanzhengCode = object.getString("user_status");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // The reply may arrive after the fragment is detached, when getContext returns
                // null and no Toast can be built, so in that case the failure is dropped.
                if (getContext() == null) {
                    return;
                }
                Toast.makeText(getContext(), "网络错误", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 点击事件
     */
    private void initclick() {
        //点击头像跳转
        mIvHead.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // 检查是否登录
                if (User.getInstance().isLogin()) {
                    // When UserModel.getIsServer is true the store info screen opens; otherwise
                    // the personal info screen opens.
                    if (UserModel.getInstance().getIsServer()) {
                        StoreInfoActivity.intentTo(getActivity());
                    } else {
                        PersonalInfoActivity.intentTo(getActivity());
                    }
                } else {
                    LoginUtils.showLoginDialog(getContext());
                }
            }
        });

        //点击活动跳转
        mLlHuodong.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (User.getInstance().isLogin()) {
                    // Branches on the stored status. "2" opens MyActiveActivity and "1" shows
                    // GardenNowDialogFragment. Any other value, including the default "0" or an
                    // unexpected string, shows dialogFragment, whose button starts
                    // StaffEnterActivity.
                    if (YanzhengCode.equals("2")) {
                        MyActiveActivity.intentTo(getActivity());
                    }  else if (YanzhengCode.equals("1")) {
                        // Lazy creation shared with the mLlTiezi handler, so both entries show the
                        // same instance.
                        if (dialogFragment1 == null) {
                            dialogFragment1 = GardenNowDialogFragment.getInstance();
                        }
                        dialogFragment1.show(getActivity().getSupportFragmentManager());
                    } else {
                        // The listener is the dialog's action: it starts StaffEnterActivity and
                        // then dismisses the shared dialog.
                        dialogFragment.show(getActivity().getSupportFragmentManager(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), StaffEnterActivity.class);
                                startActivity(intent);
                                // Dismissing after startActivity leaves the dialog closed when the
                                // user comes back.
                                dialogFragment.dismiss();
                            }
                        });
                    }
                } else {
                    LoginUtils.showLoginDialog(getActivity());
                }
            }
        });

        //点击消息跳转
        mLlMessage.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens without a login check, as the mLlDingdan, mLlShoucang, mLlDizhi,
                // mLlShezhi, mLlJianyi and ll_coupon handlers also do.
                MessageActivity.intentTo(getActivity());
            }
        });

        //点击订单跳转
        mLlDingdan.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // 进入我的订单界面
                UCOrderActivity.intentTo(getActivity(), 0, 0);
            }
        });

        //点击收藏跳转
        mLlShoucang.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // 进入我的收藏界面
                MyFavoriteActivity.intentTo(getActivity());
            }
        });

        //点击帖子跳转
        mLlTiezi.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (User.getInstance().isLogin()) {
                    // Same three-way branch on YanzhengCode as the mLlHuodong handler, except that
                    // "2" leads to MyPostActivity.
                    if (YanzhengCode.equals("2")) {
                        MyPostActivity.IntentTo(getActivity());
                    } else if (YanzhengCode.equals("1")) {
                        if (dialogFragment1 == null) {
                            dialogFragment1 = GardenNowDialogFragment.getInstance();
                        }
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

        //点击地址跳转
        mLlDizhi.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                AddressManagerActivity.intentTo(getActivity());
            }
        });

        //审核跳转
        mLlRenzhengshenhe.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (User.getInstance().isLogin()) {
                    // Here the test is reversed: only the exact string "0" shows the staff-enter
                    // dialog. "1", "2" or any other value goes on to the CheckManageAPI request.
                    if (YanzhengCode.equals("0")) {

                        dialogFragment.show(getActivity().getSupportFragmentManager(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), StaffEnterActivity.class);
                                startActivity(intent);
                                dialogFragment.dismiss();
                            }
                        });
                    } else {
                        CheckManageAPI api = new CheckManageAPI(getContext());
                        api.doHttpGet(new WebAPIListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(String result) {
                                // The raw response body is compared with "1" and is not parsed as
                                // JSON. Exactly "1" opens StaffListActivity; any other body opens
                                // MyStatusActivity, which is resolved from this same package.
                                if (result.equals("1")) {
                                    //审核
                                    Intent intent = new Intent(getContext(), StaffListActivity.class);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(getContext(), MyStatusActivity.class);
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onFinish() {

                            }

                            @Override
                            public void onFail(int errCode, String errMessage) {

                            }
                        });
                    }
                } else {
                    LoginUtils.showLoginDialog(getActivity());
                }
            }
        });

        //预约跳转
        mLlYuyueshenhe.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
            }
        });
        //刷脸跳转
        mLlRenlian.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (User.getInstance().isLogin()) {
                    // Two gates apply. A user who is not logged in gets the login dialog. A
                    // logged-in user with User.isAuthentication false gets
                    // HintAuthenticationDialog. Only when both are true is the FaceYanZhengApi
                    // request sent.
                    if (User.getInstance().isAuthentication()) {
                        FaceYanZhengApi api = new FaceYanZhengApi(getContext());
                        api.project_id = User.getInstance().current_project_id;
                        api.doHttpGet(new WebAPIListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(String result) {
                                Log.e("apoi   ", result + "          00000");
                                // The result is only logged; any successful reply opens
                                // FaceListActivity.
                                startActivity(new Intent(getActivity(), FaceListActivity.class));
                            }

                            @Override
                            public void onFinish() {

                            }

                            @Override
                            public void onFail(int errCode, String errMessage) {
                                // Every failure, whatever its errCode, shows the same short toast.
                                Toast.makeText(getContext(), "暂未开放", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        HintAuthenticationDialog dialog = HintAuthenticationDialog.newInstance();
                        // Shown through the activity's fragment manager under the tag "dialog".
                        dialog.show(getActivity().getSupportFragmentManager(), "dialog");
                    }
                } else {
                    LoginUtils.showLoginDialog(getActivity());
                }
            }
        });
        //设置
        mLlShezhi.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                SettingActivity.intentTo(getActivity());
            }
        });
        //意见反馈
        mLlJianyi.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                HelpActivity.intentTo(getActivity());
            }
        });
        //我的优惠券
        ll_coupon.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                CouponActivity.intentToB(getContext(), 0,1);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown and nulls every bound field through
        // GardenMineFragment$$ViewBinder.unbind, so those fields are valid only between
        // onCreateView and this call.
        ButterKnife.unbind(this);
    }
}
