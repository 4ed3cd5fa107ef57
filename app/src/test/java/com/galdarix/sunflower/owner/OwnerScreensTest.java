/*
 * Robolectric tests for the owner screens against a Backend that is started and logged into before
 * each test: community choice, room authentication, repair reporting and history, staff clock-in,
 * activities and comments. Tests open screens through their own intentTo via intentOf and follow
 * the screens they start with next. They use tap when only main-thread work must run and click
 * when a server reply must arrive. Assertions read both the views and backend.server.state, which
 * several tests edit beforehand to seed rooms, repairs or activities. Two tests post a login again
 * after such edits so the session sees them.
 */
package com.galdarix.sunflower.owner;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.MainActivity;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.api.login.LoginAPI;
import com.hz.lib.paging.ListPagingFragment;
import android.support.v4.widget.SwipeRefreshLayout;
import com.galdarix.sunflower.owner.activity.ActiveDetailActivity;
import com.galdarix.sunflower.owner.activity.ActiveDiscussionListActivity;
import com.galdarix.sunflower.owner.activity.ActiveListActivity;
import com.galdarix.sunflower.owner.activity.ActiveSignUpActivity;
import com.galdarix.sunflower.owner.activity.CommunityAuthenticationActivity;
import com.galdarix.sunflower.owner.activity.CommunityChoiceActivity;
import com.galdarix.sunflower.owner.activity.CommunityCircleActivity;
import com.galdarix.sunflower.owner.activity.MyActiveActivity;
import com.galdarix.sunflower.owner.activity.OwnerCitySelectActivity;
import com.galdarix.sunflower.owner.activity.RepairEvaluateActivity;
import com.galdarix.sunflower.owner.activity.RepairEvaluateDetailActivity;
import com.galdarix.sunflower.owner.activity.RepairHistoryActivity;
import com.galdarix.sunflower.owner.activity.ReportForRepairsActivity;
import com.galdarix.sunflower.testing.Backend;
import com.galdarix.sunflower.views.MineTitleView;
import com.galdarix.sunflower.views.MoveRelativeLayout;
import com.galdarix.sunflower.zhiye.SignInActivity;
import com.galdarix.sunflower.zhiye.SignInRecordActivity;
import com.netease.nim.uikit.business.session.api.User;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The owner's screens: rooms, repairs, the staff clock, opened the way the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class OwnerScreensTest {

    /**
     * Holds the server and its in-memory tables; it is replaced in setUp before every test.
     */
    private Backend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        app = RuntimeEnvironment.getApplication();
        User.getInstance().current_project_id = ""; // a login takes the current room from wy_info
        LoginAPI login = new LoginAPI(app);
        login.username = "13800000001";
        login.password = "123456";
        Backend.post(login);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist and its
     * first requests have been sent when this returns.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen the given one started last, opened. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // taken by next only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    /** Taps a view; what it starts on the main thread runs. */
    private static void tap(View v) {
        v.performClick();
        // Idling runs posted main-thread work but does not wait for backend replies. tap therefore
        // suits only steps that stay on the device, such as validation toasts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view and waits (10 s at most) for what its call to the stand-in brings. */
    private static void click(View v, BooleanSupplier until) throws Exception {
        v.performClick();
        // Unlike tap, this keeps running the main looper until the condition holds, which lets a
        // backend reply reach the UI.
        Backend.idleUntil(until);
    }

    private static BooleanSupplier toast(String text) {
        // Only the most recent toast is compared, so an earlier message does not satisfy the wait.
        return () -> text.equals(ShadowToast.getTextOfLatestToast());
    }

    private static RecyclerView loaded(RecyclerView rv) throws Exception {
        // RecyclerView builds its children only during layout, so the list is measured and laid
        // out once data has arrived.
        Backend.idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        return rv;
    }

    private JSONArray wyInfo() {
        // Member 1's room list as stored on the server; tests edit it in place to add or remove
        // rooms before the app asks for them.
        return backend.server.state.find("member", m -> "1".equals(m.getString("member_id"))).getJSONArray("wy_info");
    }

    private JSONObject repair(String sn) {
        // Finds a repair by its sn; tests change fields of the returned record in place to set up
        // states.
        return backend.server.state.find("repair", r -> sn.equals(r.getString("sn")));
    }

    @Test
    public void memberWithoutARoomChoosesACommunityFromTheStart() throws Exception {
        // Emptying the rooms and logging in again starts the session without a room, so
        // MainActivity sends the user straight to community choice.
        backend.server.state.find("member", m -> "1".equals(m.getString("member_id"))).put("wy_info", new JSONArray());
        User.getInstance().current_project_id = "";
        LoginAPI login = new LoginAPI(app);
        login.username = "13800000001";
        login.password = "123456";
        Backend.post(login);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CommunityChoiceActivity choice = next(main, CommunityChoiceActivity.class);

        tap(choice.findViewById(R.id.btn_city));
        OwnerCitySelectActivity cities = next(choice, OwnerCitySelectActivity.class);
        ListView list = cities.findViewById(R.id.lv);
        Backend.idleUntil(() -> list.getAdapter().getCount() > 2);
        // The ListView is never laid out, so the row for position 2 is built directly from the
        // adapter and its click target is pressed.
        View qingdao = list.getAdapter().getView(2, null, list);
        assertEquals("青岛市", ((TextView) qingdao.findViewById(R.id.tv_city_name)).getText().toString());
        click(qingdao.findViewById(R.id.ll), cities::isFinishing);
        assertTrue(cities.isFinishing());

        RecyclerView rv = loaded((RecyclerView) choice.findViewById(R.id.rv_community_choice));
        assertEquals("海景园区", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_community_name)).getText().toString());
        JSONObject member = backend.server.state.find("member", m -> "1".equals(m.getString("member_id")));
        // The wait ends when the server's member record gains current_project_id, which the app's
        // save of the chosen community sets.
        click(rv.getChildAt(1), () -> member.containsKey("current_project_id"));
        assertEquals("12", User.getInstance().current_project_id);
        assertEquals("12", member.getString("current_project_id"));
        assertTrue(choice.isFinishing());
    }

    @Test
    public void anotherPickedCityListsItsCommunitiesAndTheNearestOneTakesItsOwnRoom() throws Exception {
        JSONObject sunflower = backend.server.state.find("project", p -> "11".equals(p.getString("project_id")));
        // The copy goes through a new HashMap so the seeded project 11 stays unchanged. It then
        // becomes project 13 in city 223 with its own coordinates.
        backend.server.state.table("project").add(new JSONObject(new HashMap<>(sunflower)).fluentPut("project_id", "13")
                .fluentPut("project_name", "泉城花园").fluentPut("belong_city_id", "223").fluentPut("latitude", "36.66").fluentPut("longitude", "117.02"));
        // a room in community "111" listed before the one in 向日葵花园 ("11")
        wyInfo().add(0, new JSONObject(new HashMap<>(wyInfo().getJSONObject(0))).fluentPut("project_id", "111").fluentPut("room_id", "301"));
        // The login is repeated so the session picks up the edited room list.
        LoginAPI login = new LoginAPI(app);
        login.username = "13800000001";
        login.password = "123456";
        Backend.post(login);
        CommunityChoiceActivity choice = open(CommunityChoiceActivity.class, intentOf(CommunityChoiceActivity::intentTo));
        RecyclerView rv = loaded((RecyclerView) choice.findViewById(R.id.rv_community_choice));
        tap(choice.findViewById(R.id.btn_city));
        OwnerCitySelectActivity cities = next(choice, OwnerCitySelectActivity.class);
        ListView list = cities.findViewById(R.id.lv);
        Backend.idleUntil(() -> list.getAdapter().getCount() > 2);
        View jinan = list.getAdapter().getView(1, null, list);
        assertEquals("济南市", ((TextView) jinan.findViewById(R.id.tv_city_name)).getText().toString());
        // The wait ends once the list has been replaced by the single community in the picked
        // city.
        click(jinan.findViewById(R.id.ll), () -> rv.getAdapter().getItemCount() == 1);
        assertEquals("泉城花园", ((TextView) loaded(rv).getChildAt(0).findViewById(R.id.tv_community_name)).getText().toString());

        TextView nearest = choice.findViewById(R.id.address_name);
        // The nearest community's name arrives after the list. Tapping it must choose room 101,
        // the room in project 11, even though the room in project 111 is listed first.
        Backend.idleUntil(() -> "向日葵花园".contentEquals(nearest.getText()));
        tap(nearest);
        assertEquals("101", User.getInstance().current_room_id);
    }

    @Test
    public void communityCircleShowsTheFirstTwoCategories() throws Exception {
        CommunityCircleActivity circle = open(CommunityCircleActivity.class, intentOf(CommunityCircleActivity::intentTo));
        // A non-empty second label shows that the categories reply has been applied.
        Backend.idleUntil(() -> ((TextView) circle.findViewById(R.id.tv_type_second)).length() > 0);
        assertEquals("小区风光", ((TextView) circle.findViewById(R.id.tv_type_first)).getText().toString());
        assertEquals("邻里活动", ((TextView) circle.findViewById(R.id.tv_type_second)).getText().toString());
        assertEquals(1, ((RecyclerView) circle.findViewById(R.id.rv_community_assemble)).getAdapter().getItemCount());
    }

    @Test
    public void authenticatingARoomBindsItAndMakesItTheCurrentOne() throws Exception {
        CommunityAuthenticationActivity screen = open(CommunityAuthenticationActivity.class,
                intentOf(from -> CommunityAuthenticationActivity.intentTo(from, "海景园区", "12")));
        ((EditText) screen.findViewById(R.id.et_owner_name)).setText("张三");
        ((EditText) screen.findViewById(R.id.et_idcard_number)).setText("370202199001011234");
        click(screen.findViewById(R.id.btn_confirm), screen::isFinishing);

        assertEquals("201", User.getInstance().current_room_id);
        // The newly bound room 201 is appended at index 1 and marked "1" as the selected project,
        // while the room at index 0 changes to "2".
        JSONObject bound = wyInfo().getJSONObject(1);
        assertEquals("201", bound.getString("room_id"));
        assertEquals("1", bound.getString("is_selected_project"));
        assertEquals("2", wyInfo().getJSONObject(0).getString("is_selected_project"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void authenticationRefusesAMissingNameAndAnOwnerWithoutARoom() throws Exception {
        CommunityAuthenticationActivity screen = open(CommunityAuthenticationActivity.class,
                intentOf(from -> CommunityAuthenticationActivity.intentTo(from, "海景园区", "12")));
        ((EditText) screen.findViewById(R.id.et_idcard_number)).setText("370202199001011234");
        // The missing name is caught on the device, so tap is enough and no request is needed.
        tap(screen.findViewById(R.id.btn_confirm));
        assertEquals("请输入业主姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.et_owner_name)).setText("李四");
        // A name with no room on the server is refused with a toast, and no room is added, so one
        // entry remains.
        click(screen.findViewById(R.id.btn_confirm), toast("未查询到您的房屋信息"));
        assertEquals("未查询到您的房屋信息", ShadowToast.getTextOfLatestToast());
        assertEquals(1, wyInfo().size());
    }

    @Test
    public void repairWaitingForEvaluationIsEvaluatedFromTheHistory() throws Exception {
        RepairHistoryActivity history = open(RepairHistoryActivity.class,
                intentOf(from -> RepairHistoryActivity.intentTo(from, "2", "history", "", "", "")));
        // The room name comes with the room list reply, which also brings the tabs, so the tests
        // wait for it before touching the pager.
        Backend.idleUntil(() -> ((TextView) history.findViewById(R.id.tv_room_name)).length() > 0);
        assertEquals("向日葵花园-1栋1单元101-张三", ((TextView) history.findViewById(R.id.tv_room_name)).getText().toString());
        ViewPager pager = history.findViewById(R.id.vp_repair_history);
        pager.setCurrentItem(1);
        // Tab 1 lists repairs waiting for evaluation; its fragment is taken from the pager adapter
        // to reach its list.
        Fragment toEvaluate = (Fragment) pager.getAdapter().instantiateItem(pager, 1);
        RecyclerView rv = loaded((RecyclerView) toEvaluate.getView().findViewById(R.id.paging_list));
        View row = rv.getChildAt(0);
        assertEquals("待评价", ((TextView) row.findViewById(R.id.tv_repair_history_status)).getText().toString());

        tap(row.findViewById(R.id.rb_evaluate));
        RepairEvaluateActivity evaluate = next(history, RepairEvaluateActivity.class);
        Backend.idleUntil(() -> ((TextView) evaluate.findViewById(R.id.tv_end_description)).length() > 0);
        assertEquals("已更换水管接头", ((TextView) evaluate.findViewById(R.id.tv_end_description)).getText().toString());
        // Committing without a satisfaction choice is refused locally.
        tap(evaluate.findViewById(R.id.btn_commit));
        assertEquals("请您选择是否满意", ShadowToast.getTextOfLatestToast());

        ((RadioButton) evaluate.findViewById(R.id.rb_satisfied)).setChecked(true);
        // Choosing satisfied moves the repair to order_status 6 with satisfied "3" on the server.
        click(evaluate.findViewById(R.id.btn_commit), evaluate::isFinishing);
        assertEquals("6", repair("BX1").getString("order_status"));
        assertEquals("3", repair("BX1").getString("satisfied"));
        assertTrue(evaluate.isFinishing());
    }

    @Test
    public void evaluatedRepairShowsItsEvaluationInTheDetail() throws Exception {
        // Puts BX1 into the evaluated state before the screen loads: status 6, satisfied "2" and a
        // text. The detail must show that text with the more-satisfied option checked.
        repair("BX1").fluentPut("order_status", "6").fluentPut("satisfied", "2").put("evaluate_content", "很及时");
        RepairHistoryActivity history = open(RepairHistoryActivity.class,
                intentOf(from -> RepairHistoryActivity.intentTo(from, "2", "history", "", "", "")));
        Backend.idleUntil(() -> ((TextView) history.findViewById(R.id.tv_room_name)).length() > 0);
        ViewPager pager = history.findViewById(R.id.vp_repair_history);
        // Tab 2 lists evaluated repairs.
        pager.setCurrentItem(2);
        Fragment evaluated = (Fragment) pager.getAdapter().instantiateItem(pager, 2);
        View row = loaded((RecyclerView) evaluated.getView().findViewById(R.id.paging_list)).getChildAt(0);
        assertEquals("已评价", ((TextView) row.findViewById(R.id.tv_repair_history_status)).getText().toString());

        tap(row.findViewById(R.id.rb_view_detail));
        RepairEvaluateDetailActivity detail = next(history, RepairEvaluateDetailActivity.class);
        Backend.idleUntil(() -> ((TextView) detail.findViewById(R.id.tv_coordination_situation)).length() > 0);
        assertEquals("很及时", ((TextView) detail.findViewById(R.id.tv_coordination_situation)).getText().toString());
        assertTrue(((RadioButton) detail.findViewById(R.id.rb_more_satisfied)).isChecked());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_owner_evaluate).getVisibility());
    }

    @Test
    public void aRoomPickedInTheRepairHistoryIsListedInATabOpenedLater() throws Exception {
        // Adds room 201 in project 12 and a repair BX2 cloned from BX1 for that room, so picking
        // the room changes which repairs are listed.
        wyInfo().add(new JSONObject().fluentPut("project_id", "12").fluentPut("project_name", "海景园区").fluentPut("room_id", "201")
                .fluentPut("room_name_full", "2栋1单元201").fluentPut("customer_name", "张三").fluentPut("type", "1"));
        backend.server.state.table("repair").add(((JSONObject) repair("BX1").clone()).fluentPut("id", "2").fluentPut("sn", "BX2")
                .fluentPut("project_id", "12").fluentPut("room_id", "201").fluentPut("description", "阳台漏水"));
        RepairHistoryActivity history = open(RepairHistoryActivity.class,
                intentOf(from -> RepairHistoryActivity.intentTo(from, "2", "history", "", "", "")));
        Backend.idleUntil(() -> ((TextView) history.findViewById(R.id.tv_room_name)).length() > 0);
        // The room picker is an AlertDialog; clicking position 1 picks the room added above.
        tap(history.findViewById(R.id.ll_roomInfo));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals("海景园区-2栋1单元201-张三", ((TextView) history.findViewById(R.id.tv_room_name)).getText().toString());
        // 全部 had no view when the room was picked
        ViewPager pager = history.findViewById(R.id.vp_repair_history);
        // Tab 3 lists all repairs; its fragment is created only now, so it must load the already
        // picked room's repairs.
        pager.setCurrentItem(3);
        Fragment all = (Fragment) pager.getAdapter().instantiateItem(pager, 3);
        View row = loaded((RecyclerView) all.getView().findViewById(R.id.paging_list)).getChildAt(0);
        assertEquals("居家报修—阳台漏水", ((TextView) row.findViewById(R.id.tv_repair_history_title)).getText().toString());
    }

    @Test
    public void repairHistoryClosedBeforeTheRoomListAnswersIgnoresTheAnswer() throws Exception {
        Intent intent = intentOf(from -> RepairHistoryActivity.intentTo(from, "2", "history", "", "", ""));
        // The screen is created, paused, stopped and destroyed inside answerAfter, so the room
        // list reply reaches a screen that no longer exists. The test requires that to pass
        // without an exception.
        RepairHistoryActivity history = backend.answerAfter(() ->
                Robolectric.buildActivity(RepairHistoryActivity.class, intent).setup().pause().stop().destroy().get());
        assertTrue(history.isDestroyed());
    }

    @Test
    public void evaluationIsRefusedForAnEvaluatedRepairAndAWrongKey() throws Exception {
        // Because the repair is already evaluated, the server refuses the commit and the app shows
        // its message.
        repair("BX1").put("order_status", "6");
        RepairEvaluateActivity evaluate = open(RepairEvaluateActivity.class, RepairEvaluateActivity.newIntent(app, "BX1"));
        ((RadioButton) evaluate.findViewById(R.id.rb_satisfied)).setChecked(true);
        click(evaluate.findViewById(R.id.btn_commit), toast("该报修单不能评价"));
        assertEquals("该报修单不能评价", ShadowToast.getTextOfLatestToast());

        // A wrong session key makes the server answer with a prompt to log in.
        User.getInstance().key = "wrong";
        click(evaluate.findViewById(R.id.btn_commit), toast("请登录"));
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void staffClockInIsRecordedAndListedForTheDay() throws Exception {
        // Grants the camera and storage permissions so the sign-in screen opens without a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SignInRecordActivity records = open(SignInRecordActivity.class, intentOf(from -> SignInRecordActivity.intentTo(from, "张三")));
        // There are no records for today at first, so the empty image shows.
        Backend.idleUntil(() -> records.findViewById(R.id.iv_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, records.findViewById(R.id.iv_empty).getVisibility());

        tap(records.findViewById(R.id.rl_sign_in));
        SignInActivity signIn = next(records, SignInActivity.class);
        assertEquals("到达打卡", ((TextView) signIn.findViewById(R.id.tv_clock_type)).getText().toString());
        // Signing in stores one clock_record with clockType "0" for arrival.
        click(signIn.findViewById(R.id.btn_sign_in), signIn::isFinishing);
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0", backend.server.state.table("clock_record").get(0).getString("clockType"));

        SignInRecordActivity again = open(SignInRecordActivity.class, intentOf(from -> SignInRecordActivity.intentTo(from, "张三")));
        // A new screen reloads today's records: the arrival is listed and the sign-in control now
        // offers leaving.
        RecyclerView rv = loaded((RecyclerView) again.findViewById(R.id.recyclerView));
        assertEquals("到达", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
        assertEquals("离开", ((TextView) again.findViewById(R.id.rl_sign_in).findViewById(R.id.tv_status)).getText().toString());
        tap(again.findViewById(R.id.rl_sign_in));
        assertEquals("离开打卡", ((TextView) next(again, SignInActivity.class).findViewById(R.id.tv_clock_type)).getText().toString());

        // yesterday picked from the date: its own (no) records, no sign-in, and not today's status
        tap(again.findViewById(R.id.tv_date));
        // The date dialog's content holds a layout whose first child is the DatePicker; its last
        // child is clicked to confirm.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        ((DatePicker) picker.getChildAt(0)).updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        // Confirming reloads the records for yesterday; the wait ends when the empty image shows.
        click(picker.getChildAt(picker.getChildCount() - 1), () -> again.findViewById(R.id.iv_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.findViewById(R.id.rl_sign_in).getVisibility());
        assertEquals("到达", ((TextView) again.findViewById(R.id.rl_sign_in).findViewById(R.id.tv_status)).getText().toString());
        records.finish(); // ends each screen's server-clock thread
        again.finish();
    }

    @Test
    public void theFloatingClockStopsWithItsViewOrItsScreen() throws Exception {
        // destory is called on one view directly, while a second view is left to its screen, which
        // is then destroyed.
        new MoveRelativeLayout(Robolectric.buildActivity(Activity.class).setup().get()).destory();
        org.robolectric.android.controller.ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        new MoveRelativeLayout(screen.get());
        screen.pause().stop().destroy();
        // True while any thread has a stack frame in MoveRelativeLayout or its nested classes,
        // which detects a clock thread still running.
        BooleanSupplier ticking = () -> Thread.getAllStackTraces().keySet().stream().anyMatch(t -> Arrays.stream(t.getStackTrace())
                .anyMatch(f -> f.getClassName().startsWith(MoveRelativeLayout.class.getName())));
        // Polls up to 300 times 10 ms, about 3 seconds, for those threads to end.
        for (int i = 0; i < 300 && ticking.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertFalse(ticking.getAsBoolean());
    }

    @Test
    public void reportedRepairShowsInTheHistoryAsInProcessing() throws Exception {
        ReportForRepairsActivity report = open(ReportForRepairsActivity.class, intentOf(ReportForRepairsActivity::intentTo));
        RecyclerView classes = loaded((RecyclerView) report.findViewById(R.id.rv_project_classification));
        assertEquals("向日葵花园-1栋1单元101-张三", ((TextView) report.findViewById(R.id.tv_owner_name)).getText().toString());
        // Sending without a description is refused locally.
        tap(report.findViewById(R.id.btn_repair));
        assertEquals("请填写问题描述", ShadowToast.getTextOfLatestToast());

        // Checks the category at position 1, whose name becomes the repair's project_class_name.
        tap(classes.getChildAt(1).findViewById(R.id.cb_report_repair));
        ((EditText) report.findViewById(R.id.et_description)).setText("楼道灯不亮");
        click(report.findViewById(R.id.btn_repair), report::isFinishing);
        // Index 1, because the seeded repair BX1 is at index 0.
        JSONObject repair = backend.server.state.table("repair").get(1);
        assertEquals("小区报修", repair.getString("project_class_name"));
        assertEquals("101", repair.getString("room_id"));

        // After a successful report the screen starts the repair history.
        RepairHistoryActivity history = next(report, RepairHistoryActivity.class);
        ViewPager pager = history.findViewById(R.id.vp_repair_history);
        Backend.idleUntil(() -> pager.getAdapter() != null); // the tabs come with the room list's answer
        // Tab 0 lists repairs in processing, where the new report must appear with the processing
        // status.
        Fragment inProcessing = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        View row = loaded((RecyclerView) inProcessing.getView().findViewById(R.id.paging_list)).getChildAt(0);
        assertEquals("小区报修—楼道灯不亮", ((TextView) row.findViewById(R.id.tv_repair_history_title)).getText().toString());
        assertEquals("处理中", ((TextView) row.findViewById(R.id.tv_repair_history_status)).getText().toString());
    }

    @Test
    public void twoQuickRoomPicksShowEachAnswersOwnCategories() throws Exception {
        // Adds room 201 in project 12 with project_type "2", copying the first room's other
        // fields, so the two rooms can yield different category lists.
        wyInfo().add(new JSONObject(new HashMap<>(wyInfo().getJSONObject(0))).fluentPut("project_id", "12").fluentPut("project_name", "海景园区")
                .fluentPut("room_id", "201").fluentPut("room_name_full", "2栋1单元201").fluentPut("project_type", "2"));
        ReportForRepairsActivity report = open(ReportForRepairsActivity.class, intentOf(ReportForRepairsActivity::intentTo));
        RecyclerView classes = loaded((RecyclerView) report.findViewById(R.id.rv_project_classification));
        // Kept so the wait below can tell when a reply has replaced the adapter.
        RecyclerView.Adapter<?> shown = classes.getAdapter();
        tap(report.findViewById(R.id.tv_owner_name));
        synchronized (backend.server.state) { // the stand-in answers the first pick once the picker is open again
            ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
            tap(report.findViewById(R.id.tv_owner_name));
        }
        // Polls up to 1000 times 10 ms while the main looper is idle, stopping once the first
        // pick's reply has been posted to it.
        for (int i = 0; i < 1000 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(10); // until its answer waits on the main thread
        }
        synchronized (backend.server.state) { // the second pick's answer comes after the first's is shown
            ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
            // The lock stays held through the wait and the check, so the adapter that replaces
            // shown, and the text checked, come from the first pick's reply.
            Backend.idleUntil(() -> classes.getAdapter() != shown);
            assertEquals("室内报修", ((TextView) loaded(classes).getChildAt(0).findViewById(R.id.cb_report_repair)).getText().toString());
        }
    }

    @Test
    public void repairPhotoTravelsAsBytesAndLoadsAgainFromTheAnsweredUrl() throws Exception {
        ReportForRepairsActivity report = open(ReportForRepairsActivity.class, intentOf(ReportForRepairsActivity::intentTo));
        RecyclerView classes = loaded((RecyclerView) report.findViewById(R.id.rv_project_classification));
        tap(classes.getChildAt(1).findViewById(R.id.cb_report_repair));
        ((EditText) report.findViewById(R.id.et_description)).setText("水管漏水");
        // Written as the photo's content and compared byte for byte after download.
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, (byte) 0xff, '-', '-', '\r', '\n'};
        File photo = File.createTempFile("pipe", ".png");
        Files.write(photo.toPath(), picture);
        // Tapping the first cell of the image list starts the picker; receiveResult then hands
        // back the file path as if it had been chosen there.
        tap(loaded((RecyclerView) report.findViewById(R.id.image_Selector)).getChildAt(0));
        Intent pick = shadowOf(report).getNextStartedActivity();
        shadowOf(report).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                MultiImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(Arrays.asList(photo.getPath()))));
        // imageList is a private field, read by reflection.
        Backend.idleUntil(() -> !ReflectionHelpers.<List<?>>getField(report, "imageList").isEmpty()); // the upload answered
        click(report.findViewById(R.id.btn_repair), report::isFinishing);
        String url = backend.server.state.table("repair").get(1).getString("images");
        // The stored url must lie under the server's /data/upload/ path; the url itself is the
        // failure message.
        assertTrue(url, url.startsWith(backend.server.url() + "/data/upload/"));
        // Downloading the stored url must return exactly the bytes written, so the upload must
        // keep binary content unchanged.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(picture, in.readAllBytes());
        }
    }

    @Test
    public void activityFromTheListOpensItsDetailAndSignUpThenShowsInMyActivities() throws Exception {
        ActiveListActivity activities = open(ActiveListActivity.class, intentOf(ActiveListActivity::intentTo));
        RecyclerView rv = loaded((RecyclerView) activities.findViewById(R.id.paging_list));
        View row = null;
        // Scans the laid-out rows for the activity by its title instead of relying on its
        // position.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if ("邻里中秋晚会".equals(((TextView) rv.getChildAt(i).findViewById(R.id.tv_active_title)).getText().toString())) {
                row = rv.getChildAt(i);
            }
        }
        assertEquals("去参与", ((TextView) row.findViewById(R.id.btn_join)).getText().toString());
        tap(row);
        ActiveDetailActivity detail = next(activities, ActiveDetailActivity.class);
        // The sign-up button's text arrives with the detail reply.
        Backend.idleUntil(() -> ((TextView) detail.findViewById(R.id.btn_sign_up)).getText().length() > 0);
        assertEquals("我要报名", ((TextView) detail.findViewById(R.id.btn_sign_up)).getText().toString());
        tap(detail.findViewById(R.id.btn_sign_up));
        ActiveSignUpActivity signUp = next(detail, ActiveSignUpActivity.class);
        click(signUp.findViewById(R.id.btn_confirm_sign_up), signUp::isFinishing);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());

        // The title's right button opens my activities, which must list the one just joined.
        tap(((MineTitleView) activities.findViewById(R.id.titleView)).getBtnRight());
        MyActiveActivity mine = next(activities, MyActiveActivity.class);
        RecyclerView joined = loaded((RecyclerView) mine.findViewById(R.id.paging_list));
        assertEquals(1, joined.getAdapter().getItemCount());
    }

    @Test
    public void myActivitiesPageOnPastTheFirstTen() throws Exception {
        // Clones activity 21 twenty-one times, each with a new activity_id, and joins member 1 to
        // each, so my activities holds 21 entries.
        for (int i = 0; i < 21; i++) {
            JSONObject a = (JSONObject) backend.server.state.find("activity", x -> "21".equals(x.getString("activity_id"))).clone();
            String id = backend.server.state.insert("activity", a, "activity_id").getString("activity_id");
            backend.server.state.insert("activity_join", new JSONObject().fluentPut("activity_id", id).fluentPut("member_id", "1"), "join_id");
        }
        MyActiveActivity mine = open(MyActiveActivity.class, intentOf(MyActiveActivity::intentTo));
        RecyclerView joined = loaded((RecyclerView) mine.findViewById(R.id.paging_list));
        // A 300-pixel height shows only part of the first page, so scrolling reaches an end that
        // triggers paging.
        joined.layout(0, 0, 1000, 300);
        joined.scrollBy(0, 100000); // to the end: the next page loads
        // With pages of ten, one scroll to the end moves the count from 10 to 20.
        Backend.idleUntil(() -> joined.getAdapter().getItemCount() != 10);
        assertEquals(20, joined.getAdapter().getItemCount());

        // a pull-down that cannot reach the server keeps both pages, and the third page comes next
        SunflowerAPI.setHostname(app, "http://127.0.0.1:1");
        ((ListPagingFragment) mine.getSupportFragmentManager().findFragmentById(R.id.frameLayout)).refreshData();
        SwipeRefreshLayout pull = mine.findViewById(R.id.paging_refresh);
        // The refresh cannot reach port 1; the wait ends when the spinner stops, and both loaded
        // pages must remain.
        Backend.idleUntil(() -> !pull.isRefreshing());
        // Restores the real server before the next page is fetched.
        SunflowerAPI.setHostname(app, backend.server.url());
        // Scrolling up and back down triggers the end-of-list load again, which must bring the
        // third page with the last entry: 21 in all.
        joined.scrollBy(0, -100000);
        joined.scrollBy(0, 100000);
        Backend.idleUntil(() -> joined.getAdapter().getItemCount() != 20);
        assertEquals(21, joined.getAdapter().getItemCount());
    }

    @Test
    public void signingUpForAnActivityJoinsItOnce() throws Exception {
        ActiveSignUpActivity signUp = open(ActiveSignUpActivity.class,
                intentOf(from -> ActiveSignUpActivity.intentTo(from, "21", "", "邻里中秋晚会", "2099-09-15", "社区广场", "50")));
        // The phone field starts filled with the logged-in account's number.
        assertEquals("13800000001", ((EditText) signUp.findViewById(R.id.et_phone_number)).getText().toString());
        ((EditText) signUp.findViewById(R.id.et_phone_number)).setText("");
        tap(signUp.findViewById(R.id.btn_confirm_sign_up));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) signUp.findViewById(R.id.et_phone_number)).setText("13800000001");
        click(signUp.findViewById(R.id.btn_confirm_sign_up), signUp::isFinishing);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        // The join takes the member's name from the server's member record.
        assertEquals("张三", backend.server.state.table("activity_join").get(0).getString("member_name"));
        assertTrue(signUp.isFinishing());

        ActiveSignUpActivity again = open(ActiveSignUpActivity.class,
                intentOf(from -> ActiveSignUpActivity.intentTo(from, "21", "", "邻里中秋晚会", "2099-09-15", "社区广场", "50")));
        // A second sign-up for activity 21 is refused and leaves a single join.
        click(again.findViewById(R.id.btn_confirm_sign_up), toast("您已报名"));
        assertEquals("您已报名", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.server.state.table("activity_join").size());
    }

    @Test
    public void commentSentOnAnActivityIsListedAndCanBeLiked() throws Exception {
        ActiveDiscussionListActivity discussion = open(ActiveDiscussionListActivity.class,
                intentOf(from -> ActiveDiscussionListActivity.intentTo(from, "21")));
        // An empty comment is refused locally.
        tap(discussion.findViewById(R.id.btn_send));
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());

        EditText input = discussion.findViewById(R.id.et_discussion);
        input.setText("一定参加");
        // the input clears once the post succeeds, after the list fragment is replaced
        click(discussion.findViewById(R.id.btn_send), () -> input.length() == 0);
        RecyclerView rv = loaded((RecyclerView) discussion.findViewById(R.id.paging_list));
        assertEquals("一定参加", backend.server.state.table("activity_comment").get(0).getString("contents"));
        assertEquals(1, rv.getAdapter().getItemCount());
        // Tapping the like area must add one comment_good row; the wait ends when that row exists.
        click(rv.getChildAt(0).findViewById(R.id.ll_zan), () -> backend.server.state.table("comment_good").size() == 1);
        assertEquals(1, backend.server.state.table("comment_good").size());
    }

    /** The intent a screen's own intentTo starts from the calling screen. */
    private Intent intentOf(Consumer<Activity> intentTo) {
        // A bare Activity acts as the caller; its shadow records the intent that the screen's
        // intentTo starts.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        intentTo.accept(from);
        return shadowOf(from).getNextStartedActivity();
    }
}
