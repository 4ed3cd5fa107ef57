/*
 * Shows the stewards serving the user's current project and room in a horizontal list, where the
 * card nearest the left edge becomes the selected one. The user can rate that steward with a
 * satisfaction level, labels and a description, and can open contact, consultation, chat and call
 * screens for them. onCreateView binds the views and calls initData, which starts the steward and
 * label requests and installs the label and rating listeners; onResume and pull-to-refresh call
 * initData again. The selected steward's index is lastPosition, set by the scroll listener and by
 * the adapter's position callback, and every action reads that steward's details from the adapter
 * at this index. commit sends satisfiedCode, the joined label names from namelist and the
 * description only after a confirmation dialog.
 */
package com.galdarix.sunflower.main.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.donkingliang.labels.LabelsView;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.index.CommitTalkAPI;
import com.galdarix.sunflower.api.index.LabelAPI;
import com.galdarix.sunflower.api.index.LabelBean;
import com.galdarix.sunflower.api.index.StewardListAPI;
import com.galdarix.sunflower.chat.Preferences;
import com.galdarix.sunflower.chat.UserPreferences;
import com.galdarix.sunflower.chat.activity.P2PMessageManagerActivity;
import com.galdarix.sunflower.chat.api.CheckUserInfoAPI;
import com.galdarix.sunflower.main.adapter.StewardListAdapter;
import com.galdarix.sunflower.main.model.CheckUserInfo;
import com.galdarix.sunflower.main.model.StewardList;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.IntentUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.copypage.activity.StewardConsultationActivity;
import com.netease.nim.uikit.business.copypage.activity.StewardMobileListActivity;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.api.User;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 管家评价
 */
public class StewardEvaluationFragment extends Fragment {
    private static final String KICK_OUT = "KICK_OUT";
    /**
     * Static, so the one DefaultP2PSessionCustomization that initChat creates lazily is shared by
     * every instance of this fragment for the life of the process.
     */
    private static SessionCustomization commonP2PSessionCustomization;
    /**
     * These view fields are filled by ButterKnife.bind in onCreateView and nulled by
     * ButterKnife.unbind in onDestroyView, so callbacks that may run later check them for null
     * first.
     */
    @Bind(R.id.rv_steward_list)
    RecyclerView rvStewardList;
    @Bind(R.id.labels)
    LabelsView labels;
    @Bind(R.id.et_description)
    EditText etDescription;
    @Bind(R.id.RadioGroup)
    RadioGroup mRadioGroup;
    @Bind(R.id.rb_satisfied)
    RadioButton rbSatisfied;
    @Bind(R.id.rb_more_satisfied)
    RadioButton rbMoreSatisfied;
    @Bind(R.id.rb_dissatisfied)
    RadioButton rbDissatisfied;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private LinearLayoutManager linearLayoutManager;

    private String labelId;
    /**
     * The default matches the satisfied button, so a submission made without touching the group
     * still carries code 3 and its name. The RadioGroup listener always overwrites the code and
     * the name together: 3, 2 and 1 for satisfied, more satisfied and dissatisfied.
     */
    private String satisfiedCode = "3";
    private String satisfiedName = "满意.";
    private String labelName;

    /**
     * Replaced, not edited in place, by each steward response; the adapter is rebuilt around the
     * new list at the same time.
     */
    public List<StewardList> stewardList = new ArrayList<>();
    private StewardListAdapter adapter;
    private int currentPosition;
    /**
     * Names of the currently selected labels, in selection order; recreated empty on each initData
     * call.
     */
    private List<String> namelist;
    /**
     * Label beans from the last successful label response; the selection listener indexes into it
     * by label position, so it must be the same list the labels view was filled from.
     */
    private List<LabelBean> list;
    private AbortableFuture<LoginInfo> loginRequest;

