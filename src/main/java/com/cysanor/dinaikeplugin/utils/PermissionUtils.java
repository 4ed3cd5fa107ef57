/*
 * Static helpers that check or request permissions: reading external storage, drawing overlays
 * through AndPermission, opening the app's settings screen, and whether the app may start
 * activities from the background. The overlay helpers pass the caller's RequestPermissionCallback
 * into an OverlayRationale and also call it from the granted and denied actions. The background
 * check picks a vendor-specific test by matching substrings of the manufacturer name, which is
 * read once when the class loads. A device whose manufacturer matches no branch is reported as
 * allowed.
 */
package com.cysanor.dinaikeplugin.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cysanor.dinaikeplugin.OverlayRationale;
import com.cysanor.dinaikeplugin.easyphone.callback.RequestPermissionCallback;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.lang.reflect.Method;

public class PermissionUtils {
    /**
     * Request code passed to requestPermissions, so the activity's onRequestPermissionsResult
     * receives the storage result under 210.
     */
    private static final int PERMISSIONS_READ_EXTERNAL_STORAGE_DEVICE_RINGTONE = 210;
    static final String TAG = "PermissionUtils";
    /**
     * Lowercased once here, so every contains() check in isBackgroundStartAllowed ignores case and
     * matches only lowercase literals.
     */
    private static final String MARK = android.os.Build.MANUFACTURER.toLowerCase();

    //    申请文件读权限
    public static Boolean requestReadExternalStoragepermission(Activity mcontext) {

        if (ContextCompat.checkSelfPermission(mcontext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mcontext, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSIONS_READ_EXTERNAL_STORAGE_DEVICE_RINGTONE
            );
            // False means the system dialog has just been launched, not that the user refused; the
            // real answer arrives later in the activity's permission result callback.
            return false;
        }
        return true;
    }

    public static void requestPermissionForAlertWindow(Context context, RequestPermissionCallback permissionCallback) {
        // The rationale is built with mode 2 and the same callback; the granted and denied actions
        // forward to the callback only when it is non-null, and start() launches the overlay
        // request.
        AndPermission.with(context)
                .overlay()
                .rationale(new OverlayRationale(2, permissionCallback))
                .onGranted(new Action<Void>() {
                    @Override
                    public void onAction(Void data) {
                        // 用户已经同意该权限
                        if (permissionCallback != null) {
                            permissionCallback.onGranted();
                        }
                        Log.e(TAG, "设置-允许悬浮窗权限");
                    }
                }).onDenied(new Action<Void>() {
            @Override
            public void onAction(Void data) {
                // 用户拒绝了该权限
                Log.e(TAG, "设置-不允许悬浮窗权限");
                if (permissionCallback != null) {
                    permissionCallback.onDenied();
                }
            }
        }).start();


    }

    //    打开应用设置界面
    public static void openPermissionSettingPage(Context context) {
        // Opens the app's runtime-permission settings page with request code 1; no result is read
        // here.
        AndPermission.with(context).runtime().setting().start(1);
    }

    public static void getPermissionForAlertWindow(Context context, RequestPermissionCallback permissionCallback) {
        // Same flow as requestPermissionForAlertWindow but with rationale mode 1, and the callback
        // is called directly, so callers must pass a non-null one.
        AndPermission.with(context).overlay().rationale(new OverlayRationale(1, permissionCallback)).onGranted(new Action<Void>() {
            @Override
            public void onAction(Void data) {
                // 用户已经同意该权限
                permissionCallback.onGranted();
                Log.e(TAG, "查询-允许悬浮窗权限");

            }
        }).onDenied(new Action<Void>() {
            @Override
            public void onAction(Void data) {
                // 用户拒绝了该权限
                permissionCallback.onDenied();
                Log.e(TAG, "查询-不允许悬浮窗权限");
            }
        }).start();

    }

    //检测是否有后台弹出界面权限
    private static boolean isXiaomiBgStartPermissionAllowed(Context context) {
        AppOpsManager ops = null;
        if (Build.VERSION.SDK_INT >= 19) {
            ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        }

        try {
            Class<?> clazz = ops.getClass();
            // The app-ops check is looked up by reflection; any failure in lookup, invoke or the
            // Integer cast goes to the catch and yields false.
            Method method =
                    clazz.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            int op = 10021;
            Object result = method.invoke(ops, op, android.os.Process.myUid(), context.getPackageName());
            int currentMode = (Integer) result;
            // Only MODE_ALLOWED counts as granted; every other mode returns false.
            return currentMode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            Log.e(TAG, "not support");
        }
        return false;
    }

    //检测是否有后台弹出界面权限
    private static boolean isVivoBgStartPermissionAllowed(Context context) {
        int permissionState = getVivoBgStartPermissionStatus(context);

        // State 0 is the only value treated as allowed.
        return permissionState == 0;
    }

    //检测是否有后台弹出界面权限
    private static int getVivoBgStartPermissionStatus(Context context) {
        // Starts at 1, so a failed query, a null cursor or no matching row all report not allowed.
        int permissionState = 1;

        String uriString = "content://com.vivo.permissionmanager.provider.permission/start_bg_activity";
        String packageName = context.getPackageName();
        Uri uri = Uri.parse(uriString);
        // Filters the provider's rows to this app's own package name.
        String selection = "pkgname = ?";
        String[] selectionArgs = new String[]{packageName};

        try {
            Cursor cursor = context.getContentResolver().query(uri, null, selection, selectionArgs, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    // Reads currentstate from the first matching row only.
                    int i = cursor.getColumnIndex("currentstate");
                    permissionState = cursor.getInt(i);
                }
                cursor.close();
            }
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }

        return permissionState;
    }

    //检测是否有后台弹出界面权限
    public static boolean isBackgroundStartAllowed(Context context) {
        // Branches are tried in order and the first substring match decides; for example a name
        // containing "xiaomi" goes to the reflective app-ops check. A device matching the third
        // branch below API 23 skips it and falls through to the final true.
        if (MARK.contains("huawei")) {
            Log.e(TAG, "我是华为手机==>");
            return true;
        } else if (MARK.contains("xiaomi")) {
            return isXiaomiBgStartPermissionAllowed(context);
        } else if (MARK.contains("oppo") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On this branch the overlay permission decides the result.
            return Settings.canDrawOverlays(context);
        } else if (MARK.contains("vivo")) {
            return isVivoBgStartPermissionAllowed(context);
        } else if (MARK.contains("meizu")) {
            return true;
        }
        return true;
    }


}
