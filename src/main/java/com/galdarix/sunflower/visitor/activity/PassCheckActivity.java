/*
 * Shows a visitor pass built from the Intent extras that intentTo packs: project, name, time, sex,
 * head count, car, parking space and a QR code drawn from the "code" extra on a background thread.
 * On creation it also fetches a link for the project through FangKeYaoQingURLApi and keeps it in
 * url. Tapping the send button hides the button. It then either shares a screenshot through
 * ShotShareUtil or, once storage permissions are held, opens a share dialog whose link joins url
 * and the parking space. Permission results go through EasyPermissions, which calls back into
 * shareTask or the granted and denied handlers.
 */
package com.galdarix.sunflower.visitor.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.ShotShareUtil;
import com.galdarix.sunflower.visitor.api.FangKeYaoQingURLApi;
import com.telvifen.umeng.ShareUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 生成访客凭证页面
 */
public class PassCheckActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Text encoded into the QR image, read from the "code" extra.
     */
    private String code;
    /**
     * Parking space label, shown on screen and reused in the share text and link.
     */
    private String park_spaceNo="";

    @Bind(R.id.iv_qrcode)
    ImageView ivQrcode;
    @Bind(R.id.tv_project)
    TextView tvProject;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.tv_person_number)
    TextView tvPersonNumber;
    @Bind(R.id.tv_car_number)
    TextView tvCarNumber;
    @Bind(R.id.btn_send)
    Button btnSend;
    @Bind(R.id.tv_message)
    TextView tvMessage;
    /**
     * Written by the QR thread and read inside the posted UI runnable.
     */
    private Bitmap mQrcode;
    private Bitmap mBitmap;
    /**
     * True when the carName extra is empty. A visit without a car then falls back to the
     * screenshot share.
     */
    private boolean noCar;
    @Bind(R.id.tv_car_cheweihao)
    TextView tvCarCheweihao;
    @Bind(R.id.ll_lintingchewei)
    LinearLayout llLintingchewei;

    private String project_id;
    private static final int RC_SHARE_PERM = 124;

    /**
     * Stays empty until the link request succeeds. While empty, a tap shares a screenshot instead.
     */
    private String url="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pass_check);
        // Binding must come first, because initView writes to the bound views.
        ButterKnife.bind(this);
        initView();
        // Runs after initView because the request needs project_id, which initView reads from the
        // Intent.
        initurl();
    }

    /**
     * 分享停车位 获取停车的路径
     */
    private void initurl() {
        FangKeYaoQingURLApi api = new FangKeYaoQingURLApi(this);
        // The project id must be set before doHttpGet sends the request.
        api.project_id=project_id;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {

                JSONObject jsonObject=null;
                try {
                    jsonObject = new JSONObject(result);
                    // If the body is not JSON or lacks "url", the exception is only printed and
                    // url keeps its empty value, the same as when onFail runs.
                    url = jsonObject.getString("url");
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void initView() {
        code = getIntent().getStringExtra("code");
        project_id = getIntent().getStringExtra("project_id");
        mBitmap = BitmapFactory.decodeResource(this.getResources(),
                R.mipmap.ic_launcher_cysanor);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Builds a 600 by 600 pixel code with no logo off the UI thread. Only a non-null
                // result is posted back, because views may only be changed on the UI thread.
                mQrcode = CodeCreator.createQRCode(code, 600, 600, null);
                if (mQrcode != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ivQrcode.setImageBitmap(mQrcode);
                        }
                    });
                }
            }
        }).start();
        tvProject.setText(getIntent().getStringExtra("project"));
        tvName.setText(getIntent().getStringExtra("name"));
        tvTime.setText(getIntent().getStringExtra("time"));
        tvSex.setText(getIntent().getStringExtra("sex"));
        tvPersonNumber.setText(getIntent().getStringExtra("personNumber"));
        // An empty carName means the visitor has no car, so the car field shows a dash instead.
        noCar = getIntent().getStringExtra("carName").equals("");
        if (noCar) {
            tvCarNumber.setText("——");
        } else {
            tvCarNumber.setText(getIntent().getStringExtra("carName"));
        }
        // The park_duration extra is inserted as the number of hours of free parking.
        tvMessage.setText("在预约到访时间内,此邀请函只可被使用一次.\n访客在到访时间内凭邀请函可进入社区.\n驾驶车辆请按照临停线路停放,系统默认" + getIntent().getStringExtra("park_duration") + "小时停放时间." +
                "\n若临停车位已满请移至附近停车场,感谢理解与配合.");
        // A missing park_spaceNo extra gives null, so the equals call throws and lands in the
        // catch. Both an empty and a missing value therefore hide the parking row.
        try {
            park_spaceNo = getIntent().getStringExtra("park_spaceNo");
            tvCarCheweihao.setText(park_spaceNo);
            if (park_spaceNo.equals("")) {
                llLintingchewei.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            llLintingchewei.setVisibility(View.GONE);
        }
    }

    /**
     * Packs every argument as a string extra under the keys initView reads, then starts the
     * screen.
     */
    public static void intentTo(Context context, String project, String name, String sex, String personNumber, String reason, String time, String carName, String code,String park_duration,String park_spaceNo,String project_id) {
        Intent intent = new Intent(context, PassCheckActivity.class);
        intent.putExtra("project", project);
        intent.putExtra("name", name);
        intent.putExtra("sex", sex);
        intent.putExtra("personNumber", personNumber);
        intent.putExtra("reason", reason);
        intent.putExtra("time", time);
        intent.putExtra("carName", carName);
        intent.putExtra("code", code);
        intent.putExtra("park_duration", park_duration);
        intent.putExtra("park_spaceNo", park_spaceNo);
        intent.putExtra("project_id", project_id);
        context.startActivity(intent);
    }


    @OnClick(R.id.btn_send)
    public void onViewClicked() {
        // Disabling and hiding the button stops a second tap from starting another share, and the
        // visibility check below then passes.
        btnSend.setEnabled(false);
        btnSend.setVisibility(View.GONE);
        if (btnSend.getVisibility() == View.GONE) {
            // Chooses the share path. With no link, or no car, it shares a screenshot; with both,
            // it shares the parking link. For example, a car plate with an empty url still takes
            // the screenshot path.
            if (url.equals("")) {
                ShotShareUtil.shotShare(this, btnSend);
            }else if (noCar) {
                   ShotShareUtil.shotShare(this, btnSend);
               } else {
                    shareTask();
               }
        }
    }

    /**
     * @desc 分享
     */
    @AfterPermissionGranted(RC_SHARE_PERM)
    public void shareTask() {
        // EasyPermissions calls this method again after the RC_SHARE_PERM grant, so
        // onPermissionsGranted only goes on with ShotShareUtil's screenshot share (code 123).
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // If both storage permissions are already held, it shares at once. Otherwise it asks for
        // them with a rationale, and a grant reruns this method through the annotation.
        if (EasyPermissions.hasPermissions(this, perms)) {
            share();
        } else {
            EasyPermissions.requestPermissions(this, "当前应用缺少内存卡访问权限，请去设置界面开启当前应用权限！",
                    RC_SHARE_PERM, perms);
        }
    }

    public void share() {
        int shareLogo = R.mipmap.ic_fen;
        // The title uses the project name held by the User singleton, not the "project" extra.
        String shareTitle = "欢迎到访" + User.getInstance().current_project_name;
        String shareContent = "欢迎来访，请将您的爱车" + getIntent().getStringExtra("carName") + "停放在" + park_spaceNo;
        // Adds the parking space as a unitName parameter. For example, space B12 gives url
        // followed by &unitName=B12.
        String shareUrl = url + "&unitName=" + park_spaceNo;

        ShareUtils shareUtils = new ShareUtils(this);
        shareUtils.showShareDialog(shareTitle, shareContent, "", shareLogo, shareUrl, null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls the granted or denied handler and any
        // annotated method for the code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // A grant can reach here with only part of the set requested, so both storage permissions
        // are checked again before the screenshot share.
        if (requestCode == 123 && EasyPermissions.hasPermissions(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            ShotShareUtil.shotShare(this, btnSend);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A settings dialog is shown only for a permanent denial of the share request. Any other
        // denial ends the share quietly, leaving the button hidden and disabled.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            //只是简单展示一个对话框
            if (requestCode == RC_SHARE_PERM) {
                new AppSettingsDialog.Builder(this)
                        .setTitle("权限申请")
                        .setRationale("当前应用缺少内存卡访问权限，请去设置界面开启当前应用权限！")
                        .build()
                        .show();
            }
        }
    }
}
