package com.galdarix.sunflower.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.login.RegisterPushAPI;
import com.galdarix.sunflower.common.Constants;
import com.galdarix.sunflower.common.Utils;
import com.hz.lib.utils.DialogUtils;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.util.Date;
import java.util.Random;

/**
 * Receives push SDK callbacks. Every transmitted message becomes one system notification.
 */
public class PushIntentService extends GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.e("GTIntentService", "onReceiveServicePid -> pid = " + pid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        Log.e("GTIntentService", "onReceiveMessageData -> messageId = " + msg.getMessageId());

        // payload stays null when the message has no bytes or parsing throws. showNotification
        // then uses the default title and text.
        JSONObject payload = null;
        int pushType = 0;
        if (msg.getPayload() != null) {
            String payloadStr = new String(msg.getPayload());
            Log.e("GTIntentService", "payload = " + payloadStr);
            try {
                payload = JSON.parseObject(payloadStr);
                pushType = payload.getIntValue("type");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        showNotification(payload);
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // Each newly issued client id replaces the stored one and triggers a new RegisterPushAPI
        // post.
        Log.e("GTIntentService", "onReceiveClientId -> clientid = " + clientid);
        Constants.client_id = clientid;
        new RegisterPushAPI(this).doHttpPost(null);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.e("GTIntentService", "onReceiveOnlineState -> online = " + online);

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.e("GTIntentService", "onReceiveCommandResult -> cmdMessage = " + cmdMessage.toString());
    }

    /**
     * Title and content fall back to defaults independently when payload is null or lacks the
     * "title" or "message" key.
     */
    private void showNotification(JSONObject payload) {
        String title = null;
        String content = "您有新短消息，请注意查收";
        if (payload != null) {
            content = payload.getString("message");
            title = payload.getString("title");
        }
        if (title == null) {
            title = "海客会";
        }
        if (content == null) {
            content = "您有新短消息，请注意查收";
        }
        // If the user has turned notifications off, nothing is posted. Only a toast asks to enable
        // them.
        boolean enabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (enabled) {
            // API 26+ requires a channel. Creating one with an existing id does not change it, so
            // repeating this per message is harmless.
            if (android.os.Build.VERSION.SDK_INT >= 26) {
                String CHANNEL_ONE_ID = "channel_id";
                String CHANNEL_ONE_NAME = "channel_name";
                NotificationManager notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID, CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_HIGH);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(notificationChannel);
                }
                Notification.BigTextStyle style = new Notification.BigTextStyle();
                style.bigText(content);

                Notification.Builder builder = new Notification.Builder(this, CHANNEL_ONE_ID);

                Notification notification = builder.setContentTitle(title)
                        .setContentIntent(getDefalutIntent(Notification.FLAG_AUTO_CANCEL, payload))
                        .setTicker("海客会")
                        .setWhen(System.currentTimeMillis())
                        .setAutoCancel(true)
                        .setOngoing(false)
                        .setStyle(style)
                        .setSmallIcon(R.mipmap.ic_launcher_cysanor)
                        .build();
                notification = builder.build();
                // A random id gives each message its own notification entry instead of replacing
                // the previous one.
                int id = (new Random(new Date().getTime())).nextInt(Integer.MAX_VALUE);
                notificationManager.notify(id, notification);
            } else {
                NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);
                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                style.bigText(content);

                mBuilder.setContentTitle(title)
                        .setContentIntent(getDefalutIntent(Notification.FLAG_AUTO_CANCEL, payload))
                        .setTicker("海客会")
                        .setWhen(System.currentTimeMillis())
                        .setPriority(Notification.PRIORITY_DEFAULT)
                        .setAutoCancel(true)
                        .setOngoing(false)
                        .setStyle(style)
                        .setSmallIcon(R.mipmap.ic_launcher_cysanor);
                // setVisibility is only available from API 21. PRIVATE hides the content on a
                // secure lock screen.
                if (android.os.Build.VERSION.SDK_INT >= 21) {
                    mBuilder.setVisibility(Notification.VISIBILITY_PRIVATE);
                }
                int id = (new Random(new Date().getTime())).nextInt(Integer.MAX_VALUE);
                mNotificationManager.notify(id, mBuilder.build());
            }
        } else{
            DialogUtils.getInstance(this).showShortToast("请开启通知显示权限");
        }
    }

    /**
     * PendingIntents match on request code and intent, not extras. A random request code keeps one
     * message's payload from being served to another message's notification.
     */
    public PendingIntent getDefalutIntent(int flags, JSONObject payload){
        int requestCode = (new Random(new Date().getTime())).nextInt(Integer.MAX_VALUE);
        Log.e("payload", "requestCode = " + requestCode);
        PendingIntent pendingIntent= PendingIntent.getActivity(this, requestCode,
                Utils.getPushQrIntent(this, payload), flags);
        return pendingIntent;
    }

}
