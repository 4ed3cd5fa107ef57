package com.lorreno.demo;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.galdarix.backend.BackendServer;
import com.galdarix.haikang.HKPreviewActivity;
import com.lorreno.demo.gujia.ui.GuJiaMainActivity;
import com.lorreno.demo.test.mediaplay.camera.fragment.LockMediaPlayActivity;
import com.velrevex.app.testing.Host;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LeChengModuleTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendServer(0).start();
        System.setProperty("gujia.api.host", backend.url() + "/");
        System.setProperty("gujia.lock.host", backend.url());
        System.setProperty("imoulife.host", backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private static <T extends Activity> T open(Activity page, Class<T> type) {
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void lockHomeShowsTheReportedStateOfTheLock() throws Exception {
        Activity page = Host.start();
        Host.call(page, "LeChengModule", "xiaoGuHome", "{\"deviceId\":\"GJ0001\"}");
        ShadowLooper.idleMainLooper();
        GuJiaMainActivity home = open(page, GuJiaMainActivity.class);
        TextView battery = home.findViewById(R.id.tv_battery_per);
        Host.idleUntil(() -> battery.getText().length() > 0);
        assertEquals("86%", battery.getText().toString());
        assertEquals("锁上", ((TextView) home.findViewById(R.id.tv_current_status)).getText().toString());
        assertEquals("在线", ((TextView) home.findViewById(R.id.tv_online_status)).getText().toString());
    }

    @Test
    public void lockSetupWithoutADeviceNearbyTimesOut() {
        Activity page = Host.start();
        Host.call(page, "LeChengModule", "onSoftAP",
                "{\"deviceId\":\"LOCK001\",\"wifiSSID\":\"home\",\"wifiPassword\":\"pw\",\"strAccessToken\":\"imou-token-1\"}");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("搜索设备超时", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void doorVideoOpensThePlayScreenOfTheDevice() {
        Activity page = Host.start();
        Host.call(page, "LeChengModule", "playDoorVideo", "{\"deviceId\":\"LOCK001\",\"strAccessToken\":\"imou-token-1\"}");
        LockMediaPlayActivity screen = open(page, LockMediaPlayActivity.class);
        ShadowLooper.idleMainLooper();
        assertEquals("LOCK001", ((TextView) screen.findViewById(R.id.tv_device_name)).getText().toString());
    }

    @Test
    public void hikVisionPlayerOpensThePreviewOfTheStream() {
        Activity page = Host.start();
        Host.call(page, "HikVisionPlayerModule", "playVideo", "{\"rtspURL\":\"rtsp://127.0.0.1/cam1\"}");
        ShadowLooper.idleMainLooper();
        HKPreviewActivity preview = open(page, HKPreviewActivity.class);
        assertNotNull(preview.findViewById(com.galdarix.haikang.R.id_2.texture_view));
    }
}
