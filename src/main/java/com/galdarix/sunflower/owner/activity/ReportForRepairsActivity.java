/*
 * Lets an owner file a repair report. On start it loads the owner's rooms and the problem
 * categories for the current project type, and fills the owner label and phone from the first
 * room; the room picker can switch to another room, which reloads categories for that room's type.
 * Picked photos are compressed and uploaded one at a time, and their server paths are collected in
 * imageList; uploadGeneration tags each batch so results from an older pick are dropped, and
 * pendingUploads counts the photos still in progress. Submitting disables the button, validates
 * the form, posts the report and, on success, opens the history screen and closes; each failed
 * check or failed post re-enables the button.
 */
package com.galdarix.sunflower.owner.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.uc.ZxSettingGetversion;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.download.UpdateDialog;
import com.galdarix.sunflower.owner.adapter.ReportForRepairAdapter;
import com.galdarix.sunflower.owner.api.ClassificationListAPI;
import com.galdarix.sunflower.owner.api.CommitImageAPI;
import com.galdarix.sunflower.owner.api.MyRoomListAPI;
import com.galdarix.sunflower.owner.api.ReportForRepairAPI;
import com.galdarix.sunflower.owner.model.MyRoomList;
import com.galdarix.sunflower.owner.utils.Common;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.RegExpUtils;
import com.hz.lib.utils.StringUtils;
import com.hz.lib.views.FullyGridLayoutManager;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.nereo.multi_image_selector.view.ImageSelectorView;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ReportForRepairsActivity extends BaseActivity {
    @Bind(R.id.tv_owner_name)
    TextView tvOwnerName;
    @Bind(R.id.et_owner_phone)
    EditText etOwnerPhone;
    @Bind(R.id.rv_project_classification)
    RecyclerView rvProjectClassification;
    @Bind(R.id.et_description)
    EditText etDescription;
    @Bind(R.id.image_Selector)
    ImageSelectorView imageSelector;
    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.btn_repair)
    Button btnRepair;

    private ReportForRepairAdapter adapter;
    /**
     * Server paths of the current pick's uploaded photos; cleared on every selector result and
     * sent with the report.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Incremented on every activity result; async callbacks compare the value they captured with
     * this one and ignore themselves once a newer pick has started.
     */
    private int uploadGeneration = 0;
    /**
     * Photos of the current pick not yet finished; set to the pick size and decremented once per
     * photo on compress error, upload success or upload failure; judge() blocks submission while
     * it is above zero.
     */
    private int pendingUploads = 0;
    private List<String> itemList = new ArrayList<>();//传入pickerview中的list
    private List<MyRoomList> myRoomList = new ArrayList<>();
    /**
     * These fields hold the selected room's details: the first room on load, then each picker
     * choice; commit() and its success path read them.
     */
    public String member_name = "";
    public String member_mobile = "";
    public String project_id = "";
    public String build_id = "";
    public String room_id = "";
    public String project_name = "";
    public String room_name_full = "";
    public String customer_name = "";
    public String row_id = "";

    /**
     * Sent as the category request's type; starts as the logged-in user's value and becomes the
     * picked room's type after a picker choice.
     */
    private String project_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reporting_for_repairs);
        // Binding must follow setContentView so the fields are set before initView uses titleView
        // and imageSelector.
        ButterKnife.bind(this);
        project_type = User.getInstance().project_type;
        initView();
    }

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, ReportForRepairsActivity.class);
        context.startActivity(intent);
    }


    private void initView() {
        titleView.getBtnRight().setText("历史记录");
        titleView.getBtnRight().setVisibility(View.VISIBLE);
        titleView.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The history button always uses the user's current project and room from the
                // singleton, not the room picked on this screen.
                RepairHistoryActivity.intentTo(ReportForRepairsActivity.this, "2", "history",
                        User.getInstance().current_project_id, User.getInstance().current_room_id,
                        User.getInstance().current_project_name + "-" + User.getInstance().current_room_name_full + "-" +
                                User.getInstance().current_customer_name);
            }
        });
        imageSelector.setMaxCount(6);
        imageSelector.register(ReportForRepairsActivity.this, 1001);
        // The two requests run independently; until a room is picked, categories use the user's
        // project_type, not the first room's.
        getMyRoomList();
        getClassificationList();
    }


    private void getMyRoomList() {
        MyRoomListAPI api = new MyRoomListAPI(this);
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // The list is read from the API object once the request succeeds, and its first
                // entry becomes the default selection.
                myRoomList = api.myRoomList;
                // On a null or empty result every field keeps "", and tapping the owner name opens
                // no picker.
                if (myRoomList != null && myRoomList.size() > 0) {
                    member_name = myRoomList.get(0).customer_name;
                    member_mobile = myRoomList.get(0).phone;
                    project_id = myRoomList.get(0).project_id;
                    build_id = myRoomList.get(0).build_id;
                    room_id = myRoomList.get(0).room_id;
                    project_name = myRoomList.get(0).project_name;
                    room_name_full = myRoomList.get(0).room_name_full;
                    customer_name = myRoomList.get(0).customer_name;

                    tvOwnerName.setText(myRoomList.get(0).project_name + "-" + myRoomList.get(0).room_name_full + "-" + myRoomList.get(0).customer_name);
                    etOwnerPhone.setText(myRoomList.get(0).phone);
                    row_id = myRoomList.get(0).row_id;
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(ReportForRepairsActivity.this).showShortToast(errMessage);
            }
        });
    }


    /**
     * 问题类型列表
     */
    private void getClassificationList() {
        // A new instance is made on every call, and onSuccess reads its own instance, so loads that
        // overlap each show their own answer.
        final ClassificationListAPI classificationListAPI = new ClassificationListAPI(this);
        classificationListAPI.type = project_type;
        classificationListAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // The grid and adapter are rebuilt on every successful load, so after a room
                // switch commit() reads the category from the new adapter, not the earlier
                // selection.
                rvProjectClassification.setLayoutManager(new FullyGridLayoutManager(ReportForRepairsActivity.this, 3));
                rvProjectClassification.setHasFixedSize(true);
                adapter = new ReportForRepairAdapter(ReportForRepairsActivity.this, classificationListAPI.classificationList, etDescription);
                rvProjectClassification.setAdapter(adapter);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(ReportForRepairsActivity.this).showShortToast(errMessage);
            }
        });
    }

    /**
     * tv_owner_name opens the picker only once rooms have loaded. btn_repair is disabled before
     * commit() so repeated taps cannot post twice; judge() or a failed post enables it again.
     */
    @OnClick({R.id.tv_owner_name, R.id.btn_repair})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_owner_name://根据房间判定
                if (myRoomList != null && myRoomList.size() > 0) {
                    showPickerView();
                }
                break;
            case R.id.btn_repair:
                btnRepair.setEnabled(false);
                commit();
                break;
        }
    }

    /**
     * 房间选择
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is a position in itemList, which is built below in myRoomList order, so
                // it indexes myRoomList directly; e.g. with rooms A and B, choosing the second
                // label gives options1 = 1 and loads room B.
                String tx = myRoomList.get(options1).project_name + "-" + myRoomList.get(options1).room_name_full + "-" + myRoomList.get(options1).customer_name;
                member_name = myRoomList.get(options1).customer_name;
                member_mobile = myRoomList.get(options1).phone;
                project_id = myRoomList.get(options1).project_id;
                build_id = myRoomList.get(options1).build_id;
                room_id = myRoomList.get(options1).room_id;
                project_name = myRoomList.get(options1).project_name;
                room_name_full = myRoomList.get(options1).room_name_full;
                customer_name = myRoomList.get(options1).customer_name;

                tvOwnerName.setText(tx);
                etOwnerPhone.setText(member_mobile);
                row_id = myRoomList.get(options1).row_id;
                project_type = myRoomList.get(options1).project_type;
                // A different room can have a different project type, so the category grid is
                // reloaded for it.
                getClassificationList();
            }
        })
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();
        // itemList is a field reused across openings, so it is cleared first; addAll of a
        // one-element set adds just that room's label.
        itemList.clear();
        for (int i = 0; i < myRoomList.size(); i++) {
            itemList.addAll(Collections.singleton(myRoomList.get(i).project_name + "-" + myRoomList.get(i).room_name_full + "-" + myRoomList.get(i).customer_name));
        }
        pvOptions.setPicker(itemList);
        pvOptions.show();
    }


    /**
     * 报修提交
     */
    private void commit() {
        if (judge()) {
            ReportForRepairAPI reportForRepairAPI = new ReportForRepairAPI(this);
            reportForRepairAPI.type = "new";
            reportForRepairAPI.member_name = member_name;
            // The phone is taken from the editable field, so an owner's edit is sent instead of
            // the stored room phone.
            reportForRepairAPI.member_mobile = etOwnerPhone.getText().toString();
            reportForRepairAPI.project_id = project_id;
            reportForRepairAPI.build_id = build_id;
            reportForRepairAPI.room_id = room_id;
            reportForRepairAPI.member_id = User.getInstance().member_id;
            // adapter stays null until the first category load succeeds, in which case the
            // category fields are not set.
            if (adapter != null) {
                reportForRepairAPI.project_class_id = adapter.getProjectClassId();
                reportForRepairAPI.project_class_name = adapter.getProjectClassName();
            }
            reportForRepairAPI.description = etDescription.getText().toString().trim();
            // Holds the server paths of the latest pick's uploads; judge() holds the report back
            // while any of them is still compressing or uploading.
            reportForRepairAPI.images = Common.list2String(imageList);
            reportForRepairAPI.row_id = row_id;
            reportForRepairAPI.doHttpPost(new WebAPIListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(String result) {
                    DialogUtils.getInstance(ReportForRepairsActivity.this).showShortToast("提交成功");
                    // History opens for the room actually reported, taken from the selection
                    // fields.
                    RepairHistoryActivity.intentTo(ReportForRepairsActivity.this, "2", "commit",
                            project_id, room_id,
                            project_name + "-" + room_name_full + "-" + customer_name);
                    finish();
                }

                @Override
                public void onFail(int errCode, String errMessage) {
                    DialogUtils.getInstance(ReportForRepairsActivity.this).showShortToast(errMessage);
                    // The button is re-enabled only on failure; on success the screen finishes
                    // instead.
                    btnRepair.setEnabled(true);
                }
            });
        }
    }


    /**
     * 提交判断
     */
    private boolean judge() {
        // Checks run in order: empty phone, phone format, empty description, then photos still
        // uploading. Only the first failure is shown. Category is not checked here.
        boolean judge = false;
        if (etOwnerPhone.getText().toString().trim().equals("")) {
            DialogUtils.getInstance(this).showShortToast("请填写手机号码");
            btnRepair.setEnabled(true);
        } else if (!RegExpUtils.isPhoneNumber(etOwnerPhone.getText().toString().trim())) {
            DialogUtils.getInstance(this).showShortToast("请输入正确的手机号码");
            btnRepair.setEnabled(true);
        } else if (etDescription.getText().toString().trim().equals("")) {
            DialogUtils.getInstance(this).showShortToast("请填写问题描述");
            btnRepair.setEnabled(true);
        } else if (pendingUploads > 0) {
            DialogUtils.getInstance(this).showShortToast("图片上传中，请稍候");
            btnRepair.setEnabled(true);
        } else {
            judge = true;
        }
        return judge;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the selector first, then the upload batch restarts from
        // whatever getImages() now returns.
        imageSelector.onActivityResult(requestCode, resultCode, data);
        imageList.clear();
        // Each result starts a new generation and re-uploads every listed path; e.g. two photos
        // uploaded, a third added: the generation goes from 1 to 2, pendingUploads becomes 3, and
        // any generation-1 callbacks still in flight are ignored.
        uploadGeneration++;
        pendingUploads = imageSelector.getImages().size();
        for (int i = 0; i < imageSelector.getImages().size(); i++) {
            LUban(imageSelector.getImages().get(i));
        }
    }

    /**
     * 图片提交压缩
     */
    private void LUban(String imagePath) {
        // The generation is captured here, so a compress result that arrives after a newer pick
        // has started does nothing.
        final int generation = uploadGeneration;
        Luban.with(this)
                .load(imagePath)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {

                        if (generation == uploadGeneration) {
                            // Only current-generation files are uploaded; pendingUploads is
                            // decremented later by the upload callbacks, not here.
                            commitImage(file.getPath());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (generation == uploadGeneration) {
                            // A compress failure counts the photo as finished so judge() does not
                            // wait on it; that photo is left out of the report.
                            pendingUploads--;
                        }
                    }
                }).launch();
    }

    /**
     * 图片提交
     */
    private void commitImage(final String imagePath) {
        final CommitImageAPI commitImageAPI = new CommitImageAPI(this);
        commitImageAPI.default_pic = imagePath;
        // Captured again because the upload can outlast a newer pick started while it runs.
        final int generation = uploadGeneration;
        commitImageAPI.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // Stale uploads return before touching the counter or list, since both now belong
                // to the newer pick.
                if (generation != uploadGeneration) {
                    return;
                }
                pendingUploads--;
                // Paths are appended in completion order, which can differ from selection order.
                ReportForRepairsActivity.this.imageList.add(commitImageAPI.file_path);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                if (generation == uploadGeneration) {
                    pendingUploads--;
                }
                Log.e("imageCommit", "onFail: " + errMessage);
            }
        });
    }

    private void checkUpdate() {//判定更新
        final ZxSettingGetversion getVersionAPI = new ZxSettingGetversion(this);
        getVersionAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // The dialog appears only when an update is needed and at least one of the APK or
                // market links is non-empty; force_upgrade equal to "1" sets the dialog's final
                // flag.
                if (getVersionAPI.needUpdate && (!StringUtils.isEmpty(getVersionAPI.mobile_apk)
                        || !StringUtils.isEmpty(getVersionAPI.android_market))) {
                    //需要更新
                    UpdateDialog updateDialog = UpdateDialog.newInstance(getVersionAPI.mobile_apk, getVersionAPI.android_market,
                            getVersionAPI.update_desc, "1".equals(getVersionAPI.force_upgrade));
                    updateDialog.show(getSupportFragmentManager(), "updateDialog");
                }
            }

            // A failed version check shows nothing to the user.
            @Override
            public void onFail(int errCode, String errMessage) {
            }
        });
    }
}
