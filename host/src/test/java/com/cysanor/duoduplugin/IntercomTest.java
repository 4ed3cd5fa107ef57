/*
 * Exercises the intercom SDK wiring in the duoduplugin against a local BackendServer. It covers
 * the startup login and SIP registration of JalneLixPhoneService, how CallActivity behaves around
 * a live call, when the service's engine loop runs, which broadcast call states open a screen, and
 * when Bluetooth door opening advertises. The backend and the OkHttp platform override are set
 * once for the whole class. Login, registration and calls finish asynchronously, so many steps
 * wait with Host.idleUntil. Services the app starts are only created when Host.runStartedServices
 * is called for their class.
 */
package com.cysanor.duoduplugin;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;

import com.cloudwebrtc.voip.sipenginev2.Call;
import com.cloudwebrtc.voip.sipenginev2.CallState;
import com.cysanor.baconfigplugin.BaseConfig;
import com.cysanor.duoduplugin.boardcast.CallPhoneBroadcast;
import com.cysanor.duoduplugin.ui.CallActivity;
import com.galdarix.backend.BackendServer;
import com.jalnelix.sdk.JalneLixPhoneCallInfo;
import com.jalnelix.sdk.JalneLixPhoneService;
import com.jalnelix.sdk.RegisterState;
import com.jalnelix.sdk.core.IJalnelixMediaApi;
import com.jalnelix.sdk.core.OpenDoorBluetoothService;
import com.jalnelix.sdk.UserInfoSettingManager;
import com.velrevex.app.testing.Host;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import java.util.List;

