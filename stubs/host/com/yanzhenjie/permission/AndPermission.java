/*
 * Stand-in for AndPermission (com.yanzhenjie.permission, not served): the overlay request asks the
 * platform whether the app may draw over other apps and reports granted or denied; the settings
 * request opens the app's settings page.
 */
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class AndPermission {

    private final Context context;

    private AndPermission(Context context) {
        this.context = context;
    }

    public static AndPermission with(Context context) {
        return new AndPermission(context);
    }

    public OverlayRequest overlay() {
        return new OverlayRequest(context);
    }

    public Runtime runtime() {
        return new Runtime(context);
    }

    public static class OverlayRequest {
        private final Context context;
        private Action<Void> granted;
        private Action<Void> denied;

        OverlayRequest(Context context) {
            this.context = context;
        }

        /**
         * The rationale is dropped and never shown in this stub, unlike AndPermission, which can
         * show it before asking.
         */
        public OverlayRequest rationale(Rationale<Void> rationale) {
            return this;
        }

        public OverlayRequest onGranted(Action<Void> granted) {
            this.granted = granted;
            return this;
        }

        public OverlayRequest onDenied(Action<Void> denied) {
            this.denied = denied;
            return this;
        }

        /**
         * This stub only reports the current overlay state at once, unlike AndPermission, which
         * opens the overlay settings page when it is not granted.
         */
        public void start() {
            Action<Void> outcome = Settings.canDrawOverlays(context) ? granted : denied;
            if (outcome != null) {
                outcome.onAction(null);
            }
        }
    }

    public static class Runtime {
        private final Context context;

        Runtime(Context context) {
            this.context = context;
        }

        public Setting setting() {
            return new Setting(context);
        }
    }

    public static class Setting {
        private final Context context;

        Setting(Context context) {
            this.context = context;
        }

        public void start(int requestCode) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }
}
