package com.galdarix.sunflower.mine.myorder;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.corder.ServiceMemberOrderOrderCancel;
import com.galdarix.sunflower.api.corder.ServiceMemberOrderOrderList;
import com.galdarix.sunflower.api.login.LoginAPI;
import com.galdarix.sunflower.api.sorder.ServiceOrderOrderList;
import com.galdarix.sunflower.api.sorder.ServiceOrderUpdateOrderStatus;
import com.galdarix.sunflower.api.uc.SellerWorkAddSellerWork;
import com.galdarix.sunflower.api.uc.SellerWorkGetSellerWork;
import com.galdarix.sunflower.mine.myaccount.FreezeOrderDetailActivity;
import com.galdarix.sunflower.mine.myhome.AddHouseHoldAPI;
import com.galdarix.sunflower.mine.myhome.MyRoomerListAPI;
import com.galdarix.sunflower.mine.myhome.MyRoomerList;
import com.galdarix.sunflower.mine.purifier.PurifierListActivity;
import com.galdarix.sunflower.mine.myorder.entity.OrderEntity;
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

/** Part 05: the member's and the store's orders, my home's households, office hours, frozen money. */
@RunWith(RobolectricTestRunner.class)
public class MineOrdersHomeStoreTest {

    private static final String MEMBER = "13800000001";
    private static final String STORE_OWNER = "13800000002";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void login(String mobile) throws Exception {
        LoginAPI api = new LoginAPI(RuntimeEnvironment.getApplication());
        api.username = mobile;
        api.password = "123456";
        assertNull(Backend.post(api).failure);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void orderDetailShowsTheMembersOrder() throws Exception {
        login(MEMBER);
        Activity a = open(OrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("id", "5002").putExtra("TYPE", 0));
        RecyclerView list = (RecyclerView) a.findViewById(R.id.rv);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() > 0);

        assertEquals("zhangsan", ((TextView) a.findViewById(R.id.tv_title_user)).getText().toString());
        assertTrue(list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void cancelMovesTheUnpaidOrderOutOfItsTabAndCannotRepeat() throws Exception {
        login(MEMBER);
        ServiceMemberOrderOrderCancel cancel = new ServiceMemberOrderOrderCancel(RuntimeEnvironment.getApplication());
        cancel.order_id = "5001";
        assertNull(Backend.post(cancel).failure);

        ServiceMemberOrderOrderList unpaid = new ServiceMemberOrderOrderList(RuntimeEnvironment.getApplication());
        unpaid.status = "1";
        Backend.get(unpaid);
        for (OrderEntity o : unpaid.list) {
            assertTrue(!"5001".equals(o.order_id));
        }
        assertEquals("订单状态不能取消", Backend.post(cancel).failure);
    }

    @Test
    public void storeSeesItsOrdersAndAcceptsOne_aMemberWithoutStoreIsRefused() throws Exception {
        login(STORE_OWNER);
        ServiceOrderOrderList inService = new ServiceOrderOrderList(RuntimeEnvironment.getApplication());
        inService.status = "2";
        Backend.post(inService);
        assertEquals("5002", inService.list.get(0).order_id);

        ServiceOrderUpdateOrderStatus accept = new ServiceOrderUpdateOrderStatus(RuntimeEnvironment.getApplication());
        accept.order_id = "5002";
        accept.status = 22;
        assertNull(Backend.post(accept).failure);
        assertEquals("订单状态不能更改", Backend.post(accept).failure);

        login(MEMBER);
        assertEquals("您还没有店铺", Backend.post(new ServiceOrderOrderList(RuntimeEnvironment.getApplication())).failure);
    }

    @Test
    public void addedHouseholdShowsInTheRoom_anEmptyNameIsRefused() throws Exception {
        login(MEMBER);
        AddHouseHoldAPI add = new AddHouseHoldAPI(RuntimeEnvironment.getApplication());
        add.room_id = User.getInstance().current_room_id;
        add.name = "王五";
        add.phone = "13800000005";
        add.identity = "3";
        add.sex = "2";
        assertNull(Backend.post(add).failure);

        MyRoomerListAPI roomers = new MyRoomerListAPI(RuntimeEnvironment.getApplication());
        roomers.project_id = User.getInstance().current_project_id;
        roomers.room_id = User.getInstance().current_room_id;
        Backend.get(roomers);
        boolean shown = false;
        for (MyRoomerList r : roomers.myRoomerList) {
            shown |= "王五".equals(r.roomer_name) && "3".equals(r.roomer_identity);
        }
        assertTrue(shown);

        add.name = "";
        assertEquals("请填写住户名", Backend.post(add).failure);
    }

    @Test
    public void officeHoursAreSavedAndReadBack() throws Exception {
        login(STORE_OWNER);
        SellerWorkAddSellerWork save = new SellerWorkAddSellerWork(RuntimeEnvironment.getApplication());
        save.seller_id = "11";
        save.work_begin_time = "09:30";
        save.work_end_time = "17:00";
        save.work_week6 = 1;
        assertNull(Backend.post(save).failure);

        SellerWorkGetSellerWork read = new SellerWorkGetSellerWork(RuntimeEnvironment.getApplication());
        read.seller_id = "11";
        Backend.get(read);
        assertEquals("09:30", read.sellerWork.work_begin_time);
        assertEquals("1", read.sellerWork.work_week6);
        assertEquals("0", read.sellerWork.work_week1);
    }

    @Test
    public void frozenOrdersAndTheirTotalShow_aWrongKeyIsRefused() throws Exception {
        login(STORE_OWNER);
        Activity a = open(FreezeOrderDetailActivity.class, FreezeOrderDetailActivity.newIntent(RuntimeEnvironment.getApplication()));
        RecyclerView list = (RecyclerView) a.findViewById(R.id.rl_list);
        Backend.idleUntil(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("合计：60.00元", ((TextView) a.findViewById(R.id.tv_amount)).getText().toString());

        User.getInstance().key = "wrong";
        assertEquals("请登录", Backend.post(new ServiceOrderOrderList(RuntimeEnvironment.getApplication())).failure);
    }

    @Test
    public void storeOwnerPicksAnEmployeeFromTheList() throws Exception {
        login(STORE_OWNER);
        Activity a = open(PurifierListActivity.class, new Intent(RuntimeEnvironment.getApplication(), PurifierListActivity.class));
        RecyclerView list = (RecyclerView) a.findViewById(R.id.paging_list);
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertTrue(a.isFinishing());
        assertEquals("11", shadowOf(a).getResultIntent().getStringExtra("seller_id"));
        assertEquals("李四", shadowOf(a).getResultIntent().getStringExtra("name"));
    }
}
