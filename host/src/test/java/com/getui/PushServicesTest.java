/*
 * Tests push handling in the host app. The push client id is saved where plugins read it, a
 * transmitted message becomes a notification, and tapping that notification delivers its data to a
 * page that registered for pushes. The push services run only when Host.runStartedServices runs
 * them, so each test starts those services by hand in the order the data flows.
 */
package com.getui;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.cysanor.baconfigplugin.BaseConfig;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTTransmitMessage;
import com.lorreno.demo.gujia.util.Prefs;
import com.velrevex.app.testing.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.List;

import io.dcloud.WebAppActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushServicesTest {

    /**
     * The title and body become the notification's text; page is what the tap hands on.
     */
    private static final String DATA = "{\"title\":\"缴费提醒\",\"body\":\"物业费已出账\",\"page\":\"bill\"}";

    @Test
    public void clientIdIsKeptForThePluginsAndMessagesBecomeNotifications() {
        Application app = RuntimeEnvironment.getApplication();
        Host.start();
        // Running the push intent service stores the client id.
        Host.runStartedServices(GeTuiIntentService.class);
        String clientId = new BaseConfig(app).getPushClientID();
        // The same id is read back through both the plugin config and the app's prefs.
        assertEquals(clientId, Prefs.with(app).read("client_id"));

        // Clears the services started so far, so the runs below see only those the message starts.
        shadowOf(app).clearStartedServices();
        PushManager.getInstance().receive(app, new GTTransmitMessage("app", "task1", "msg1", app.getPackageName(),
                clientId, DATA.getBytes(StandardCharsets.UTF_8)), false);
        Host.runStartedServices(GeTuiIntentService.class);
        // The intent service turns the message into exactly one notification service start.
        List<CustomNotificationService> shown = Host.runStartedServices(CustomNotificationService.class);
        assertEquals(1, shown.size());
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("缴费提醒", shadowOf(notification).getContentTitle().toString());
        assertEquals("物业费已出账", shadowOf(notification).getContentText().toString());
    }

    @Test
    public void tappingTheNotificationHandsItsDataToThePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WebAppActivity page = Host.start();
        Host.Answers pushes = new Host.Answers();
        Host.call(page, "ConfigModule", "pushToUni", "{}", pushes);
        // The receiver count before the notification exists, compared against the count after the
        // tap.
        int receivers = shadowOf(app).getRegisteredReceivers().size();
        Robolectric.buildService(CustomNotificationService.class, new Intent(app, CustomNotificationService.class)
                .putExtra("data", DATA)).create().startCommand(0, 1);
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertNull(pushes.last());
        // Sending the content intent acts as the tap; the looper idle lets its receiver run.
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("bill", ((JSONObject) pushes.last()).getString("page"));
        // the tap's receiver is released once it has handed the data on
        assertEquals(receivers, shadowOf(app).getRegisteredReceivers().size());
    }
}
