package org.webrtc;

import android.opengl.GLSurfaceView;

/** Stand-in for org.webrtc's GL renderer (a native video renderer, not served): keeps the view it draws on; draws nothing. */
public class VideoRendererGui {
    public enum ScalingType {
        SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED
    }

    private static GLSurfaceView view;

    public static synchronized void setView(GLSurfaceView surface, Runnable onReady) {
        view = surface;
        // Runs onReady at once, while org.webrtc runs it once GL is ready.
        if (onReady != null) onReady.run();
    }

    public static synchronized VideoRenderer.Callbacks create(int x, int y, int width, int height, ScalingType scalingType, boolean mirror) {
        return new VideoRenderer.Callbacks() {
        };
    }

    public static synchronized void destroy() {
        view = null;
    }
}
