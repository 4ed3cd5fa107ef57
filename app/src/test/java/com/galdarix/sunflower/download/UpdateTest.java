/*
 * Drives the settings screen's update check against the in-process backend. It raises the stored
 * version row so the server reports a newer APK, wires a real DownloadService into bindService,
 * taps the update row and waits for the update dialog fragment. It then confirms the not-on-Wi-Fi
 * prompt and checks that exactly one DownloadManager request was queued for the server's APK link.
 * A fresh backend is started before each test and stopped after it, so edits to its state never
 * leak between tests.
 */
package com.galdarix.sunflower.download;

import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.app.AlertDialog;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.SettingActivity;
import com.galdarix.sunflower.testing.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings' update check: a newer version on the server opens the update dialog, whose button downloads the APK through DownloadService. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void click(View v) {
        v.performClick();
        // Idling the main looper runs the work the click posted, so checks after click() see its
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNewerVersionIsDownloadedFromTheServersLinkByTheService() throws Exception {
        String apk = backend.server.url() + "/sunflower.apk";
        // The row is changed in place in the server's state, so the next version request answers
        // 99.0 and this link.
        JSONObject version = backend.server.state.find("setting", r -> "version".equals(r.getString("name")));
        version.put("mobile_apk_version", "99.0");
        version.put("mobile_apk", apk);
        version.put("mobile_upgrade_m", "修复若干问题");
        // the service the dialog binds to
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Robolectric does not bind real services; registering this instance's binder makes the
        // dialog's bindService connect to it.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(app, DownloadService.class), service.onBind(new Intent(app, DownloadService.class)));

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings.findViewById(R.id.ll_up_date));
        // The dialog is shown only after the version answer comes back, so the lookup by tag waits
        // for it first.
        Backend.idleUntil(() -> settings.getSupportFragmentManager().findFragmentByTag("updateDialog") != null);
        UpdateDialog dialog = (UpdateDialog) settings.getSupportFragmentManager().findFragmentByTag("updateDialog");
        Backend.idleUntil(() -> dialog.getDialog() != null);
        // Besides binding, the dialog also starts the service; this reads the first recorded
        // start.
        assertEquals(DownloadService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals("修复若干问题", ((android.widget.TextView) dialog.getDialog().findViewById(R.id.tv_desc)).getText().toString());

        click(dialog.getDialog().findViewById(R.id.btn_update));
        // Not on Wi-Fi: the download waits for a yes.
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        ((AlertDialog) ask).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getDialog().findViewById(R.id.ll_download).getVisibility() == View.VISIBLE);
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // One request only: the confirmed tap queues the download once, with the server's link as
        // its URI.
        assertEquals(1, shadowOf(dm).getRequestCount());
        assertEquals(apk, shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());
    }
}