    public static StewardEvaluationFragment getInstance() {
        return new StewardEvaluationFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_steward_evaluation, container, false);
        // Binding must come before initData, which reads labels and mRadioGroup.
        ButterKnife.bind(this, view);
        initData();


        // On each scroll state change, the selected steward is recomputed from the visible
        // children. The layout-manager check skips this until a steward response has installed a
        // layout manager.
        rvStewardList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getLayoutManager() != null) {
                    getPositionAndOffset();
                }
            }
        });
        // Asks for storage read and write permissions each time the view is created; the result
        // comes back through onRequestPermissionsResult.
        requestBasicPermission();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reruns both requests. The spinner is turned off here at once and again
                // in each request's onFinish.
                initData();
                swipeRefreshLayout.setRefreshing(false);
            }
        });


        return view;
    }

    /**
     * lastPosition is the adapter index of the selected steward, used by every action and by
     * commit. lastOffset keeps the horizontal centre of the first visible child from the last
     * scroll.
     */
    int lastOffset;
    int lastPosition;

    //记录当前第一个Item的偏移量，与Position
    private void getPositionAndOffset() {
        //获取可视的第一个view
        View topView = linearLayoutManager.getChildAt(0);
        // The first child stays selected only when its centre lies past one fifth of the screen
        // width; otherwise the second child is chosen. On a 1080-pixel display the threshold is
        // 216, so a 400-wide card at left -250 has its centre at -50 and the selection moves to
        // the second child.
        if (topView != null) {
            //该view中心点相对左边的位置
            lastOffset = topView.getLeft() + topView.getWidth() / 2;
            if (lastOffset > getActivity().getWindowManager().getDefaultDisplay().getWidth() / 5) {
                topView = linearLayoutManager.getChildAt(0);
            } else {
                topView = linearLayoutManager.getChildAt(1);
            }
            //得到该View的数组位置
            lastPosition = linearLayoutManager.getPosition(topView);
            // Exactly one steward ends up flagged is_selected, and notifyDataSetChanged rebinds
            // every card so the adapter sees the new flag.
            for (int i = 0; i < stewardList.size(); i++) {
                stewardList.get(i).is_selected = false;
            }
            stewardList.get(lastPosition).is_selected = true;
            adapter.notifyDataSetChanged();
            scrollToPosition();
        }
    }

    /**
     * Places the card at lastPosition one sixth of the screen width from the left edge, for
     * example 180 pixels on a 1080-wide display. Index 0 and any index past the list end fail the
     * test, so the first card is never repositioned here.
     */
    private void scrollToPosition() {
        if (rvStewardList.getLayoutManager() != null && lastPosition > 0 && lastPosition < stewardList.size()) {
            ((LinearLayoutManager) rvStewardList.getLayoutManager()).scrollToPositionWithOffset(lastPosition,
                    getActivity().getWindowManager().getDefaultDisplay().getWidth() / 6);

        }
    }

    /**
     * Called from onCreateView, from every onResume while logged in and from every
     * pull-to-refresh. Each call refetches both lists and replaces the label and rating listeners
     * and namelist.
     */
    private void initData() {
        getStewardList();
        getLabelList();

        labels.setSelectType(LabelsView.SelectType.MULTI);
        namelist = new ArrayList<>();
        // 多选监听
        labels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // Mirrors the labels view's selection into namelist by looking up the tapped
                // position in list; a deselect removes the first matching name.
                if (isSelect == true) {
                    namelist.add(list.get(position).label_name);
                } else {
                    namelist.remove(list.get(position).label_name);
                }
            }
        });
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id, such as -1 when the group is cleared, matches no case and keeps
                // the previous rating.
                switch (checkedId) {
                    case R.id.rb_satisfied:
                        satisfiedCode = "3";
                        satisfiedName = "满意.";
                        break;
                    case R.id.rb_more_satisfied:
                        satisfiedCode = "2";
                        satisfiedName = "比较满意.";
                        break;
                    case R.id.rb_dissatisfied:
                        satisfiedCode = "1";
                        satisfiedName = "不满意.";
                        break;
                }
            }
        });

    }

    /**
     * Requests the stewards for the user's current project and room with manage set to 1. Each
     * response builds a fresh horizontal layout manager and adapter instead of updating the
     * existing ones.
     */
    private void getStewardList() {
        final StewardListAPI api = new StewardListAPI(getContext());
        api.project_id = User.getInstance().current_project_id;
        api.room_id = User.getInstance().current_room_id;
        api.manage = "1";
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                // A response can arrive after onDestroyView has nulled the bound views; the null
                // field signals this, and the result is dropped.
                if (rvStewardList == null) {
                    return;
                }
                stewardList = api.stewardList;
                linearLayoutManager = new LinearLayoutManager(getActivity());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                // Only a non-empty result installs a new adapter, and its first steward starts out
                // selected.
                if (stewardList.size() > 0) {
                    for (int i = 0; i < stewardList.size(); i++) {
                        stewardList.get(i).is_selected = false;
                    }
                    stewardList.get(0).is_selected = true;
                    adapter = new StewardListAdapter(getActivity(), stewardList);
                    rvStewardList.setLayoutManager(linearLayoutManager);
                    rvStewardList.setAdapter(adapter);
                    // Lets the adapter report a steward chosen inside the list; lastPosition
                    // follows the report and the list scrolls to place that card.
                    adapter.setPositionListener(new StewardListAdapter.UpdatePositionListener() {
                        @Override
                        public void updatePosition(int newPosition) {
                            lastPosition = newPosition;
                            scrollToPosition();
                        }
                    });
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                if (rvStewardList == null) {
                    return;
                }
                // On failure the list becomes an empty adapter, so each action's empty-list check
                // shows the not-found toast.
                stewardList = new ArrayList<>();
                linearLayoutManager = new LinearLayoutManager(getActivity());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                adapter = new StewardListAdapter(getActivity(), stewardList);
                rvStewardList.setLayoutManager(linearLayoutManager);
                rvStewardList.setAdapter(adapter);
            }

            @Override
            public void onFinish() {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });

    }


    /**
     * Requests labels with label_type 2 for the current project. A successful response is parsed
     * as an array of LabelBean, and each label shows its label_name.
     */
    private void getLabelList() {
        LabelAPI api = new LabelAPI(getActivity());
        api.label_type = "2";
        api.project_id = User.getInstance().current_project_id;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                if (labels == null) {
                    return;
                }
                // list is replaced only here, and the labels view is filled from this same list,
                // so selection positions line up with it.
                list = JSON.parseArray(result, LabelBean.class);
                labels.setLabels(list, new LabelsView.LabelTextProvider<LabelBean>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, LabelBean data) {
                        return data.label_name;
                    }
                });
            }

            // A failed request leaves the previous labels and list in place.
            @Override
            public void onFail(int errCode, String errMessage) {

            }

            @Override
            public void onFinish() {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound fields; any pending request callbacks then see null and return
        // without touching the UI.
        ButterKnife.unbind(this);
    }


    /**
     * One handler serves all ten clickable views. Clicks on the rating buttons match no case,
     * because the rating is taken from the RadioGroup listener. Each action case stops at its
     * first failed check (list empty, adapter missing, or the needed value at lastPosition null)
     * and shows the same not-found toast.
     */
    @OnClick({R.id.rb_satisfied, R.id.rb_more_satisfied, R.id.rb_dissatisfied, R.id.btn_submit, R.id.tv_mobile_number, R.id.tv_consultation, R.id.tv_praise, R.id.tv_complaint, R.id.tv_chat_record, R.id.tv_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_mobile_number:
                //移动号码
                if (stewardList.size() < 1) {
                    DialogUtils.getInstance(getActivity()).showShortToast("未找到此楼座房管");
                    break;
                }
                if (adapter == null) {
                    DialogUtils.getInstance(getActivity()).showShortToast("未找到此楼座房管");
                    break;
                }
                // The selected steward's project id is the only value the mobile-number screen is
                // opened with.
                if (adapter.getStewardProjectId(lastPosition) == null) {
                    DialogUtils.getInstance(getActivity()).showShortToast("未找到此楼座房管");
                    break;
                }
                StewardMobileListActivity.intentTo(getActivity(), adapter.getStewardProjectId(lastPosition));
                break;

            case R.id.tv_consultation:
                //咨询
                if (stewardList.size() < 1) {
                    DialogUtils.getInstance(getActivity()).showShortToast("未找到此楼座房管");
                    break;
                }
                if (adapter == null) {
                    DialogUtils.getInstance(getActivity()).showShortToast("未找到此楼座房管");
                    break;
                }
                if (adapter.getStewardProjectId(lastPosition) == null) {
                    DialogUtils.getInstance(getActivity()).showShortToast("未找到此楼座房管");
                    break;
                }
                // Consultation, praise and complaint open the same screen and differ only in the
                // first argument, which is 1, 3 or 2.
                StewardConsultationActivity.intentTo(getActivity(), "1", adapter.getStewardProjectId(lastPosition), adapter.getStewardMemberId(lastPosition));
                break;

            case R.id.tv_praise:
                //建议表扬
                if (stewardList.size() < 1) {
                    DialogUtils.getInstance(getActivity()).showShortToast("未找到此楼座房管");
                    break;
                }
                if (adapter == null) {
                    DialogUtils.getInstance(getActivity()).showShortToast("未找到此楼座房管");
                    break;
                }
                if (adapter.getStewardProjectId(lastPosition) == null) {
                    DialogUtils.getInstance(getActivity()).showShortToast("未找到此楼座房管");
                    break;
                }
                StewardConsultationActivity.intentTo(getActivity(), "3", adapter.getStewardProjectId(lastPosition), adapter.getStewardMemberId(lastPosition));
                break;
            case R.id.tv_complaint:
                //投诉
                if (stewardList.size() < 1) {
                    DialogUtils.getInstance(getActivity()).showShortToast("未找到此楼座房管");
                    break;
                }
                if (adapter == null) {
                    DialogUtils.getInstance(getActivity()).showShortToast("未找到此楼座房管");
                    break;
                }
                if (adapter.getStewardProjectId(lastPosition) == null) {
                    DialogUtils.getInstance(getActivity()).showShortToast("未找到此楼座房管");
                    break;
                }
                StewardConsultationActivity.intentTo(getActivity(), "2", adapter.getStewardProjectId(lastPosition), adapter.getStewardMemberId(lastPosition));
                break;

            case R.id.tv_chat_record:
                //聊天记录
                if (stewardList.size() < 1) {
                    DialogUtils.getInstance(getActivity()).showShortToast("未找到此楼座房管");
                    break;
                }
                if (adapter.getStewardMemberId(lastPosition) == null) {
                    DialogUtils.getInstance(getActivity()).showShortToast("未找到此楼座房管");
                    break;
                }
                // Chat needs messaging credentials. When accid or token is null or empty,
                // checkUserInfo fetches them and then opens the chat; otherwise the chat opens at
                // once.
                if (User.getInstance().accid == null || User.getInstance().token == null || User.getInstance().accid.equals("") || User.getInstance().token.equals("")) {
                    checkUserInfo();
                } else {
                    initChat();
                }
                break;

            case R.id.tv_call:
                //电话
                if (stewardList.size() < 1) {
                    DialogUtils.getInstance(getActivity()).showShortToast("未找到此楼座房管");
                    break;
                }
                if (adapter == null) {
                    DialogUtils.getInstance(getActivity()).showShortToast("未找到此楼座房管");
                    break;
                }
                if (adapter.getStewardMobileNumber(lastPosition) == null) {
                    DialogUtils.getInstance(getActivity()).showShortToast("未找到此楼座房管");
                    break;
                }
                // Starts a phone call through IntentUtils to the selected steward's mobile number.
                IntentUtils.showPhoneCall(getActivity(), adapter.getStewardMobileNumber(lastPosition));
                break;

            case R.id.btn_submit:
                //提交
                commit();
                break;
        }
    }

    /**
     * Fetches the member's messaging account and token, stores them on the User singleton, saves
     * and reloads it, and then opens the chat. On failure it only writes a log entry, so the tap
     * shows nothing to the user.
     */
    private void checkUserInfo() {
        CheckUserInfoAPI api = new CheckUserInfoAPI(getActivity());
        api.member_id = User.getInstance().member_id;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                CheckUserInfo checkUserInfo = JSON.parseObject(result, CheckUserInfo.class);
                User.getInstance().accid = checkUserInfo.accid;
                User.getInstance().token = checkUserInfo.token;
                User.getInstance().save();
                User.getInstance().load();
                initChat();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                Log.e("checkUserInfo", "errMessage");
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Nothing is sent until the user confirms the dialog, whose message names the selected steward
     * and the rating text. The positive button builds and posts the evaluation.
     */
    private void commit() {
        if (judge()) {
            android.support.v7.app.AlertDialog.Builder normalDialog = new android.support.v7.app.AlertDialog.Builder(getActivity());
            normalDialog.setTitle("确认提交吗");
            normalDialog.setMessage("您对" + adapter.getStewardName(lastPosition) + "的评价为" + satisfiedName);
            normalDialog.setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Joins the selected label names with commas, so [A, B, C] becomes
                            // "A,B,C"; with no selection it stays empty.
                            labelName = "";
                            for (int i = 0; i < namelist.size(); i++) {
                                labelName += namelist.get(i);
                                if (i != (namelist.size() - 1)) {
                                    labelName += ",";
                                }
                            }
                            CommitTalkAPI api = new CommitTalkAPI(getActivity());
                            // The steward's member id and project id are read at lastPosition when
                            // the user confirms, not when the dialog opened.
                            api.member_id = adapter.getStewardMemberId(lastPosition);
                            api.evaluate_desc = etDescription.getText().toString();
                            api.label_id = labelId;
                            api.label_name = labelName;
                            api.satisfied = satisfiedCode;
                            api.room_id = User.getInstance().current_room_id;
                            api.project_id = adapter.getStewardProjectId(lastPosition);
                            api.doHttpPost(new WebAPIListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(String result) {
                                    // On success only a thank-you toast appears; the rating,
                                    // labels and description stay as they were.
                                    DialogUtils.getInstance(getActivity()).showShortToast("感谢您的评价");
                                }

                                @Override
                                public void onFail(int errCode, String errMessage) {
                                    Toast.makeText(getActivity(), errMessage, Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onFinish() {
                                    if (swipeRefreshLayout != null) {
                                        swipeRefreshLayout.setRefreshing(false);
                                    }
                                }
                            });
                        }
                    });
            normalDialog.setNegativeButton("关闭",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            // 显示
            normalDialog.show();
        }
    }

    /**
     * Returns true only when the list is non-empty, an adapter exists, and the steward at
     * lastPosition has a name, member id and project id. The first failed check shows the
     * not-found toast and skips the rest.
     */
    private boolean judge() {
        boolean judge = false;
        if (stewardList.size() < 1) {
            DialogUtils.getInstance(getActivity()).showShortToast("未找到此楼座房管");
        } else if (adapter == null) {
            DialogUtils.getInstance(getActivity()).showShortToast("未找到此楼座房管");
        } else if (adapter.getStewardName(lastPosition) == null) {
            DialogUtils.getInstance(getActivity()).showShortToast("未找到此楼座房管");
        } else if (adapter.getStewardMemberId(lastPosition) == null) {
            DialogUtils.getInstance(getActivity()).showShortToast("未找到此楼座房管");
        } else if (adapter.getStewardProjectId(lastPosition) == null) {
            DialogUtils.getInstance(getActivity()).showShortToast("未找到此楼座房管");
        } else {
            judge = true;
        }
        return judge;
    }

    /**
     * Opens the message history with the selected steward and passes the shared session
     * customization and the steward's type and name. The steward's project name is passed when it
     * is present, otherwise the user's current project name.
     */
    private void initChat() {
        final String account = User.getInstance().accid;
        final String token = User.getInstance().token;
        if (commonP2PSessionCustomization == null) {
            commonP2PSessionCustomization = new DefaultP2PSessionCustomization();
        }

        //跳转到历史聊天
        if (adapter.getStewardProjectName(lastPosition) != null) {
            P2PMessageManagerActivity.start(getActivity(), adapter.getStewardMemberId(lastPosition), commonP2PSessionCustomization, null
                    , adapter.getStewardType(lastPosition), adapter.getStewardName(lastPosition), adapter.getStewardProjectName(lastPosition));
        } else {
            P2PMessageManagerActivity.start(getActivity(), adapter.getStewardMemberId(lastPosition), commonP2PSessionCustomization, null
                    , adapter.getStewardType(lastPosition), adapter.getStewardName(lastPosition), User.getInstance().current_project_name);
        }
    }

    /**
     * Saves the messaging account and token to Preferences.
     */
    private void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

    /**
     * Applies the stored notification toggle, then the stored status-bar config. When no config is
     * stored, the UI kit's default is saved first so that later calls find it.
     */
    private void initNotificationConfig() {
        // 初始化消息提醒
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = NimUIKit.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    /**
     * MPermission matches the grant and denial handlers below to the request by this code, 110.
     */
    private final int BASIC_PERMISSION_REQUEST_CODE = 110;
    private final String[] BASIC_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    private void requestBasicPermission() {
        MPermission.with(getActivity())
                .setRequestCode(BASIC_PERMISSION_REQUEST_CODE)
                .permissions(BASIC_PERMISSIONS)
                .request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result to MPermission, which calls the annotated handler whose code
        // matches.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Both permission handlers are empty, so the result has no effect in this fragment.
     */
    @OnMPermissionGranted(BASIC_PERMISSION_REQUEST_CODE)
    public void onBasicPermissionSuccess() {

    }

    @OnMPermissionDenied(BASIC_PERMISSION_REQUEST_CODE)
    @OnMPermissionNeverAskAgain(BASIC_PERMISSION_REQUEST_CODE)
    public void onBasicPermissionFailed() {

    }

    /**
     * Maps the client type the auth service reports for the kicked-out session to a display name,
     * with any unlisted type taking the default. It then shows that name in a one-button notice
     * built from the kickout string resources.
     */
    private void onParseIntent() {
        AuthService service = NIMClient.getService(AuthService.class);
        // 将踢下线的客户端类型转换为显示名称
        int type = service.getKickedClientType();
        String client;
        switch (type) {
            case 4:
            case 64:
                client = "电脑端";
                break;
            case 16:
                client = "网页端";
                break;
            case 32:
                client = "服务端";
                break;
            default:
                client = "移动端";
                break;
        }
        EasyAlertDialogHelper.showOneButtonDiolag(getActivity(), getString(R.string.kickout_notify),
                String.format(getString(R.string.kickout_content), client),
                getString(R.string.ok), true, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // While logged in, every resume refetches both lists. lastPosition is reset to 0 when
        // stewardList is non-empty here, which matches the first steward that a successful
        // response marks as selected.
        if (User.getInstance().isLogin()) {
            initData();
            if (stewardList.size() > 0) {
                lastPosition = 0;
            }
        }
        // The refresh spinner is always turned off when the screen resumes.
        swipeRefreshLayout.setRefreshing(false);
    }
}
