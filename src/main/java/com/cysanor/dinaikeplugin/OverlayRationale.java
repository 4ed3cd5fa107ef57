/*
 * Rationale for the permission library's overlay request. It shows nothing and carries the request
 * on at once through executor.execute, so the user sees no explanation before the system prompt.
 * The type and callback given at construction are kept in final fields.
 */
package com.cysanor.dinaikeplugin;

import android.content.Context;

import com.cysanor.dinaikeplugin.easyphone.callback.RequestPermissionCallback;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

/**
 * Shown before the overlay permission is asked for: goes on with the request. The type tells the
 * caller's purpose (1 query, 2 request) and the callback is the caller's.
 */
public class OverlayRationale implements Rationale<Void> {

    private final int type;
    private final RequestPermissionCallback callback;

    public OverlayRationale(int type, RequestPermissionCallback callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void showRationale(Context context, Void data, RequestExecutor executor) {
        executor.execute();
    }
}
