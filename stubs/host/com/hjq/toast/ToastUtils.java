/*
 * Stand-in for the hjq Toast library (com.hjq.toast, not served): shows the text as a platform
 * Toast in the running application.
 */
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private static Application application;
    private static int layoutId;
    private static int gravity;
    private static int xOffset;
    private static int yOffset;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void show(CharSequence text) {
        // Without init this falls back to the running application; the hjq library needs init
        // before show.
        Application app = application != null ? application : currentApplication();
        if (app == null || text == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            Toast toast = Toast.makeText(app, text, Toast.LENGTH_SHORT);
            if (layoutId != 0) {
                android.view.View view = android.view.LayoutInflater.from(app).inflate(layoutId, null);
                ((android.widget.TextView) view.findViewById(android.R.id.message)).setText(text);
                toast.setView(view);
            }
            if (gravity != 0) {
                toast.setGravity(gravity, xOffset, yOffset);
            }
            toast.show();
        });
    }

    /** The layout of the next toasts; its TextView with id android:id/message shows the text. */
    public static void setView(int id) {
        layoutId = id;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
