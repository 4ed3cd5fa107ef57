/*
 * Robolectric tests of the common WebViewActivity, each against its own backend. The first test
 * logs in through LoginAPI and checks that the loaded URL carries the member's key. It then drives
 * payment by calling the page's "JsObject" JavaScript interface directly: once for the backend's
 * own page, and once after telling the web client that a page from another site has started. The
 * second test logs in through LoginActivity's form, then walks share board, team list and confirm
 * popup, and reads the last message of the team from LocalIm.
 */
package com.galdarix.sunflower.common;

import android.Manifest;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.login.LoginAPI;
import com.galdarix.sunflower.chat.activity.TeamListActivity;
import com.galdarix.sunflower.chat.session.extension.ShareUrlAttachment;
import com.galdarix.sunflower.login.LoginActivity;
import com.galdarix.sunflower.testing.Backend;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.session.api.User;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The common web page (a banner's link): it loads the page for the member, the page's WeChat pay answers unpaid without WeChat, and the page goes to the member's chat team. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    /**
     * Started before and stopped after each test; the page URLs are built from its server's
     * address.
     */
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
        // The login comes before the page opens because the loaded URL has to carry the key that
        // this login leaves on User.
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
        // The actual URL is the assertion message, so a failure shows what was loaded.
        assertTrue(loaded, loaded.startsWith(page) && loaded.contains("key=" + User.getInstance().key) && loaded.contains("sunflowerapp=android"));

        // The interface is taken from the shadow and called directly, standing in for a script on
        // the page; the argument is a single comma-separated string.
        WebViewActivity.WuYePayCallback pay = (WebViewActivity.WuYePayCallback) shadowOf(web).getJavascriptInterface("JsObject");
        pay.wuyePayCall("物业费,T20170001,0.01," + backend.server.url() + "/notify,1900000109");
        // The failure toast is shown only after the call has been handled, so the test waits for
        // any toast first.
        Backend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("支付失败：未安装微信或微信版本过低", ShadowToast.getTextOfLatestToast());

        // a link followed to another site: that page's call starts no payment
        ShadowToast.reset();
        // The toasts were cleared just before, so the null check below passes only if this second
        // call shows nothing; onPageStarted is called by hand to report a page from another host.
        shadowOf(web).getWebViewClient().onPageStarted(web, "http://other.example/pay.html", null);
        pay.wuyePayCall("物业费,T20170002,0.01,http://other.example/notify,1900000109");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Posted follow-up work (toasts, dialogs, started screens) runs only once the main looper is
     * idled after the click.
     */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPageSharedToTheChatGoesToTheMembersTeam() throws Exception {
        // the member logs in, and with it into the chat
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((TextView) login.findViewById(R.id.et_password)).setText("123456");
        // The agreement box is ticked before the login tap.
        click(login.findViewById(R.id.cb_agreement));
        click(login.findViewById(R.id.btn_login));
        Backend.idleUntil(login::isFinishing);
        // Storage permissions are granted before the share flow starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String page = backend.server.url() + "/wap/wuye.html";
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.newIntent(RuntimeEnvironment.getApplication(), "物业缴费", page)).setup().get();
        click(screen.findViewById(R.id.ibtn_share));
        ListView board = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The chat entry is the last item on the share board.
        int chat = board.getCount() - 1;
        assertEquals("聊聊", board.getItemAtPosition(chat));
        board.performItemClick(null, chat, chat);

        // The intent the share board started is opened as TeamListActivity.
        TeamListActivity teams = Robolectric.buildActivity(TeamListActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        ListView rows = teams.findViewById(R.id.group_list);
        // the member's advanced team, not the discussion group
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("向日葵小区业主群", ((ContactItem) rows.getItemAtPosition(0)).getContact().getDisplayName());
        // A real row view from the adapter is passed so the item click has a view to act on.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        // The confirm popup is taken from the application shadow, and its share button sends the
        // message.
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.tv_share).performClick();
        // The newest message of the team session is taken as the shared one, and it must carry the
        // page URL as a ShareUrlAttachment.
        List<IMMessage> sent = LocalIm.messages("1001", SessionTypeEnum.Team);
        IMMessage shared = sent.get(sent.size() - 1);
        assertEquals("member1", shared.getFromAccount());
        assertEquals(page, ((ShareUrlAttachment) shared.getAttachment()).getUrl());
    }
}
