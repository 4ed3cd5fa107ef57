/*
 * Robolectric tests for the neighbourhood circle. Each test starts Backend and signs a member in
 * before any screen is built, and tearDown stops the backend. A post written on
 * SendNeighborhoodActivity is checked in the backend's "note" table and then in MyPostActivity's
 * list. An empty post must give only a toast, with nothing stored. FAQListFragment is hosted on
 * its own to check the text of its first row.
 */
package com.galdarix.sunflower.NeighborhoodCircle;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.login.LoginAPI;
import com.galdarix.sunflower.testing.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NeighbourhoodCircleTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // The backend has to run before Backend.post can deliver the login, so this order in setUp
        // matters.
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

    /**
     * Reads the backend's "note" table at call time, so the tests call it only after idling, once
     * the requests have been handled.
     */
    private List<JSONObject> notes() {
        return backend.server.state.table("note");
    }

    /**
     * Opens the send screen the way the app does. Intentto starts it from a throwaway activity,
     * and the recorded intent is replayed, so whatever the app puts in that intent reaches the
     * screen.
     */
    private SendNeighborhoodActivity openSend() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SendNeighborhoodActivity.Intentto(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(SendNeighborhoodActivity.class, intent).setup().get();
    }

    @Test
    public void sentPostIsStoredAndShowsUnderMyPosts() throws Exception {
        SendNeighborhoodActivity send = openSend();
        ((EditText) send.findViewById(R.id.EditText)).setText("周末一起打球");
        send.findViewById(R.id.submit_btn).performClick();
        // The screen finishes only once the post's answer is handled, so the table is checked
        // after that and is never caught still empty.
        Backend.idleUntil(send::isFinishing);

        assertEquals(1, notes().size());
        // The stored post carries member "1", the id the test expects for the member that setUp
        // signs in.
        assertEquals("1", notes().get(0).getString("member_id"));

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MyPostActivity.IntentTo(from);
        MyPostActivity mine = Robolectric.buildActivity(MyPostActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // The list fills only after this tap. The wait looks the list up again on every round
        // because the view may not exist before then.
        mine.findViewById(R.id.tuoguan).performClick();
        Backend.idleUntil(() -> list(mine) != null && list(mine).getAdapter().getItemCount() == 1);
        assertEquals(1, list(mine).getAdapter().getItemCount());
    }

    private static RecyclerView list(MyPostActivity screen) {
        return screen.findViewById(R.id.paging_list);
    }

    @Test
    public void emptyPostIsRefusedWithoutACall() throws Exception {
        SendNeighborhoodActivity send = openSend();
        send.findViewById(R.id.submit_btn).performClick();
        // The condition never holds, so any request the refused click might have sent gets its
        // full chance to be stored before the checks below.
        Backend.idleUntil(() -> false);

        assertEquals("请输入您要发表的内容", ShadowToast.getTextOfLatestToast());
        assertTrue(notes().isEmpty());
        // After a refusal the button stays enabled, so the member can correct the post and send
        // it.
        assertTrue(send.findViewById(R.id.submit_btn).isEnabled());
    }

    @Test
    public void theFaqListsTheQuestionsOfTheMembersCommunity() throws Exception {
        // no screen of the app shows this list yet: a plain host
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FAQListFragment faq = new FAQListFragment(1);
        // commitNow attaches the fragment synchronously, so getView() on the next line is not
        // null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, faq).commitNow();
        RecyclerView rv = faq.getView().findViewById(R.id.paging_list);
        Backend.idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        // measure and layout make the RecyclerView create its row views; getChildAt(0) is null
        // without them.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        assertEquals("1.物业费怎么缴纳？", ((TextView) rv.getChildAt(0).findViewById(R.id.content)).getText().toString());
    }
}
