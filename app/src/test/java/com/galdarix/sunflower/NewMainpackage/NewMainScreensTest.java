/*
 * Robolectric tests that drive the home page's feature screens against a local backend, checking
 * either what a screen shows or which rows reach the server's tables. Each test gets its own
 * backend and a logged-in member from setUp, and tearDown stops the backend. Tests seed data in
 * one of two ways: they post API objects directly, or they fill in a form on a screen and then
 * read rows back through backend.server.state. Pickers opened for a result are handled by opening
 * the started intent as its own activity, then handing that activity's result code and intent back
 * to the caller with receiveResult. The helpers open, click and loaded give each step a resumed
 * activity, a drained main looper and list rows that can be found.
 */
package com.galdarix.sunflower.NewMainpackage;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import com.galdarix.sunflower.NewMainpackage.Car.CarSellActivity;
import com.galdarix.sunflower.NewMainpackage.Kongzhifang.KongzfSellActivity;
import com.galdarix.sunflower.NewMainpackage.ShenghuoJiaofei.ShenghuoActivity;
import com.galdarix.sunflower.NewMainpackage.YikaTong.OneCartoon;
import com.galdarix.sunflower.login.WebViewActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;
import org.robolectric.util.ReflectionHelpers;
import com.galdarix.sunflower.NewMainpackage.Shangwuhezuo.ShangWuJoinActivity;
import com.galdarix.sunflower.NewMainpackage.VipChewei.JiaoFeiActivity;
import com.galdarix.sunflower.NewMainpackage.Zhibo.CreatResultActivity;
import com.galdarix.sunflower.NewMainpackage.Zhibo.Fragment.ZhiboListFragment;
import com.galdarix.sunflower.owner.utils.Event;
import com.galdarix.sunflower.views.MineTitleView;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import android.app.Application;
import android.os.Looper;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galdarix.backend.Reply;
import com.galdarix.sunflower.Live.Api.StartLiveRoomApi;
import com.galdarix.sunflower.NewMainpackage.Car.CarDetailsActivity;
import com.galdarix.sunflower.NewMainpackage.FirmEnter.API.FirmEnterAPI;
import com.galdarix.sunflower.NewMainpackage.FirmEnter.FirmListActivity;
import com.galdarix.sunflower.NewMainpackage.Kongzhifang.API.SellHouseAPI;
import com.galdarix.sunflower.NewMainpackage.SheQuFuWuPingJia.SheQuFuWiPingJia;
import com.galdarix.sunflower.NewMainpackage.StaffEnter.API.StaffListAPI;
import com.galdarix.sunflower.NewMainpackage.StaffEnter.FirmActivity;
import com.galdarix.sunflower.NewMainpackage.StaffEnter.StaffEnterActivity;
import com.galdarix.sunflower.NewMainpackage.VipChewei.YuYueJiLuActivity;
import com.galdarix.sunflower.NewMainpackage.VipChewei.api.VIPYaoQingPostAPI;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.login.LoginAPI;
import com.galdarix.sunflower.main.NewSteward.CommitEvaluateAPI;
import com.galdarix.sunflower.testing.Backend;
import com.netease.nim.uikit.business.session.api.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home page's other features, opened the way the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class NewMainScreensTest {

    /**
     * Started in setUp and stopped in tearDown for each test; tests read and edit its server.state
     * tables directly to seed or check data.
     */
    private Backend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The backend must be running before the login post, and the later API objects and screens
        // act for the member this login establishes.
        backend = Backend.start();
        app = RuntimeEnvironment.getApplication();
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
     * setup() takes the activity through create, start, postCreate, resume and visible, so views
     * can be found and the window has a decor view straight away.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * performClick runs the listener at once, but work the listener posts (dialogs, replies,
     * started screens) runs only when the main looper is idled, so the two steps always go
     * together.
     */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A non-empty adapter is not enough on its own, because RecyclerView creates child views only
     * during layout. The 0,0 measure specs are UNSPECIFIED, and laying out into a 1000 by 3000 box
     * binds the first rows so that getChildAt(0) returns a row instead of null.
     */
    private static RecyclerView loaded(RecyclerView rv) throws Exception {
        Backend.idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        return rv;
    }

    /** The view's text, or null while the view isn't there yet (a page still loading). */
    private static String text(View root, int id) {
        // Callers waiting with idleUntil poll this until the page has loaded.
        TextView view = root.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    @Test
    public void staffEntryPicksACompanyAndWaitsForReview() throws Exception {
        // Tapping the company field starts FirmActivity for a result. The test opens that intent
        // itself, taps join on the first firm, and passes the firm screen's result back, as the
        // platform would.
        StaffEnterActivity screen = open(StaffEnterActivity.class, new Intent(app, StaffEnterActivity.class));
        click(screen.findViewById(R.id.gongsi));
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        FirmActivity firms = open(FirmActivity.class, pick);
        RecyclerView list = loaded((RecyclerView) firms.findViewById(R.id.recyclerView));
        click(list.getChildAt(0).findViewById(R.id.join));
        shadowOf(screen).receiveResult(pick, shadowOf(firms).getResultCode(), shadowOf(firms).getResultIntent());
        // The decor view is searched so that the text helper walks the whole window of the screen.
        assertEquals("向日葵科技有限公司", text(screen.getWindow().getDecorView(), R.id.gongsi));

        ((EditText) screen.findViewById(R.id.name)).setText("李四");
        ((EditText) screen.findViewById(R.id.gonghao)).setText("007");
        ((EditText) screen.findViewById(R.id.bumen)).setText("研发部");
        ((EditText) screen.findViewById(R.id.mobile)).setText("13800000002");
        // The screen finishing is used as the sign that the submission was answered; the staff row
        // is read only after that.
        click(screen.findViewById(R.id.commit_btn));
        Backend.idleUntil(screen::isFinishing);

        // find takes a table name and a row predicate. company_id "1" has to match the firm joined
        // from row 0 of the picker.
        JSONObject staff = backend.server.state.find("staff", r -> "李四".equals(r.getString("user_name")));
        assertEquals("1", staff.getString("company_id"));
        assertEquals("1", staff.getString("user_status"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void staffEntryWithAnEmptyFieldIsNotSent() throws Exception {
        StaffEnterActivity screen = open(StaffEnterActivity.class, new Intent(app, StaffEnterActivity.class));
        // The form is submitted with every field blank. The company check wins, because its toast
        // is the one shown, and nothing is written to the staff table.
        click(screen.findViewById(R.id.commit_btn));

        assertEquals("请选择公司", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.server.state.table("staff").isEmpty());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void aCompanyEntryShowsInTheCertificationRecordsAsWaiting() throws Exception {
        // The entry is posted through its API rather than its form; a null failure means the
        // server accepted it.
        FirmEnterAPI api = new FirmEnterAPI(app);
        api.company_name = "海风贸易";
        api.contacts_phone = "13800000003";
        api.project_id = "11";
        assertNull(Backend.post(api).failure);

        // The list opens without any prior step, so it has to find the posted entry from the
        // server alone.
        FirmListActivity screen = open(FirmListActivity.class, new Intent(app, FirmListActivity.class).putExtra("title", "认证记录"));
        RecyclerView list = loaded((RecyclerView) screen.findViewById(R.id.recyclerView));
        assertEquals("海风贸易", text(list.getChildAt(0), R.id.tv_name));
        assertEquals("待审核", text(list.getChildAt(0), R.id.tv_status));
    }

    @Test
    public void aVipParkingBookingShowsInTheBookingRecords() throws Exception {
        VIPYaoQingPostAPI api = new VIPYaoQingPostAPI(app);
        api.project_id = "11";
        api.visitor_name = "王五";
        api.car_number = "鲁B12345";
        api.validity_date = "2026-05-01 10:00";
        assertNull(Backend.post(api).failure);
        // The edit is made after the post and before the screen opens, so the list reads the
        // changed row; park_visit holds only this booking, at index 0.
        backend.server.state.table("park_visit").get(0).put("visitor_type", "2"); // the car came through the gate

        // The plain Activity exists only as the context that intentTo starts from; its next
        // started intent is then opened as the real screen.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        YuYueJiLuActivity.intentTo(from, "预约记录");
        YuYueJiLuActivity screen = open(YuYueJiLuActivity.class, shadowOf(from).getNextStartedActivity());
        RecyclerView list = loaded((RecyclerView) screen.findViewById(R.id.paging_list));
        // Exactly one item is expected: the single booking posted above, with nothing left over in
        // the table.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("已到访", text(list.getChildAt(0), R.id.tv_status_b));
    }

    @Test
    public void aCarForSaleOpensWithItsDetails() throws Exception {
        // The car is listed through SellHouseAPI with classify_id "6", the same value the parking
        // test expects on its stored row; an empty image_list posts the listing without photos.
        SellHouseAPI sell = new SellHouseAPI(app);
        sell.classify_id = "6";
        sell.project_id = "11";
        sell.row_id = "1";
        sell.desc = "九成新轿车";
        sell.money = "50000";
        sell.image_list = "";
        assertNull(Backend.post(sell).failure);
        // The listing's id is read back from the property table so the details screen opens for
        // this row.
        String id = backend.server.state.table("property").get(0).getString("id");

        CarDetailsActivity.Intentto(app, id);
        CarDetailsActivity screen = open(CarDetailsActivity.class, shadowOf(app).getNextStartedActivity());
        // The details are filled in after the screen has opened, so the test waits for the money
        // field to be non-empty before comparing.
        Backend.idleUntil(() -> text(screen.getWindow().getDecorView(), R.id.money).length() > 0);
        assertEquals("50000", text(screen.getWindow().getDecorView(), R.id.money));
        assertEquals("九成新轿车", text(screen.getWindow().getDecorView(), R.id.content));
    }

    @Test
    public void aRatingOfTheProjectShowsAsGivenAndInTheList() throws Exception {
        CommitEvaluateAPI rate = new CommitEvaluateAPI(app);
        rate.project_id = "11";
        rate.e_total = "4.0";
        rate.advice = "很好";
        assertNull(Backend.post(rate).failure);
        // A second identical post is refused with that failure message, so the server keeps one
        // rating per project here.
        assertEquals("本月已评价", Backend.post(rate).failure);

        SheQuFuWiPingJia screen = open(SheQuFuWiPingJia.class, new Intent(app, SheQuFuWiPingJia.class));
        RecyclerView list = loaded((RecyclerView) screen.findViewById(R.id.recy));
        assertEquals("很好", text(list.getChildAt(0), R.id.tv_content));
        // ll_yiti being visible is how the screen marks the rating as already given.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_yiti).getVisibility());
    }

    @Test
    public void aWrongKeyIsRefused() throws Exception {
        // The key is overwritten after the login in setUp, so the list request is refused with the
        // login message instead of returning rows.
        User.getInstance().key = "wrong";
        assertEquals("请登录", Backend.get(new StaffListAPI(app)).failure);
    }

    /** Picks a row of the latest bottom sheet (row 0 is its title). */
    private static void pickSheetItem(int item) {
        // The content frame's first child is the sheet's own layout, and each row is a direct
        // child of it; the +1 skips the title, so item 0 is the first real choice.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) ((ViewGroup) sheet.findViewById(android.R.id.content)).getChildAt(0);
        click(root.getChildAt(item + 1));
    }

    /**
     * Writes a real 20 by 20 PNG to a temp file so the upload code has a readable image, and
     * returns its path.
     */
    private static String photo() throws Exception {
        File f = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }

    @Test
    public void aParkingSpaceForSaleIsStoredWithItsPhoto() throws Exception {
        // The parking tile's launcher is called with the application context, and its started
        // intent is then opened as the form.
        CarSellActivity.Intentto(app); // the asset tab's parking tile
        CarSellActivity form = open(CarSellActivity.class, shadowOf(app).getNextStartedActivity());
        // The message field is filled from the server after the form opens, hence the wait before
        // checking it.
        Backend.idleUntil(() -> text(form.getWindow().getDecorView(), R.id.message).length() > 0);
        // the member's parking space, not the house
        assertEquals("地下车库B1-018", text(form.getWindow().getDecorView(), R.id.message));
        // Both the contact sheet and the type sheet take their first real choice (row 1 after the
        // title); the contact choice is later checked as "先生" on the stored row.
        click(form.findViewById(R.id.sex));
        pickSheetItem(1);
        click(form.findViewById(R.id.type));
        pickSheetItem(1);
        ((EditText) form.findViewById(R.id.money)).setText("20");
        ((EditText) form.findViewById(R.id.content)).setText("地下一层车位");
        // The image grid's first cell starts the image picker for a result.
        RecyclerView images = loaded((RecyclerView) form.findViewById(R.id.image_selector));
        click(images.getChildAt(0));
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        // Both files are made up front, but only the first is returned by this pick.
        String first = photo(), second = photo();
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                MultiImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(Collections.singletonList(first))));
        View publish = ((MineTitleView) form.findViewById(R.id.title)).getBtnRight();
        // A plain performClick is used rather than click, so no queued upload reply can run before
        // the toast is read.
        publish.performClick(); // before the upload has answered: held back
        assertEquals("图片上传中，请稍候", ShadowToast.getTextOfLatestToast());
        // a second photo added: both are uploaded again, the first pick's upload no longer counts
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                MultiImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(Collections.singletonList(second))));
        // mPending is read by reflection; zero means the form has no upload still waiting for an
        // answer.
        Backend.idleUntil(() -> ReflectionHelpers.<Integer>getField(form, "mPending") == 0); // the app heard every upload
        Thread.sleep(1100); // past the button's double-click guard
        // Running the looper after the sleep lets work posted during the wait finish before the
        // publish tap.
        shadowOf(Looper.getMainLooper()).idle();
        click(publish);
        Backend.idleUntil(form::isFinishing);

        JSONObject p = backend.server.state.find("property", r -> "地下一层车位".equals(r.getString("prm_desc")));
        assertEquals("6", p.getString("classify_id"));
        assertEquals("18", p.getString("row_id"));
        assertEquals("先生", p.getString("prm_contact_call"));
        List<String> posted = new ArrayList<>();
        // Each stored URL is cut after its last underscore to recover the file name; for example,
        // "..._photo123.png" gives "photo123.png". Both lists are sorted so upload order does not
        // matter, and equality needs each file exactly once, so a leftover upload from the first
        // pick would add a third entry and fail.
        for (Object url : p.getJSONArray("image_list")) {
            posted.add(url.toString().substring(url.toString().lastIndexOf('_') + 1));
        }
        Collections.sort(posted);
        List<String> picked = new ArrayList<>(Arrays.asList(new File(first).getName(), new File(second).getName()));
        Collections.sort(picked);
        assertEquals(picked, posted); // each photo of the last pick once
        assertTrue(form.isFinishing());
    }

    @Test
    public void aHouseForSaleTakesThePickedHousesLayoutAndArea() throws Exception {
        KongzfSellActivity.Intent(app, "1"); // the asset tab's sale tile
        KongzfSellActivity form = open(KongzfSellActivity.class, shadowOf(app).getNextStartedActivity());
        View page = form.getWindow().getDecorView();
        // The area "98.5" arrives from the server; the layout field is cleared afterwards so only
        // the pick below can fill it in again.
        Backend.idleUntil(() -> "98.5".equals(text(page, R.id.mianji)));
        ((EditText) form.findViewById(R.id.huxing)).setText("");
        click(form.findViewById(R.id.fangwuxinxi));
        // the sheet's title and the member's one house (its parking space is not offered)
        assertEquals(2, ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildCount());
        // Item 0 is child 1 of the sheet, the single house below the title.
        pickSheetItem(0);
        assertEquals("向日葵花园-1栋1单元101", text(page, R.id.fangwuxinxi));
        assertEquals("三室两厅", text(page, R.id.huxing));
        assertEquals("98.5", text(page, R.id.mianji));
    }

    @Test
    public void parkingPaymentAsksForAWayToPay() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JiaoFeiActivity.intentTo(from, "缴费");
        JiaoFeiActivity screen = open(JiaoFeiActivity.class, shadowOf(from).getNextStartedActivity());
        // The first tap opens the payment dialog. The second taps the dialog's own tv_pay, which
        // shares the id with the screen's button, with no method chosen.
        click(screen.findViewById(R.id.tv_pay));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay));
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCooperationNeedsACompanyPickedFromTheFirms() throws Exception {
        // An early submit with nothing picked gives the company toast before the picker flow runs.
        ShangWuJoinActivity screen = open(ShangWuJoinActivity.class, new Intent(app, ShangWuJoinActivity.class));
        click(screen.findViewById(R.id.commit_btn));
        assertEquals("请选择公司", ShadowToast.getTextOfLatestToast());
        click(screen.findViewById(R.id.gongsi_name));
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        FirmActivity firms = open(FirmActivity.class, pick);
        RecyclerView list = loaded((RecyclerView) firms.findViewById(R.id.recyclerView));
        click(list.getChildAt(0).findViewById(R.id.join));
        shadowOf(screen).receiveResult(pick, shadowOf(firms).getResultCode(), shadowOf(firms).getResultIntent());
        ((EditText) screen.findViewById(R.id.name)).setText("李四");
        ((EditText) screen.findViewById(R.id.mobile)).setText("13800000002");
        ((EditText) screen.findViewById(R.id.hezuozhuti)).setText("团购合作");
        ((EditText) screen.findViewById(R.id.xuqiu)).setText("每月一次");
        // The earlier submit tap falls within the button's one-second double-click guard, so the
        // test waits past it.
        Thread.sleep(1100);
        click(screen.findViewById(R.id.commit_btn));
        Backend.idleUntil(screen::isFinishing);

        JSONObject c = backend.server.state.find("cooperation", r -> "李四".equals(r.getString("contact_name")));
        assertEquals("1", c.getString("company_id"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aNewBroadcastIsCreatedAndItsResultShown() throws Exception {
        // A bare FragmentActivity hosts the list, and commitNow attaches it synchronously so
        // getView() is not null on the next line.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ZhiboListFragment lives = new ZhiboListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, lives).commitNow();
        RecyclerView list = loaded((RecyclerView) lives.getView().findViewById(R.id.recyclerView));
        assertEquals(2, list.getAdapter().getItemCount()); // the two approved broadcasts of the seeds

        // The button opens a dialog form, and the photo is delivered to the fragment as an
        // EventBus event of type EVENT_ZHIBO, not through a picker.
        click(lives.getView().findViewById(R.id.zhibo_btn));
        Dialog form = ShadowDialog.getLatestDialog();
        EventBus.getDefault().post(new Event(Event.EVENT_ZHIBO, photo()));
        // the upload's name arrives with the app's answer, after the stand-in has kept the file
        Backend.idleUntil(() -> !"".equals(ReflectionHelpers.getField(lives, "mFileName")));
        ((EditText) form.findViewById(R.id.Live_name)).setText("春季业主大会");
        ((EditText) form.findViewById(R.id.Live_faqiren)).setText("张三");
        ((TextView) form.findViewById(R.id.Live_date)).setText("2030-04-01");
        // The host finishing marks the request as answered. The stored broadcast is expected with
        // check_state "0", and CreatResultActivity is expected as the next started screen.
        click(form.findViewById(R.id.Live_commit_btn));
        Backend.idleUntil(host::isFinishing);

        JSONObject z = backend.server.state.find("zhibo", r -> "春季业主大会".equals(r.getString("name")));
        assertEquals("0", z.getString("check_state"));
        assertEquals(CreatResultActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertTrue(host.isFinishing());

        // starting the broadcast names its room and the state to set
        java.util.Map<String, String> sent = new java.util.concurrent.ConcurrentHashMap<>();
        // The handler copies the request's params into sent and answers with an ok reply, so the
        // checks below see exactly what StartLiveRoomApi sends for this id and state.
        backend.server.on("wy_knowledge", "sendZhiboDate", req -> {
            sent.putAll(req.params);
            return Reply.ok("1");
        });
        StartLiveRoomApi start = new StartLiveRoomApi(app);
        start.id = z.getString("id");
        start.state = "1";
        Backend.post(start);
        assertEquals(z.getString("id"), sent.get("id"));
        assertEquals("1", sent.get("state"));
    }

    @Test
    public void livingPaymentsOpenTheProjectsWaterPage() throws Exception {
        ShenghuoActivity screen = open(ShenghuoActivity.class, new Intent(app, ShenghuoActivity.class));
        // the page addresses arrive from the server after the screen opens
        Backend.idleUntil(() -> ReflectionHelpers.getField(screen, "mShui_url") != null);
        // The water tile starts WebViewActivity with the address the server returned, passed in
        // the "url" extra.
        click(screen.findViewById(R.id.shuifei));
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/life/water", page.getStringExtra("url"));
    }

    @Test
    public void parcelsAreListedAndPickedUpByScanningTheLocker() throws Exception {
        OneCartoon screen = open(OneCartoon.class, new Intent(app, OneCartoon.class));
        // The parcel page address also comes from the server, so the test waits until mUrl is set.
        Backend.idleUntil(() -> ReflectionHelpers.getField(screen, "mUrl") != null);
        click(screen.findViewById(R.id.btn_liebiao));
        // The phone parameter is the username the member logged in with in setUp.
        assertEquals("http://127.0.0.1/express?phone=13800000001&count=1",
                shadowOf(screen).getNextStartedActivity().getStringExtra("url"));

        click(screen.findViewById(R.id.btn_qujian));
        Intent scan = shadowOf(screen).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scan result is handed back as if the scanner had read a locker address; the screen
        // then opens it with the member's phone and updates the first row of the express table.
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "http://127.0.0.1/locker/7"));
        // the latest start, above the screen's permission request
        Backend.idleUntil(() -> shadowOf(screen).peekNextStartedActivity().hasExtra("url"));
        // peekNextStartedActivity does not consume the intent, so this get returns the same one
        // the wait found.
        assertEquals("http://127.0.0.1/locker/7?phone=13800000001", shadowOf(screen).getNextStartedActivity().getStringExtra("url"));
        assertEquals("1", backend.server.state.table("express").get(0).getString("state"));
    }
}
