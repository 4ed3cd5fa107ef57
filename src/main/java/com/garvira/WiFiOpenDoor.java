/*
 * Posts an open-door form to the host given as wayPort and turns the HTTP outcome into a
 * JalnelixAPICallBack answer. The request runs on OkHttp's threads, and answer moves every result
 * to the main thread.
 */
package com.garvira;

import android.os.Handler;
import android.os.Looper;

import com.jalnelix.sdk.core.JalnelixAPICallBack;
import com.jalnelix.sdk.core.exception.CustomerThrowable;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Opens a door over its own Wi-Fi: while the phone is on the door's access point, the door is
 * the gateway; the open command (the key's secret, the room and the user) is posted to it, and
 * an HTTP success means the door opened. The answer comes on the main thread.
 */
public class WiFiOpenDoor {
    /**
     * One client is shared by all instances; the 3 s connect and read timeouts make an unreachable
     * door fail quickly.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(3, TimeUnit.SECONDS).readTimeout(3, TimeUnit.SECONDS).build();

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * wayPort is a host or host:port placed as is into a plain HTTP URL.
     */
    public void wifiOpenDoor(String wayPort, String secretKey, String roomId, String userId,
                             final JalnelixAPICallBack<String> callBack) {
        // Null arguments are sent as empty fields, so the form always carries all three.
        Request request = new Request.Builder()
                .url("http://" + wayPort + "/open_door")
                .post(new FormBody.Builder()
                        .add("secretkey", secretKey == null ? "" : secretKey)
                        .add("room_id", roomId == null ? "" : roomId)
                        .add("user_id", userId == null ? "" : userId)
                        .build())
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Any transport failure, a timeout included, reports code 1015.
                answer(callBack, null, new CustomerThrowable(1015, "开门失败"));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Any 2xx status counts as opened; the body is never read, and closing the
                // response releases the connection.
                boolean opened = response.isSuccessful();
                response.close();
                // Any other status becomes the error code, e.g. a 403 answer fails with 403.
                answer(callBack, opened ? "success" : null, opened ? null : new CustomerThrowable(response.code(), "开门失败"));
            }
        });
    }

    /**
     * Exactly one of result and error is non-null, and callBack must not be null.
     */
    private void answer(final JalnelixAPICallBack<String> callBack, final String result, final CustomerThrowable error) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (error == null) callBack.onResponse(result);
                else callBack.onFailure(error);
            }
        });
    }
}
