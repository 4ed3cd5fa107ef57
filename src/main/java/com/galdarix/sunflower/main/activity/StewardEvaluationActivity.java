/*
 * Lets a resident pick a steward from a horizontal list, choose a rating, an optional label and a
 * note, and submit an evaluation; the same screen reaches that steward by phone, consultation
 * pages or chat. onCreate binds the views, then initData starts the steward and label requests,
 * whose listeners fill the list and the label strip. The selected steward is held in lastPosition,
 * which scrolling and the adapter's position callback update and which every action reads through
 * the adapter. Rating and label live in fields set by their listeners and are read only when
 * submitting.
 */
package com.galdarix.sunflower.main.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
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
import com.galdarix.sunflower.common.BaseActivity;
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

public class StewardEvaluationActivity extends BaseActivity {

    @Bind(R.id.rv_steward_list)
    RecyclerView rvStewardList;
    @Bind(R.id.labels)
    LabelsView labels;
    @Bind(R.id.et_description)
    EditText etDescription;
    @Bind(R.id.rb_satisfied)
    RadioButton rbSatisfied;
    @Bind(R.id.rb_more_satisfied)
    RadioButton rbMoreSatisfied;
    @Bind(R.id.rb_dissatisfied)
    RadioButton rbDissatisfied;
    @Bind(R.id.RadioGroup)
    RadioGroup mRadioGroup;
    private LinearLayoutManager linearLayoutManager;
    private StewardListAdapter adapter;
    private List<LabelBean> list;
    /**
     * satisfiedCode and satisfiedName start at the values the radio listener assigns for
     * rb_satisfied, so submitting without touching the group sends "3" with the satisfied label.
     */
    private String satisfiedCode = "3";
    private String satisfiedName = "满意.";
    // 管家列表
    public List<StewardList> stewardList = new ArrayList<>();
    /**
     * Both stay null until a label is selected and return to null on deselect, so commit may send
     * null label fields.
     */
    private String labelName, labelId;
    /**
     * Adapter index of the selected steward; it starts at 0, matching the item marked selected
     * when the list loads, and every action button reads its steward data at this index.
     */
    int lastPosition;
    /**
     * Pixel x of the first visible item's centre, recomputed on each scroll-state change.
     */
    int lastOffset;
    private int currentPosition;
    private AbortableFuture<LoginInfo> loginRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_steward_evaluation);
        // Binding must come before initData, which reads labels and mRadioGroup, and before the
        // scroll listener is added to rvStewardList.
        ButterKnife.bind(this);

        initData();
        rvStewardList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The layout manager is set on the view only after a non-empty steward list loads,
                // so this guard keeps getPositionAndOffset from reaching linearLayoutManager and
                // stewardList before then.
                if (recyclerView.getLayoutManager() != null){
                    getPositionAndOffset();
                }
            }
        });
        requestBasicPermission();
        onParseIntent();
    }

    /**
     * Picks the steward nearest the left edge: the first visible child is kept only if its centre
     * lies past a fifth of the screen width, otherwise the second child is taken. On a 1000 px
     * screen the threshold is 200; a first child at left -150 with width 300 has centre 0, so the
     * second child becomes the selection.
     */
    private void getPositionAndOffset() {
        View topView = linearLayoutManager.getChildAt(0);
        if (topView != null) {
            lastOffset = topView.getLeft() + topView.getWidth() / 2;
            if (lastOffset > getWindowManager().getDefaultDisplay().getWidth()/5){
                topView = linearLayoutManager.getChildAt(0);
            } else {
                topView = linearLayoutManager.getChildAt(1);
            }
            lastPosition = linearLayoutManager.getPosition(topView);
            // Clearing every flag before setting one keeps exactly one steward highlighted.
            for (int i = 0; i < stewardList.size(); i++) {
                stewardList.get(i).is_selected = false;
            }
            stewardList.get(lastPosition).is_selected = true;
            adapter.notifyDataSetChanged();
            scrollToPosition();
        }
    }

    /**
     * Places the selected item a sixth of the screen width from the left edge, 166 px on a 1000 px
     * screen; the check excludes position 0, so the first steward is left where it is.
     */
    private void scrollToPosition() {
        if (rvStewardList.getLayoutManager() != null && lastPosition > 0 && lastPosition < stewardList.size()){
            ((LinearLayoutManager) rvStewardList.getLayoutManager())
                    .scrollToPositionWithOffset(lastPosition,getWindowManager().getDefaultDisplay().getWidth()/6);
        }
    }

    /**
     * Both requests report through their listeners; the label listener below reads list, which
     * getLabelList fills, and a label can only be selected after setLabels has shown them.
     */
    private void initData() {
        getStewardList();
        getLabelList();
        // One label at most may be picked; LabelsView picks none unless told.
        labels.setSelectType(LabelsView.SelectType.SINGLE);
        labels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // position indexes list in the same order that was passed to setLabels. A selected
                // label is stored, and deselecting the stored label clears it.
                if (isSelect) {
                    labelName = list.get(position).label_name;
                    labelId = list.get(position).label_id;
                } else if (labelId != null && labelId.equals(list.get(position).label_id)) {
                    labelName = null;
                    labelId = null;
                }
            }
        });
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the three rating ids change the fields; any other id keeps the previous
                // rating.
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
     * Loads the stewards for the user's current project and room. On success the result replaces
     * stewardList, the first steward is marked selected, and the horizontal layout manager and
     * adapter are attached; an empty result attaches neither, so adapter stays null and the action
     * buttons show the not-found toast.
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
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                stewardList = api.stewardList;
                linearLayoutManager = new LinearLayoutManager(StewardEvaluationActivity.this);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                if (stewardList.size() > 0) {
                    for (int i = 0; i < stewardList.size(); i++) {
                        stewardList.get(i).is_selected = false;
                    }
                    stewardList.get(0).is_selected = true;
                    adapter = new StewardListAdapter(StewardEvaluationActivity.this, stewardList);
                    rvStewardList.setLayoutManager(linearLayoutManager);
                    rvStewardList.setAdapter(adapter);
                    // A tap inside the adapter reports a position, which becomes the selection and
                    // is scrolled to the same resting offset used after a scroll.
                    adapter.setPositionListener(new StewardListAdapter.UpdatePositionListener() {
                        @Override
                        public void updatePosition(int position) {
                            lastPosition = position;
                            scrollToPosition();
                        }
                    });
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // On failure only the server message is shown; stewardList keeps its earlier
                // contents.
                DialogUtils.getInstance(StewardEvaluationActivity.this).showShortToast(errMessage);
            }
        });
    }

    /**
     * Fetches labels of type "2" for the current project; the response body is parsed straight
     * into list and shown as the label strip, each label displaying its label_name. The failure
     * callback does nothing, so the strip stays empty.
     */
    private void getLabelList() {
        LabelAPI api = new LabelAPI(this);
        api.label_type = "2";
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
                list = JSON.parseArray(result, LabelBean.class);
                labels.setLabels(list, new LabelsView.LabelTextProvider<LabelBean>() {
                    @Override
                    public CharSequence getLabelText(final TextView label, final int position, LabelBean data) {
                        return data.label_name;
                    }
                });
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }

    /**
     * Starts the screen with no extras, so onParseIntent finds no KICK_OUT flag on this path.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, StewardEvaluationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding sets the seven view fields back to null when the activity is destroyed.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.tv_mobile_number, R.id.tv_consultation, R.id.tv_praise, R.id.tv_complaint, R.id.tv_chat_record
            , R.id.tv_call, R.id.rb_satisfied, R.id.rb_more_satisfied, R.id.rb_dissatisfied, R.id.btn_submit})
    public void onViewClicked(View view) {
        // The three rating buttons have no case here, so their clicks do nothing in this method.
        // Most contact actions check in the same order, an empty list, a missing adapter, then a
        // missing value at lastPosition, and show the same not-found toast when any check fails.
        switch (view.getId()) {
            case R.id.tv_mobile_number:
                if (stewardList.size() < 1) {
                    DialogUtils.getInstance(this).showShortToast("未找到此楼座房管");
                } else if (adapter == null) {
                    DialogUtils.getInstance(this).showShortToast("未找到此楼座房管");
                } else if(adapter.getStewardProjectId(lastPosition) == null){
                    DialogUtils.getInstance(this).showShortToast("未找到此楼座房管");
                } else {
                    StewardMobileListActivity.intentTo(this,adapter.getStewardProjectId(lastPosition));
                }
                break;
            case R.id.tv_consultation:
                if (stewardList.size() < 1) {
                    DialogUtils.getInstance(this).showShortToast("未找到此楼座房管");
                } else if (adapter == null) {
                    DialogUtils.getInstance(this).showShortToast("未找到此楼座房管");
                } else if(adapter.getStewardProjectId(lastPosition) == null){
                    DialogUtils.getInstance(this).showShortToast("未找到此楼座房管");
                } else {
                    // The first argument picks the page kind: "1" here for consultation, "3" for
                    // praise and "2" for complaint below, each with the selected steward's project
                    // and member ids.
                    StewardConsultationActivity.intentTo(this,"1",adapter.getStewardProjectId(lastPosition),adapter.getStewardMemberId(lastPosition));
                }
                break;
            case R.id.tv_praise:
                if (stewardList.size() < 1) {
                    DialogUtils.getInstance(this).showShortToast("未找到此楼座房管");
                } else if (adapter == null) {
                    DialogUtils.getInstance(this).showShortToast("未找到此楼座房管");
                } else if(adapter.getStewardProjectId(lastPosition) == null){
                    DialogUtils.getInstance(this).showShortToast("未找到此楼座房管");
                } else {
                    StewardConsultationActivity.intentTo(this,"3",adapter.getStewardProjectId(lastPosition),adapter.getStewardMemberId(lastPosition));
                }
              break;
            case R.id.tv_complaint:
                if (stewardList.size() < 1) {
                    DialogUtils.getInstance(this).showShortToast("未找到此楼座房管");
                } else if (adapter == null) {
                    DialogUtils.getInstance(this).showShortToast("未找到此楼座房管");
                } else if(adapter.getStewardProjectId(lastPosition) == null){
                    DialogUtils.getInstance(this).showShortToast("未找到此楼座房管");
                } else {
                    StewardConsultationActivity.intentTo(this,"2",adapter.getStewardProjectId(lastPosition),adapter.getStewardMemberId(lastPosition));
                }
                break;
            case R.id.tv_chat_record:
                if (stewardList.size() < 1) {
                    DialogUtils.getInstance(this).showShortToast("未找到此楼座房管");
                } else if (adapter.getStewardMemberId(lastPosition) == null) {
                    DialogUtils.getInstance(this).showShortToast("未找到此楼座房管");
                } else if(User.getInstance().accid == null || User.getInstance().token == null || User.getInstance().accid.equals("") || User.getInstance().token.equals("")){
                    checkUserInfo();
                } else {
                    initChat();
                }
                break;
            case R.id.tv_call:
                if (stewardList.size() < 1) {
                    DialogUtils.getInstance(this).showShortToast("未找到此楼座房管");
                } else if (adapter == null) {
                    DialogUtils.getInstance(this).showShortToast("未找到此楼座房管");
                } else if(adapter.getStewardMobileNumber(lastPosition) == null){
                    DialogUtils.getInstance(this).showShortToast("未找到此楼座房管");
                } else {
                    // Dials the selected steward's mobile number through IntentUtils.
                    IntentUtils.showPhoneCall(this,adapter.getStewardMobileNumber(lastPosition));
                }
                break;
            case R.id.btn_submit:
                commit();
                break;
        }
    }

    /**
     * Fetches the chat credentials for the current member and persists them, then opens the chat.
     * load runs after save, so the in-memory user is reread from what was stored.
     */
    private void checkUserInfo(){
        CheckUserInfoAPI api = new CheckUserInfoAPI(this);
        api.member_id = User.getInstance().member_id;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                CheckUserInfo checkUserInfo = JSON.parseObject(result,CheckUserInfo.class);
                User.getInstance().accid = checkUserInfo.accid;
                User.getInstance().token = checkUserInfo.token;
                User.getInstance().save();
                User.getInstance().load();
                initChat();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // On failure the chat is not opened and only a log entry is written.
                Log.e("checkUserInfo","errMessage");
            }
        });
    }

    /**
     * Validates with judge, then asks for confirmation in a dialog naming the selected steward and
     * the rating label; only the positive button sends the request, and the negative one just
     * dismisses the dialog.
     */
    private void commit() {
        if (judge()) {
            AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);
            normalDialog.setTitle("确认提交吗");
            normalDialog.setMessage("您对" + adapter.getStewardName(lastPosition) + "的评价为" + satisfiedName);
            normalDialog.setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Values are read when the button is pressed, so the description,
                            // label and selected steward are those on screen at that moment; the
                            // room id comes from the user, the member and project ids from the
                            // selected steward.
                            CommitTalkAPI api = new CommitTalkAPI(StewardEvaluationActivity.this);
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
                                public void onFinish() {

                                }

                                @Override
                                public void onSuccess(String result) {
                                    // On success the user is thanked and the screen closes; on
                                    // failure the server message is shown and the form stays as it
                                    // was.
                                    DialogUtils.getInstance(StewardEvaluationActivity.this).showShortToast
                                            ("感谢您的评价");
                                    finish();
                                }

                                @Override
                                public void onFail(int errCode, String errMessage) {
                                    Toast.makeText(StewardEvaluationActivity.this,errMessage,Toast.LENGTH_SHORT).show();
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
            normalDialog.show();
        }
    }

    /**
     * Checks in order that stewards exist, that the adapter is set, and that the selected steward
     * has a name, member id and project id; the first check that fails shows the not-found toast
     * and yields false, and true means commit can read all three at lastPosition.
     */
    private boolean judge() {
        boolean is_success = true;
        if (stewardList.size() < 1) {
            DialogUtils.getInstance(this).showShortToast("未找到此楼座房管");
            is_success = false;
        } else if (adapter == null) {
            DialogUtils.getInstance(this).showShortToast("未找到此楼座房管");
            is_success = false;
        } else if(adapter.getStewardName(lastPosition) == null){
            DialogUtils.getInstance(this).showShortToast("未找到此楼座房管");
            is_success = false;
        } else if(adapter.getStewardMemberId(lastPosition) == null){
            DialogUtils.getInstance(this).showShortToast("未找到此楼座房管");
            is_success = false;
        } else if(adapter.getStewardProjectId(lastPosition) == null){
            DialogUtils.getInstance(this).showShortToast("未找到此楼座房管");
            is_success = false;
        }
        return is_success;
    }

    /**
     * 打开单聊界面
     */
    private static SessionCustomization commonP2PSessionCustomization;
    /**
     * Opens the one-to-one chat with the selected steward, passing its member id, type and name
     * and the shared session customization, which is created on first use and kept in a static
     * field for all instances. The steward's project name is shown when the adapter has one,
     * otherwise the user's current project name.
     */
    private void initChat() {
        String account = User.getInstance().accid;
        String token = User.getInstance().token;

        if (commonP2PSessionCustomization == null) {
            commonP2PSessionCustomization = new DefaultP2PSessionCustomization();
        }
        if (adapter.getStewardProjectName(lastPosition) != null){
            P2PMessageManagerActivity.start(this,
                    adapter.getStewardMemberId(lastPosition),
                    commonP2PSessionCustomization,
                    null,
                    adapter.getStewardType(lastPosition),
                    adapter.getStewardName(lastPosition),
                    adapter.getStewardProjectName(lastPosition));
        } else {
            P2PMessageManagerActivity.start(this,
                    adapter.getStewardMemberId(lastPosition),
                    commonP2PSessionCustomization,
                    null,
                    adapter.getStewardType(lastPosition),
                    adapter.getStewardName(lastPosition),
                    User.getInstance().current_project_name);
        }

    }

    /**
     * Stores the chat account and token in Preferences.
     */
    private void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

    /**
     * Applies the stored notification toggle and status-bar settings to NIMClient; when no status
     * config has been stored yet, the UI kit's default is used and stored so later calls read it
     * back.
     */
    private void initNotificationConfig() {
        // 初始化消息提醒
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
        // 初始化免打扰
        StatusBarNotificationConfig config = UserPreferences.getStatusConfig();
        if (config == null) {
            config = NimUIKit.getNotificationConfig();
            UserPreferences.setStatusConfig(config);
        }
        NIMClient.updateStatusBarNotificationConfig(config);
    }

    /**
     * 基本权限管理
     */

    private final int BASIC_PERMISSION_REQUEST_CODE = 110;

    /**
     * Write and read access to external storage are requested together under request code 110.
     */
    private final String[] BASIC_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    private void requestBasicPermission() {
        MPermission.with(StewardEvaluationActivity.this)
                .setRequestCode(BASIC_PERMISSION_REQUEST_CODE)
                .permissions(BASIC_PERMISSIONS)
                .request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to MPermission, which dispatches to the method annotated with the
        // matching request code; both handlers below are empty, so the outcome does not change
        // this screen.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @OnMPermissionGranted(BASIC_PERMISSION_REQUEST_CODE)
    public void onBasicPermissionSuccess() {
    }

    @OnMPermissionDenied(BASIC_PERMISSION_REQUEST_CODE)
    @OnMPermissionNeverAskAgain(BASIC_PERMISSION_REQUEST_CODE)
    public void onBasicPermissionFailed() {
    }


    private static final String KICK_OUT = "KICK_OUT";

    private void onParseIntent() {
        // Only a launch carrying KICK_OUT set to true shows the dialog.
        if (getIntent().getBooleanExtra(KICK_OUT, false) == true) {
            int type = NIMClient.getService(AuthService.class).getKickedClientType();
            String client;
            // Maps the kicked client type from AuthService to a label for the message: 4 and 64
            // give the desktop label, 16 the web label, 32 the server label, and any other value
            // the mobile label.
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
            // The kickout_content string is formatted with the client label and shown in a
            // one-button dialog.
            EasyAlertDialogHelper.showOneButtonDiolag(StewardEvaluationActivity.this,
                    getString(R.string.kickout_notify),
                    String.format(getString(R.string.kickout_content), client),
                    getString(R.string.ok), true, null);
        }
    }

}
