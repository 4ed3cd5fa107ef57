package com.galdarix.sunflower.common;

import android.webkit.WebView;
import android.widget.TextView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.login.LoginAPI;
import com.galdarix.sunflower.testing.Backend;
import com.netease.nim.uikit.business.session.api.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The common web page (a banner's link): it loads the page for the member, and the page's WeChat pay answers unpaid without WeChat. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aBannerPageLoadsWithTheMembersKeyAndItsPayAnswersUnpaid() throws Exception {
        LoginAPI login = new LoginAPI(RuntimeEnvironment.getApplication());
        login.username = "13800000001";
        login.password = "123456";
        Backend.post(login);
        // GardenFragment's banner
        String page = backend.server.url() + "/wap/wuye.html";
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.newIntent(RuntimeEnvironment.getApplication(), "物业缴费", page)).setup().get();
        assertEquals("物业缴费", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        WebView web = screen.findViewById(R.id.webView);
        String loaded = shadowOf(web).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(page) && loaded.contains("key=" + User.getInstance().key) && loaded.contains("sunflowerapp=android"));

        WebViewActivity.WuYePayCallback pay = (WebViewActivity.WuYePayCallback) shadowOf(web).getJavascriptInterface("JsObject");
        pay.wuyePayCall("物业费,T20170001,0.01," + backend.server.url() + "/notify,1900000109");
        Backend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("支付失败：未安装微信或微信版本过低", ShadowToast.getTextOfLatestToast());
    }
}
