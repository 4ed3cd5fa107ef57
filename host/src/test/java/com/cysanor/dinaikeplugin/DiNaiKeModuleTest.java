package com.cysanor.dinaikeplugin;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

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
        do {
            started = shadowOf(app).getNextStartedService();
        } while (started != null && !LinphoneService.class.getName().equals(started.getComponent().getClassName()));
        Robolectric.buildService(LinphoneService.class, started).create();
    }

    @Test
    public void incomingCallOpensTheDoorCallScreen() {
        Activity page = Host.start();
        runStartedPhoneService();
        Host.Answers answers = new Host.Answers();
        Host.call(page, "DiNaiKeModule", "startDinaikeWithUid",
                "{\"uid\":\"u7\",\"sip_number\":\"1019903\",\"exmq_uid\":\"m1\"}", answers);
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
        assertEquals("语音服务初始化失败，请重启APP后尝试呼叫！", ShadowToast.getTextOfLatestToast());
        runStartedPhoneService();
        Host.call(page, "DiNaiKeModule", "startDinaikeWithUid", "{\"uid\":\"u7\",\"sip_number\":\"\"}", answers);
        assertTrue(answers.answers.isEmpty());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void startDinaikeCallsTheDoorAndOpensTheScreenForAResult() {
        Activity page = Host.start();
        Host.call(page, "DiNaiKeModule", "startDinaike", "{}", new Host.Answers());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("1019902", EasyLinphone.getLastCall());
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(DinaikeVideoActivity.class.getName(), next.getComponent().getClassName());
    }
}
