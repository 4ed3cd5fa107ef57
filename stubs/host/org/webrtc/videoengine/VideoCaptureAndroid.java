package org.webrtc.videoengine;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

/** Stand-in for org.webrtc's camera capture (native, not served): keeps the local preview surface. */
public class VideoCaptureAndroid {
    private static SurfaceHolder localPreview;

    public static synchronized void setLocalPreview(SurfaceHolder holder) {
        localPreview = holder;
    }

    public static void setLocalPreview(SurfaceView view) {
        setLocalPreview(view == null ? null : view.getHolder());
    }
}
