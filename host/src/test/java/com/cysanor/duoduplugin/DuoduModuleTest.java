/*
 * Runs the DuoduModule plugin against a local BackendServer. The host is pointed at that server,
 * and OkHttp's platform is replaced so its TLS setup works on the JVM. openDoorScreen stores a
 * phone number in BaseConfig and starts the host. It then waits until the startup login has
 * started JalneLixPhoneService, and only after that calls startDuodu and builds the door screen
 * that was opened. The stored number chooses what the backend returns: a user with a door and a
 * room, or a user with no rooms. The last test checks the arithmetic method and never touches the
 * backend.
 */
package com.cysanor.duoduplugin;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cysanor.baconfigplugin.BaseConfig;
import com.cysanor.duoduplugin.ui.DuoduCallActivity;
import com.galdarix.backend.BackendServer;
import com.jalnelix.sdk.JalneLixPhoneService;
import com.velrevex.app.testing.Host;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.Platform;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DuoduModuleTest {

    /**
     * Shared by every test in the class. It is started once on a free port, because 0 is passed,
     * and stopped after the last test.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendServer(0).start();
        Host.useIntercomHost(backend.url());
        // As in IntercomTest: the SDK hands OkHttp a socket factory alone.
        Platform.Companion.resetForTests(new Platform() {
            @Override
            public X509TrustManager trustManager(SSLSocketFactory factory) {
                // Returns the platform's default trust manager whatever factory OkHttp passes in.
                return platformTrustManager();
            }
        });
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Builds the door screen for the user whose number is given. Each test gets its screen through
     * here, after the full startup sequence.
     */
    private static DuoduCallActivity openDoorScreen(String mobile) throws Exception {
        // Stored before Host.start so that the startup login uses this number.
        new BaseConfig(RuntimeEnvironment.getApplication()).setDuoduPhoneNumber(mobile);
        Activity page = Host.start();
        // The page opens once the start's own login has started the phone service.
        Host.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().stream()
                .anyMatch(s -> JalneLixPhoneService.class.getName().equals(s.getComponent().getClassName())));
        Host.call(page, "DuoduModule", "startDuodu", new JSONObject(), new Host.Answers());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The door screen is started from the application context, so it is read from the
        // application's shadow and not from the page's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DuoduCallActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(DuoduCallActivity.class, next).setup().get();
    }

    @Test
    public void startDuoduShowsTheUsersDoorAndOpensIt() throws Exception {
        DuoduCallActivity screen = openDoorScreen("13800000001");
        TextView door = screen.findViewById(R.id.tv_door_name);
        // Door details load asynchronously from the backend. The test waits for the door name
        // before it reads the room and status fields.
        Host.idleUntil(() -> "东门".contentEquals(door.getText()));
        assertEquals("阳光小区1栋101", ((TextView) screen.findViewById(R.id.tv_room_name)).getText().toString());
        assertEquals("在线", ((TextView) screen.findViewById(R.id.tv_status)).getText().toString());

        screen.findViewById(R.id.tv_open).performClick();
        // The open request also goes to the backend, so the test waits for the toast rather than
        // reading it right after the click.
        Host.idleUntil(() -> "开门成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("开门成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aUserWithoutRoomsIsToldSoAndTheScreenCloses() throws Exception {
        DuoduCallActivity screen = openDoorScreen("13800000002");
        // For a user with no rooms the screen finishes itself after showing a toast. The wait ends
        // once the screen is finishing.
        Host.idleUntil(screen::isFinishing);
        assertEquals("暂无房屋", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sleepCalcNumAddsTheTwoNumbers() {
        Activity page = Host.start();
        Host.Answers answers = new Host.Answers();
        // The options are passed as a parsed JSONObject rather than a string. 2 + 40 gives 42 in
        // the res field.
        Host.call(page, "DuoduModule", "sleepCalcNum", JSONObject.parseObject("{\"num1\":2,\"num2\":40}"), answers);
        assertEquals(42, ((JSONObject) answers.last()).getIntValue("res"));
    }
}
