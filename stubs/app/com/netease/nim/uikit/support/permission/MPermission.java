// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; its missing classes), over the local
// IM of the com.netease.nimlib stand-in; members the app calls only.
package com.netease.nim.uikit.support.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions and calls the target's method annotated with the request code:
 * OnMPermissionGranted when all are granted, else OnMPermissionNeverAskAgain when a refusal is
 * final, else OnMPermissionDenied.
 */
public class MPermission {
    private final Activity activity;
    private int requestCode;
    private String[] permissions = new String[0];

    private MPermission(Activity activity) {
        this.activity = activity;
    }

    public static MPermission with(Activity activity) {
        return new MPermission(activity);
    }

    public MPermission setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public MPermission permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request() {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            call(activity, OnMPermissionGranted.class, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        onRequestPermissionsResult(activity, activity, requestCode, permissions, grantResults);
    }

    /** For a fragment: its own annotated methods are called. */
    public static void onRequestPermissionsResult(android.support.v4.app.Fragment fragment, int requestCode, String[] permissions, int[] grantResults) {
        onRequestPermissionsResult(fragment.getActivity(), fragment, requestCode, permissions, grantResults);
    }

    private static void onRequestPermissionsResult(Activity activity, Object target, int requestCode, String[] permissions, int[] grantResults) {
        boolean neverAsk = false;
        boolean denied = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied = true;
                neverAsk |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
            }
        }
        Class<? extends Annotation> which = !denied ? OnMPermissionGranted.class
                : neverAsk ? OnMPermissionNeverAskAgain.class : OnMPermissionDenied.class;
        if (!call(target, which, requestCode) && which == OnMPermissionNeverAskAgain.class) {
            call(target, OnMPermissionDenied.class, requestCode);
        }
    }

    private static boolean call(Object target, Class<? extends Annotation> which, int requestCode) {
        for (Method m : target.getClass().getDeclaredMethods()) {
            Annotation a = m.getAnnotation(which);
            if (a == null || code(a) != requestCode) {
                continue;
            }
            try {
                m.setAccessible(true);
                m.invoke(target);
                return true;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return false;
    }

    private static int code(Annotation a) {
        if (a instanceof OnMPermissionGranted) {
            return ((OnMPermissionGranted) a).value();
        }
        if (a instanceof OnMPermissionDenied) {
            return ((OnMPermissionDenied) a).value();
        }
        return ((OnMPermissionNeverAskAgain) a).value();
    }
}
