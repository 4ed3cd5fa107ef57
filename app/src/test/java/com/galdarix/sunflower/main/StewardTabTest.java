/*
 * Robolectric tests that open the main screen after a member login and exercise its steward tab
 * and call icon against a test backend. One test goes from the tab to the contact-number screen,
 * narrows that list with a keyword search, then sends a consultation whose stored row is read back
 * from the backend. The other waits for the call dialog and checks the post it shows.
 */
package com.galdarix.sunflower.main;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.MainActivity;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.login.LoginAPI;
import com.galdarix.sunflower.testing.Backend;
import com.netease.nim.uikit.business.copypage.activity.StewardConsultationActivity;
import com.netease.nim.uikit.business.copypage.activity.StewardMobileListActivity;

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
import static org.robolectric.Shadows.shadowOf;

/** The main screen's steward tab: the project's contact numbers (searched by name) and a consultation sent to the steward. */
@RunWith(RobolectricTestRunner.class)
public class StewardTabTest {

    /**
     * Created in setUp and stopped in tearDown. The consultation test reads its steward_message
     * table.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        LoginAPI login = new LoginAPI(RuntimeEnvironment.getApplication());
        login.username = "13800000001";
        login.password = "123456";
        // Logs in as the member before each test, so the tab's requests go out under that session.
        Backend.post(login);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void contactNumbersAreSearchedAndAConsultationIsSent() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Switches to the steward tab, then waits until its steward list holds exactly one steward
        // before using the tab's links.
        main.findViewById(R.id.ll_btn3).performClick();
        Backend.idleUntil(() -> stewards(main) != null && stewards(main).getAdapter() != null
                && stewards(main).getAdapter().getItemCount() == 1);

        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce reset
        main.findViewById(R.id.tv_mobile_number).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(StewardMobileListActivity.class.getName(), next.getComponent().getClassName());
        StewardMobileListActivity numbers = Robolectric.buildActivity(StewardMobileListActivity.class, next).setup().get();
        // The wait ends only at exactly two rows, the project's full contact list before any
        // search.
        Backend.idleUntil(() -> list(numbers) != null && list(numbers).getAdapter() != null
                && list(numbers).getAdapter().getItemCount() == 2);
        // the project's two contacts, then the one whose name has the keyword
        assertEquals(2, list(numbers).getAdapter().getItemCount());
        ((EditText) numbers.findViewById(R.id.et_keyword)).setText("保安");
        // The keyword search reloads the list. The wait ends when only the one matching contact
        // remains.
        numbers.findViewById(R.id.tv_search).performClick();
        Backend.idleUntil(() -> list(numbers).getAdapter().getItemCount() == 1);
        assertEquals(1, list(numbers).getAdapter().getItemCount());

        // The looper is drained again so the next click is not swallowed by the debounce.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_consultation).performClick();
        next = shadowOf(main).getNextStartedActivity();
        StewardConsultationActivity consult = Robolectric.buildActivity(StewardConsultationActivity.class, next).setup().get();
        ((EditText) consult.findViewById(R.id.et_description)).setText("电梯何时检修？");
        consult.findViewById(R.id.btn_commit).performClick();
        List<JSONObject> sent = backend.server.state.table("steward_message");
        Backend.idleUntil(() -> !sent.isEmpty());
        // The stored row carries the typed text, type 1, and steward 2, the steward shown on the
        // tab.
        assertEquals("电梯何时检修？", sent.get(0).getString("message"));
        assertEquals("1", sent.get(0).getString("type"));
        assertEquals("2", sent.get(0).getString("steward_id"));
        // The consultation screen finishes itself after the send succeeds, so the test waits for
        // that as well.
        Backend.idleUntil(consult::isFinishing);
    }

    @Test
    public void callStewardDialogShowsTheStewardsPost() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce reset
        main.findViewById(R.id.iv_phone).performClick();
        // The dialog is shown only after the steward's answer arrives, so the test waits for any
        // dialog to exist.
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        // The post text is read from the dialog's own content view.
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.content);
        assertEquals("管家", content.getText().toString());
    }

    private static RecyclerView stewards(MainActivity screen) {
        // Returns null until the steward tab's layout is inflated, hence the null checks in the
        // waits.
        return screen.findViewById(R.id.rv_steward_list);
    }

    private static RecyclerView list(StewardMobileListActivity screen) {
        // Returns null until the list screen's layout holds the paging list.
        return screen.findViewById(R.id.paging_list);
    }
}
