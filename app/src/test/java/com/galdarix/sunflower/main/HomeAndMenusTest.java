/*
 * Robolectric tests for the main screens and their menus: first start and city choice, the home
 * grid and the full function list, life-circle paging, the QR-code order path, stewards and their
 * evaluation, and the mine menu's face entry. Several tests drive MainActivity through pause,
 * stop, destroy or restart to check what happens when answers or events arrive while the screen is
 * gone or stopped. As in the other suites, each test starts a fresh Backend and logs in a fixed
 * member, builds screens from the Intents they start, and polls with Backend.idleUntil; the
 * backend's state tables are seeded, changed or read directly to steer and check the screens.
 */
package com.galdarix.sunflower.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import com.alibaba.fastjson.JSONObject;
import org.robolectric.shadows.ShadowDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import android.Manifest;

import com.galdarix.sunflower.MainActivity;
import com.galdarix.sunflower.WelcomeActivity;
import com.galdarix.sunflower.NewMainpackage.HainerCloudActivity;
import com.galdarix.sunflower.NewMainpackage.MyFuction.MyFuction;
import com.galdarix.sunflower.bill.activity.HouseBillActivity;
import com.galdarix.sunflower.main.activity.StewardEvaluationActivity;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.login.LoginAPI;
import com.galdarix.sunflower.common.Constants;
import com.galdarix.sunflower.index.model.VoucherItem;
import com.galdarix.sunflower.testing.Backend;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeAndMenusTest {

    /**
     * Created and logged in before each test and stopped after it.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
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

    private static int count(Activity a, int id) {
        // Returns -1 when the view is missing or has no adapter yet, which never equals an
        // expected row count, so idleUntil keeps waiting instead of matching an empty list.
        RecyclerView rv = a.findViewById(id);
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** Clicks a view of the screen and returns the screen it opened, created. */
    private static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce reset
        from.findViewById(id).performClick();
        // This takes the Intent from the queue and fails with both class names if another screen
        // was opened.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void homeTilesSwitchTheCityAndListCityServicesAndTheLifeCircle() throws Exception {
        // a first start (no city kept from an earlier test) on a device in 济南
        for (String kept : new String[]{"localCity", "defaultCity", "belongsCity"}) {
            // The three city fields are static, so a value set by an earlier test in the same JVM
            // would otherwise carry over; reflection nulls them to simulate a first start.
            java.lang.reflect.Field f = Constants.class.getDeclaredField(kept);
            f.setAccessible(true);
            f.set(null, null);
        }
        // Location permissions are granted, and the property gives the position the welcome screen
        // resolves; the finally block clears it even when the wait fails, so other tests do not
        // see it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        System.setProperty("amap.location", "36.6617,117.0193");
        try {
            WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            Backend.idleUntil(welcome::isFinishing);
        } finally {
            System.clearProperty("amap.location");
        }
        // The resolved local city must have area_id "223" and the exact latitude that was given,
        // within 1e-9.
        assertEquals("223", Constants.getLocalCity().area_id);
        assertEquals(36.6617, Constants.getLocalCity().latitude, 1e-9);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity(); // the community choice of a member without one

        SwitchCityActivity city = open(main, R.id.tv_city, SwitchCityActivity.class);
        TextView desc = city.findViewById(R.id.tv_desc);
        // The description starts with its initial prefix until the backend answers, so waiting for
        // the prefix to go away waits for that answer.
        Backend.idleUntil(() -> !desc.getText().toString().startsWith("当前城市为"));
        assertEquals("济南市已开通到家服务", desc.getText().toString());
        // Confirming makes the city the default and also keeps its area_id under "belongsCity" in
        // the "belong" preferences.
        city.findViewById(R.id.btn_ok).performClick();
        assertEquals("223", Constants.getDefaultCity().area_id);
        assertEquals("223", RuntimeEnvironment.getApplication().getSharedPreferences("belong", 0).getString("belongsCity", ""));

        // City services must list exactly two entries, and the life circle must list at least one.
        CityServeActivity services = open(main, R.id.CityServe, CityServeActivity.class);
        Backend.idleUntil(() -> count(services, R.id.RelativeView) == 2);
        assertEquals(2, count(services, R.id.RelativeView));

        LifeCircleActivity life = open(main, R.id.life_life, LifeCircleActivity.class);
        Backend.idleUntil(() -> count(life, R.id.recyclerView) > 0);
        assertTrue(count(life, R.id.recyclerView) > 0);
    }

    @Test
    public void lifeCircleListShowsEachCategoryOnceWhenScrolledToItsEnd() throws Exception {
        for (int i = 1; i <= 12; i++) { // 14 categories with the two seeded ones
            backend.server.state.insert("ecology", new JSONObject().fluentPut("cat_name", "分类" + i).fluentPut("title", "图" + i)
                    .fluentPut("images", "/upload/eco1.png").fluentPut("is_hide", "0"), "id");
        }
        // A bare AppCompatActivity hosts the fragment; commitNow attaches it at once, so getView
        // is not null on the next line.
        android.support.v7.app.AppCompatActivity host = Robolectric.buildActivity(android.support.v7.app.AppCompatActivity.class).setup().get();
        com.galdarix.sunflower.main.fragment.LifeCircleLisrFragment life = new com.galdarix.sunflower.main.fragment.LifeCircleLisrFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, life).commitNow();
        RecyclerView rv = life.getView().findViewById(R.id.paging_list);
        // The first page's size is noted so that the wait below can detect when a further page has
        // been appended.
        Backend.idleUntil(() -> rv.getAdapter().getItemCount() > 0);
        int first = rv.getAdapter().getItemCount();
        rv.measure(0, 0);
        // A 200-pixel-tall list shows only part of the first page, and scrolling by 100000 reaches
        // its end, which loads the next page.
        rv.layout(0, 0, 1000, 200);
        rv.scrollBy(0, 100000);
        Backend.idleUntil(() -> rv.getAdapter().getItemCount() != first);
        // Exactly 14 rows means each category appears once; any category repeated across pages
        // would give more than 14.
        assertEquals(14, rv.getAdapter().getItemCount());
    }

    /** The child of a laid-out list that shows the text. */
    private static android.view.View tile(RecyclerView rv, String text) {
        // An exact 1080x5000 measure lays out enough children for the grid's tiles to exist before
        // they are searched.
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(5000, android.view.View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
            // The text is looked for anywhere inside each child, and the whole child is returned,
            // so the caller can tap the tile itself or a view within it.
            rv.getChildAt(i).findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not shown");
    }

    @Test
    public void homeGridTilesOpenTheScreensTheirCodesName() throws Exception {
        HainerCloudActivity main = Robolectric.buildActivity(HainerCloudActivity.class).setup().get();
        // The community grid must show four tiles, and the evaluation tile opens
        // StewardEvaluationActivity.
        Backend.idleUntil(() -> count(main, R.id.shequ_recyclerView) == 4);
        tile(main.findViewById(R.id.shequ_recyclerView), "服务评价").performClick();
        assertEquals(StewardEvaluationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // 更多 offers every seeded function (cameras, living expenses, borrowing, house information, ...)
        main.findViewById(R.id.shequ_more).performClick();
        // The full function list is built from the Intent the more button started and must offer
        // 14 functions; tapping the house-bill tile's rl_all opens HouseBillActivity.
        MyFuction all = Robolectric.buildActivity(MyFuction.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Backend.idleUntil(() -> count(all, R.id.recycle_grid_bottom) == 14);
        assertEquals(14, count(all, R.id.recycle_grid_bottom));
        tile(all.findViewById(R.id.recycle_grid_bottom), "房屋账单").findViewById(R.id.rl_all).performClick();
        assertEquals(HouseBillActivity.class.getName(), shadowOf(all).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aScannedPlaceOrderCodeOpensTheServiceClasses() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Discards the community-choice Intent that the main screen starts for this member, so the
        // next reads see only the scan.
        shadowOf(main).getNextStartedActivity();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.ibtn_qrcode).performClick();
        Intent scan = shadowOf(main).getNextStartedActivity();
        // Robolectric records a started-for-result Intent in both queues, so it is taken from
        // each: first the Intent, then its request code, 2222.
        assertEquals(2222, shadowOf(main).getNextStartedActivityForResult().requestCode);

        // The scanner's answer goes back to the main screen as the "result" extra; a JSON object
        // with type 7 must open the order screen, whose left list must not be empty.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "{\"type\":7}"));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PlaceOrderActivity.class.getName(), next.getComponent().getClassName());
        PlaceOrderActivity order = Robolectric.buildActivity(PlaceOrderActivity.class, next).setup().get();
        Backend.idleUntil(() -> count(order, R.id.rv_left) > 0);
        assertTrue(count(order, R.id.rv_left) > 0);
    }

    @Test
    public void stewardButtonListsTheProjectsStewards() throws Exception {
        HainerCloudActivity main = Robolectric.buildActivity(HainerCloudActivity.class).setup().get();
        // The steward button opens a list of one steward for the member's project.
        StewardListActivity stewards = open(main, R.id.guanjia, StewardListActivity.class);
        Backend.idleUntil(() -> count(stewards, R.id.recyclerView) == 1);
        assertEquals(1, count(stewards, R.id.recyclerView));

        // a steward's row opens the evaluation of that steward
        RecyclerView list = stewards.findViewById(R.id.recyclerView);
        // Layout creates the row views, so getChildAt(0) returns the first steward's row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        list.getChildAt(0).findViewById(R.id.call).performClick();
        // The detail screen's Intent is read from the application's queue, which is where this
        // start is recorded, not from the list screen's.
        Intent next = shadowOf(stewards.getApplication()).getNextStartedActivity();
        StewardEvaluateDetailsActivity details = Robolectric.buildActivity(StewardEvaluateDetailsActivity.class, next).setup().get();
        TextView name = details.findViewById(R.id.name);
        Backend.idleUntil(() -> name.getText().length() > 0);
        // A dissatisfied rating with a comment is submitted and then confirmed in the dialog; the
        // screen finishing shows the evaluation was accepted.
        details.findViewById(R.id.rb_dissatisfied).performClick();
        ((EditText) details.findViewById(R.id.EditText)).setText("来得太慢");
        shadowOf(Looper.getMainLooper()).idle();
        details.findViewById(R.id.submit_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.idleUntil(details::isFinishing);
        // The stored row is found by its comment; a dissatisfied rating is stored with satisfied
        // "1", and steward_id is the member_id extra the list passed to the details.
        JSONObject stored = backend.server.state.find("evaluate", r -> "来得太慢".equals(r.getString("evaluate_desc")));
        assertEquals("1", stored.getString("satisfied"));
        assertEquals(next.getStringExtra("member_id"), stored.getString("steward_id"));
    }

    @Test
    public void mineMenuOpensFaceEntryOnlyWhereTheProjectHasIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity();
        // The fifth bottom button shows the mine menu; its face entry opens FaceListActivity while
        // the project allows face entry.
        main.findViewById(R.id.ll_btn5).performClick();
        Backend.idleUntil(() -> mineMenu(main) != null && mineMenu(main).isVisible());
        Fragment mineMenu = mineMenu(main);
        mineMenu.getView().findViewById(R.id.ll_face).performClick();
        Backend.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("com.galdarix.sunflower.Mineface.FaceListActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // With if_open_face changed to "0" in the stored project, the same tap must show the
        // not-open toast and start nothing.
        backend.server.state.table("face_project").get(0).put("if_open_face", "0");
        shadowOf(Looper.getMainLooper()).idle();
        mineMenu.getView().findViewById(R.id.ll_face).performClick();
        Backend.idleUntil(() -> "暂未开放".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aFaceAnswerComingAfterTheScreenIsClosedOpensNothing() throws Exception {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        shadowOf(main).getNextStartedActivity();
        main.findViewById(R.id.ll_btn5).performClick();
        Backend.idleUntil(() -> mineMenu(main) != null && mineMenu(main).isVisible());
        mineMenu(main).getView().findViewById(R.id.ll_face).performClick();
        // The screen is destroyed right after the tap, before the face answer can arrive.
        screen.pause().stop().destroy();
        // the face answer is logged when it arrives
        Backend.idleUntil(() -> !ShadowLog.getLogsForTag("apoi   ").isEmpty());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aVoucherArrivingAsTheMainScreenIsLeftShowsOnItsReturn() throws Exception {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        VoucherItem voucher = new VoucherItem();
        voucher.is_h5 = "0";
        // The voucher is posted while the screen is resumed, then the screen saves its state and
        // stops before the dialog can be shown.
        EventBus.getDefault().post(voucher);
        screen.pause().saveInstanceState(new Bundle()).stop();
        // Time is advanced by 500 ms while the screen is stopped, so any delayed work runs before
        // the restart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        screen.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // After restart and resume, the voucher dialog must be present under the tag
        // "ShowVoucherDialog".
        assertNotNull(screen.get().getSupportFragmentManager().findFragmentByTag("ShowVoucherDialog"));
    }

    @Test
    public void aClosedMainScreenNoLongerAnswersTheChatLoginEnding() throws Exception {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        shadowOf(main).getNextStartedActivity();
        screen.pause().stop().destroy();
        // the chat account's password is refused: the chat will not log in again by itself
        RequestCallback<LoginInfo> heard = new RequestCallback<LoginInfo>() {
            @Override public void onSuccess(LoginInfo param) { }
            @Override public void onFailed(int code) { }
            @Override public void onException(Throwable exception) { }
        };
        // Two logins for the same account with different passwords, followed by a logout, end the
        // chat login after the screen is destroyed; the destroyed screen must start nothing in
        // answer.
        NimUIKit.login(new LoginInfo("main-screen-watch", "a"), heard);
        NimUIKit.login(new LoginInfo("main-screen-watch", "b"), heard);
        NimUIKit.logout();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private static Fragment mineMenu(MainActivity main) {
        // The mine menu is a child fragment, so each added top-level fragment's child fragments
        // are searched; fragments not added are skipped. Returns null while the menu is not yet
        // attached.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.isAdded() ? f.getChildFragmentManager().getFragments() : Collections.<Fragment>emptyList()) {
                if (child instanceof MineMenuFragment) {
                    return child;
                }
            }
        }
        return null;
    }
}
