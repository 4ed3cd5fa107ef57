package org.webrtc;

/** Stand-in for org.webrtc's renderer (a native video renderer, not served): holds the callbacks it draws into and a handle. */
public class VideoRenderer {
    /** Where decoded frames are drawn. */
    public interface Callbacks {
    }

    private static long nextHandle = 1;

    public final Callbacks callbacks;
    public long nativeVideoRenderer;

    /**
     * A counter replaces the native handle that org.webrtc wraps.
     */
    public VideoRenderer(Callbacks callbacks) {
        this.callbacks = callbacks;
        synchronized (VideoRenderer.class) {
            nativeVideoRenderer = nextHandle++;
        }
    }

    public void dispose() {
        nativeVideoRenderer = 0;
    }
}
