/*
 * Robolectric tests that drive the LeCheng module's calls (and one HikVision player call) the way
 * the page makes them through Host.call, then follow each started screen with open and check its
 * views, toasts, dialogs and the records the backend holds. One BackendServer serves every test in
 * the class. Its address reaches the code under test only through system properties set once
 * before the first test, and tests both read and change its state directly. Helpers chain the
 * usual screen paths (lock home, network setup, camera pairing, my files). Timeouts are tested by
 * moving the main looper's clock forward with idleFor instead of waiting.
 */
package com.lorreno.demo;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.galdarix.backend.BackendServer;
import com.galdarix.haikang.HKPreviewActivity;
import com.lorreno.demo.business.util.MediaPlayHelper;
import com.lorreno.demo.gujia.ui.DeviceNetConfigActivity;
import com.lorreno.demo.gujia.ui.GuJiaMainActivity;
import com.lorreno.demo.gujia.ui.SnInputActivity;
import com.lorreno.demo.gujia.ui.WifiConnectActivity;
import com.lorreno.demo.gujia.util.ApplicationManager;
import com.lorreno.demo.gujia.util.Prefs;
import com.lorreno.demo.test.activity.MyFileActivity;
import com.lorreno.demo.test.activity.PicPreviewActivity;
import com.lorreno.demo.test.mediaplay.camera.fragment.LockMediaPlayActivity;
import com.velrevex.app.testing.Host;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LeChengModuleTest {

    /**
     * Static and shared by all tests; the remote-unlock test replaces it with a new server on the
     * same port, so after that test this field holds the new instance and stopBackend stops that
     * one.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The server is built with port 0, and the tests then use the url and port it reports; the
        // properties are set here, once, before any test calls a module.
        backend = new BackendServer(0).start();
        // The api host gets a trailing slash and the lock and imoulife hosts do not; the device
        // host is a bare address with no port.
        System.setProperty("gujia.api.host", backend.url() + "/");
        System.setProperty("gujia.lock.host", backend.url());
        System.setProperty("imoulife.host", backend.url());
        System.setProperty("gujia.device.host", "127.0.0.1");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Consumes the next start recorded on page, so each call expects one more start. It checks
     * that the start targets type, then builds that activity from the very same intent so its
     * extras arrive, and runs it to resumed with setup. With no recorded start, next is null and
     * the test fails with a NullPointerException.
     */
    private static <T extends Activity> T open(Activity page, Class<T> type) {
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Opens the lock home for GJ0001 as the page does and waits for its reported state. */
    private static GuJiaMainActivity openLockHome() throws InterruptedException {
        // Host.call only sets the module's work going; idling the main looper lets it start the
        // lock home, and the wait holds until the battery text is non-empty, that is, until the
        // reported state is on screen.
        Activity page = Host.start();
        Host.call(page, "LeChengModule", "xiaoGuHome", "{\"deviceId\":\"GJ0001\"}");
        ShadowLooper.idleMainLooper();
        GuJiaMainActivity home = open(page, GuJiaMainActivity.class);
        TextView battery = home.findViewById(R.id.tv_battery_per);
        Host.idleUntil(() -> battery.getText().length() > 0);
        return home;
    }

    @Test
    public void lockHomeShowsTheReportedStateOfTheLock() throws Exception {
        GuJiaMainActivity home = openLockHome();
        TextView battery = home.findViewById(R.id.tv_battery_per);
        // Battery, lock state and online state are expected exactly as the backend reports them
        // for GJ0001.
        assertEquals("86%", battery.getText().toString());
        assertEquals("锁上", ((TextView) home.findViewById(R.id.tv_current_status)).getText().toString());
        assertEquals("在线", ((TextView) home.findViewById(R.id.tv_online_status)).getText().toString());
    }

    @Test
    public void remoteUnlockThatCannotReachTheLockServiceSaysSo() throws Exception {
        GuJiaMainActivity home = openLockHome();
        // The port is kept so the server can come back on it: the system properties set before the
        // class hold the old url, so any other port would leave later tests pointing at nothing.
        int port = backend.port();
        backend.stop();
        try {
            home.findViewById(R.id.btn_open_lock).performClick();
            Host.idleUntil(() -> ShadowToast.getLatestToast() != null);
            assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).contains("127.0.0.1:" + port));
        } finally {
            // Restarted in finally so a failed assertion still leaves a server for the remaining
            // tests.
            backend = new BackendServer(port).start();
        }
    }

    @Test
    public void lockPairingFindsTheLockAndBindsItWithTheCodeOnItsLabel() throws Exception {
        Activity page = Host.start();
        Host.Answers finished = new Host.Answers();
        // The listener is registered before the pairing starts so the pairing's end result lands
        // in finished.
        Host.call(page, "LeChengModule", "addFinishListener", "{}", finished);
        Host.call(page, "LeChengModule", "onSoftAP",
                "{\"deviceId\":\"LOCK001\",\"wifiSSID\":\"home\",\"wifiPassword\":\"pw\",\"strAccessToken\":\"imou-token-1\"}");
        ShadowLooper.idleMainLooper();
        // the lock answered on the LAN: its key, then the soft-AP setup and the look whether it came online
        AlertDialog keyDialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(keyDialog).getView()).setText("admin123");
        keyDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A different latest dialog is how the test knows the key step ended and the next dialog,
        // asking for the label's code, has opened.
        Host.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != keyDialog);
        AlertDialog codeDialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(codeDialog).getView()).setText("LK202401");
        codeDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idleUntil(() -> finished.last() != null);
        // Code "0" is the success answer; the binding is then checked in the backend itself, where
        // LOCK001 must now be owned by u1.
        assertEquals("0", ((JSONObject) finished.last()).getString("code"));
        assertEquals("u1", backend.state.find("imou_devices", d -> d.getString("deviceId").equals("LOCK001")).getString("owner"));
        // the look whether it came online ended with the bind: no failure follows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertFalse(ShadowToast.showedToast("check_online_failed"));

        // a lock that needs no key (its field hidden): OK starts the setup without one
        System.setProperty("imoulife.device.status", "0");
        try {
            Host.call(Host.start(), "LeChengModule", "onSoftAP",
                    "{\"deviceId\":\"LOCK001\",\"wifiSSID\":\"home\",\"wifiPassword\":\"pw\",\"strAccessToken\":\"imou-token-1\"}");
            ShadowLooper.idleMainLooper();
            AlertDialog noKeyDialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            noKeyDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Host.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != noKeyDialog);
            // Restates the wait's condition so the test fails at this line if the wait returned
            // without a new dialog.
            assertTrue(ShadowAlertDialog.getLatestAlertDialog() != noKeyDialog);
        } finally {
            System.clearProperty("imoulife.device.status");
        }
    }

    @Test
    public void cameraPairingAddsTheCameraAndNoOnlineTimeoutFollows() throws Exception {
        Activity page = Host.start();
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Host.Answers finished = new Host.Answers();
        Host.call(page, "LeChengModule", "addFinishListener", "{}", finished);
        Host.call(page, "LeChengModule", "onWiFi",
                "{\"deviceId\":\"CAM001\",\"wifiSSID\":\"home\",\"wifiPassword\":\"pw\",\"strAccessToken\":\"imou-token-1\"}");
        // the pairing description, then the camera's key
        Host.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog pairDialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        pairDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != pairDialog);
        AlertDialog keyDialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(keyDialog).getView()).setText("admin123");
        keyDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idleUntil(() -> finished.last() != null);
        assertEquals("0", ((JSONObject) finished.last()).getString("code"));
        // 31 s after a successful pairing no check_online_timeout toast may appear, so the
        // pairing's end must also end the online look.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertFalse(ShadowToast.showedToast("check_online_timeout"));
    }

    /** Starts the camera's pairing and accepts its description. */
    private static void pairCamera(Activity page, String json) throws InterruptedException {
        // Remembering the latest dialog before the call lets the wait tell the new description
        // dialog apart from one a previous pairing left as latest, which matters when this runs
        // several times in one test.
        AlertDialog before = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        Host.call(page, "LeChengModule", "onWiFi", json);
        Host.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void cameraGivenItsKeyStaysOfflineTimesOut30sAfterTheLastTryUnlessACheckFailed() throws Exception {
        Activity page = Host.start();
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        String camera = "{\"deviceId\":\"LOCK002\",\"deviceKey\":\"admin123\",\"wifiSSID\":\"home\",\"wifiPassword\":\"pw\",\"strAccessToken\":\"imou-token-1\"}";
        // the token runs out while the app looks whether the camera came online: no timeout follows
        JSONObject user = backend.state.find("imou_users", u -> u.getString("token").equals("imou-token-1"));
        pairCamera(page, camera);
        // Making the token invalid makes the next online check fail and toast check_online_failed;
        // it is put back afterwards so the later pairings in this test are accepted.
        user.put("token", "expired");
        Host.idleUntil(() -> ShadowToast.showedToast("check_online_failed"));
        user.put("token", "imou-token-1");
        // showedToast looks at every toast shown so far in the test, so this check and the later
        // ones also prove the failed check left no timeout behind.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertFalse(ShadowToast.showedToast("check_online_timeout"));

        // it never comes online: the look ends 30 s after the last try
        pairCamera(page, camera);
        // Worked timing: first try at 0 s, second at 15 s. At 35 s, 20 s after the second, there
        // is no timeout although 35 s have passed since the first. At 46 s, 31 s after the second,
        // the timeout toast has appeared, so the count starts again from the last try.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        pairCamera(page, camera);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertFalse(ShadowToast.showedToast("check_online_timeout"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(ShadowToast.showedToast("check_online_timeout"));
    }

    @Test
    public void doorVideoOpensThePlayScreenOfTheDevice() {
        Activity page = Host.start();
        // The device name field is expected to show the device id the screen was opened with.
        Host.call(page, "LeChengModule", "playDoorVideo", "{\"deviceId\":\"LOCK001\",\"strAccessToken\":\"imou-token-1\"}");
        LockMediaPlayActivity screen = open(page, LockMediaPlayActivity.class);
        ShadowLooper.idleMainLooper();
        assertEquals("LOCK001", ((TextView) screen.findViewById(R.id.tv_device_name)).getText().toString());
    }

    @Test
    public void hikVisionPlayerOpensThePreviewOfTheStream() {
        Activity page = Host.start();
        // The HikVision module is given only an RTSP address and must open the preview screen for
        // it.
        Host.call(page, "HikVisionPlayerModule", "playVideo", "{\"rtspURL\":\"rtsp://127.0.0.1/cam1\"}");
        ShadowLooper.idleMainLooper();
        HKPreviewActivity preview = open(page, HKPreviewActivity.class);
        assertNotNull(preview.findViewById(com.galdarix.haikang.R.id_2.texture_view));
    }

    /** The household's page starts the lock's network setup; Wi-Fi and SN are entered on the way. */
    private static DeviceNetConfigActivity setUpNetwork(String familyId, String sn) throws InterruptedException {
        Activity page = Host.start();
        // familyId is spliced into the JSON as is, so it must need no JSON escaping.
        Host.call(page, "LeChengModule", "xiaoGuConfig",
                "{\"prcode\":\"PR1\",\"productSn\":\"P1\",\"familyId\":\"" + familyId + "\",\"X-HainaCloud-Token\":\"hn-token-1\"}");
        ShadowLooper.idleMainLooper();
        WifiConnectActivity wifi = open(page, WifiConnectActivity.class);
        ((EditText) wifi.findViewById(R.id.et_wifi)).setText("home");
        ((EditText) wifi.findViewById(R.id.et_wifi_pwd)).setText("pw");
        // The SN screen is started by the Wi-Fi screen after saving, not by the page, so open is
        // asked of wifi.
        wifi.findViewById(R.id.btn_save).performClick();
        SnInputActivity snInput = open(wifi, SnInputActivity.class);
        // Committing the SN is held back until an access token is stored in Prefs, which arrives
        // asynchronously after the SN screen opens.
        Host.idleUntil(() -> !Prefs.with(ApplicationManager.get()).read("access_token").isEmpty());
        ((EditText) snInput.findViewById(R.id.et_sn)).setText(sn);
        snInput.findViewById(R.id.btn_commit).performClick();
        DeviceNetConfigActivity config = open(snInput, DeviceNetConfigActivity.class);
        // the first look whether the lock came online
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return config;
    }

    @Test
    public void wifiSetupNeedsBothFieldsAndAnOnlineLockIsBoundToTheFamily() throws Exception {
        Activity page = Host.start();
        // This first part passes only familyId, enough to reach the Wi-Fi screen's own input
        // checks.
        Host.call(page, "LeChengModule", "xiaoGuConfig", "{\"familyId\":\"f1\"}");
        ShadowLooper.idleMainLooper();
        WifiConnectActivity wifi = open(page, WifiConnectActivity.class);
        // Saving with both fields empty must toast wifi_input; with only the SSID it must toast
        // wifi_pwd_input, and in neither case may a screen be started.
        wifi.findViewById(R.id.btn_save).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(wifi.getString(R.string.wifi_input), ShadowToast.getTextOfLatestToast());
        ((EditText) wifi.findViewById(R.id.et_wifi)).setText("home");
        wifi.findViewById(R.id.btn_save).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(wifi.getString(R.string.wifi_pwd_input), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(wifi).getNextStartedActivity());

        DeviceNetConfigActivity config = setUpNetwork("f1", "GJ0001");
        // peekNextStartedActivity leaves the start recorded, so open can still consume it below.
        Host.idleUntil(() -> shadowOf(config).peekNextStartedActivity() != null);
        assertEquals(config.getString(R.string.connect_success), ShadowToast.getTextOfLatestToast());
        open(config, GuJiaMainActivity.class);
        // The binding is checked in the backend: lock GJ0001 now carries family f1.
        assertEquals("f1", backend.state.find("gujia_locks", l -> l.getString("devicesn").equals("GJ0001")).getString("familyId"));
    }

    @Test
    public void wifiSetupFailsForAnOfflineLockAnotherFamilyAndAnUnknownSn() throws Exception {
        // each screen keeps looking for its lock; only the unknown SN's looks toast, so it comes last
        DeviceNetConfigActivity offline = setUpNetwork("f1", "GJ0002");
        // 60 s of clock lets the offline lock's online looks run out before connect_failed is
        // expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(offline.getString(R.string.connect_failed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(offline).getNextStartedActivity());

        DeviceNetConfigActivity refused = setUpNetwork("f2", "GJ0001");
        Host.idleUntil(() -> ShadowToast.showedToast("不是本家庭"));
        assertTrue(ShadowToast.showedToast("不是本家庭"));
        assertNull(shadowOf(refused).getNextStartedActivity());

        setUpNetwork("f1", "GJ9999");
        Host.idleUntil(() -> ShadowToast.showedToast("设备不存在"));
        assertTrue(ShadowToast.showedToast("设备不存在"));
    }

    @Test
    public void backLeavesTheSetupAndASetupPutInTheBackgroundStillBindsTheLock() throws Exception {
        DeviceNetConfigActivity config = setUpNetwork("f1", "GJ0001");
        config.findViewById(R.id.btn_back).performClick();
        assertTrue(config.isFinishing());

        // a setup put in the background binds the lock when it comes online, and its loading
        // dialog goes
        ActivityController<DeviceNetConfigActivity> hidden = Robolectric.buildActivity(DeviceNetConfigActivity.class).setup().pause().stop();
        // Advancing 1500 ms triggers the first online look, the same delay setUpNetwork uses.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Host.idleUntil(() -> shadowOf(hidden.get()).peekNextStartedActivity() != null);
        open(hidden.get(), GuJiaMainActivity.class);
        // An empty fragment list is taken as the loading dialog being gone, even though this
        // screen never came back to the front.
        Host.idleUntil(() -> hidden.get().getSupportFragmentManager().getFragments().isEmpty());
        assertTrue(hidden.get().getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void myFilesOfThePlayScreenListTheKeptPicturesAndVideosAndPreviewAPicture() throws Exception {
        Activity page = Host.start();
        // A real 4×4 PNG is written for the picture, while the video is just an empty file.
        File picture = new File(MediaPlayHelper.getCaptureDir(), "capture1.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        new File(MediaPlayHelper.getRecordDir(), "record1.mp4").createNewFile();
        MyFileActivity files = openMyFiles(page);
        RecyclerView pictures = files.findViewById(R.id.rv_images);
        // a day's header, then its picture; the same for the videos
        assertEquals(2, pictures.getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) files.findViewById(R.id.rv_videos)).getAdapter().getItemCount());

        // Position 1 is the picture, position 0 being the day's header.
        pictures.findViewHolderForAdapterPosition(1).itemView.performClick();
        PicPreviewActivity preview = open(files, PicPreviewActivity.class);
        assertEquals("capture1.png", ((TextView) preview.findViewById(R.id.tv_title)).getText().toString());
    }

    /** Opens the door video from the page, then the player's my-files screen. */
    private static MyFileActivity openMyFiles(Activity page) throws Exception {
        Host.call(page, "LeChengModule", "playDoorVideo", "{\"deviceId\":\"LOCK001\",\"strAccessToken\":\"imou-token-1\"}");
        LockMediaPlayActivity player = open(page, LockMediaPlayActivity.class);
        ShadowLooper.idleMainLooper();
        player.findViewById(R.id.tv_my_file).performClick();
        MyFileActivity files = open(player, MyFileActivity.class);
        // Idling after opening lets the lists fill before they are read.
        ShadowLooper.idleMainLooper();
        return files;
    }

    @Test
    public void deletingAPictureAndAVideoRemovesTheirRowsAlone() throws Exception {
        Activity page = Host.start();
        // Two pictures and two videos, a and b, so after one deletion each list still holds one
        // file under its header.
        for (String name : new String[]{"a", "b"}) {
            try (FileOutputStream out = new FileOutputStream(new File(MediaPlayHelper.getCaptureDir(), name + ".png"))) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            new File(MediaPlayHelper.getRecordDir(), name + ".mp4").createNewFile();
        }
        MyFileActivity files = openMyFiles(page);
        int[] lists = {R.id.rv_images, R.id.rv_videos};
        // Tab 0 shows the pictures list and tab 1 the videos list, matching the order of lists.
        for (int tab = 0; tab < lists.length; tab++) {
            ((ViewPager) files.findViewById(R.id.view_pager)).setCurrentItem(tab);
            RecyclerView list = files.findViewById(lists[tab]);
            // A one-element array lets the anonymous observer add to the count, since it can only
            // capture effectively final locals.
            int[] removed = {0};
            // Registered before the deletion. A whole-list notifyDataSetChanged does not call
            // onItemRangeRemoved, so only a targeted removal notice raises the count.
            list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeRemoved(int start, int count) {
                    removed[0] += count;
                }
            });
            files.findViewById(R.id.tv_right).performClick(); // edit
            ShadowLooper.idleMainLooper();
            // Row 1 is the first file after the day's header; its selection mark is tapped in edit
            // mode.
            list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_selected).performClick();
            ((View) list.getParent()).findViewById(R.id.ll_delete).performClick();
            ArrayList<View> ok = new ArrayList<>();
            // The confirm button is found by its text 确定 in the latest dialog's window.
            ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
            ok.get(0).performClick();
            ShadowLooper.idleMainLooper();
            // the day's header and the other file stay, and only the deleted row is announced as gone
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals(1, removed[0]);
        }
    }
}
