/*
 * Drives the DiNaiKeModule plugin methods through the host page with Host.call, then checks three
 * results: the answer sent back to the page, the number EasyLinphone last dialed, and the activity
 * the page started. A call can only go out once the SIP phone service exists.
 * runStartedPhoneService therefore takes the LinphoneService start that the host queued and
 * creates that service under Robolectric. The snapshot test also finishes the call screen and
 * passes its result back into the page, because the module's answer comes only from that result.
 */
package com.cysanor.dinaikeplugin;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import com.alibaba.fastjson.JSONObject;
import com.cysanor.dinaikeplugin.easyphone.EasyLinphone;
import com.cysanor.dinaikeplugin.easyphone.service.LinphoneService;
import com.velrevex.app.testing.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiNaiKeModuleTest {

    /** The hook started the SIP phone's service at program start: run it as the system would. */
    private static void runStartedPhoneService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent started;
        // Each getNextStartedService call consumes one queued start, so any other service starts
        // queued before LinphoneService are dropped here. If no LinphoneService start is queued,
        // the loop ends on null.
        do {
            started = shadowOf(app).getNextStartedService();
        } while (started != null && !LinphoneService.class.getName().equals(started.getComponent().getClassName()));
        // Only create runs, not a start command. The first test relies on that alone for the
        // module to see a running phone.
        Robolectric.buildService(LinphoneService.class, started).create();
    }

    @Test
    public void incomingCallOpensTheDoorCallScreen() {
        Activity page = Host.start();
        runStartedPhoneService();
        Host.Answers answers = new Host.Answers();
        Host.call(page, "DiNaiKeModule", "startDinaikeWithUid",
                "{\"uid\":\"u7\",\"sip_number\":\"1019903\",\"exmq_uid\":\"m1\"}", answers);
        // The answer arrives during the call itself, so no looper idling is needed here, unlike in
        // the startDinaike test.
        assertEquals("success", ((JSONObject) answers.last()).getString("res"));
        assertEquals("1019903", EasyLinphone.getLastCall());
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(DinaikeVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("u7", next.getStringExtra("uid"));
    }

    @Test
    public void noCallWithoutANumberOrARunningPhone() {
        Activity page = Host.start();
        Host.Answers answers = new Host.Answers();
        Host.call(page, "DiNaiKeModule", "startDinaikeWithUid", "{\"uid\":\"u7\",\"sip_number\":\"1019903\"}", answers);
        // The first call comes before the phone service was created. Its only visible effect is
        // this toast.
        assertEquals("语音服务初始化失败，请重启APP后尝试呼叫！", ShadowToast.getTextOfLatestToast());
        runStartedPhoneService();
        // The phone now runs, but sip_number is empty and exmq_uid is absent.
        Host.call(page, "DiNaiKeModule", "startDinaikeWithUid", "{\"uid\":\"u7\",\"sip_number\":\"\"}", answers);
        // Neither call answered the page and no screen opened. Both the missing-phone case and the
        // empty-number case end without a callback.
        assertTrue(answers.answers.isEmpty());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void startDinaikeCallsTheDoorAndAnswersThePageWithThePictureOfTheCall() {
        Activity page = Host.start();
        Host.Answers answers = new Host.Answers();
        Host.call(page, "DiNaiKeModule", "startDinaike", "{}", answers);
        // Idling the main looper lets the work queued by startDinaike run before the dialed number
        // is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("1019902", EasyLinphone.getLastCall());
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(DinaikeVideoActivity.class.getName(), next.getComponent().getClassName());
        DinaikeVideoActivity call = Robolectric.buildActivity(DinaikeVideoActivity.class, next).setup().get();
        // The screen's root layout is the first child under android.R.id.content. Its second child
        // is taken to be the snapshot button, so reordering that layout breaks this cast.
        ViewGroup screen = (ViewGroup) ((ViewGroup) call.findViewById(android.R.id.content)).getChildAt(0);
        Button snapshot = (Button) screen.getChildAt(1);
        assertEquals("抓拍", snapshot.getText().toString());
        snapshot.performClick();
        assertTrue(call.isFinishing());
        // Robolectric does not deliver a finished activity's result to its caller by itself, so
        // the result is handed to the page here. The module answers only from that result.
        shadowOf(page).receiveResult(next, shadowOf(call).getResultCode(), shadowOf(call).getResultIntent());
        JSONObject answer = (JSONObject) answers.last();
        assertEquals(0, answer.getIntValue("code"));
        // The answer carries the path of the captured picture, and that file must exist on disk.
        assertTrue(new File(answer.getString("image")).isFile());
    }
}
