/*
 * Feeds one pushed message into the push service and checks the notification it posts. The JSON
 * payload is wrapped as UTF-8 bytes in a GTTransmitMessage extra, and the service is created and
 * given one start command. The shadow notification manager then holds the posted notification,
 * whose content intent must open WebViewActivity with the payload's url as originalUrl.
 */
package com.galdarix.sunflower.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.galdarix.sunflower.common.WebViewActivity;
import com.igexin.sdk.message.GTTransmitMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A pushed message becomes a notification whose tap opens the screen its type names (type 1: a web page). */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void aWebPagePushOpensThePage() {
        Context app = RuntimeEnvironment.getApplication();
        // type 1 selects the web-page target. title becomes the notification's title, and url
        // becomes the page the tap opens.
        String payload = "{\"type\":1,\"title\":\"停水通知\",\"message\":\"明日停水\",\"url\":\"http://localhost/notice.html\"}";
        Intent delivery = new Intent(app, PushIntentService.class).putExtra("message",
                new GTTransmitMessage("app", "task1", "msg1", app.getPackageName(), "cid1", payload.getBytes(StandardCharsets.UTF_8)));
        // Flags 0 and startId 1 deliver the intent once, as a first start of the service.
        Robolectric.buildService(PushIntentService.class, delivery).create().startCommand(0, 1);

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("停水通知", shadowOf(shown.get(0)).getContentTitle().toString());
        // The saved intent is the one the PendingIntent was made from, so its component and extras
        // can be checked without sending it.
        Intent opens = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(WebViewActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("http://localhost/notice.html", opens.getStringExtra("originalUrl"));
    }
}
