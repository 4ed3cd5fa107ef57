/*
 * Walks the screens around the start against the in-process backend: the guide into the permission
 * page and its agreement, the privacy agreement and an unknown one, the password reset by SMS
 * code, and two platform sign-in paths. Each test starts a fresh backend and logs the static User
 * out first. Screens are chained by building each from the Intent its predecessor recorded. Dialog
 * texts are matched by searching the latest dialog's view tree.
 */
package com.galdarix.sunflower.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.sunflower.PermissionActivity;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.MessageEvent;
import com.galdarix.sunflower.login.reset.ResetPasswordOfSetPasswordActivity;
import com.galdarix.sunflower.login.reset.ResetPasswordOfVCodeActivity;
import com.galdarix.sunflower.splash.SplashActivity;
import com.galdarix.sunflower.testing.Backend;
import com.netease.nim.uikit.business.session.api.User;
import com.telvifen.umeng.UmengUser;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens around the start: the permissions after the guide, the agreements, the reset of a password. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        User.getInstance().logout();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Follows the screen's last start and builds the screen it opened. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    @Test
    public void guideLeadsToThePermissionsWhoseAgreementLoadsAndAgreeGoesToLogin() throws Exception {
        // With all three granted, the rows can show as selected without any system prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO);
        SplashActivity guide = Robolectric.buildActivity(SplashActivity.class).setup().get();
        click(guide.findViewById(R.id.bt_next));
        PermissionActivity permissions = next(guide, PermissionActivity.class);
        // Location is checked at once; the microphone row on a tap.
        assertTrue(permissions.findViewById(R.id.ll_dingwei_permission).isSelected());
        click(permissions.findViewById(R.id.ll_maikefeng_permission));
        assertTrue(permissions.findViewById(R.id.ll_maikefeng_permission).isSelected());

        click(permissions.findViewById(R.id.xieyi));
        AgreementActivity agreement = next(permissions, AgreementActivity.class);
        WebView web = agreement.findViewById(R.id.webView);
        // The agreement text comes from the server and is loaded with loadDataWithBaseURL; the
        // shadow keeps the data of the last such call.
        Backend.idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("定位、麦克风与通知权限"));

        // The agree tap goes to the permission screen, which is still alive after it started the
        // agreement.
        click(permissions.findViewById(R.id.tv_agree));
        assertEquals(LoginActivity.class.getName(), shadowOf(permissions).getNextStartedActivity().getComponent().getClassName());
        assertTrue(permissions.isFinishing());
    }

    @Test
    public void loginOpensThePrivacyAgreementAndAnUnknownOneFailsWithTheServersWord() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_privacy));
        AgreementActivity privacy = next(login, AgreementActivity.class);
        assertEquals("隐私协议", ((com.galdarix.sunflower.views.MineTitleView) privacy.findViewById(R.id.titleView)).getTitleTextView().getText().toString());
        WebView web = privacy.findViewById(R.id.webView);
        Backend.idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("个人信息"));

        // type none names an agreement the server does not have, so its error goes into a dialog
        // and nothing is loaded into the page.
        Intent unknown = new Intent(RuntimeEnvironment.getApplication(), AgreementActivity.class).putExtra("type", "none");
        AgreementActivity failed = Robolectric.buildActivity(AgreementActivity.class, unknown).setup().get();
        // The null check comes first because dialogHas reads the latest dialog's window without
        // checking.
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && dialogHas("协议不存在"));
        assertTrue(dialogHas("协议不存在"));
        assertNull(shadowOf((WebView) failed.findViewById(R.id.webView)).getLastLoadDataWithBaseURL());
    }

    private static boolean dialogHas(String text) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        return has(root, text);
    }

    /**
     * Depth-first, stopping at the first TextView whose text contains the string, so a partial
     * match counts.
     */
    private static boolean has(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (has(((android.view.ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void resetByCodeSendsTheSmsThenTheNewPasswordReplacesTheOld() throws Exception {
        String phone = "13800000001";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResetPasswordOfVCodeActivity.class).putExtra("phone", phone);
        ResetPasswordOfVCodeActivity code = Robolectric.buildActivity(ResetPasswordOfVCodeActivity.class, intent).setup().get();
        // The SMS goes out behind the picture code.
        DialogFragment picture = (DialogFragment) code.getSupportFragmentManager().findFragmentByTag("vCodeDialog");
        // This is the server's live table, so the waits below see rows added later.
        List<com.alibaba.fastjson.JSONObject> captchas = backend.server.state.table("captcha");
        Backend.idleUntil(() -> !captchas.isEmpty());
        // OK is refused until the dialog's own code answer (its key) has landed: wait for its picture
        Backend.idleUntil(() -> ((ImageView) picture.getDialog().findViewById(R.id.iv_vcode)).getDrawable() instanceof BitmapDrawable);
        ((EditText) picture.getDialog().findViewById(R.id.et_vcode)).setText(captchas.get(captchas.size() - 1).getString("code"));
        click(picture.getDialog().findViewById(R.id.btn_ok));
        Backend.idleUntil(() -> backend.server.state.smsCodes.containsKey(phone));
        String sms = backend.server.state.smsCodes.get(phone);

        // The code input's first child is its EditText; filling in the whole SMS code moves the
        // screen on without a tap.
        EditText digits = (EditText) ((android.view.ViewGroup) code.findViewById(R.id.icv)).getChildAt(0);
        digits.setText(sms);
        ResetPasswordOfSetPasswordActivity set = next(code, ResetPasswordOfSetPasswordActivity.class);
        ((EditText) set.findViewById(R.id.et_password)).setText("newpass1");
        ((EditText) set.findViewById(R.id.et_password_again)).setText("newpass2");
        // The mismatch is caught before any request, so the toast is there right after the tap.
        click(set.findViewById(R.id.tv_commit));
        assertEquals("新密码与确认密码不一致", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((EditText) set.findViewById(R.id.et_password_again)).setText("newpass1");
        click(set.findViewById(R.id.tv_commit));
        Backend.idleUntil(set::isFinishing);
        // The server row now holds the new password.
        assertEquals("newpass1", backend.server.state.byMobile(phone).row.getString("password"));
        assertEquals(LoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void weChatSignInWithoutTheAppShowsTheErrorAndStaysOnLogin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.ibtn_wechat));
        // The error is shown at once without a server call, so no wait is needed before the check.
        assertTrue(dialogHas("未安装该应用，无法登录"));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(!login.isFinishing());
    }

    @Test
    public void anUnboundWeChatAccountBindsThePhoneBehindThePictureCodeAndLogsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The fields mirror what a platform sign-in hands back; this openid is not bound to any
        // phone on the server.
        UmengUser weixin = new UmengUser();
        weixin.from = "weixin";
        weixin.openid = "wx-openid-7";
        weixin.nickname = "小葵";
        // the account the platform's sign-in hands on (the event the login reruns its sign-in on)
        EventBus.getDefault().post(new MessageEvent(MessageEvent.EVENT_BIND_PHONE, weixin));
        // Login reruns its sign-in with that account, and an unbound account leads on to the phone
        // binding screen.
        Backend.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        BindPhoneActivity bind = next(login, BindPhoneActivity.class);

        String phone = "13900000077";
        ((EditText) bind.findViewById(R.id.et_phone)).setText(phone);
        click(bind.findViewById(R.id.btn_get_vcode));
        DialogFragment picture = (DialogFragment) bind.getSupportFragmentManager().findFragmentByTag("vCodeDialog");
        ImageView image = picture.getDialog().findViewById(R.id.iv_vcode);
        Backend.idleUntil(() -> image.getDrawable() instanceof BitmapDrawable);
        // the picture (112 by 48, shown larger) of the four digits the server keeps for the dialog's key
        android.graphics.Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // 112/48 is about 2.33; the 0.05 tolerance lets the scaled-up picture pass as long as its
        // shape is kept.
        assertEquals(112.0 / 48, (double) shown.getWidth() / shown.getHeight(), 0.05);
        List<com.alibaba.fastjson.JSONObject> captchas = backend.server.state.table("captcha");
        ((EditText) picture.getDialog().findViewById(R.id.et_vcode)).setText(captchas.get(captchas.size() - 1).getString("code"));
        click(picture.getDialog().findViewById(R.id.btn_ok));
        Backend.idleUntil(() -> backend.server.state.smsCodes.containsKey(phone));

        ((EditText) bind.findViewById(R.id.et_vcode)).setText(backend.server.state.smsCodes.get(phone));
        click(bind.findViewById(R.id.btn_submit));
        // Waits for both the login and the member's mobile to match the bound phone.
        Backend.idleUntil(() -> User.getInstance().isLogin() && phone.equals(User.getInstance().member_mobile));
        assertTrue(bind.isFinishing());
        assertEquals(phone, User.getInstance().member_mobile);
        // The nickname comes from the sign-in account, not from anything typed on the bind screen.
        assertEquals("小葵", User.getInstance().nick_name);
    }
}
