/*
 * Turns a JSON string passed in the "data" extra into a system notification, and passes the same
 * JSON to a push callback when that notification is tapped. onStartCommand takes the title from
 * the "title" key and the text from the "body" key, then hands the raw string to
 * NotificationHelper together with the inner listener. NotificationHelper returns that raw string
 * to the listener on click. The service is only started, never bound.
 */
package com.getui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.SystemHelper;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.cysanor.baconfigplugin.ConfigModule;

import java.util.Map;

public class CustomNotificationService extends Service {
    /**
     * One listener instance serves every notification this service posts and uses the service as
     * its context.
     */
    private OnEventClickListenerImpl onEventClickListener = new OnEventClickListenerImpl();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String data = intent.getStringExtra("data");
            if (!TextUtils.isEmpty(data)) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // DisableSpecialKeyDetect makes fastjson read special keys as ordinary fields;
                    // the map is then copied into a JSONObject so getString can read values.
                    // Example: {"title":"Hi","body":"Msg"} gives title "Hi" and content "Msg", and
                    // a missing key gives null.
                    Map<String, Object> map = (Map<String, Object>) JSON.parse(data, Feature.DisableSpecialKeyDetect);
                    for (Map.Entry<String, Object> entry : map.entrySet()) {
                        jsonObject.put(entry.getKey(),
                                entry.getValue());
                    }
                    String title = jsonObject.getString("title");
                    String content = jsonObject.getString("body");
                    // The untouched data string, not the copied object, becomes the click payload,
                    // so the click side parses it again.
                    NotificationHelper.getInstance(this)
                            .sendNotify(this, title, content, data, onEventClickListener);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused, so callers must use startService.
        return null;
    }

    private class OnEventClickListenerImpl implements NotificationHelper.OnEventClickListener {
        @Override
        public void onClick(String s) {
            // With no callback registered the tap is dropped, and the app is not brought forward
            // either.
            if (ConfigModule.getUniPushCallback() != null) {
                // setTopApp runs only when isRunningForeground reports false.
                if (!SystemHelper.isRunningForeground(CustomNotificationService.this)) {
                    SystemHelper.setTopApp(CustomNotificationService.this);
                }
                JSONObject jsonObject = new JSONObject();
                Map<String, Object> map = (Map<String, Object>) JSON.parse(s, Feature.DisableSpecialKeyDetect);
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    jsonObject.put(entry.getKey(),
                            entry.getValue());
                }
                // The callback receives a fresh copy of the payload parsed from the params string.
                ConfigModule.getUniPushCallback().invokeAndKeepAlive(jsonObject);
            }
        }
    }
}
