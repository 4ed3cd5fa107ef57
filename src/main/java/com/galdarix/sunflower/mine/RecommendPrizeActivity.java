/*
 * Invite-and-share screen: on creation it builds an invite link and an invite code from the
 * logged-in member's mobile number, shows the code, and asks the server for a QR image address
 * that Glide loads into the image view. Tapping one of the three share rows stores a target number
 * in share_to and starts a share of the invite link; only the ll_qq path first checks storage
 * permissions. The shared listener reports each share start to the server with share_to and shows
 * a toast for result, error or cancel, so share_to must be set before share() is called.
 */
package com.galdarix.sunflower.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.uc.MemberAccountShareCount;
import com.galdarix.sunflower.api.uc.SellerWorkMbQr;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.views.MineTitleView;
import com.telvifen.umeng.ShareUtils;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class RecommendPrizeActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks{
    /**
     * Request code that ties the permission request in shareTask to its retry annotation and to
     * the settings dialog in onPermissionsDenied.
     */
    private static final int RC_SHARE_PERM = 124;
    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.iv_qrcode)
    ImageView ivQrcode;
    @Bind(R.id.et_phone)
    TextView etPhone;
    @Bind(R.id.ll_qq)
    LinearLayout llQq;
    @Bind(R.id.ll_wx)
    LinearLayout llWx;
    @Bind(R.id.ll_pyq)
    LinearLayout llPyq;

    /**
     * Set by onViewClicked to 1, 2 or 3 for ll_qq, ll_wx and ll_pyq, then read by the listener
     * when a share starts.
     */
    private int share_to;
    /**
     * Built in onCreate and null before it; every share action passes it as the shared link.
     */
    private String url;
    /**
     * Created during field initialisation with this activity, before onCreate runs.
     */
    ShareUtils shareUtils = new ShareUtils(this);
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, RecommendPrizeActivity.class);
        return intent;
    }

    public static void intentTo(Context context) {
        context.startActivity(newIntent(context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView so the inflated layout uses this theme.
        setTheme(R.style.RecommendPrizeTheme);
        setContentView(R.layout.activity_recommend_prize);
        // Binding has to come before etPhone is used on the next lines.
        ButterKnife.bind(this);
        // The link and the displayed code both read member_mobile, so they always show the same
        // number.
        url="http://203.0.113.10:8090/share/invite-share.php?phone="+User.getInstance().member_mobile;
        etPhone.setText("您的邀请码："+User.getInstance().member_mobile);
        loaddata();
    }
    /**
     * Shows a progress dialog in onStart and removes it in onFinish; an empty result leaves the QR
     * image unchanged, and a failure shows the server's message in a dialog.
     */
    private void loaddata() {
        SellerWorkMbQr api=new SellerWorkMbQr(this);
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(RecommendPrizeActivity.this).showProgressDialog("","正在加载",false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(RecommendPrizeActivity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                Log.e("UIKitWebAPI", result);
                if (!TextUtils.isEmpty(result)) {
                    // The result string is loaded directly as the image address.
                    Glide.with(RecommendPrizeActivity.this).load(result).into(ivQrcode);
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(RecommendPrizeActivity.this).showCommitDialog("错误",errMessage);
            }
        });
    }

    @OnClick({R.id.ll_qq, R.id.ll_wx, R.id.ll_pyq})
    public void onViewClicked(View view) {
        // For example, tapping ll_wx sets share_to to 2, so the listener's onStart then sends 2 to
        // the server.
        switch (view.getId()) {
            case R.id.ll_qq:
                share_to = 1;
                // Only this branch goes through the permission check; the other two share straight
                // away.
                shareTask();
                break;
            case R.id.ll_wx:
                share_to = 2;
                shareUtils.getShareAction("海客会！", "海客会！", null, R.mipmap.ic_fen,url, SHARE_MEDIA.WEIXIN,umShareListener).share();
                break;
            case R.id.ll_pyq:
                share_to = 3;
                shareUtils.getShareAction("海客会！", "海客会！", null, R.mipmap.ic_fen,url, SHARE_MEDIA.WEIXIN_CIRCLE,umShareListener).share();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields once the activity is destroyed.
        ButterKnife.unbind(this);
    }
    /**
     * One listener serves all three share targets and tells them apart only through share_to.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // The count is sent when a share starts, not when it succeeds, so cancelled or failed
            // shares are also reported; every callback of this request is ignored.
            MemberAccountShareCount api=new MemberAccountShareCount(RecommendPrizeActivity.this);
            api.share_to=share_to;
            api.doHttpGet(new WebAPIListener() {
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

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(RecommendPrizeActivity.this, "分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(RecommendPrizeActivity.this, "分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(RecommendPrizeActivity.this, "分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * The annotation makes EasyPermissions call this method again once both permissions are
     * granted for RC_SHARE_PERM, so the share resumes with share_to still 1 from the tap.
     */
    @AfterPermissionGranted(RC_SHARE_PERM)
    public void shareTask() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            shareUtils.getShareAction("海客会！", "海客会！", null, R.mipmap.ic_fen,url, SHARE_MEDIA.QQ,umShareListener).share();
        } else {
            // Ask for both permissions
            EasyPermissions.requestPermissions(this, "当前应用缺少内存卡访问权限，请去设置界面开启当前应用权限！", RC_SHARE_PERM, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the results to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and reruns the annotated shareTask.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Left empty because the retry happens through the annotation on shareTask.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The settings dialog appears only when a permission was permanently denied for this
        // request code; an ordinary denial does nothing more.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (requestCode == RC_SHARE_PERM){
                new AppSettingsDialog.Builder(this)
                        .setTitle("权限申请")
                        .setRationale("当前应用缺少内存卡访问权限，请去设置界面开启当前应用权限！")
                        .build()
                        .show();
            }
        }
    }
}
