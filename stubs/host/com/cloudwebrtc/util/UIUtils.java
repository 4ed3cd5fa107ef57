package com.cloudwebrtc.util;

import android.hardware.Camera;

/** Stand-in for com.cloudwebrtc.util (the SIP engine's helpers, not served). */
public class UIUtils {
    /** True when the device has a front camera, which calls then use. */
    public static boolean checkCameraAndChoiceBetter() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) return true;
        }
        return false;
    }
}
