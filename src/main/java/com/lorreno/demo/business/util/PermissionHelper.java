/*
 * Requests Android runtime permissions. An instance keeps an activity and a PermissionInterface
 * and asks PermissionUtil which of the given permissions are not granted. It then either requests
 * them with the interface's request code or reports success at once. Static helpers check one
 * permission or request missing ones without a callback.
 */
package com.lorreno.demo.business.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

public class PermissionHelper {
    private PermissionInterface mPermissionInterface;
    private Activity mActivity;

    public static boolean isHasPermission(Context context, String permission) {
        // Before API 23 permissions are granted at install time, so this reports true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 实例化该类，传入事件处理的实现类和事件的activity
     * 
     * @param activity
     * @param pi
     */
    public PermissionHelper(Activity activity, PermissionInterface pi) {
        this.mActivity = activity;
        this.mPermissionInterface = pi;
    }

    /**
     * 执行权限请求
     * @param perArray
     */
    public void requestPermissions(String[] perArray) {
        String[] deniedPermissions = PermissionUtil.getDeniedPermissions(mActivity, perArray);
        if (deniedPermissions != null && deniedPermissions.length > 0) {
            PermissionUtil.requestPermissions(mActivity, deniedPermissions, mPermissionInterface.getPermissionsRequestCode());
        } else {
            // Reached when nothing is missing, including below API 23 where PermissionUtil returns
            // null. Success is then reported synchronously, while a real request's outcome arrives
            // through the activity's permission result callback.
            mPermissionInterface.requestPermissionsSuccess();
        }
    }

    /**
     * 只请求所列权限中尚未授予的，请求码为权限数量
     * @param mContext
     * @param needPermissions
     */
    public static void requestPermission(Activity mContext, String[] needPermissions) {
        // Only the listed permissions not yet granted are requested; none missing, no request.
        String[] missingPermissions = PermissionUtil.getDeniedPermissions(mContext, needPermissions);
        if (missingPermissions != null) {
            ActivityCompat.requestPermissions(mContext, missingPermissions, needPermissions.length);
        }

    }
}