import okhttp3.internal.platform.Platform;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IntercomTest {

    /**
     * Started once on a free port for all tests. Its URL is given to the host before any login
     * happens.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendServer(0).start();
        Host.useIntercomHost(backend.url());
        // The SDK hands OkHttp a socket factory alone, which it accepts on Android only: on the
        // test JVM the platform's trust manager goes with it.
        Platform.Companion.resetForTests(new Platform() {
            @Override
            public X509TrustManager trustManager(SSLSocketFactory factory) {
                return platformTrustManager();
            }
        });
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void atStartTheSavedUserLogsInAndThePhoneServiceRegistersTheSipAccount() throws Exception {
        // Saved before startup so the app has a user to log in with.
        new BaseConfig(RuntimeEnvironment.getApplication()).setDuoduPhoneNumber("13800000001");
        Host.start();
        // Waits until the login has asked for the phone service. Only then is there a queued start
        // for runStartedServices to create.
        Host.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().stream()
                .anyMatch(s -> JalneLixPhoneService.class.getName().equals(s.getComponent().getClassName())));
        Host.runStartedServices(JalneLixPhoneService.class);
        // Registration is read through the service instance, which is only used once isReady is
        // true, so isReady is checked first.
        Host.idleUntil(() -> JalneLixPhoneService.isReady()
                && JalneLixPhoneService.instance().getRegisterState() == RegisterState.success);
        assertEquals(RegisterState.success, JalneLixPhoneService.instance().getRegisterState());
        // a ringing screen hung up before the call (the device has a ringtone) ...
        Uri tone = Uri.parse("content://media/internal/audio/media/1");
        // The device's default ringtone is set to this URI. The shadow MediaPlayer gets media info
        // for it, 1000 ms long, so the ringing screen finds a playable tone.
        RingtoneManager.setActualDefaultRingtoneUri(RuntimeEnvironment.getApplication(), RingtoneManager.TYPE_RINGTONE, tone);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), tone), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The ringing screen is built in the PushInconnimg state and hung up while no call exists.
        // Its controller is kept so its views can be checked after a later call is answered.
        ActivityController<CallActivity> ringing = Robolectric.buildActivity(CallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CallActivity.class)
                        .putExtra("call_state", CallState.PushInconnimg.IntgerValue())).setup();
        ringing.get().findViewById(R.id.hangup_call).performClick();
        // Destroyed here, yet its remote video view is still inspected at the end of the test.
        ringing.destroy();

        // a call screen opened while a call is under way closes and leaves that call up
        assertTrue(IJalnelixMediaApi.Factory.create().makeCall(RuntimeEnvironment.getApplication(), "1019902", "86", "1", "1"));
        Host.idleUntil(() -> JalneLixPhoneCallInfo.getInstance().getCall() != null);
        Call call = JalneLixPhoneCallInfo.getInstance().getCall();
        // Opened with no call_state extra while that call is up.
        ActivityController<CallActivity> screen = Robolectric.buildActivity(CallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CallActivity.class)).setup();
        assertTrue(screen.get().isFinishing());
        screen.destroy();
        // The screen that finished must not have hung up the call it found.
        assertNotEquals(CallState.Hangup, call.GetCallState());
        // ... hears none of the calls after it: no video starts on its views
        call.Accept(true, true);
        // Accepting with both flags set answers the call. The wait ends once the call info reports
        // it as answered.
        Host.idleUntil(() -> JalneLixPhoneCallInfo.getInstance().isAnswered());
        // The destroyed ringing screen's remote video view stays GONE after the answer, so that
        // screen did not react to a later call.
        assertEquals(View.GONE, ringing.get().findViewById(R.id.remote_video_sv).getVisibility());
        // Hung up so that no call outlives the test.
        call.Hangup();
    }

    /** The phone service's own report: "start:" tells whether its 100 ms engine loop runs. */
    private static boolean engineLoopRuns() {
        // Asks the service to log its state, then reads only the newest entry under the
        // JalneLixPhoneService tag. If that tag had no entries, get(-1) would throw.
        JalneLixPhoneService.instance().printlnServiceInfo();
        List<ShadowLog.LogItem> report = ShadowLog.getLogsForTag("JalneLixPhoneService");
        return report.get(report.size() - 1).msg.contains("start:true");
    }

    @Test
    public void thePhoneServiceRunsItsEngineLoopOnlyWhileAScreenIsShown() throws Exception {
        new BaseConfig(RuntimeEnvironment.getApplication()).setDuoduPhoneNumber("13800000001");
        // the program starts (its SDK set up on this application) with no screen shown
        Host.useIntercomHost(backend.url());
        // DuoDuHelper.init is called on the application directly instead of through Host.start, so
        // no page activity is ever shown.
        DuoDuHelper.init(RuntimeEnvironment.getApplication());
        Host.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().stream()
                .anyMatch(s -> JalneLixPhoneService.class.getName().equals(s.getComponent().getClassName())));
        Host.runStartedServices(JalneLixPhoneService.class);
        // The service has been created but no screen is shown, so the loop is off.
        assertFalse(engineLoopRuns());
        // a pushed door call's screen is shown, then closed
        ActivityController<CallActivity> screen = Robolectric.buildActivity(CallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CallActivity.class)
                        .putExtra("call_state", CallState.PushNewCall.IntgerValue())).setup();
        // Setting up a CallActivity in the PushNewCall state turns the loop on.
        assertTrue(engineLoopRuns());
        // Taking the screen through pause, stop and destroy turns the loop off again.
        screen.pause().stop().destroy();
        assertFalse(engineLoopRuns());
    }

    @Test
    public void aPushedCallOpensTheCallScreenAndOtherStatesDoNot() {
        Host.start();
        Intent call = new Intent("com.jalnelix.call.state");
        call.putExtra("call_state", CallState.Hangup.IntgerValue());
        // onReceive is called directly, so no receiver registration is involved. A Hangup state
        // opens no screen.
        new CallPhoneBroadcast().onReceive(RuntimeEnvironment.getApplication(), call);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The same intent is reused. putExtra replaces the earlier call_state value.
        call.putExtra("call_state", CallState.PushNewCall.IntgerValue());
        new CallPhoneBroadcast().onReceive(RuntimeEnvironment.getApplication(), call);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), next.getComponent().getClassName());
        CallActivity screen = Robolectric.buildActivity(CallActivity.class, next).setup().get();
        // A pushed new call shows the watch-video area and sets CallActivity's static init flag.
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.ll_watch_video).getVisibility());
        assertTrue(CallActivity.isInitCall());
    }

    @Test
    public void bluetoothOpeningAdvertisesTheLoggedInPhoneOnlyWhileBluetoothIsOn() throws Exception {
        new BaseConfig(RuntimeEnvironment.getApplication()).setDuoduPhoneNumber("13800000001");
        Host.start();
        // Waits until the login has filled in the user's phone number, which the advertisement
        // carries.
        Host.idleUntil(() -> !UserInfoSettingManager.getInstance().getPhone().isEmpty());
        BluetoothAdapter radio = ((BluetoothManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // With Bluetooth off, the request starts no OpenDoorBluetoothService at all, so running
        // started services returns an empty list.
        shadowOf(radio).setEnabled(false);
        DuoDuHelper.getJalneLixApi().startSendBluetoothOpenDoor(7);
        assertTrue(Host.runStartedServices(OpenDoorBluetoothService.class).isEmpty());

        shadowOf(radio).setEnabled(true);
        DuoDuHelper.getJalneLixApi().startSendBluetoothOpenDoor(7);
        // The service is only created here, so its advertising happens inside runStartedServices.
        Host.runStartedServices(OpenDoorBluetoothService.class);
        // Once the service has run, the adapter is renamed and exactly one advertisement was
        // requested, with an 18-byte manufacturer payload under the id read here.
        assertEquals("APP", radio.getName());
        assertEquals(1, shadowOf(radio.getBluetoothLeAdvertiser()).getAdvertisementRequestCount());
        assertEquals(18, shadowOf(radio.getBluetoothLeAdvertiser()).getLastAdvertisingData()
                .getManufacturerSpecificData().get(0x38A1).length);
    }
}
