/*
 * Calls `ConfigModule` methods on a `WebAppActivity` set up by `Host`, passing JSON argument
 * strings and collecting each reply in a `Host.Answers`. The tests then check the reply and its
 * side effects: values read back from config stores, the SIP phone's username, toasts, dialogs and
 * started activities. Each test starts its own page and answer list.
 */
package com.cysanor.baconfigplugin;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cysanor.baconfigplugin.activity.PermissionListActivity;
import com.cysanor.dinaikeplugin.easyphone.EasyLinphone;
import com.getui.GeTuiIntentService;
import com.velrevex.app.R;
import com.velrevex.app.testing.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import io.dcloud.WebAppActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConfigModuleTest {

    private static String res(Host.Answers answers) {
        // Casts the latest answer to a `JSONObject` and reads "res"; a different answer type
        // throws `ClassCastException`.
        return ((JSONObject) answers.last()).getString("res");
    }

    @Test
    public void sleepCalcNumAddsAndNeedsBothNumbers() {
        WebAppActivity page = Host.start();
        Host.Answers answers = new Host.Answers();
        Host.call(page, "ConfigModule", "sleepCalcNum", "{\"num1\":2,\"num2\":40}", answers);
        // num1 2 plus num2 40 gives 42.
        assertEquals(42, ((JSONObject) answers.last()).getIntValue("res"));
        try {
            Host.call(page, "ConfigModule", "sleepCalcNum", "{\"num1\":2}", answers);
            fail("a missing number is not added");
        } catch (NullPointerException expected) {
            // Leaving out num2 throws `NullPointerException` out of the call. No second answer is
            // added, so the list keeps the single answer from before.
            assertEquals(1, answers.answers.size());
        }
    }

    @Test
    public void intercomAccountsAreStoredAndTheSipPhoneLogsIn() {
        WebAppActivity page = Host.start();
        Host.Answers answers = new Host.Answers();
        Host.call(page, "ConfigModule", "setDinaikeUsernameAndPassword", "{\"username\":\"+8613800000001\",\"password\":\"pw\"}", answers);
        assertEquals("success", res(answers));
        com.cysanor.dinaikeplugin.BaseConfig config = new com.cysanor.dinaikeplugin.BaseConfig(page);
        // The "+86" prefix is removed before storing, so "+8613800000001" becomes "13800000001".
        // Storing also sets the login flag and logs the SIP phone in under that name.
        assertEquals("13800000001", config.getDinaikeSipUsername());
        assertTrue(config.getLoginFlag());
        assertEquals("13800000001", EasyLinphone.getUsername());

        Host.call(page, "ConfigModule", "setDinaikeSipNumberAndUid", "{\"sipNumber\":\"+861019903\",\"Uid\":\"u7\",\"token\":\"t1\"}", answers);
        // The prefix is removed from the SIP number as well, and the uid is stored keyed by the
        // resulting number "1019903".
        assertEquals("u7", config.getDinaikeUid("1019903"));
        assertEquals("1019903", config.getDinaikeSipNum());
        assertEquals("t1", config.getDinaikeSipToken());

        Host.call(page, "ConfigModule", "setDuoduPhoneNumber", "{\"phoneNumber\":\"+8613800000002\"}", answers);
        assertEquals("13800000002", config.getDuoduPhoneNumber());

        Host.call(page, "ConfigModule", "logoutVideoPhoneWithParams", "{\"username\":\"13800000001\"}", answers);
        assertEquals("success", res(answers));
        // Logging out clears the SIP phone's username to null.
        assertEquals(null, EasyLinphone.getUsername());
    }

    @Test
    public void doNotDisturbTimeRoundTrips() {
        WebAppActivity page = Host.start();
        Host.Answers answers = new Host.Answers();
        Host.call(page, "ConfigModule", "getDoNotDisturbTime", "{}", answers);
        // Before anything is set, `isAllDay` reads "0".
        assertEquals("0", ((JSONObject) answers.last()).getString("isAllDay"));
        // All three values are stored and read back as the same strings.
        Host.call(page, "ConfigModule", "setDoNotDisturbTime", "{\"isAllDay\":\"2\",\"startTime\":\"22:00\",\"endTime\":\"07:00\"}", answers);
        Host.call(page, "ConfigModule", "getDoNotDisturbTime", "{}", answers);
        JSONObject time = (JSONObject) answers.last();
        assertEquals("2", time.getString("isAllDay"));
        assertEquals("22:00", time.getString("startTime"));
        assertEquals("07:00", time.getString("endTime"));
    }

    @Test
    public void pushClientIdIsTheOneThePushServiceReceived() {
        WebAppActivity page = Host.start();
        // Runs the push service so that it receives a client id, which the module then reports.
        Host.runStartedServices(GeTuiIntentService.class);
        Host.Answers answers = new Host.Answers();
        Host.call(page, "ConfigModule", "getPushClientID", "{}", answers);
        String clientId = ((JSONObject) answers.last()).getString("clientID");
        assertEquals(32, clientId.length());
        // Here `BaseConfig` is this package's class, not the intercom plugin's, and it holds the
        // same id that was answered.
        assertEquals(clientId, new BaseConfig(page).getPushClientID());
    }

    @Test
    public void logAndToastAnswerSuccess() {
        WebAppActivity page = Host.start();
        Host.Answers answers = new Host.Answers();
        Host.call(page, "ConfigModule", "androidLog", "{\"msg\":\"page ready\"}", answers);
        assertEquals("success", res(answers));
        Host.call(page, "ConfigModule", "androidToast", "{\"msg\":\"已保存\"}", answers);
        // A toast answer shows the given message as the latest toast.
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void neverRejectedPermissionsAreGrantedInTheSettings() {
        WebAppActivity page = Host.start();
        Host.Answers answers = new Host.Answers();
        Host.call(page, "ConfigModule", "requestNeverRejectPermission",
                "{\"permissions\":\"[\\\"android.permission.CAMERA\\\"]\",\"msg\":\"请开启相机权限\"}", answers);
        assertEquals("success", res(answers));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("请开启相机权限", shadowOf(dialog).getMessage().toString());
        // The dialog's positive button opens this app's details page in the system settings.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(page).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    }

    @Test
    public void permissionListShowsWhatIsGranted() {
        WebAppActivity page = Host.start();
        Host.Answers answers = new Host.Answers();
        Host.call(page, "ConfigModule", "openPermissionManagement", "{}", answers);
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(PermissionListActivity.class.getName(), opened.getComponent().getClassName());
        // Camera is granted before the list is built, so the list reads it while starting.
        // Microphone is not granted and therefore shows the other label.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PermissionListActivity list = Robolectric.buildActivity(PermissionListActivity.class, opened).setup().get();
        assertEquals("已开启", ((TextView) list.findViewById(R.id.tv_camera_permission_status)).getText().toString());
        assertEquals("去设置", ((TextView) list.findViewById(R.id.tv_microphone_permission_status)).getText().toString());
        assertNotNull(((TextView) list.findViewById(R.id.title_center)).getText());
    }
}
