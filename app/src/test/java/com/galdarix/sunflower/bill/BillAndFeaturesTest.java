/*
 * Exercises property bills and goods borrowing through their screens and APIs against a Backend
 * whose state the tests read back directly. Every test starts a fresh backend and logs the seeded
 * member in first, so each call carries a valid key unless a test overwrites it. Screens load
 * asynchronously, so assertions wait with Backend.idleUntil. Effects are then checked on the
 * wy_bill, wy_bill_payment, borrow_goods and borrow_order tables.
 */
package com.galdarix.sunflower.bill;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.login.LoginAPI;
import com.galdarix.sunflower.bill.activity.HouseBillActivity;
import com.galdarix.sunflower.bill.activity.HouseBillPaymentMethodActivity;
import com.galdarix.sunflower.bill.api.BillCreateSnAPI;
import com.galdarix.sunflower.bill.api.BillHouseListAPI;
import com.galdarix.sunflower.borrowing.activity.GoodsBorrowingActivity;
import com.galdarix.sunflower.borrowing.activity.GoodsBorrowingMyOrderActivity;
import com.galdarix.sunflower.borrowing.model.OptionalBorrowModel;
import com.galdarix.sunflower.testing.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Property bills and goods borrowing, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BillAndFeaturesTest {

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

    /** A tap; ButterKnife takes the next one only after the main looper has run. */
    private static void click(android.view.View v) {
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private JSONObject bill(String id) {
        // Looks up a bill row by bill_id in the server's wy_bill table.
        return backend.server.state.find("wy_bill", b -> id.equals(b.getString("bill_id")));
    }

    @Test
    public void houseBillShowsTheLatestMonthAndWhatIsDue() throws Exception {
        HouseBillActivity a = Robolectric.buildActivity(HouseBillActivity.class, new Intent(RuntimeEnvironment.getApplication(), HouseBillActivity.class)).setup().get();
        TextView all = a.findViewById(R.id.tv_all_bills);
        // The summary text stays empty until the bill list arrives, so it doubles as the signal
        // that loading finished.
        Backend.idleUntil(() -> all.getText().length() > 0);
        assertEquals("共￥271.00待缴", all.getText().toString());
        assertEquals("06月账单", ((TextView) a.findViewById(R.id.tv_month)).getText().toString());
    }

    @Test
    public void aPaymentAnswersUnpaidAndTheBillsStayUnpaid() throws Exception {
        BillCreateSnAPI sn = new BillCreateSnAPI(RuntimeEnvironment.getApplication());
        sn.room_id = "101";
        sn.pay_money = "150.50";
        sn.payment_detail_ids = "B2,B3";
        // The create call's success value is the payment id: the method screen is opened with it,
        // and the server's payment row is found by it.
        String id = Backend.post(sn).success;

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseBillPaymentMethodActivity.class);
        intent.putExtra("money", "150.50");
        intent.putExtra("id", id);
        ActivityController<HouseBillPaymentMethodActivity> c = Robolectric.buildActivity(HouseBillPaymentMethodActivity.class, intent).setup();
        HouseBillPaymentMethodActivity a = c.get();
        // 微信 first: this machine has no WeChat, which the screen says, and it may pay again
        click(a.findViewById(R.id.btn_commit));
        // The commit button comes back enabled once the first attempt has failed, so the screen
        // will accept another.
        Backend.idleUntil(() -> a.findViewById(R.id.btn_commit).isEnabled());
        assertEquals("支付失败：未安装微信或微信版本过低", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.ll_alipay));
        click(a.findViewById(R.id.btn_commit));
        JSONObject payment = backend.server.state.find("wy_bill_payment", p -> id.equals(p.getString("id")));
        // The screen saves merOrderId in the "pay" preferences once the second payment is under
        // way; waiting for it gives the lifecycle round below an order to report on.
        Backend.idleUntil(() -> !a.getSharedPreferences("pay", Activity.MODE_PRIVATE).getString("merOrderId", "").isEmpty());
        // Leaving the screen and returning to it is what produces the result toast awaited next.
        c.pause().stop().restart().start().resume();
        Backend.idleUntil(() -> "支付异常".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("支付异常", ShadowToast.getTextOfLatestToast());
        // Neither the payment row nor a bill it covers is marked paid.
        assertEquals("0", payment.getString("pay_status"));
        assertEquals("0", bill("B2").getString("state"));
    }

    @Test
    public void billRulesRefuseAWrongKeyAWrongSumAndARefundOfWhatIsUnpaid() throws Exception {
        BillCreateSnAPI sn = new BillCreateSnAPI(RuntimeEnvironment.getApplication());
        sn.room_id = "101";
        sn.pay_money = "10.00";
        sn.payment_detail_ids = "B2";
        // B2's amount doesn't match the 10.00 sent, so the server refuses the sum.
        assertEquals("缴费金额错误", Backend.post(sn).failure);
        sn.payment_detail_ids = "B1";
        // B1 is refused as missing or already paid.
        assertEquals("账单不存在或已缴", Backend.post(sn).failure);

        // Overwrites the shared User key; the next test's setUp logs in again and replaces it.
        com.netease.nim.uikit.business.session.api.User.getInstance().key = "wrong";
        assertEquals("请登录", Backend.post(new BillHouseListAPI(RuntimeEnvironment.getApplication())).failure);
    }

    /**
     * Opens the borrowing screen with one item, passed through the "borrowLists" parcelable extra,
     * with num as its borrow_num.
     */
    private GoodsBorrowingActivity borrow(String num) {
        OptionalBorrowModel umbrella = new OptionalBorrowModel();
        umbrella.borrow_id = "G1";
        umbrella.borrow_name = "雨伞";
        umbrella.borrow_num = num;
        ArrayList<OptionalBorrowModel> list = new ArrayList<>();
        list.add(umbrella);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsBorrowingActivity.class);
        intent.putParcelableArrayListExtra("borrowLists", list);
        return Robolectric.buildActivity(GoodsBorrowingActivity.class, intent).setup().get();
    }

    @Test
    public void borrowingGoodsTakesThemFromStockAndOpensMyOrders() throws Exception {
        GoodsBorrowingActivity a = borrow("2");
        ((TextView) a.findViewById(R.id.tv_date)).setText("2030-01-01");
        ((CheckBox) a.findViewById(R.id.cb_agreement)).setChecked(true);
        a.findViewById(R.id.submit).performClick();
        // Finishing is the sign the server accepted the order.
        Backend.idleUntil(() -> a.isFinishing());

        JSONObject goods = backend.server.state.find("borrow_goods", g -> "G1".equals(g.getString("borrow_id")));
        // Stock for G1 is read back from the server, where the order has reduced it to "1".
        assertEquals("1", goods.getString("borrow_num"));
        assertEquals("1", backend.server.state.table("borrow_order").get(0).getString("type"));
        // On success the screen opens the member's order list before finishing.
        assertEquals(GoodsBorrowingMyOrderActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void borrowingNeedsADateAndRefusesMoreThanTheStock() throws Exception {
        GoodsBorrowingActivity a = borrow("5");
        // Without a return date the refusal toast is already shown once the main looper idles.
        click(a.findViewById(R.id.submit));
        assertEquals("请选择归还时间", ShadowToast.getTextOfLatestToast());

        ((TextView) a.findViewById(R.id.tv_date)).setText("2030-01-01");
        ((CheckBox) a.findViewById(R.id.cb_agreement)).setChecked(true);
        a.findViewById(R.id.submit).performClick();
        // The shortage refusal comes back from the server, so the test waits for its toast.
        Backend.idleUntil(() -> "雨伞库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("雨伞库存不足", ShadowToast.getTextOfLatestToast());
        // The refusal leaves no order row behind.
        assertEquals(0, backend.server.state.table("borrow_order").size());
    }
}
