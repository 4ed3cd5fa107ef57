/*
 * Covers the app's start-up routing and the account flows: the welcome screen sending a user to
 * the guide or to login, registration followed by login into the main screen, login's field checks
 * and a refused password reset. Each test gets a fresh backend, a logged-out static User and
 * granted location permissions. Screens are driven by typing into fields, tapping and idling the
 * main looper. Results are read from the next recorded Intent, the latest toast or the texts of
 * the latest dialog.
 */
package com.galdarix.sunflower.login;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdarix.sunflower.NewMainpackage.HainerCloudActivity;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.WelcomeActivity;
import com.galdarix.sunflower.splash.SplashActivity;
import com.galdarix.sunflower.testing.Backend;
import com.netease.nim.uikit.business.session.api.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: welcome, guide, register, login and the forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        // The member is kept in a static User: a login of an earlier test must not carry over.
        User.getInstance().logout();
        // With location granted up front the welcome screen goes on without a permission answer;
        // the denied case is run on its own below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Runs the welcome screen until it routes on, and returns where it went. */
    private static Intent welcome() throws Exception {
        final Activity a = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Routing happens asynchronously; the screen finishes once it has started the next one.
        Backend.idleUntil(a::isFinishing);
        assertTrue(a.isFinishing());
        // Consuming the start here makes each call report only its own route.
        return shadowOf(a).getNextStartedActivity();
    }

    /** A tap; ButterKnife takes the next tap only after the main looper has run. */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Joins the texts of every TextView in the latest dialog, one per line, so a title and a
     * message can both be searched.
     */
    private static String latestDialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        StringBuilder sb = new StringBuilder();
        collect(d.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    /**
     * Depth-first: a TextView's text is appended before any children are walked.
     */
    private static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    @Test
    public void newUserSeesTheGuideFirstAndLaterTheLogin() throws Exception {
        // Both calls share the app's saved settings within this test, which is what makes the
        // second route differ.
        assertEquals(SplashActivity.class.getName(), welcome().getComponent().getClassName());
        // The first start is over: the next one goes to the login of a member not logged in.
        assertEquals(LoginActivity.class.getName(), welcome().getComponent().getClassName());
    }

    @Test
    public void withLocationDeniedTheWelcomeScreenStillRoutesOn() throws Exception {
        String[] location = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(location);
        WelcomeActivity a = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The answer is delivered by hand with both permissions denied, matching what the shadow
        // reports.
        a.onRequestPermissionsResult(123, location, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        Backend.idleUntil(a::isFinishing);
        assertEquals(SplashActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerThenLogInLandsOnTheMainScreen() throws Exception {
        String phone = "13900000009";
        // A known code is seeded for the phone, so the register request's code check passes.
        backend.server.state.smsCodes.put(phone, "246810");
        RegisterActivity r = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(r, R.id.et_phone, phone);
        type(r, R.id.et_password, "abc123");
        type(r, R.id.et_repassword, "abc123");
        type(r, R.id.et_vcode, backend.server.state.smsCodes.get(phone));
        click(r.findViewById(R.id.cb_agreement));
        click(r.findViewById(R.id.btn_register));
        // Registering finishes the screen and leads on to login.
        Backend.idleUntil(r::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(r).getNextStartedActivity().getComponent().getClassName());

        // the app starts anew for the login: its member is read from the saved settings
        ReflectionHelpers.setStaticField(User.class, "mUser", null);
        // The controller is kept so the screen can be destroyed once it has been checked.
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity l = c.get();
        type(l, R.id.et_phone, phone);
        type(l, R.id.et_password, "abc123");
        click(l.findViewById(R.id.cb_agreement));
        click(l.findViewById(R.id.btn_login));
        Backend.idleUntil(l::isFinishing);
        assertTrue(User.getInstance().isLogin());
        // The key in the server's row for this phone must equal User.key, which shows the login
        // answer was stored on the client.
        assertEquals(backend.server.state.byMobile(phone).row.getString("key"), User.getInstance().key);
        Intent next = shadowOf(l).getNextStartedActivity();
        assertEquals(HainerCloudActivity.class.getName(), next.getComponent().getClassName());
        // The login screen is destroyed before the main screen is built from the Intent it
        // started.
        c.destroy();

        // the new member has no room yet: the asset tab counts nothing, the neighbourhood tab opens as the square
        HainerCloudActivity main = Robolectric.buildActivity(HainerCloudActivity.class, next).setup().get();
        click(main.findViewById(R.id.ll_asset));
        TextView rent = main.findViewById(R.id.tv_number_zu);
        // contentEquals compares the CharSequence directly; the wait ends once the counts have
        // loaded as 0.
        Backend.idleUntil(() -> "0".contentEquals(rent.getText()));
        assertEquals("0", rent.getText().toString());
        click(main.findViewById(R.id.ll_message));
        assertEquals("广场", ((TextView) main.findViewById(R.id.tv_title_top)).getText().toString());
    }

    @Test
    public void loginChecksTheFieldsBeforeAskingTheServer() throws Exception {
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity l = c.get();
        // Checks run in order, empty account, phone format and then agreement, and the server is
        // asked only after all three pass; 1380000000 has ten digits and fails the format check.
        click(l.findViewById(R.id.btn_login));
        assertEquals("请输入账号或手机号", ShadowToast.getTextOfLatestToast());
        type(l, R.id.et_phone, "1380000000");
        click(l.findViewById(R.id.btn_login));
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        type(l, R.id.et_phone, "13800000001");
        type(l, R.id.et_password, "wrong1");
        click(l.findViewById(R.id.btn_login));
        assertEquals("请勾选同意平台《用户服务协议》", ShadowToast.getTextOfLatestToast());
        // A failing answer: the server's message is shown and the screen stays.
        click(l.findViewById(R.id.cb_agreement));
        click(l.findViewById(R.id.btn_login));
        // The error dialog appears only after the server answers; latestOrEmpty keeps the wait
        // from failing while no dialog exists yet.
        Backend.idleUntil(() -> latestOrEmpty().contains("用户名或密码错误"));
        assertTrue(latestDialogText().contains("登录失败"));
        assertFalse(l.isFinishing());
        // No start was recorded, so the screen did not move on.
        assertNull(shadowOf(l).getNextStartedActivity());
        c.destroy();
    }

    private static String latestOrEmpty() {
        // Gives an empty string instead of failing when no dialog has been shown yet.
        return ShadowDialog.getLatestDialog() == null ? "" : latestDialogText();
    }

    @Test
    public void forgottenPasswordWithAWrongCodeIsRefused() throws Exception {
        // The seeded code differs from the 000000 typed below, so the server refuses the change.
        backend.server.state.smsCodes.put("13800000001", "135790");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetActivity.class).putExtra("tag", "1");
        Activity f = Robolectric.buildActivity(ForgetActivity.class, intent).setup().get();
        type(f, R.id.et_phone, "13800000001");
        type(f, R.id.et_vcode, "000000");
        type(f, R.id.et_password, "newpass1");
        type(f, R.id.et_password_again, "newpass1");
        click(f.findViewById(R.id.cb_agreement));
        click(f.findViewById(R.id.btn_register));
        Backend.idleUntil(() -> latestOrEmpty().contains("验证码错误"));
        assertTrue(latestDialogText().contains("修改失败"));
        // The stored password is still the seeded 123456: the refused reset changed nothing.
        assertEquals("123456", backend.server.state.byMobile("13800000001").row.getString("password"));
    }
}
