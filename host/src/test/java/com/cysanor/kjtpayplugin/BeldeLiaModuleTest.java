/*
 * Calls BeldeLiaModule.openAliPay through the host page and reads the single answer each call
 * sends back. The first test walks the failure answers in order: a missing token, then the payment
 * app not installed, then a repeat call right after the previous one. The second test installs the
 * payment app's package in the shadow PackageManager. It then checks that the call succeeds and
 * starts a deep link that carries the token.
 */
package com.cysanor.kjtpayplugin;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.alibaba.fastjson.JSONObject;
import com.velrevex.app.testing.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.dcloud.WebAppActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BeldeLiaModuleTest {

    /**
     * Each call gets a fresh Answers, so last() is the answer to this call only.
     */
    private static JSONObject pay(WebAppActivity page, String options) {
        Host.Answers answers = new Host.Answers();
        Host.call(page, "BeldeLiaModule", "openAliPay", options, answers);
        return (JSONObject) answers.last();
    }

    @Test
    public void payingNeedsATokenAndAlipay() {
        WebAppActivity page = Host.start();
        JSONObject noToken = pay(page, "{}");
        assertEquals("failed", noToken.getString("status"));
        assertEquals("SDK_100", noToken.getString("code"));
        JSONObject noAlipay = pay(page, "{\"token\":\"T1\"}");
        assertEquals("failed", noAlipay.getString("status"));
        assertEquals("alipay have not installed", noAlipay.getString("msg"));
        // Same options as the previous call and sent right after it, so the repeat guard answers
        // before the install check is reached.
        JSONObject tooFast = pay(page, "{\"token\":\"T1\"}");
        assertEquals("frequency is too fast", tooFast.getString("msg"));
    }

    @Test
    public void withAlipayInstalledTheCashierOpensInAlipay() throws InterruptedException {
        WebAppActivity page = Host.start();
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        // Installing the package in the shadow PackageManager is enough for the module to treat
        // the app as present.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        Thread.sleep(800); // past the SDK's 700 ms guard against repeated taps
        JSONObject answer = pay(page, "{\"token\":\"T2\"}");
        assertEquals("success", answer.getString("status"));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(opened.getDataString().startsWith("alipays://platformapi/startapp?appId=20000067"));
        // The token forms the end of the started URI, so T2 ends it.
        assertTrue(opened.getDataString().endsWith("T2"));
    }
}
