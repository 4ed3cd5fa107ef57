/*
 * Checks the member's messages, favourites, ID verification, inviter and personal info screens,
 * and the store owner's employee, schedule and need-grabbing screens under Robolectric, each test
 * against its own Backend. It reuses MineScreensTest's static helpers to log in, open screens,
 * click and wait for answers. It then asserts both on the shown rows and on the backend rows those
 * actions change. Backend rows are looked up again after each action, so the reads see what the
 * screens wrote.
 */
package com.galdarix.sunflower.mine;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.employee.EmployeesListActivity;
import com.galdarix.sunflower.mine.employee.ScheduleManagementActivity;
import com.galdarix.sunflower.mine.message.BuyerMessageActivity;
import com.galdarix.sunflower.mine.message.MessageActivity;
import com.galdarix.sunflower.mine.rob.RobOrderFragment;
import com.galdarix.sunflower.testing.Backend;
import com.netease.nim.uikit.business.session.api.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.galdarix.sunflower.mine.MineScreensTest.click;
import static com.galdarix.sunflower.mine.MineScreensTest.list;
import static com.galdarix.sunflower.mine.MineScreensTest.loaded;
import static com.galdarix.sunflower.mine.MineScreensTest.login;
import static com.galdarix.sunflower.mine.MineScreensTest.next;
import static com.galdarix.sunflower.mine.MineScreensTest.open;
import static com.galdarix.sunflower.mine.MineScreensTest.text;
import static com.galdarix.sunflower.mine.MineScreensTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Messages, the member's own data and the store's screens. */
@RunWith(RobolectricTestRunner.class)
public class MineMemberScreensTest {

    /**
     * A new Backend per test keeps the seeded rows unchanged between tests.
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
     * Looks the member up by mobile on every call, so each read sees changes made since the last
     * one.
     */
    private JSONObject member(String mobile) {
        return backend.server.state.byMobile(mobile).row;
    }

    @Test
    public void buyerMessagesAreCountedListedAndMarkedReadWhenOpened() throws Exception {
        login("13800000001");
        MessageActivity menu = open(MessageActivity.class, MessageActivity.newIntent(RuntimeEnvironment.getApplication()));
        RecyclerView rows = loaded((RecyclerView) menu.findViewById(R.id.rv_menu));
        assertEquals("买家消息", text(rows.getChildAt(0), R.id.tv_title));
        // One unread buyer message shows as the count "1" on the first menu row.
        assertEquals("1", text(rows.getChildAt(0), R.id.tv_count));

        click(rows.getChildAt(0));
        BuyerMessageActivity inbox = next(menu, BuyerMessageActivity.class);
        Fragment fragment = inbox.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        RecyclerView messages = loaded((RecyclerView) fragment.getView().findViewById(R.id.paging_list));
        // Two buyer messages are listed; the unread one comes first and carries the [未读消息] prefix.
        assertEquals(2, messages.getAdapter().getItemCount());
        assertEquals("[未读消息]您有一张新的优惠券", text(messages.getChildAt(0), R.id.tv_content));

        // Tapping the content opens the message: the backend sets message 701's message_open to
        // "1", and the same row is redrawn without the prefix.
        click(messages.getChildAt(0).findViewById(R.id.ll_content));
        assertEquals("1", backend.server.state.find("inside_msg", m -> "701".equals(m.getString("sm_id"))).getString("message_open"));
        assertEquals("您有一张新的优惠券", text(messages.getChildAt(0), R.id.tv_content));
    }

    @Test
    public void systemNoticesAndFavoritesAreListed() throws Exception {
        login("13800000001");
        com.galdarix.sunflower.mine.message.SystemMessageActivity notices = open(com.galdarix.sunflower.mine.message.SystemMessageActivity.class,
                com.galdarix.sunflower.mine.message.SystemMessageActivity.newIntent(RuntimeEnvironment.getApplication()));
        Fragment fragment = notices.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        RecyclerView rv = loaded((RecyclerView) fragment.getView().findViewById(R.id.paging_list));
        assertEquals("春节服务安排", text(rv.getChildAt(0), R.id.tv_title));

        // A favourite of goods 2001 for member 1 is inserted, with fav_id passed as the insert's
        // id field.
        backend.server.state.insert("favorites", new JSONObject().fluentPut("member_id", "1").fluentPut("goods_id", "2001"), "fav_id");
        // the first load fails (not 无数据); a pull to refresh loads the list again
        String key = User.getInstance().key;
        // The real key is kept so it can be put back after the failing load; leaving "wrong" in
        // place would make the refresh fail as well.
        User.getInstance().key = "wrong";
        MyFavoriteActivity favorites = open(MyFavoriteActivity.class, new android.content.Intent(RuntimeEnvironment.getApplication(), MyFavoriteActivity.class));
        Fragment list = favorites.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        loaded((RecyclerView) list.getView().findViewById(R.id.paging_list));
        User.getInstance().key = key;
        ((MyFavoriteFragment) list).refreshData();
        // refreshData only starts the request, so the list is settled and laid out again before
        // the goods name is read.
        RecyclerView goods = loaded((RecyclerView) list.getView().findViewById(R.id.paging_list));
        assertEquals("日常保洁两小时", text(goods.getChildAt(0), R.id.tv_name));
    }

