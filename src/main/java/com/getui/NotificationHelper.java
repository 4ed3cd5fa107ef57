/*
 * Posts notifications whose tap hands a string back to a listener. Each sendNotify call registers
 * a one-time broadcast receiver on the application context, keyed to a fresh UUID action. It then
 * posts a notification whose content intent broadcasts that action with the string as "params". On
 * the tap, that receiver unregisters itself, stores its listener in the shared field and passes
 * the intent to onClickReceiver, which calls the listener. getInstance keeps one shared instance
 * built from the first context it is given.
 */
package com.getui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import id.cloud.R;

import java.util.Random;
import java.util.UUID;

public class NotificationHelper {
    private NotificationManager notificationManager;
    /**
     * Supplies notification ids from 0 to 999.
     */
    private Random random = new Random();
    /**
     * Set by the first getInstance call; contexts passed in later calls are not used.
     */
    public static NotificationHelper mInstance;
    /**
     * Overwritten on each tap with the listener passed to that notification's sendNotify, so the
     * latest tap decides which listener onClickReceiver calls.
     */
    private OnEventClickListener onEventClickListener;

    public void setOnEventClickListener(OnEventClickListener onEventClickListener) {
        this.onEventClickListener = onEventClickListener;
    }

    public NotificationHelper(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationHelper getInstance(Context context) {
        if (mInstance == null) {
            synchronized (NotificationHelper.class) {
                if (mInstance == null) {
                    mInstance = new NotificationHelper(context);
                }
            }
        }
        return mInstance;
    }

    public void sendNotify(Context context, String title, String content, String params, OnEventClickListener onEventClickListener) {
        // A random action gives each notification its own filter, so a tap reaches only the
        // receiver registered for that notification.
        UUID uuid = UUID.randomUUID();
        // Registered on the application context so the receiver does not depend on the lifetime of
        // the calling component, such as a service.
        context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Unregistering first means a repeated broadcast of the same action is not handled
                // again.
                context.unregisterReceiver(this);
                setOnEventClickListener(onEventClickListener);
                onClickReceiver.onReceive(context, intent);
            }
        }, new IntentFilter(uuid.toString()));

        Intent intent = new Intent(uuid.toString());
        intent.putExtra("params", params);
        // All requests use code 0, but each intent has a different action, so each PendingIntent
        // is distinct; FLAG_ONE_SHOT lets it fire once.
        PendingIntent mPendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        Notification notification = createNotification(context, title, content, mPendingIntent);
        // Posting with an id that is already showing replaces that notification.
        notificationManager.notify(random.nextInt(1000), notification);
    }

    /**
     * This receiver is never registered; it is called directly and acts only when both a listener
     * and params are present.
     */
    private BroadcastReceiver onClickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String params = intent.getStringExtra("params");
            if (onEventClickListener != null && params != null) {
                onEventClickListener.onClick(params);
            }
        }
    };

    private Notification createNotification(Context context, String title, String content, PendingIntent intent) {
        // setAutoCancel removes the notification once it is tapped.
        Notification notification = createNotificationBuilder(context)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.drawable.push)
                .setContentIntent(intent)
                .build();
        return notification;
    }

    private NotificationCompat.Builder createNotificationBuilder(Context context) {
        // On Android O and later the channel is created on every call; for an existing id the
        // system keeps the first-set lights and vibration settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel =
                    createNotificationChannel("channelId", "channelName");
            notificationManager.createNotificationChannel(channel);
            return new NotificationCompat.Builder(context, channel.getId())
                    .setChannelId(channel.getId());
        } else {
            // Before O the builder ignores the channel id.
            return new NotificationCompat.Builder(context, "channelId");
        }
    }

    private NotificationChannel createNotificationChannel(String id, String name) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(id, name,
                    NotificationManager.IMPORTANCE_DEFAULT);
            // canBypassDnd, canShowBadge and shouldShowLights only return values, which are
            // discarded; the setter calls are the ones that configure the channel.
            channel.canBypassDnd();// 可否绕过，请勿打扰模式
            channel.enableLights(true);//闪光
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);//锁屏不显示通知
            channel.setLightColor(Color.RED);//指定闪光是的灯光颜色
            channel.canShowBadge();//桌面launcher消息角标
            channel.enableVibration(true);// 振动
            channel.setBypassDnd(true);//设置可以绕过请勿打扰模式
            channel.setVibrationPattern(new long[]{100, 100, 200});/*震动的模式：等待100毫秒，振动100毫秒，再等待200毫秒*/
            channel.shouldShowLights();//是否会闪光
            return channel;
        } else {
            return null;
        }
    }

    /**
     * Receives the params string of the tapped notification.
     */
    interface OnEventClickListener {
        void onClick(String params);
    }
}
