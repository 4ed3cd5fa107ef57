/*
 * Lets a user apply for a service, or see the status of an earlier application. onCreate reads a
 * "type" extra to show either the form or a status panel. It then loads the user's bound rooms and
 * fills the form with the first one; tapping the name or room field opens a picker to choose
 * another. Each of the two photos goes through an image selector, is compressed by Luban and
 * uploaded, and the returned server path is kept in idccardzheng or idcardfan. The submit button
 * checks those paths and the phone number, posts the form through MonitorApplyApi, and closes the
 * screen on success.
 */
package com.galdarix.sunflower.Monitor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.galdarix.sunflower.Monitor.api.MonitorApplyApi;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.owner.api.CommitImageAPI;
import com.galdarix.sunflower.owner.api.MyRoomListAPI;
import com.galdarix.sunflower.owner.model.MyRoomList;
import com.galdarix.sunflower.views.MineTitleView;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MonitorApplyServe extends AppCompatActivity {

    /**
     * ButterKnife.bind in onCreate fills these fields, so they must not be private. They are null
     * before binding.
     */
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.ll_type)
    LinearLayout llType;
    @Bind(R.id.scroll)
    ScrollView scroll;
    @Bind(R.id.tv_lin1)
    TextView tvLin1;
    @Bind(R.id.tv_lin2)
    TextView tvLin2;
    @Bind(R.id.renzheng)
    TextView renzheng;
    @Bind(R.id.ll_rezheng)
    RelativeLayout llRezheng;
    @Bind(R.id.ll_refan)
    RelativeLayout llRefan;
    @Bind(R.id.title)
    MineTitleView title;
    @Bind(R.id.et_tel)
    EditText etTel;
    @Bind(R.id.et_reason)
    EditText etReason;
    @Bind(R.id.iv_zheng)
    ImageView ivZheng;
    @Bind(R.id.ll_zheng)
    LinearLayout llZheng;
    @Bind(R.id.iv_fan)
    ImageView ivFan;
    @Bind(R.id.ll_fan)
    LinearLayout llFan;
    @Bind(R.id.post)
    Button post;
    /**
     * Although declared as TextView, these two act as triggers for the room picker in onclick.
     * Their text comes from the selected room.
     */
    @Bind(R.id.et_fangjianhao)
    TextView etFangjianhao;
    @Bind(R.id.et_name)
    TextView etName;

    /**
     * 已绑定房间列表
     */
    private List<MyRoomList> myRoomList;
    /**
     * 绑定房间选择项文字
     */
    private List<String> itemList;

    /**
     * 当前选中房间的信息
     */
    public String member_name = "";
    /**
     * These hold the selected room. InitData sets them from the first room and the picker
     * overwrites them. On submit only project_id, room_id and room_name_full are sent from this
     * set; the name and mobile are read from the text fields instead.
     */
    public String member_mobile = "";
    public String project_id = "";
    public String build_id = "";
    public String room_id = "";
    public String project_name = "";
    public String room_name_full = "";
    public String customer_name = "";
    public String row_id = "";
    /**
     * Server paths of the uploaded photos. An empty value means the photo was not uploaded yet or
     * its upload failed, and the submit checks treat both cases as missing.
     */
    private String idccardzheng = "";
    private String idcardfan = "";

    /**
     * Request codes passed to the image selector. onActivityResult and commitImage use them to
     * tell which photo slot a result belongs to.
     */
    public static final int REQUEST_SELECT = 100;
    public static final int REQUEST_SELECT2 = 101;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor_apply_serve);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        Bundle i = getIntent().getExtras();
        // type chooses the starting panel. An empty value shows the form. "0", "1" and "2" hide
        // the form and show the status panel with different texts. Any other value leaves the
        // layout's default visibility.
        String type = i.getString("type");
        String reasonsForRefusal = i.getString("reasonsForRefusal");
        if (type.equals("")) {
            scroll.setVisibility(View.VISIBLE);
        } else if (type.equals("0")) {
            llType.setVisibility(View.VISIBLE);
            title.getTitleTextView().setText("");
            scroll.setVisibility(View.GONE);
            tvLin1.setText("申请信息已提交");
            tvLin2.setText("我们已收到您的申请信息，请等待审核");
        } else if (type.equals("1")) {
            llType.setVisibility(View.VISIBLE);
            title.getTitleTextView().setText("");
            scroll.setVisibility(View.GONE);
            image.setImageResource(R.mipmap.monitor_xiaolian);
            tvLin1.setText("申请已通过");
            tvLin2.setText("您的申请已通过，欢迎使用慧眼服务");
            // Hiding renzheng removes the only shown control that switches back to the form, so an
            // approved user cannot apply again from here.
            renzheng.setVisibility(View.GONE);
        } else if (type.equals("2")) {
            llType.setVisibility(View.VISIBLE);
            title.getTitleTextView().setText("");
            scroll.setVisibility(View.GONE);
            image.setImageResource(R.mipmap.monitor_kulian);
            tvLin1.setText("申请未通过");
            // The refusal reason from the extras becomes the second line. renzheng stays visible,
            // so the user can reopen the form and apply again.
            tvLin2.setText(reasonsForRefusal);
        }


        // Both lists exist before any click can happen, so the size checks in the handlers work
        // even before the room request returns.
        myRoomList = new ArrayList<>();
        itemList = new ArrayList<>();
        onclick();
        InitData();

    }

    /**
     * Fetches the bound rooms. On success the fetched list replaces myRoomList, and if it is not
     * empty the first room preselects the form. For example, project "A" with room "3-101" shows
     * as "A-3-101" in the room field.
     */
    private void InitData() {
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
                // The picker reads from this list, so its order defines the picker's indices.
                myRoomList = api.myRoomList;

                if (myRoomList.size() > 0) {


                    member_name = myRoomList.get(0).customer_name;
                    member_mobile = myRoomList.get(0).phone;
                    project_id = myRoomList.get(0).project_id;
                    build_id = myRoomList.get(0).build_id;
                    room_id = myRoomList.get(0).room_id;
                    project_name = myRoomList.get(0).project_name;
                    room_name_full = myRoomList.get(0).room_name_full;
                    customer_name = myRoomList.get(0).customer_name;
                    row_id = myRoomList.get(0).row_id;


                    etFangjianhao.setText(myRoomList.get(0).project_name+"-"+myRoomList.get(0).room_name_full);
                    etName.setText(myRoomList.get(0).customer_name);
                    etTel.setText(myRoomList.get(0).phone);

                }

            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // On failure only the message is shown; myRoomList stays empty, so the picker
                // never opens.
                DialogUtils.getInstance(MonitorApplyServe.this).showShortToast(errMessage);
            }
        });
    }

    /**
     * Called once from onCreate after binding. It wires the status panel's button, the room
     * picker, both photo slots and the submit button.
     */
    private void onclick() {
        renzheng.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Switches from the status panel to the form and sets its title.
                llType.setVisibility(View.GONE);
                title.getTitleTextView().setText("申请服务");
                scroll.setVisibility(View.VISIBLE);

            }
        });
        etName.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The picker opens only once at least one room is loaded.
                if (myRoomList.size() > 0) {
                    showPickerView();
                }
            }
        });
        etFangjianhao.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (myRoomList.size() > 0) {
                    showPickerView();
                }
            }
        });


        llRezheng.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The request code tells onActivityResult and commitImage which photo slot to
                // fill.
                SelectPhoto(v, MonitorApplyServe.REQUEST_SELECT);
            }
        });
        llRefan.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                SelectPhoto(v, MonitorApplyServe.REQUEST_SELECT2);
            }
        });
        post.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                // Checks run in order and stop at the first failure: the REQUEST_SELECT2 photo,
                // then the REQUEST_SELECT photo, then an empty phone, then any length other than
                // 11 after trimming. For example, " 1380013800 " trims to 10 characters and is
                // rejected. A photo whose upload has not finished yet also counts as missing here.
                if (idcardfan.equals("")) {
                    Toast.makeText(MonitorApplyServe.this, "请上传反面图片", Toast.LENGTH_SHORT).show();
                } else if (idccardzheng.equals("")) {
                    Toast.makeText(MonitorApplyServe.this, "请上传正面图片", Toast.LENGTH_SHORT).show();
                } else if (etTel.getText().toString().trim().equals("")) {
                    Toast.makeText(MonitorApplyServe.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else if (!(etTel.getText().toString().trim().length() == 11)) {
                    Toast.makeText(MonitorApplyServe.this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
                } else {
                    MonitorApplyApi monitorApplyApi = new MonitorApplyApi(v.getContext());
                    monitorApplyApi.idcard_fan = idcardfan;
                    monitorApplyApi.idcard_zheng = idccardzheng;
                    // member_id comes from the shared User instance, not from the selected room.
                    monitorApplyApi.member_id = User.getInstance().member_id;
                    monitorApplyApi.mobile = etTel.getText().toString().trim();
                    monitorApplyApi.name = etName.getText().toString().trim();
                    monitorApplyApi.project_id = project_id;
                    monitorApplyApi.reason = etReason.getText().toString().trim();
                    monitorApplyApi.room_full_name = room_name_full;
                    monitorApplyApi.room_id = room_id;
                    monitorApplyApi.type = "1";

                    monitorApplyApi.doHttpPost(new WebAPIListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onSuccess(String result) {
                            // The server's result string is shown as it is and the screen closes.
                            // On failure the form stays filled, so the user can submit again.
                            Toast.makeText(MonitorApplyServe.this, result, Toast.LENGTH_SHORT).show();
                            finish();
                        }

                        @Override
                        public void onFail(int errCode, String errMessage) {
                            DialogUtils.getInstance(MonitorApplyServe.this).showShortToast(errMessage);

                        }
                    });
                }
            }

        });
    }

    /**
     * Builds a new picker on each call. itemList is rebuilt in myRoomList order, so the chosen
     * index options1 addresses the same room; picking the third entry reads myRoomList.get(2).
     * Only one column is set, so options2 and options3 are not read.
     */
    private void showPickerView() {
        OptionsPickerView pvOptions;
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = myRoomList.get(options1).project_name +
                        "-" + myRoomList.get(options1).room_name_full;
                member_name = myRoomList.get(options1).customer_name;
                member_mobile = myRoomList.get(options1).phone;
                project_id = myRoomList.get(options1).project_id;
                build_id = myRoomList.get(options1).build_id;
                room_id = myRoomList.get(options1).room_id;
                project_name = myRoomList.get(options1).project_name;
                room_name_full = myRoomList.get(options1).room_name_full;
                customer_name = myRoomList.get(options1).customer_name;
                etFangjianhao.setText(tx);
                etName.setText(myRoomList.get(options1).customer_name);
                etTel.setText(member_mobile);
                // The same fields as in InitData are overwritten, so the last pick decides what is
                // submitted. etTel is reset to the room's phone, replacing any number the user
                // typed.
                row_id = myRoomList.get(options1).row_id;


            }
        })
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(18)
                .build();
        // The list lives across calls, so it is cleared first. Otherwise each opening would append
        // every room again.
        itemList.clear();
        for (int i = 0; i < myRoomList.size(); i++) {
            // Each entry also appends customer_name, so a room shown as "A-3-101" in the field
            // appears as "A-3-101-" followed by the customer name in the picker.
            itemList.addAll(Collections.singleton(myRoomList.get(i).project_name +
                    "-" + myRoomList.get(i).room_name_full + "-" + myRoomList.get(i).customer_name));
        }
        pvOptions.setPicker(itemList);
        pvOptions.show();
    }

    /**
     * Opens the selector only when camera, read-storage and write-storage permissions are all
     * granted. Otherwise this tap only requests them, and the selector opens on a later tap once
     * they are granted.
     */
    private void SelectPhoto(View v, int requestSelect) {
        if (ContextCompat.checkSelfPermission(v.getContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED

                && ContextCompat.checkSelfPermission(v.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(v.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            // 已经获取权限

            Intent intent = new Intent(MonitorApplyServe.this, MultiImageSelectorActivity.class);
            // 是否显示调用相机拍照
            intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
            // 最大图片选择数量
            intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 1);
            // 设置模式 (支持 单选/MultiImageSelectorActivity.MODE_SINGLE 或者 多选/MultiImageSelectorActivity.MODE_MULTI)
            intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_SINGLE);
            // The selector allows one image, with a camera option, in single mode. The request
            // code returns with the result.
            startActivityForResult(intent, requestSelect);

        } else {
            ActivityCompat.requestPermissions((Activity) v.getContext(), new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1001);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, so the slot keeps its earlier preview and stored path.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_SELECT) {
                // With single mode and a count of 1, the result list holds the chosen path at
                // index 0.
                List<String> path = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                // The preview shows the local file at once and the placeholder layout is hidden.
                // The stored server path is set only later, when the upload succeeds.
                Glide.with(this).load(path.get(0)).into(ivZheng);
                llZheng.setVisibility(View.GONE);
                Luban(path.get(0), requestCode);
            } else if (requestCode == REQUEST_SELECT2) {
                List<String> path = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                Glide.with(this).load(path.get(0)).into(ivFan);
                llFan.setVisibility(View.GONE);
                Luban(path.get(0), requestCode);
            }

        }
    }

    /**
     * Compresses the picked image and passes the compressed file's path to commitImage with the
     * same request code. onError does nothing, so when compression fails no upload starts.
     */
    private void Luban(String path, int requestSelect) {

        Luban.with(this)
                .load(path)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        commitImage(file.getPath(), requestSelect);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                })
                .launch();
    }

    /**
     * Uploads the compressed file and stores the returned server path for the front or back image.
     * A failure is logged and empties the field, so submit reports that photo as missing.
     */
    private void commitImage(String imagePath, int requestSelect) {
        final CommitImageAPI commitImageAPI = new CommitImageAPI(this);
        commitImageAPI.default_pic = imagePath;
        commitImageAPI.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // A later upload for the same slot overwrites this path, so the most recent
                // successful upload is what submit sends.
                if (requestSelect == REQUEST_SELECT) {
                    idccardzheng = commitImageAPI.file_path;

                } else if (requestSelect == REQUEST_SELECT2) {
                    idcardfan = commitImageAPI.file_path;
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                Log.e("imageCommit", "onFail: " + errMessage);
                if (requestSelect == REQUEST_SELECT) {
                    idccardzheng = "";
                } else if (requestSelect == REQUEST_SELECT2) {
                    idcardfan = "";
                }
            }
        });
    }
}
