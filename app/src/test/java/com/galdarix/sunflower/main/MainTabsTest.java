/*
 * Robolectric tests that drive the activity details, steward evaluation, steward consultation and
 * chat screens against a test backend, after logging in as one member. Each hop builds the next
 * screen from the intent the previous one started, and where the target class matters the test
 * checks it first. Asynchronous answers are awaited with Backend.idleUntil instead of fixed
 * sleeps. Sent evaluations and consultations are verified through the rows the backend keeps in
 * its state tables, and the chat test checks the messages held for each session id.
 */
package com.galdarix.sunflower.main;

import android.Manifest;
import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.login.LoginAPI;
import com.galdarix.sunflower.main.Huodong.HuodongActivity;
import com.galdarix.sunflower.main.Huodong.HuodongDetailsActivity;
import com.galdarix.sunflower.main.activity.StewardEvaluationActivity;
import com.galdarix.sunflower.chat.activity.P2PMessageManagerActivity;
import com.galdarix.sunflower.testing.Backend;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.copypage.activity.StewardConsultationActivity;
import com.netease.nim.uikit.business.session.api.User;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /**
     * Created in setUp and stopped in tearDown, so each test has its own backend. Tests read its
     * server state tables to see what the app sent.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        LoginAPI login = new LoginAPI(RuntimeEnvironment.getApplication());
        login.username = "13800000001";
        login.password = "123456";
        // The login is posted before any screen opens, so every request a test triggers goes out
        // as this member. The member id later asserted on a stored evaluation is checked against
        // this login.
        Backend.post(login);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void activityDetailsLeadToItsEntries() throws Exception {
        // A plain Activity launches the screen: IntentTo starts the details screen from it, and
        // the started intent is read back through its shadow to build the real activity.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HuodongDetailsActivity.IntentTo(from, "2", "1");
        HuodongDetailsActivity details = Robolectric.buildActivity(HuodongDetailsActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        Button commit = details.findViewById(R.id.btn_commit);
        // The button only shows this label once the details answer has arrived, so the test waits
        // for it before asserting.
        Backend.idleUntil(() -> "去看看".contentEquals(commit.getText()));
        assertEquals("去看看", commit.getText().toString());

        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce reset
        // The click starts the entries screen. The class of the started intent is checked before
        // the screen is built from it.
        commit.performClick();
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(HuodongActivity.class.getName(), next.getComponent().getClassName());
        HuodongActivity entries = Robolectric.buildActivity(HuodongActivity.class, next).setup().get();
        // The checks run in order (view found, adapter set, exactly one entry), so nothing is
        // dereferenced before the list's answer has filled it.
        Backend.idleUntil(() -> list(entries) != null && list(entries).getAdapter() != null
                && list(entries).getAdapter().getItemCount() == 1);
        assertEquals(1, list(entries).getAdapter().getItemCount());
    }

    private static RecyclerView list(Activity screen) {
        // Returns null while the layout holding the list is not inflated, which is why callers
        // test for null before using it.
        return screen.findViewById(R.id.paging_list);
    }

    /** The steward evaluation screen, opened as the home page does, with its steward listed. */
    private static StewardEvaluationActivity stewardEvaluation() throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        StewardEvaluationActivity.intentTo(from);
        StewardEvaluationActivity screen = Robolectric.buildActivity(StewardEvaluationActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        RecyclerView stewards = screen.findViewById(R.id.rv_steward_list);
        // The helper returns only after the steward list holds its single steward, so callers act
        // on a screen whose steward is known.
        Backend.idleUntil(() -> stewards.getAdapter() != null && stewards.getAdapter().getItemCount() == 1);
        return screen;
    }

    @Test
    public void stewardEvaluationIsStored() throws Exception {
        StewardEvaluationActivity screen = stewardEvaluation();
        ViewGroup labels = screen.findViewById(R.id.labels);
        // The label views are added when their answer arrives. The test waits for both labels
        // before clicking the first.
        Backend.idleUntil(() -> labels.getChildCount() == 2);
        labels.getChildAt(0).performClick();

        screen.findViewById(R.id.rb_more_satisfied).performClick();
        ((EditText) screen.findViewById(R.id.et_description)).setText("很及时");
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce reset
        screen.findViewById(R.id.btn_submit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The test polls this table below until the submitted row appears.
        List<JSONObject> stored = backend.server.state.table("evaluate");
        Backend.idleUntil(() -> !stored.isEmpty());

        // Each asserted field ties back to an action above: member 1 to the login, satisfaction 2
        // to the more-satisfied button, steward 2 to the listed steward, and the label name to the
        // clicked label.
        assertEquals("1", stored.get(0).getString("member_id"));
        assertEquals("2", stored.get(0).getString("satisfied"));
        assertEquals("2", stored.get(0).getString("steward_id"));
        assertEquals("不及时", stored.get(0).getString("label_name"));
    }

    @Test
    public void stewardEvaluationsConsultationAndChatReachTheChosenSteward() throws Exception {
        // granted storage: the screen starts no permission request that the chat would be read as
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        StewardEvaluationActivity screen = stewardEvaluation();

        // The main looper is drained before the click for the same debounce reason as in the tests
        // above.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_consultation).performClick();
        StewardConsultationActivity consult = Robolectric.buildActivity(StewardConsultationActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        ((EditText) consult.findViewById(R.id.et_description)).setText("电梯何时检修？");
        consult.findViewById(R.id.btn_commit).performClick();
        List<JSONObject> sent = backend.server.state.table("steward_message");
        Backend.idleUntil(() -> !sent.isEmpty());
        // The consultation is addressed to steward 2, the one the evaluation screen listed.
        assertEquals("2", sent.get(0).getString("steward_id"));

        // no chat account kept yet: the first tap fetches it and opens the chat
        User.getInstance().accid = null;
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_chat_record).performClick();
        // Fetching the chat account is asynchronous. The wait only peeks at the started intent, so
        // the next line can still take it and check its class.
        Backend.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(P2PMessageManagerActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chatOpenedAgainOnTopTalksToTheNewSteward() throws Exception {
        // Logs the chat kit in with empty callbacks. The test does not wait on the login's
        // outcome.
        NimUIKit.login(new LoginInfo("chat-on-top-owner", "t"), new RequestCallback<LoginInfo>() {
            @Override public void onSuccess(LoginInfo param) { }
            @Override public void onFailed(int code) { }
            @Override public void onException(Throwable exception) { }
        });
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The last three arguments make up the chat title, joined with " · ", as the assertion
        // below shows.
        P2PMessageManagerActivity.start(from, "chat-on-top-a", null, null, "管家", "王一", "向日葵花园");
        ActivityController<P2PMessageManagerActivity> chat = Robolectric.buildActivity(P2PMessageManagerActivity.class,
                shadowOf(from).getNextStartedActivity()).setup();
        P2PMessageManagerActivity.start(from, "chat-on-top-b", null, null, "管家", "李二", "向日葵花园");
        // A second start for another account is delivered to the chat that is already running,
        // through newIntent. The screen must then switch its title and its session to the new
        // account.
        chat.newIntent(shadowOf(from).getNextStartedActivity());

        // Inside the content root, child 0 is the title, child 2 is the input bar, and in that bar
        // the text field comes first and the send button second.
        ViewGroup root = (ViewGroup) ((ViewGroup) chat.get().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("李二 · 管家 · 向日葵花园", ((TextView) root.getChildAt(0)).getText().toString());
        ViewGroup bar = (ViewGroup) root.getChildAt(2);
        ((EditText) bar.getChildAt(0)).setText("你好");
        bar.getChildAt(1).performClick();
        // The sent message lands only in the second account's session. The first account's session
        // stays empty.
        assertEquals(1, LocalIm.messages("chat-on-top-b", SessionTypeEnum.P2P).size());
        assertEquals(0, LocalIm.messages("chat-on-top-a", SessionTypeEnum.P2P).size());
    }
}
