/*
 * Checks each permission against what the app already holds and asks the system only for the
 * missing ones.
 */
package com.velrevex.yikangsdk.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限申请: permissions already granted go straight to requestPermissionsSuccess; the others are
 * asked for with the caller's request code.
 */
public class PermissionHelper {

    private final Activity activity;
    private final PermissionInterface permissionInterface;

    public PermissionHelper(Activity activity, PermissionInterface permissionInterface) {
        this.activity = activity;
        this.permissionInterface = permissionInterface;
    }

    public void requestPermissions(String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // An empty or fully granted list reports success at once, without showing any dialog.
        if (missing.isEmpty()) {
            permissionInterface.requestPermissionsSuccess();
        } else {
            // The user's answer arrives in the activity's onRequestPermissionsResult with this
            // request code; nothing here passes it on to requestPermissionsSuccess or
            // requestPermissionsFail.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]),
                    permissionInterface.getPermissionsRequestCode());
        }
    }
}
