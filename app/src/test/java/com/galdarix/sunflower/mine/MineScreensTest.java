/*
 * Holds the static helpers that every mine-screen test class imports, plus tests for addresses,
 * coupons and gift cards, feedback, notices and busy time, each against its own Backend. login
 * posts the app's login call so later requests carry that member's key. open builds a screen
 * through its lifecycle, click and settle run the main looper until the backend's answers stop,
 * loaded lays a RecyclerView out so its rows exist as children, and next opens the screen the
 * previous one started. Tests log in first, chain open, type, click and next, and assert on shown
 * text and on the backend's tables.
 */
package com.galdarix.sunflower.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.login.LoginAPI;
import com.galdarix.sunflower.common.model.SelectAddress;
import com.galdarix.sunflower.mine.address.AddressAddActivity;
import com.galdarix.sunflower.mine.busy.BusyTimeSettingActivity;
import com.galdarix.sunflower.mine.address.AddressManagerActivity;
import com.galdarix.sunflower.mine.coupon.BindCardActivity;
import com.galdarix.sunflower.mine.coupon.CouponListFragment;
import com.galdarix.sunflower.mine.coupon.GetPackActivity;
import com.galdarix.sunflower.mine.coupon.GiftCardListFragment;
import com.galdarix.sunflower.mine.help.FeedBackActivity;
import com.galdarix.sunflower.mine.help.FeedBackListFragment;
import com.galdarix.sunflower.testing.Backend;
import com.amap.api.maps.model.LatLng;
import com.netease.nim.uikit.business.session.api.User;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The member's own screens, opened the way the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    /**
     * A fresh Backend per test, so each test starts from the same seeded tables.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Logs in through the app's own login call with the fixed test password; it must come before
     * any screen that needs a member, since member lists answer a missing or unknown key with the
     * login prompt.
     */
    static void login(String mobile) throws Exception {
        LoginAPI api = new LoginAPI(RuntimeEnvironment.getApplication());
        api.username = mobile;
        api.password = "123456";
        Backend.post(api);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start, resume and becoming visible, so its
        // views exist and its first requests are sent before it is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen the given one started last, opened. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // With nothing started the intent is null and getComponent throws; a different screen
        // fails the class-name check. The same intent then opens the screen, so its extras reach
        // it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    /** A paging list fragment, in a plain screen as its host screen places it. */
    static RecyclerView list(Fragment fragment) throws Exception {
        // A bare AppCompatActivity hosts the fragment; commitNow attaches it at once, so getView
        // is non-null right after.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return loaded((RecyclerView) fragment.getView().findViewById(R.id.paging_list));
    }

    static RecyclerView loaded(RecyclerView rv) throws Exception {
        settle();
        // The list has no parent to lay it out, so it gets a manual measure and a layout of 1000
        // by 100000 pixels, tall enough for every row of these short lists to exist as a child;
        // without it getChildAt returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 100000);
        return rv;
    }

    /** The view's text, or null while the view isn't there yet (a page still loading). */
    static String text(View root, int id) {
        TextView view = root.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    static void type(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    static void click(View v) throws Exception {
        // Every click settles, so the screen's requests and their answers are handled before the
        // caller's next step.
        v.performClick();
        settle();
    }

    /** Runs the main looper until the answers to the calls made have come in (quiet for 300 ms). */
    static void settle() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Example: work found at 0 ms is run and resets quietSince; if the looper then stays idle,
        // the method returns at about 310 ms. If work keeps arriving, it stops at 10 s without
        // failing, so the test's own asserts must catch a load that never finished.
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 10000;
        while (System.currentTimeMillis() < end) {
            if (!main.isIdle()) {
                main.idle();
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 300) {
                return;
            }
            // The 10 ms sleep gives background threads time to post their answers to the main
            // looper.
            Thread.sleep(10);
        }
    }

    private String captcha(Activity screen) throws Exception {
        // Tapping the code image asks for a new captcha; the backend's last captcha row is the one
        // just issued and is returned as the answer a user would type.
        click(screen.findViewById(R.id.iv_code));
        List<JSONObject> codes = backend.server.state.table("captcha");
        return codes.get(codes.size() - 1).getString("code");
    }

    @Test
    public void addressAddedInTheFormShowsInTheListAndDeleteRemovesIt() throws Exception {
        login("13800000001");
        AddressManagerActivity manager = open(AddressManagerActivity.class,
                AddressManagerActivity.newIntent(RuntimeEnvironment.getApplication(), ""));
        RecyclerView rv = loaded((RecyclerView) manager.findViewById(R.id.rv_list));
        // Member 1 starts with one seeded address.
        assertEquals(1, rv.getAdapter().getItemCount());

        click(manager.findViewById(R.id.btn_add));
        AddressAddActivity form = next(manager, AddressAddActivity.class);
        SelectAddress picked = new SelectAddress();
        picked.tag = "add";
        picked.city = "青岛市";
        picked.district = "市北区";
        picked.street = "辽宁路";
        picked.number = "9号";
        picked.latLng = new LatLng(36.08, 120.36);
        picked.isSet = true;
        // The form takes the picked place from an EventBus SelectAddress event with tag "add", so
        // posting one fills city, district, street, number and position.
        EventBus.getDefault().post(picked);
        type(form, R.id.et_contact, "王五");
        type(form, R.id.et_phone, "13900000009");
        type(form, R.id.et_address, "2楼");
        click(form.findViewById(R.id.tv_commit));
        settle();

        // The manager's adapter now holds two items, so the list reloaded after the form closed;
        // it is laid out again so the new row becomes a child.
        assertEquals(2, rv.getAdapter().getItemCount());
        rv.layout(0, 0, 1000, 100000);
        View added = rv.getChildAt(1);
        assertEquals("王五", text(added, R.id.tv_name));
        // The shown address joins city, district, street, number and the typed detail with single
        // spaces.
        assertEquals("青岛市 市北区 辽宁路 9号 2楼", text(added, R.id.tv_address));

        click(added.findViewById(R.id.tv_delete));
        settle();
        // Deleting brings the table back to the one seeded address.
        assertEquals(1, backend.server.state.table("address").size());
    }

    @Test
    public void addressFormRefusesAMissingPlace() throws Exception {
        login("13800000001");
        AddressAddActivity form = open(AddressAddActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddressAddActivity.class)
                .putExtra("type", "1"));
        type(form, R.id.et_contact, "王五");
        type(form, R.id.et_phone, "13900000009");
        click(form.findViewById(R.id.tv_commit));

        // With no place posted the form refuses with a toast, and the table keeps its single
        // seeded row.
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.server.state.table("address").size());
    }

    @Test
    public void theDefaultAddressEditedWithItsSwitchTappedIsNoLongerTheDefault() throws Exception {
        login("13800000001");
        AddressManagerActivity manager = open(AddressManagerActivity.class,
                AddressManagerActivity.newIntent(RuntimeEnvironment.getApplication(), ""));
        click(loaded((RecyclerView) manager.findViewById(R.id.rv_list)).getChildAt(0).findViewById(R.id.tv_edit));
        AddressAddActivity form = next(manager, AddressAddActivity.class);
        // The first row is the default address; tapping its switch turns that off, and commit
        // saves is_default as "0".
        click(form.findViewById(R.id.tbtn_isdefault));
        click(form.findViewById(R.id.tv_commit));
        assertEquals("0", backend.server.state.table("address").get(0).getString("is_default"));
    }

    @Test
    public void anAddressListOpenedToPickTakesATapOnTheAddressText() throws Exception {
        login("13800000001");
        // the errand form's receiver
        AddressManagerActivity manager = open(AddressManagerActivity.class,
                AddressManagerActivity.newIntent(RuntimeEnvironment.getApplication(), "2"));
        // ll wraps the name, phone and address
        click(loaded((RecyclerView) manager.findViewById(R.id.rv_list)).getChildAt(0).findViewById(R.id.ll));
        // Tapping the row's text block picks that address and closes the list.
        assertTrue(manager.isFinishing());
    }

    @Test
    public void giftPackBoundWithItsCodeShowsInTheCoupons() throws Exception {
        login("13800000001");
        GetPackActivity screen = open(GetPackActivity.class, new Intent(RuntimeEnvironment.getApplication(), GetPackActivity.class));
        type(screen, R.id.et_vercode, captcha(screen));
        type(screen, R.id.et_kami, "GIFT2017");
        click(screen.findViewById(R.id.btn_confirm));
        assertTrue(screen.isFinishing());

        // Vouchers are counted after binding; the coupon list must show exactly member 1's
        // vouchers, with the new pack's voucher as the last row.
        int vouchers = backend.server.state.select("voucher", v -> "1".equals(v.getString("member_id"))).size();
        RecyclerView rv = list(CouponListFragment.newInstance());
        assertEquals(vouchers, rv.getAdapter().getItemCount());
        assertEquals("新人礼包满100减30", text(rv.getChildAt(vouchers - 1), R.id.tv_type));
    }

    @Test
    public void aWrongCaptchaOrACardUsedTwiceIsRefused() throws Exception {
        login("13800000001");
        BindCardActivity screen = open(BindCardActivity.class, new Intent(RuntimeEnvironment.getApplication(), BindCardActivity.class));
        String code = captcha(screen);
        int cards = backend.server.state.table("rcb").size();
        type(screen, R.id.et_kami, "RCB1000");
        // Appending a digit makes the captcha wrong for certain, and the card table keeps its
        // size.
        type(screen, R.id.et_vercode, code + "0");
        click(screen.findViewById(R.id.btn_confirm));
        assertEquals(cards, backend.server.state.table("rcb").size());

        type(screen, R.id.et_vercode, code);
        click(screen.findViewById(R.id.btn_confirm));
        RecyclerView rv = list(GiftCardListFragment.newInstance());
        // With the right captcha the card is bound, and the gift card list shows one more card
        // than the table held before.
        assertEquals(cards + 1, rv.getAdapter().getItemCount());

        // A second screen with a fresh captcha tries the same card again, and the table does not
        // grow, so a card code binds only once.
        BindCardActivity again = open(BindCardActivity.class, new Intent(RuntimeEnvironment.getApplication(), BindCardActivity.class));
        type(again, R.id.et_vercode, captcha(again));
        type(again, R.id.et_kami, "RCB1000");
        click(again.findViewById(R.id.btn_confirm));
        assertEquals(cards + 1, backend.server.state.table("rcb").size());
    }

    @Test
    public void feedbackSentIsStoredAndListed() throws Exception {
        login("13800000001");
        FeedBackActivity screen = open(FeedBackActivity.class, new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class));
        assertEquals("13800000001", text(screen.getWindow().getDecorView(), R.id.et_phone));
        click(screen.findViewById(R.id.ll_type));
        // The type picker is a popup outside the screen's view tree, so its list is found and laid
        // out by hand.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView types = (RecyclerView) popup.getContentView().findViewById(R.id.type_list);
        types.measure(0, 0);
        types.layout(0, 0, 1000, 1000);
        click(types.getChildAt(1));
        type(screen, R.id.et_remark, "上门太晚");
        click(screen.findViewById(R.id.btn_submit));
        assertTrue(screen.isFinishing());

        RecyclerView rv = list(FeedBackListFragment.newInstance());
        // The list holds one seeded feedback plus the one just sent; the second row carries the
        // picked type's title and the typed remark.
        assertEquals(2, rv.getAdapter().getItemCount());
        View sent = rv.getChildAt(1);
        assertEquals("服务投诉", text(sent, R.id.tv_title));
        assertEquals("上门太晚", text(sent, R.id.tv_content));
    }

    @Test
    public void noticeListOpensTheNoticeAndTheKeyIsNeededForMemberLists() throws Exception {
        // Notices load without a login.
        NoticeActivity notices = open(NoticeActivity.class, NoticeActivity.newIntent(RuntimeEnvironment.getApplication()));
        RecyclerView rv = loaded((RecyclerView) notices.findViewById(R.id.rl_list));
        assertEquals(2, rv.getAdapter().getItemCount());
        click(rv.getChildAt(0));
        NoticeDetailActivity detail = next(notices, NoticeDetailActivity.class);
        assertEquals("如何预约服务", text(detail.getWindow().getDecorView(), R.id.tv_title1));

        // a key the server no longer knows
        User.getInstance().key = "stale";
        // With a key the backend doesn't know, the coupon list's request is answered with the
        // login prompt toast.
        list(CouponListFragment.newInstance());
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void busyTimeSetIsShownWhenTheScreenOpensAgain() throws Exception {
        login("13800000002");
        BusyTimeSettingActivity busy = open(BusyTimeSettingActivity.class, BusyTimeSettingActivity.newIntent(RuntimeEnvironment.getApplication()));
        click(loaded((RecyclerView) busy.findViewById(R.id.rv_schedule)).getChildAt(1)); // tomorrow: none of its slots has passed
        click(loaded((RecyclerView) busy.findViewById(R.id.rv_time)).getChildAt(0));
        // Confirm saves tomorrow's first slot as busy and finishes the screen.
        click(busy.findViewById(R.id.btn_comfirm));
        assertTrue(busy.isFinishing());

        BusyTimeSettingActivity again = open(BusyTimeSettingActivity.class, BusyTimeSettingActivity.newIntent(RuntimeEnvironment.getApplication()));
        click(loaded((RecyclerView) again.findViewById(R.id.rv_schedule)).getChildAt(1));
        RecyclerView slots = loaded((RecyclerView) again.findViewById(R.id.rv_time));
        // After reopening and picking tomorrow again, only the saved first slot comes back
        // selected.
        assertTrue(slots.getChildAt(0).findViewById(R.id.tv_time).isSelected());
        assertTrue(!slots.getChildAt(1).findViewById(R.id.tv_time).isSelected());
    }
}
