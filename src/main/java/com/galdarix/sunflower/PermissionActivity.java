/*
 * Shows a screen of three permission rows and two buttons, requests location and audio permissions
 * through EasyPermissions, and opens the notification settings. onCreate binds the views and calls
 * initClick, which asks for location at once. The result comes back through
 * onRequestPermissionsResult and the callbacks, which then go on to the audio request. A row's
 * selected state and checked background show whether its permission is held, and onResume
 * refreshes the notification row from isNotificationEnabled each time the screen returns. Both
 * buttons open the main or login screen, depending on login state.
 */
package com.galdarix.sunflower;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.NewMainpackage.HainerCloudActivity;
import com.galdarix.sunflower.NewMainpackage.Utils.NotificationSetUtil;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.login.AgreementActivity;
import com.galdarix.sunflower.login.LoginActivity;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.StatusBarUtil;
import com.netease.nim.uikit.business.session.api.User;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class PermissionActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks{

    @Bind(R.id.ll_dingwei_permission)
    LinearLayout llDingweiPermission;
    @Bind(R.id.ll_maikefeng_permission)
    LinearLayout llMaikefengPermission;
    @Bind(R.id.ll_tongzhi_permission)
    LinearLayout llTongzhiPermission;
    @Bind(R.id.tv_disagree)
    TextView tvDisagree;
    @Bind(R.id.tv_agree)
    TextView tvAgree;
    @Bind(R.id.xieyi)
    TextView mXieyi;
    private static final int DINGWEI = 111;
    private static final int MAIKEFENG = 222;
    private static final int TONGZHI = 333;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_accept);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        // Binding must follow setContentView, because the binder looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);
        // setStatusBarColor exists only from API 21, and the window must draw the system bar
        // backgrounds for the colour to show.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorWhite));
        }
        StatusBarUtil.setImmersiveStatusBar(this,true);
        // isNotificationEnabled needs API 19; below that the notification row keeps whatever state
        // the layout gives it.
        if (Build.VERSION.SDK_INT >= 19){
            if (isNotificationEnabled(getContext())){
                llTongzhiPermission.setSelected(true);
                llTongzhiPermission.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.permission_ischecked));
            }
        }
        initClick();
    }


    private void initClick(){
        // Asks for location before any listener is set, so the permission prompt appears as soon
        // as the screen opens.
        postdingwei();
        llDingweiPermission.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                postdingwei();
            }
        });

        llMaikefengPermission.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                postmaikefeng();
            }
        });
        llTongzhiPermission.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A tap on a checked row opens the settings through NotificationSetUtil.gotoSet
                // and unchecks the row. A tap on an unchecked row checks it and goes through
                // posttongzhi. onResume later replaces either state with the real one.
                if (llTongzhiPermission.isSelected()){
                    NotificationSetUtil.gotoSet(getContext());
                    llTongzhiPermission.setSelected(false);
                    llTongzhiPermission.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.permisson_unchecked));
                }else{
                    llTongzhiPermission.setSelected(true);
                    llTongzhiPermission.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.permission_ischecked));
                    posttongzhi();
                }
            }
        });
        tvDisagree.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Sends a logged-in user to the main screen and anyone else to login, then
                // finishes so that back does not return here.
                if (User.getInstance().isLogin()){
                    HainerCloudActivity.intentTo(PermissionActivity.this);
                }else {
                    LoginActivity.intentTo(PermissionActivity.this);
                }
                finish();
            }
        });
        tvAgree.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Same routing as the disagree button, whatever the permission state.
                if (User.getInstance().isLogin()){
                    HainerCloudActivity.intentTo(PermissionActivity.this);
                }else {
                    LoginActivity.intentTo(PermissionActivity.this);
                }
                finish();
            }
        });
        mXieyi.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                AgreementActivity.intentTo(PermissionActivity.this,null, "personal_information_authorization_agreement");
            }
        });
    }

    /**
     * Starts this activity with a plain explicit intent that carries no extras.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, PermissionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == MAIKEFENG){
            llMaikefengPermission.setSelected(true);
            llMaikefengPermission.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.permission_ischecked));
            llMaikefengPermission.setEnabled(false);
        }else if (requestCode == DINGWEI){
            llDingweiPermission.setSelected(true);
            llDingweiPermission.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.permission_ischecked));
            llDingweiPermission.setEnabled(false);
            postmaikefeng();
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == MAIKEFENG){

        }else if (requestCode == DINGWEI){
            postmaikefeng();
        }
    }
    @AfterPermissionGranted(DINGWEI)
    public void postdingwei(){
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION};
        if (EasyPermissions.hasPermissions(this,perms)){
            llDingweiPermission.setSelected(true);
            llDingweiPermission.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.permission_ischecked));
            llDingweiPermission.setEnabled(false);
        }else {
            EasyPermissions.requestPermissions(this,"当前应用缺少定位权限，请去设置界面开启当前应用权限！",DINGWEI,perms);
        }
    }
    @AfterPermissionGranted(MAIKEFENG)
    public void postmaikefeng(){
        String[] perms = {Manifest.permission.RECORD_AUDIO};
        if (EasyPermissions.hasPermissions(this,perms)){
            llMaikefengPermission.setSelected(true);
            llMaikefengPermission.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.permission_ischecked));
            llMaikefengPermission.setEnabled(false);
        }else {
            EasyPermissions.requestPermissions(this,"当前应用缺少麦克风权限，请去设置界面开启当前应用权限！",MAIKEFENG,perms);
        }
    }
    /**
     * Marks the row checked before the settings open. On API 19 and above it hands off to
     * NotificationSetUtil.OpenNotificationSetting, whose onNext shows a short toast. No runtime
     * permission is requested here; onResume reads the real state back.
     */
    public void posttongzhi(){
        llTongzhiPermission.setSelected(true);
        llTongzhiPermission.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.permission_ischecked));
        if (Build.VERSION.SDK_INT >= 19) {
            NotificationSetUtil.OpenNotificationSetting(getContext(), new NotificationSetUtil.OnNextLitener() {
                @Override
                public void onNext() {
                    Toast.makeText(PermissionActivity.this, "已开启通知权限", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the system result to EasyPermissions, which routes it to onPermissionsGranted,
        // onPermissionsDenied and any @AfterPermissionGranted method for that code. Without this
        // call none of them run.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static boolean isNotificationEnabled(Context context) {

        // From API 26, an importance of IMPORTANCE_NONE means notifications are blocked for the
        // whole app, so false returns before the app-op check.
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager= (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
            if (notificationManager.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                return false;
            }
        }

        // The result stays false unless the reflective call succeeds and returns MODE_ALLOWED, so
        // any exception along the way reports notifications as off.
        boolean isOpened = false;
        String CHECK_OP_NO_THROW = "checkOpNoThrow";
        String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass = null;
        try {
            // checkOpNoThrow and OP_POST_NOTIFICATION are hidden, so they are reached by reflection
            appOpsClass = Class.forName(AppOpsManager.class.getName());

            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

            // The field is static, so the object passed to get is ignored. Its int value is the op
            // code, checked for this app's uid and package. Example: checkOpNoThrow returning
            // MODE_ALLOWED (0) gives true, while MODE_IGNORED (1) or any other mode gives false.
            int value = (int) opPostNotificationValue.get(Integer.class);
            isOpened = ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpened;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= 19){
            if (PermissionActivity.isNotificationEnabled(getContext())){
                llTongzhiPermission.setSelected(true);
                llTongzhiPermission.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.permission_ischecked));
            }else {
                llTongzhiPermission.setSelected(false);
                llTongzhiPermission.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.permisson_unchecked));
            }
        }
    }
}
