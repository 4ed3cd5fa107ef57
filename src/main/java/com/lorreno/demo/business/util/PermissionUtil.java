/*
 * Thin wrappers over the API 23 runtime permission calls: getDeniedPermissions filters a list down
 * to the permissions not granted, and requestPermissions asks the activity for them. Both do
 * nothing below API 23.
 */
package com.lorreno.demo.business.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;

public class PermissionUtil {

    /**
     * 动态申请权限
     *
     * @param activity
     * @param perArray
     * @param PERMISSION_REQUEST_CODE
     */
    public static void requestPermissions(Activity activity, String[] perArray, int PERMISSION_REQUEST_CODE) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //直接调用版本适配的权限请求方法
            activity.requestPermissions(perArray, PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * 获取需要动态申请的和未允许的权限组
     *
     * @param mContext
     * @param deniedArray
     * @return
     */
    public static String[] getDeniedPermissions(Context mContext, String[] deniedArray) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> deniedList = new ArrayList<>();
            for (String denied : deniedArray) {
                int flag = mContext.checkSelfPermission(denied);
                if (flag != PackageManager.PERMISSION_GRANTED) {
                    deniedList.add(denied);
                }
            }
            // Returns null instead of an empty array, both when all are granted and below API 23;
            // with CAMERA granted and a location permission not, only the location one is
            // returned.
            if (deniedList.size() > 0) {
                return deniedList.toArray(new String[deniedList.size()]);
            }

        }
        return null;
    }

}
