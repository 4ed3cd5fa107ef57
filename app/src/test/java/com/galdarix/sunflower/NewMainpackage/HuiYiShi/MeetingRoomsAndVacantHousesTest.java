/*
 * Drives the meeting-room booking, vacant-house application, visitor-appointment and
 * online-meeting screens under Robolectric against an in-process Backend, then checks both the
 * widgets and the rows the backend stored. Before each test, setUp starts the backend and posts a
 * login; tearDown stops it. Each screen is built from the Intent that the previous screen started,
 * read with next(). Taps go through click(), whose settle() waits until the web executor is idle
 * and the main looper is idle. Dialogs and sheets that have no view ids are searched by view type,
 * by text or by child position.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.NewMainpackage.Kongzhifang.KongzfQuerenActivity;
import com.galdarix.sunflower.NewMainpackage.Kongzhifang.KongzfResultActivity;
import com.galdarix.sunflower.NewMainpackage.Kongzhifang.KongzhifangActivity;
import com.galdarix.sunflower.NewMainpackage.Kongzhifang.QianmingActivity;
import com.galdarix.sunflower.NewMainpackage.LinFangYuYue.LinFangListActivityNew;
import com.galdarix.sunflower.NewMainpackage.LinFangYuYue.api.LinFangYuYuePostAPI;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Meeting rooms, vacant houses and neighbour visits, opened the way the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class MeetingRoomsAndVacantHousesTest {

    /**
     * Per-test backend, and the only store the assertions read from: every test checks rows in
     * backend.server.state after driving the screens.
     */
    private Backend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Started before the login post, because Backend.post sends the login to this server.
        backend = Backend.start();
        app = RuntimeEnvironment.getApplication();
        LoginAPI login = new LoginAPI(app);
        login.username = "13800000001";
        login.password = "123456";
        // The sign-in completes before any screen opens; the last test shows that a request made
        // with a wrong key is refused with "请登录".
        Backend.post(login);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() runs the screen through create, start, resume and visible, so requests sent in
        // onCreate are already in flight when the screen is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void click(View v) throws Exception {
        // performClick runs the listener on this thread; settle() then waits out any request the
        // listener started, so the caller can assert on its result.
        v.performClick();
        settle();
    }

    /** A second tap on the same button, a moment later (the app ignores one within a second). */
    private static void tapAgain(View v) throws Exception {
        // 1100 ms leaves a 100 ms margin over the one-second guard.
        Thread.sleep(1100);
        click(v);
    }

    /** Runs the main looper until the app's requests are answered and handled (for 30 ms in a row). */
    private static void settle() throws Exception {
        // WebAPI's private static EXECUTOR is read by reflection, since the test cannot otherwise
        // see whether a request is still running; the cast needs it to be a ThreadPoolExecutor.
        java.lang.reflect.Field f = com.hz.lib.webapi.WebAPI.class.getDeclaredField("EXECUTOR");
        f.setAccessible(true);
        java.util.concurrent.ThreadPoolExecutor pool = (java.util.concurrent.ThreadPoolExecutor) f.get(null);
        // A one-element array, because the lambda cannot assign a captured local.
        int[] quiet = {0};
        Backend.idleUntil(() -> {
            boolean idle = pool.getActiveCount() == 0 && shadowOf(android.os.Looper.getMainLooper()).isIdle();
            // Any busy check resets the count to zero, so an answer that triggers a further
            // request restarts the wait.
            quiet[0] = idle ? quiet[0] + 1 : 0;
            // Three idle checks in a row are needed, not one, so a gap between a request finishing
            // and its result being posted is not mistaken for quiet.
            return quiet[0] >= 3;
        });
    }

    private static RecyclerView loaded(RecyclerView rv) throws Exception {
        // Waits for at least one item; an empty list never meets this condition.
        Backend.idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // Without measure and layout, a RecyclerView under Robolectric binds no rows and
        // getChildAt(0) returns null; the 1000×3000 box decides how many rows are bound.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        return rv;
    }

    /** Lays the screen out, so a pager that got its adapter makes its pages. */
    private static Activity laidOut(Activity a) {
        View decor = a.getWindow().getDecorView();
        // Exact 1080×1920 specs give the pager a real size, which it needs before it creates its
        // pages.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        return a;
    }

    private static Intent next(Activity from) {
        // getNextStartedActivity removes the intent from the queue, so each started screen can be
        // read once.
        return shadowOf(from).getNextStartedActivity();
    }

    /** Picks a row of the latest bottom sheet (row 0 is its title). */
    private static void pickSheetItem(int item) throws Exception {
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The content frame's first child is the sheet's root; with the title at child 0, item 0
        // is child 1.
        ViewGroup root = (ViewGroup) ((ViewGroup) sheet.findViewById(android.R.id.content)).getChildAt(0);
        click(root.getChildAt(item + 1));
    }

    @Test
    public void bookingARoomBlocksItsSlotAndShowsInTheRecords() throws Exception {
        HuiYiShiActivity rooms = open(HuiYiShiActivity.class, new Intent(app, HuiYiShiActivity.class));
        RecyclerView list = loaded((RecyclerView) rooms.findViewById(R.id.paging_list));
        // The first room's row opens its booking screen.
        click(list.getChildAt(0).findViewById(R.id.tv_click));

        YuDingHuiYiShiActivity booking = open(YuDingHuiYiShiActivity.class, next(rooms));
        // rl_am sits on a pager page, so the screen is laid out again on each check until that
        // page exists.
        Backend.idleUntil(() -> laidOut(booking).findViewById(R.id.rl_am) != null);
        RecyclerView morning = loaded((RecyclerView) booking.findViewById(R.id.rl_am));
        click(morning.getChildAt(0).findViewById(R.id.check_time));
        // one half-hour slot at 80 元/小时
        assertEquals("40.0", ((TextView) booking.findViewById(R.id.tv_jine)).getText().toString());
        click(booking.findViewById(R.id.tv_pay));

        YuDingJiaoFeiActivity confirm = open(YuDingJiaoFeiActivity.class, next(booking));
        ((TextView) confirm.findViewById(R.id.tv_zhichishebei)).setText("投影仪");
        // First tap with only the device text filled in and no topic.
        click(confirm.findViewById(R.id.tv_pay));
        // An empty order table shows that the topic check happens before anything is posted.
        assertTrue("no topic, nothing sent", backend.server.state.table("council_order").isEmpty());
        ((EditText) confirm.findViewById(R.id.tv_huiyizhuti)).setText("周会");
        // the devices are picked in their dialog: the order names them by id
        click(confirm.findViewById(R.id.ll_zhichishebei));
        android.app.AlertDialog devices = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the dialog's first device; the stored device_id ("1") comes from this pick, not
        // from the text set earlier.
        devices.getListView().performItemClick(null, 0, 0);
        devices.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("投影仪", ((TextView) confirm.findViewById(R.id.tv_zhichishebei)).getText().toString());
        tapAgain(confirm.findViewById(R.id.tv_pay));

        // The order is looked up by its topic, because the table may hold other rows.
        JSONObject order = backend.server.state.find("council_order", o -> "周会".equals(o.getString("theme")));
        assertEquals("1", order.getString("device_id"));
        // Morning row 0 is the 09:00 slot; one half-hour slot gives an end time of 09:30.
        assertTrue(order.getString("start_time").endsWith(" 09:00"));
        assertTrue(order.getString("end_time").endsWith(" 09:30"));
        assertTrue(confirm.isFinishing());

        // the slot is taken now
        YuDingHuiYiShiActivity again = open(YuDingHuiYiShiActivity.class, booking.getIntent());
        Backend.idleUntil(() -> laidOut(again).findViewById(R.id.rl_am) != null);
        RecyclerView morningAgain = loaded((RecyclerView) again.findViewById(R.id.rl_am));
        assertTrue(!morningAgain.getChildAt(0).findViewById(R.id.check_time).isEnabled());

        click(rooms.findViewById(R.id.tv_yuyuejilu));
        YuYueJiLuNewActivity records = open(YuYueJiLuNewActivity.class, next(rooms));
        Backend.idleUntil(() -> laidOut(records).findViewById(R.id.paging_list) != null);
        RecyclerView recordList = loaded((RecyclerView) records.findViewById(R.id.paging_list));
        // A new booking is listed first with status "待审核".
        assertEquals("待审核", ((TextView) recordList.getChildAt(0).findViewById(R.id.tv_status_a)).getText().toString());
    }

    @Test
    public void aSlotFarFromTheOnePickedInTheOtherHalfOfTheDayReplacesIt() throws Exception {
        HuiYiShiActivity rooms = open(HuiYiShiActivity.class, new Intent(app, HuiYiShiActivity.class));
        click(loaded((RecyclerView) rooms.findViewById(R.id.paging_list)).getChildAt(0).findViewById(R.id.tv_click));
        YuDingHuiYiShiActivity booking = open(YuDingHuiYiShiActivity.class, next(rooms));
        Backend.idleUntil(() -> laidOut(booking).findViewById(R.id.rl_am) != null);
        RecyclerView morning = loaded((RecyclerView) booking.findViewById(R.id.rl_am));
        RecyclerView afternoon = loaded((RecyclerView) booking.findViewById(R.id.rl_pm));
        // Afternoon row 2 is picked first, then morning row 0, which lies in the other half of the
        // day.
        click(afternoon.getChildAt(2).findViewById(R.id.check_time));
        click(morning.getChildAt(0).findViewById(R.id.check_time));
        // loaded() lays the list out again, so the row is rebound after the pick; "13:00" alone
        // shows that the afternoon slot was dropped.
        assertEquals("13:00", ((TextView) loaded(afternoon).getChildAt(2).findViewById(R.id.check_time)).getText().toString());
        // Picking the afternoon slot again drops the morning one: a picked slot shows its range, a
        // dropped slot shows its start time, and the 40.0 total is one slot.
        click(afternoon.getChildAt(2).findViewById(R.id.check_time));
        assertEquals("09:00", ((TextView) loaded(morning).getChildAt(0).findViewById(R.id.check_time)).getText().toString());
        assertEquals("13:00-13:30", ((TextView) afternoon.getChildAt(2).findViewById(R.id.check_time)).getText().toString());
        assertEquals("40.0", ((TextView) booking.findViewById(R.id.tv_jine)).getText().toString());
    }

    @Test
    public void aVacancyApplicationIsListedAndAConfirmedOneGoesOnToSigning() throws Exception {
        KongzhifangActivity form = open(KongzhifangActivity.class, new Intent(app, KongzhifangActivity.class));
        // Commit tapped with an empty form.
        click(form.findViewById(R.id.commit_btn));
        // Row "800" is already in the seeded data, so every other vacancy row must be absent.
        assertTrue("empty form, nothing sent", backend.server.state.select("vacancy", v -> !"800".equals(v.getString("id"))).isEmpty());
        ((EditText) form.findViewById(R.id.name)).setText("张三");
        ((EditText) form.findViewById(R.id.mobile)).setText("13800000001");
        ((EditText) form.findViewById(R.id.content)).setText("长期出差");
        click(form.findViewById(R.id.address));
        // Opens the address sheet and takes its first address; the commit is then retapped after
        // the one-second guard.
        pickSheetItem(0);
        tapAgain(form.findViewById(R.id.commit_btn));
        JSONObject applied = backend.server.state.find("vacancy", v -> "长期出差".equals(v.getString("vacancy_msg")));
        // A new application is stored with status "1" and type "1".
        assertEquals("1", applied.getString("status"));
        assertEquals("1", applied.getString("type"));

        KongzfResultActivity records = open(KongzfResultActivity.class, next(form));
        RecyclerView list = loaded((RecyclerView) records.findViewById(R.id.recyclerView));
        // The list holds two rows: the new application and the seeded row "800".
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 is the seeded row "800"; its button opens the confirm screen, which shows the
        // charge "200".
        click(list.getChildAt(0).findViewById(R.id.btn));
        KongzfQuerenActivity confirm = open(KongzfQuerenActivity.class, next(records));
        assertEquals("200", ((TextView) confirm.findViewById(R.id.dianfei)).getText().toString());
        click(confirm.findViewById(R.id.btn));
        Intent sign = next(confirm);
        assertEquals(QianmingActivity.class.getName(), sign.getComponent().getClassName());
        // The signing screen receives the vacancy id "800" as its "id" extra.
        assertEquals("800", sign.getStringExtra("id"));
    }

    @Test
    public void aVisitAppointmentIsListedForReviewAndPassed() throws Exception {
        // The appointment is posted straight through the API; a null failure means it was
        // accepted.
        LinFangYuYuePostAPI post = new LinFangYuYuePostAPI(app);
        post.project_id = "11";
        post.visitor_name = "王五";
        post.visitor_phone = "13900000009";
        post.visitor_number = "2";
        post.validity_date = "2030-01-01 10:00";
        post.visitor_remarks = "业务来访";
        post.visitor_destination = "向日葵科技有限公司";
        post.invite_phone = "13800000001";
        assertEquals(null, Backend.post(post).failure);

        LinFangListActivityNew visits = open(LinFangListActivityNew.class, new Intent(app, LinFangListActivityNew.class));
        Backend.idleUntil(() -> laidOut(visits).findViewById(R.id.paging_list) != null);
        RecyclerView list = loaded((RecyclerView) visits.findViewById(R.id.paging_list));
        View row = list.getChildAt(0);
        assertEquals("王五", ((TextView) row.findViewById(R.id.tv_xingming)).getText().toString());
        assertEquals("待审核", ((TextView) row.findViewById(R.id.tv_status_a)).getText().toString());
        // Passing the row sets the stored is_verify to "2".
        click(row.findViewById(R.id.tv_tongguo));
        assertEquals("2", backend.server.state.find("park_visit", v -> "王五".equals(v.getString("visitor_name"))).getString("is_verify"));

        // With a wrong key, the same post is refused with "请登录".
        User.getInstance().key = "wrong";
        assertEquals("请登录", Backend.post(post).failure);
    }

    @Test
    public void anOnlineMeetingIsDoneAtOnceWhereTheCommunityNeedsNoReview() throws Exception {
        // Setting zhibo_pass_auth to "1" on project 11 is the case the test name calls "needs no
        // review".
        backend.server.state.find("project", p -> "11".equals(p.getString("project_id"))).put("zhibo_pass_auth", "1");
        // A bare Activity is built only so intentTo has a context whose started intent can be
        // read.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        FaQiYuDingActivity.intentTo(from, "1");
        FaQiYuDingActivity form = open(FaQiYuDingActivity.class, next(from));
        ((EditText) form.findViewById(R.id.edit_huiyimingcheng)).setText("业主代表会");
        ((EditText) form.findViewById(R.id.edt_huiyishuoming)).setText("讨论停车位");
        click(form.findViewById(R.id.ll_huiyishijian));
        // The date dialog has no ids the test can use, so the picker and the confirm button are
        // found by type and by text.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Calendar tomorrow = Calendar.getInstance();
        // Tomorrow is computed from the current clock, so the chosen date is always in the future.
        tomorrow.add(Calendar.DATE, 1);
        find(picker, DatePicker.class).updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        click(withText(picker, "确定"));
        click(form.findViewById(R.id.tv_post));
        // The form finishes once the post is answered; the toast "提交成功" confirms success.
        Backend.idleUntil(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first search that checks the root before its children and returns the first match, or
     * null.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        // The instanceof check in the loop condition makes a leaf view end the loop at once.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View withText(View root, String text) {
        // contentEquals compares any CharSequence, including styled text, without calling
        // toString().
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