    @Test
    public void verificationNeedsANameAndAFullIdCard() throws Exception {
        login("13800000001");
        AuthenticationActivity screen = open(AuthenticationActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), AuthenticationActivity.class));
        type(screen, R.id.et_name, "张三");
        // A 14-digit number is short of a full 18-digit ID card, so the screen refuses it with a
        // toast and member_vstate stays unset.
        type(screen, R.id.et_id_card, "37020219900101");
        click(screen.findViewById(R.id.btn_submit));
        assertEquals("请填写正确的身份证号码", ShadowToast.getTextOfLatestToast());
        assertNull(member("13800000001").getString("member_vstate"));

        // The full 18-digit number is accepted: the backend sets member_vstate to "10" and the
        // screen finishes.
        type(screen, R.id.et_id_card, "370202199001011234");
        click(screen.findViewById(R.id.btn_submit));
        assertEquals("10", member("13800000001").getString("member_vstate"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void inviterIsRecordedOnlyForARegisteredPhone() throws Exception {
        login("13800000001");
        RecommendPhoneActivity screen = open(RecommendPhoneActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), RecommendPhoneActivity.class));
        // A phone with no member behind it is refused; member 2's phone then records inviter_id
        // "2" on member 1 and shows the inviter's phone.
        type(screen, R.id.et_phone, "13900000000");
        click(screen.findViewById(R.id.btn_submit));
        assertEquals("推荐人未注册", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.et_phone, "13800000002");
        click(screen.findViewById(R.id.btn_submit));
        assertEquals("2", member("13800000001").getString("inviter_id"));
        assertEquals("推荐人：13800000002", text(screen.getWindow().getDecorView(), R.id.tv_inviter));
    }

    @Test
    public void personalInfoSavesTheNickNameAndBirthday() throws Exception {
        login("13800000001");
        PersonalInfoActivity screen = open(PersonalInfoActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), PersonalInfoActivity.class));
        // The nickname field is filled from member 1's seeded row before it is changed.
        assertEquals("张三", text(screen.getWindow().getDecorView(), R.id.et_nick_name));
        type(screen, R.id.et_nick_name, "小张");
        type(screen, R.id.et_birthday, "1990-01-01");
        click(screen.findViewById(R.id.btn_save));

        // Both typed values reach the backend row, under nick_name and member_birthday.
        assertEquals("小张", member("13800000001").getString("nick_name"));
        assertEquals("1990-01-01", member("13800000001").getString("member_birthday"));
    }

    @Test
    public void storeOwnerSeesTheEmployeesAndOpensOnesSchedule() throws Exception {
        login("13800000002");
        EmployeesListActivity screen = open(EmployeesListActivity.class, EmployeesListActivity.newIntent(RuntimeEnvironment.getApplication()));
        Fragment fragment = screen.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        RecyclerView rv = loaded((RecyclerView) fragment.getView().findViewById(R.id.paging_list));
        View row = rv.getChildAt(0);
        // The first employee row is read after loaded lays out the paging list in the fragment's
        // container.
        assertEquals("李四", text(row, R.id.tv_name));

        click(row);
        ScheduleManagementActivity schedule = next(screen, ScheduleManagementActivity.class);
        MineScreensTest.settle();
        // The seeded work row for this employee starts at 08:00.
        assertEquals("开始时间:08:00", text(schedule.getWindow().getDecorView(), R.id.tv_starttime));

        // an employee just added has no work row yet: seven days, none picked, times at 00:00
        backend.server.state.table("seller_work").removeIf(w -> "11".equals(w.getString("seller_id")));
        // The same row is tapped again after that employee's seller_work rows are removed, so the
        // new schedule screen must build its defaults without any saved row.
        click(row);
        ScheduleManagementActivity fresh = next(screen, ScheduleManagementActivity.class);
        RecyclerView days = (RecyclerView) fresh.findViewById(R.id.rv_day);
        // The day list gets its adapter only after the schedule answer arrives, so the looper is
        // idled until then.
        Backend.idleUntil(() -> days.getAdapter() != null);
        assertEquals(7, days.getAdapter().getItemCount());
        assertEquals("开始时间:00:00", text(fresh.getWindow().getDecorView(), R.id.tv_starttime));
    }

    @Test
    public void grabbedNeedLeavesTheListForOtherServers() throws Exception {
        login("13800000002");
        // list() hosts the grab list in a plain activity and waits for its first page.
        RecyclerView rv = list(RobOrderFragment.newInstance());
        assertEquals("周末家庭保洁", text(rv.getChildAt(0), R.id.tv_title));

        // tv_count is the row's grab control; after the tap the need leaves this list, and the
        // backend records member 2 as the responder.
        click(rv.getChildAt(0).findViewById(R.id.tv_count));
        MineScreensTest.settle();
        assertEquals(0, rv.getAdapter().getItemCount());
        assertEquals("2", backend.server.state.find("needs", n -> "1001".equals(n.getString("needs_id"))).getString("response_member_id"));
    }
}
