/*
 * Tests the doorbell module AppYKSdkModule against one BackendServer shared by the whole class.
 * Before any test runs, the module's host is taken from the backend's yikang_server record and
 * HTTPS is made to trust the backend's keystore. Before each test, the page is started, a listener
 * is registered and ann logs in. Most answers arrive later on that listener as JSON objects
 * carrying a method field, so heard idles until the answer for a method shows up. upload seeds the
 * backend's file table, and fetch reads the returned file URLs over HTTPS.
 */
package com.velrevex.yikangsdk;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Base64;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.galdarix.backend.BackendServer;
import com.galdarix.backend.YikangEndpoints;
import com.velrevex.app.testing.Host;
import com.velrevex.app.testing.Host.Answers;
import com.velrevex.yikangsdk.activity.AlarmFileDownLoadActivity;
import com.velrevex.yikangsdk.activity.VideoCallActivity;
import com.velrevex.yikangsdk.entity.EventBusEntity;
import com.velrevex.yikangsdk.livedatabus.LiveDataBus;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.security.KeyStore;
import java.util.Arrays;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// the JVM's own TLS talks to the distribute server; Robolectric's Conscrypt cannot set up its EC groups
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class AppYKSdkModuleTest {

    private static final String M = "AppYKSdkModule";
    private static BackendServer backend;
    private Activity page;
    private Answers heard;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendServer(0).start();
        // find with an always-true predicate takes the first yikang_server row; its address
        // becomes the host the module connects to.
        System.setProperty("yikang.host", backend.state.find("yikang_server", r -> true).getString("address"));
        // the phone trusts the distribute server's certificate, as it trusts the real one's
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = YikangEndpoints.class.getResourceAsStream(YikangEndpoints.KEYSTORE)) {
            keys.load(in, YikangEndpoints.KEYSTORE_PASSWORD.toCharArray());
        }
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(keys);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(null, trust.getTrustManagers(), null);
        // The default factory applies to every later HttpsURLConnection in the JVM, both the
        // module's own and those opened by fetch.
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void loginOnPage() throws InterruptedException {
        page = Host.start();
        heard = new Answers();
        // The listener is registered before login so that login's answer is captured in heard.
        Host.call(page, M, "addListener", "{}", heard);
        Host.call(page, M, "login", "{\"userName\":\"ann\"}");
        // Every test depends on login's answer carrying code 4000.
        assertEquals(4000, heard("login").getIntValue("code"));
    }

    /**
     * Returns the first answer whose method field matches. After idleUntil's ten-second limit it
     * returns null, and the caller's getter then throws.
     */
    private JSONObject heard(String method) throws InterruptedException {
        Host.idleUntil(() -> find(method) != null);
        return find(method);
    }

    private JSONObject find(String method) {
        // Holds the same lock as the synchronized invoke methods, so the list is never scanned
        // while a callback is adding to it; every answer is cast to JSONObject.
        synchronized (heard) {
            for (Object answer : heard.answers) {
                if (method.equals(((JSONObject) answer).getString("method"))) {
                    return (JSONObject) answer;
                }
            }
        }
        return null;
    }

    private static void upload(String kind, String bid, String fid, byte[] data) {
        synchronized (backend.state) {
            // Each file is one row keyed by uid, bid, fid and kind, with the bytes stored as
            // Base64; uid is always ann, the account that loginOnPage logs in.
            backend.state.table("yikang_files").add(new JSONObject().fluentPut("uid", "ann").fluentPut("bid", bid)
                    .fluentPut("fid", fid).fluentPut("kind", kind).fluentPut("data", java.util.Base64.getEncoder().encodeToString(data)));
        }
    }

    private static byte[] fetch(String url) throws Exception {
        HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
        // A non-200 reply is read from the error stream, so its body is still returned; for
        // example, a missing file yields {"code":4403}.
        try (InputStream in = connection.getResponseCode() == 200 ? connection.getInputStream() : connection.getErrorStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    private static byte[] png(int color) {
        // A 4×3 bitmap filled with one colour and compressed to PNG serves as small alarm-file
        // data.
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void anAccountWithoutDoorbellListsNoDeviceAndEachCommandFindsNone() throws InterruptedException {
        Host.call(page, M, "getDeviceList", "{}");
        // ann has no doorbell, so the device list is empty and every command on B1 answers with
        // code 4404.
        assertEquals(0, heard("bdylist").getJSONArray("bdylist").size());
        // setName is called with no arguments, and its answer's nick is compared with the fixed
        // value change_dev_nick.
        Host.call(page, M, "setName");
        assertEquals("change_dev_nick", heard("setnick_result").getString("nick"));
        Host.call(page, M, "getDeviceInfo", "{\"bid\":\"B1\"}");
        Host.call(page, M, "restartDevice", "{\"bid\":\"B1\"}");
        Host.call(page, M, "removeDevice", "{\"bid\":\"B1\"}");
        Host.call(page, M, "confirmBind", "{\"requestId\":\"R1\",\"allow\":1}");
        // find scans the whole list, so these answers may arrive in any order.
        for (String answer : Arrays.asList("deviceinfo_result", "restart_device_result", "rmbdy_result", "on_addbdy_result")) {
            assertEquals(answer, 4404, heard(answer).getIntValue("code"));
        }
    }

    @Test
    public void theQrCodeForTheDoorbellIsAnImageOfTheAskedWidthAndWifiIsTheConnectedOne() {
        // getQrCode returns its Base64 string directly rather than through the listener.
        String base64 = (String) Host.call(page, M, "getQrCode",
                "{\"userName\":\"ann\",\"role\":1,\"width\":200,\"ssIDInfo\":\"home\",\"wifiPwd\":\"secret\"}");
        byte[] image = Base64.decode(base64, Base64.DEFAULT);
        // Decoding proves the string is a valid image whose width equals the requested 200.
        assertEquals(200, BitmapFactory.decodeByteArray(image, 0, image.length).getWidth());

        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("home");
        // The shadow WifiManager now reports this WifiInfo, so getWifi answers with the SSID set
        // here.
        shadowOf((WifiManager) page.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        assertEquals("home", Host.call(page, M, "getWifi", "{}"));
    }

    @Test
    public void alarmAndVisitorFilesComeFromTheDistributeServer() throws Exception {
        Host.call(page, M, "getAlarmMessage", "{\"bid\":\"B1\",\"startTime\":0,\"endTime\":1,\"limit\":10}");
        assertEquals(0, heard("almlist").getJSONArray("alarms").size());
        Host.call(page, M, "getVisitorsRecord", "{\"bid\":\"B1\",\"startTime\":0,\"endTime\":1,\"limit\":10}");
        assertEquals(0, heard("ringlist").getJSONArray("rings").size());

        // The same fid F1 is uploaded under three kinds, and the first bytes 1, 2 and 3 show which
        // kind each URL served.
        upload("thumb", "B1", "F1", new byte[]{1});
        upload("alarmfile", "B1", "F1", new byte[]{2});
        upload("ringpicture", "B1", "F1", new byte[]{3});
        String alarmFile = (String) Host.call(page, M, "getAlarmFile", "{\"bid\":\"B1\",\"fid\":\"F1\"}");
        assertEquals(2, fetch(alarmFile)[0]);
        assertEquals(1, fetch((String) Host.call(page, M, "getAlarmPreImage", "{\"bid\":\"B1\",\"pvid\":\"F1\"}"))[0]);
        assertEquals(3, fetch((String) Host.call(page, M, "getVisitorFile", "{\"bid\":\"B1\",\"fid\":\"F1\"}"))[0]);
        // Swapping F1 for F2 asks for a file that was never uploaded.
        assertEquals("{\"code\":4403}", new String(fetch(alarmFile.replace("F1", "F2"))));
    }

    @Test
    public void lookingThroughTheCatEyeOpensTheVideoCallOnceAudioIsAllowed() {
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // an earlier call the doorbell ended (code 112) closes only the screens open then
        EventBusEntity ended = new EventBusEntity();
        ended.setActionCode(VideoCallActivity.ACTION_CODE_CALL_CLOSE);
        LiveDataBus.get().with("shared_data", EventBusEntity.class).setValue(ended);
        Host.call(page, M, "lookCatEye", "{\"bid\":\"B1\"}");
        Intent call = shadowOf(page).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), call.getComponent().getClassName());
        // the monitoring role, 7
        assertEquals(7, call.getIntExtra("role", -1));
        VideoCallActivity screen = Robolectric.buildActivity(VideoCallActivity.class, call).setup().get();
        assertTrue(((TextView) screen.findViewById(R.id.tv_call_peer)).getText().toString().contains("B1"));
        // Only the second close event, sent while the screen is open, finishes it.
        assertFalse(screen.isFinishing());
        LiveDataBus.get().with("shared_data", EventBusEntity.class).setValue(ended);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void alarmFileDownloadShowsTheImageOrWhyItFailed() throws InterruptedException {
        // The SDK is built directly, with null, and opens the download screen from page; because
        // nothing has been uploaded yet, the first download shows the deleted-file toast.
        ICVSSImpl sdk = new ICVSSImpl(null);
        sdk.startAlarmDownload(3, "B1", Arrays.asList("A1"), Arrays.asList("P1"), page, 1000L, "A1", "P1", 3);
        Intent next = shadowOf(page).getNextStartedActivity();
        AlarmFileDownLoadActivity screen = Robolectric.buildActivity(AlarmFileDownLoadActivity.class, next).setup().get();
        assertEquals("报警类型:单张照片", ((TextView) screen.findViewById(R.id.tv_alarmType)).getText().toString());

        screen.findViewById(R.id.btn_downLoadAlarmFile).performClick();
        // The download finishes asynchronously, so the test waits until some toast is shown.
        Host.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(screen.getString(R.string.file_has_been_deleted_by_other_users), ShadowToast.getTextOfLatestToast());

        // After the upload, the second click finds the file, and the pager gets an adapter with
        // one page for the single file ID A1.
        upload("alarmfile", "B1", "A1", png(0xFF3366CC));
        ViewPager pager = screen.findViewById(R.id.vp_alarmImageShow);
        screen.findViewById(R.id.btn_downLoadAlarmFile).performClick();
        Host.idleUntil(() -> pager.getAdapter() != null);
        assertEquals(1, pager.getAdapter().getCount());
    }
}
