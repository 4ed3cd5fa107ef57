/*
 * Robolectric tests for activity features: sharing an activity, answering its questionnaire, and
 * publishing a work to it. openFromDetails opens an activity's details screen, waits until the
 * commit button shows the expected label, taps it and returns the Intent it started. Tests use
 * that Intent to reach the questionnaire or entry screens, check the rows stored in the backend's
 * tables, and then reopen the details to see the label change to the joined state. Each test
 * starts a fresh Backend and logs in a fixed member first.
 */
package com.galdarix.sunflower.main.Huodong;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.login.LoginAPI;
import com.galdarix.sunflower.testing.Backend;
import com.galdarix.sunflower.views.MineTitleView;
import com.galdarix.sunflower.visitor.VisitorScreensTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuestionnaireAndWorksTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // A fresh backend and login for each test; stopped in tearDown.
        backend = Backend.start();
        LoginAPI login = new LoginAPI(RuntimeEnvironment.getApplication());
        login.username = "13800000001";
        login.password = "123456";
        Backend.post(login);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Opens an activity's details and taps its button once the details show the given label. */
    private Intent openFromDetails(String type, String activityId, String label) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HuodongDetailsActivity.IntentTo(from, type, activityId);
        HuodongDetailsActivity details = Robolectric.buildActivity(HuodongDetailsActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        Button commit = details.findViewById(R.id.btn_commit);
        // The label depends on the backend's answer, so waiting for the exact label also waits for
        // that answer.
        Backend.idleUntil(() -> label.contentEquals(commit.getText()));
        assertEquals(label, commit.getText().toString());
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce reset
        commit.performClick();
        // May return null when the tap starts nothing; the joined-label checks ignore the result.
        return shadowOf(details).getNextStartedActivity();
    }

    @Test
    @Config(shadows = VisitorScreensTest.SharedPicture.class)
    public void theLoadedActivityIsSharedWithItsContentAsText() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HuodongDetailsActivity.IntentTo(from, "2", "1");
        HuodongDetailsActivity details = Robolectric.buildActivity(HuodongDetailsActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        // The title is set only once the details have loaded; sharing is triggered through the
        // dialog's first item, and the shared text is captured by the SharedPicture shadow set in
        // Config.
        Backend.idleUntil(() -> details.title != null);
        ((MineTitleView) details.findViewById(R.id.titleView)).getRightImageButton().performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertTrue(VisitorScreensTest.SharedPicture.text.contains("晒出你家的阳台"));
    }

    private static ViewGroup options(RecyclerView recy, int question) {
        // The question's row must already be laid out; findViewByPosition returns null otherwise.
        return recy.getLayoutManager().findViewByPosition(question).findViewById(R.id.ll_group);
    }

    @Test
    @Config(qualifiers = "w400dp-h1600dp")
    public void questionnaireIsAnsweredOnceAndRefusesAnUnansweredQuestion() throws Exception {
        HuoDongQuestion screen = Robolectric.buildActivity(HuoDongQuestion.class,
                openFromDetails("1", "31", "去看看")).setup().get();
        RecyclerView recy = screen.findViewById(R.id.recy);
        // The tall screen qualifier lets all three questions be laid out at once, so question 2's
        // row exists.
        Backend.idleUntil(() -> recy.getAdapter() != null && recy.getLayoutManager().findViewByPosition(2) != null);
        options(recy, 0).getChildAt(0).performClick();
        ((EditText) options(recy, 2).getChildAt(0)).setText("多种些树");
        // The list is read before submitting and checked again after, so later assertions see rows
        // added to the same table.
        List<JSONObject> answers = backend.server.state.table("questionnaire_answer");

        // With question 2 left unanswered, the submit must be refused with a toast naming it, and
        // nothing is stored.
        screen.findViewById(R.id.post).performClick();
        Backend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请回答：您希望增加哪些设施", ShadowToast.getTextOfLatestToast());
        assertTrue(answers.isEmpty());

        // Picking children 0 and 2 of the second question stores its option ids "3121" and "3123";
        // the first question's child 0 gives "3111", and the text answer is stored under "313".
        options(recy, 1).getChildAt(0).performClick();
        options(recy, 1).getChildAt(2).performClick();
        Thread.sleep(1100); // the submit button ignores a second tap within a second
        screen.findViewById(R.id.post).performClick();
        Backend.idleUntil(screen::isFinishing);
        assertEquals(1, answers.size());
        JSONObject given = answers.get(0).getJSONObject("answers");
        assertEquals("[\"3111\"]", given.getJSONObject("311").getJSONArray("options").toJSONString());
        assertEquals("[\"3121\",\"3123\"]", given.getJSONObject("312").getJSONArray("options").toJSONString());
        assertEquals("多种些树", given.getJSONObject("313").getString("text"));
        // On success the screen passes a "TYPE" extra marking the activity as joined, and reopened
        // details then show that label.
        assertEquals("已参与", shadowOf(screen).getNextStartedActivity().getStringExtra("TYPE"));

        openFromDetails("1", "31", "已参与");
    }

    @Test
    public void aWorkPublishedToAnActivityIsStored() throws Exception {
        // Permissions for storage and the camera are granted before the publish screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        HuodongActivity entries = Robolectric.buildActivity(HuodongActivity.class,
                openFromDetails("2", "1", "去看看")).setup().get();
        entries.findViewById(R.id.post).performClick();
        SendHuodongActivity send = Robolectric.buildActivity(SendHuodongActivity.class,
                shadowOf(entries).getNextStartedActivity()).setup().get();
        ((EditText) send.findViewById(R.id.edittext)).setText("我家的花");
        send.findViewById(R.id.send_btn).performClick();
        Backend.idleUntil(send::isFinishing);

        // Exactly one work by member 1 must be stored, linked to activity 1, and reopened details
        // then show the joined label.
        List<JSONObject> works = backend.server.state.select("activity_work", w -> "1".equals(w.getString("member_id")));
        assertEquals(1, works.size());
        assertEquals("1", works.get(0).getString("activity_id"));
        openFromDetails("2", "1", "已参与");
    }
}
