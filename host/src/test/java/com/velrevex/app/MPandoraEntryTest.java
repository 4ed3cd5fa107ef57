/*
 * Robolectric tests of the app's entry: the launcher page and its module list, notification extras
 * handed to the page, the __start_from_to_class__ extra, and a launch of MPandoraEntry while the
 * page runs with a logged-in user. Host.start gives the page, and module calls go through
 * Host.call as the page would make them.
 */
package com.velrevex.app;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cysanor.baconfigplugin.activity.PermissionListActivity;
import com.cysanor.kjtpayplugin.WXEntryActivity;
import com.velrevex.app.testing.Host;
import main.java.com.netease.nim.chatroom.demo.im.config.DemoCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import io.dcloud.WebAppActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MPandoraEntryTest {

    @Test
    public void launcherOpensTheEntryPageWithEveryModule() {
        WebAppActivity page = Host.start();
        assertTrue(page instanceof MPandoraEntryActivity);
        // The first child of the content root is expected to be a TextView listing the modules,
        // with ConfigModule followed directly by BeldeLiaModule.
        TextView shown = (TextView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(shown.getText().toString().contains("ConfigModule, BeldeLiaModule"));
        assertTrue(page.getModule("ConfigModule") != null);
    }

    @Test
    public void notificationExtrasReachThePageOnceItListens() {
        // The launch carries the notification's title and body as extras.
        Intent notification = new Intent().putExtra("title", "访客到访").putExtra("body", "3栋2单元");
        WebAppActivity page = Host.start(notification);
        Host.Answers pushes = new Host.Answers();
        // The listener is registered only after the start; 2 s of clock let the extras reach it as
        // one answer.
        Host.call(page, "ConfigModule", "pushToUni", "{}", pushes);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        JSONObject push = (JSONObject) pushes.last();
        assertEquals("访客到访", push.getString("title"));
        assertEquals("3栋2单元", push.getString("body"));
    }

    @Test
    public void aLaunchNamingAScreenOpensItOnlyWhenOtherAppsMayStartIt() {
        DemoCache.clear();
        // Naming PermissionListActivity in the extra still leaves the entry page in front, while
        // the package's launch intent naming WXEntryActivity makes MPandoraEntry start exactly
        // that class.
        Intent inner = new Intent().putExtra("__start_from_to_class__", PermissionListActivity.class.getName());
        assertTrue(Host.start(inner) instanceof MPandoraEntryActivity);
        // The launch intent is taken from the package manager so it has the shape the launcher
        // uses.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("__start_from_to_class__", WXEntryActivity.class.getName());
        MPandoraEntry entry = Robolectric.buildActivity(MPandoraEntry.class, launch).setup().get();
        assertEquals(WXEntryActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLaunchWhileRunningAndLoggedInOpensThePageOnce() throws InterruptedException {
        WebAppActivity page = Host.start();
        Host.call(page, "LiveStreamModule", "initSdk", "{\"hasAgree\":true}", new Host.Answers());
        Host.call(page, "LiveStreamModule", "loginNIM", "{\"accid\":\"amy4\",\"token\":\"t-amy4\"}", new Host.Answers());
        // Idling here lets the queued SDK and login work run before the launch.
        Host.idleUntil(() -> true);
        try {
            Intent launch = page.getPackageManager().getLaunchIntentForPackage(page.getPackageName());
            MPandoraEntry entry = Robolectric.buildActivity(MPandoraEntry.class, launch).setup().get();
            // Exactly one start is expected: the first poll finds one, the second finds none.
            assertNotNull(shadowOf(entry).getNextStartedActivity());
            assertNull(shadowOf(entry).getNextStartedActivity());
        } finally {
            // Logging out in finally undoes the login even when an assertion fails.
            Host.call(page, "LiveStreamModule", "logoutNIM", "{}", new Host.Answers());
        }
    }
}
