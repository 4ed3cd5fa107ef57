/*
 * Runs a screen of five tiles. onCreate binds the views, asks for camera and storage permissions
 * and fetches a URL into mUrl in the background; the list tile opens that URL in WebViewActivity
 * once it has arrived. The unlock tile asks UnlockAPI for a code and draws it as a QR image in a
 * full-screen popup. The pickup tile starts a scanner whose text comes back through
 * onActivityResult and is sent to the server by GOcommit. A fourth tile opens a fixed web page and
 * the fifth only shows a toast; every tile but that one first reports its tap through tongji.
 */
package com.galdarix.sunflower.NewMainpackage.YikaTong;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.NewMainpackage.StatisticsAPI;
import com.galdarix.sunflower.NewMainpackage.YikaTong.API.KuaidiListAPI;
import com.galdarix.sunflower.NewMainpackage.YikaTong.API.SaomaQuJianAPI;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.index.UnlockAPI;
import com.galdarix.sunflower.login.WebViewActivity;
import com.galdarix.sunflower.views.MineTitleView;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.encode.CodeCreator;

import pub.devrel.easypermissions.EasyPermissions;

public class OneCartoon extends AppCompatActivity {
    @Bind(R.id.title)
    MineTitleView mTitle;
    @Bind(R.id.ll_menjin)
    LinearLayout mLlMenjin;
    @Bind(R.id.btn_liebiao)
    TextView mBtnLiebiao;
    @Bind(R.id.btn_qujian)
    TextView mBtnQujian;
    @Bind(R.id.ll_qujain)
    LinearLayout mLlQujain;
    @Bind(R.id.ll_jingshui)
    LinearLayout mLlJingshui;
    @Bind(R.id.ll_chongdian)
    LinearLayout mLlChongdian;
    /**
     * All three are requested together in requestpermiss; the camera is needed by the
     * CaptureActivity scanner.
     */
    protected static final String[] LIVE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
    };
    protected final int LIVE_PERMISSION_REQUEST_CODE = 100;

    /**
     * Stays null until KuaidiListAPI succeeds; the list tile checks it and refetches while it is
     * null.
     */
    private String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_cartoon);
        ButterKnife.bind(this);
        // Runs when the screen opens, before any tile can be tapped, so the permission prompt
        // comes ahead of the first scan.
        requestpermiss();
        initdata();//获取接口URL
        mLlMenjin.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                tongji("10");
                // The null test comes first so equals is never called on null; a null flag and any
                // value other than "1" both get the same toast.
                if (User.getInstance().current_intellect_flag != null) {
                    if (User.getInstance().current_intellect_flag.equals("1")) {
                        unlock();
                    } else {
                        Toast.makeText(OneCartoon.this, "不支持智能门禁", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(OneCartoon.this, "不支持智能门禁", Toast.LENGTH_SHORT).show();

                }
            }
        });
        mBtnLiebiao.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                tongji("11");
                // The URL arrives asynchronously, so a tap before it lands, or after the fetch
                // failed, shows a toast and starts another fetch; a later tap succeeds once it has
                // arrived.
                if (mUrl == null) {
                    DialogUtils.getInstance(OneCartoon.this).showShortToast("取件列表加载失败，请稍后重试");
                    initdata();
                    return;
                }
                WebViewActivity.intentTo(OneCartoon.this, "取件列表", mUrl);
            }
        });
        mLlJingshui.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                tongji("13");
                WebViewActivity.intentTo(OneCartoon.this, "健康净水", "http://water.example/mapp/h5/fetchWater/index.html");


            }
        });
        // This tile sends no statistics event and only shows a toast.
        mLlChongdian.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                DialogUtils.getInstance(OneCartoon.this).showShortToast("拼命建设中,敬请期待");
            }
        });
        mBtnQujian.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                tongji("12");
                // Request code 1 is the one onActivityResult matches to pass the scanned text to
                // GOcommit.
                startActivityForResult(new Intent(OneCartoon.this, CaptureActivity.class), 1);
            }
        });
    }

    /**
     * 申请权限
     */
    private void requestpermiss() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The rationale text comes from camera_permissions_denied, and
        // LIVE_PERMISSION_REQUEST_CODE tags the request for the permission callback.
        EasyPermissions.requestPermissions(this, getString(R.string.camera_permissions_denied),
                LIVE_PERMISSION_REQUEST_CODE, LIVE_PERMISSIONS);
    }

    /**
     * 接口地址
     */
    private void initdata() {
        KuaidiListAPI api = new KuaidiListAPI(OneCartoon.this);
        // The member's mobile number is the only parameter set; the response body is itself the
        // URL to open.
        api.phone = User.getInstance().member_mobile;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // The raw response is stored unchanged and later handed to WebViewActivity as the
                // page address.
                mUrl = result;

            }

            // Failure leaves mUrl null, which is what makes the list tile retry.
            @Override
            public void onFail(int errCode, String errMessage) {
            }
        });

    }

    /**
     * 智能门禁，获取二维码
     */
    private PopupWindow popupWindow;

    /**
     * Called only when current_intellect_flag is "1". Sends the current project and room ids; the
     * response text becomes the content of the QR image.
     */
    private void unlock() {
        UnlockAPI api = new UnlockAPI(OneCartoon.this);
        api.project_id = User.getInstance().current_project_id;
        api.room_id = User.getInstance().current_room_id;
        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(final String result) {
                View view = LayoutInflater.from(OneCartoon.this).inflate(R.layout.dialog_unlock, null);
                final ImageView ivCode = (ImageView) view.findViewById(R.id.iv_qrcode);
                TextView des = (TextView) view.findViewById(R.id.tv_description);
                des.setText("二维码生成后10分钟内有效\n使用后失效");
                ImageView iv_cancel = (ImageView) view.findViewById(R.id.iv_cancel);
                // Full-screen and focusable, so it covers the activity and takes input until
                // iv_cancel dismisses it. Each successful unlock builds a new popup and overwrites
                // this field.
                popupWindow = new PopupWindow(view,
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                popupWindow.setBackgroundDrawable(new ColorDrawable());
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                iv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                //创建二维码
                mBitmap = BitmapFactory.decodeResource(OneCartoon.this.getResources(), R.mipmap.ic_launcher_cysanor);

                // QR encoding runs off the UI thread, and the bitmap is passed back through
                // runOnUiThread because views may only be changed on the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Encodes at 600 by 600 pixels with no logo (null last argument); a null
                        // bitmap leaves the popup's image empty and shows no message.
                        mQrcode = CodeCreator.createQRCode(result, 600, 600, null);

                        if (mQrcode != null) {
                            OneCartoon.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ivCode.setImageBitmap(mQrcode);
                                }
                            });
                        }
                    }


                }).start();

            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(OneCartoon.this).showShortToast(errMessage);
            }
        });
    }

    private Bitmap mBitmap;
    /**
     * Written on the encoding thread and read on the UI thread inside the posted Runnable.
     */
    private Bitmap mQrcode;
    private int REQUEST_CODE = 520;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, or any result other than RESULT_OK, is ignored, and only request code
        // 1 is handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Reads the "result" extra set by the scanner; data must be non-null here,
                    // since getStringExtra is called on it directly.
                    GOcommit(data.getStringExtra("result"));//result,是二维码内容
                    break;
            }

        }
    }

    /**
     * 统计接口
     *
     * @param s
     */
    private void tongji(String s) {
        // Fire-and-forget: s is the id of the tapped tile ("10" to "13"), and neither success nor
        // failure changes the screen.
        StatisticsAPI api = new StatisticsAPI(OneCartoon.this);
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
     * 扫码取件
     *
     * @param result
     */
    private void GOcommit(String result) {
        // Sends the scanned text as scan_url along with the member's phone number. The server's
        // response is opened as a URL in the web view. Failures show the error message.
        SaomaQuJianAPI api = new SaomaQuJianAPI(OneCartoon.this);
        api.phone = User.getInstance().member_mobile;
        api.scan_url = result;

        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // Here result is the server response, which shadows the scanned text passed into
                // GOcommit.
                WebViewActivity.intentTo(OneCartoon.this, "扫码取件", result);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(OneCartoon.this).showShortToast(errMessage);
            }
        });

    }

}
