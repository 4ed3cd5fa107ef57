/*
 * Drives the pay dialog against a local backend and checks both what the dialog reports and what
 * it leaves in the backend's state. setUp logs the member in, sets their balance to 80.00 and adds
 * an unpaid order of 50.00 under pay_sn P900. show opens the dialog for that pay_sn and waits
 * until the balance has loaded. Each test picks a payment method, taps pay, waits for the listener
 * to write into outcome, and then checks the order and the balance.
 */
package com.galdarix.sunflower.pay;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Paying a service order in the pay dialog: from the gift card balance, and through Alipay (unpaid here). */
@RunWith(RobolectricTestRunner.class)
public class PayDialogTest {

    private Backend backend;
    private JSONObject order;
    /**
     * Written only by the listener installed in show. The tests wait for it to become non-empty,
     * and the assertions expect a single entry such as paid:… or error:….
     */
    private final StringBuilder outcome = new StringBuilder();

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        LoginAPI login = new LoginAPI(RuntimeEnvironment.getApplication());
        login.username = "13800000001";
        login.password = "123456";
        Backend.post(login);
        // This is the balance the dialog should show and the payment draws on. The balance test
        // expects 80.00 − 50.00 = 30.00 to remain afterwards.
        backend.server.state.byMobile("13800000001").row.put("available_rc_balance", "80.00");
        order = new JSONObject().fluentPut("member_id", "1").fluentPut("pay_sn", "P900").fluentPut("gc_id", "1")
                .fluentPut("goods_name", "保洁").fluentPut("final_pay_amount", "50.00").fluentPut("order_state", 10);
        // order_state 10 is the unpaid state both tests start from. The tests later read
        // order_state and pay_lock from this same object, so they count on the table holding it
        // rather than a copy.
        backend.server.state.table("service_order").add(order);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private PayDialog show() throws Exception {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final PayDialog pay = new PayDialog();
        // Must match the pay_sn P900 of the order added in setUp.
        pay.setPay_sn("P900");
        pay.setPayListener(new PayDialog.PayListener() {
            @Override public void onError(String message) { outcome.append("error:").append(message); }
            @Override public void onSuccess(String platform) { outcome.append("paid:").append(platform); }
            @Override public void onCancel() { outcome.append("cancel"); }
            @Override public void onGetVoucher(String url, String imgUrl) { }
        });
        pay.show(a.getSupportFragmentManager(), "payDialog");
        // Returning before the balance text arrives would let the first assertion read an empty
        // tv_balance.
        Backend.idleUntil(() -> pay.getDialog() != null && ((TextView) pay.getDialog().findViewById(R.id.tv_balance)).getText().length() > 0);
        return pay;
    }

    private static void click(View v) {
        v.performClick();
        // Running the main looper's queued tasks lets the click's handlers and any posted UI work
        // finish before the next step reads the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void balancePaysTheOrder() throws Exception {
        PayDialog pay = show();
        assertEquals("￥80.00", ((TextView) pay.getDialog().findViewById(R.id.tv_balance)).getText().toString());
        // The method row is tapped before btn_pay so the payment goes through the gift card
        // balance.
        click(pay.getDialog().findViewById(R.id.ll_balance));
        click(pay.getDialog().findViewById(R.id.btn_pay));
        Backend.idleUntil(() -> outcome.length() > 0);

        assertEquals("paid:礼品卡余额", outcome.toString());
        // The state goes from 10 to 20 once the balance covers the full 50.00.
        assertEquals(20, order.getIntValue("order_state"));
        assertEquals("30.00", backend.server.state.byMobile("13800000001").row.getString("available_rc_balance"));
    }

    @Test
    public void alipayAnswersUnpaidAndTheOrderStaysOpen() throws Exception {
        PayDialog pay = show();
        click(pay.getDialog().findViewById(R.id.ll_alipay));
        click(pay.getDialog().findViewById(R.id.btn_pay));
        // Waiting on the outcome alone is not enough for the pay_lock check below, so the wait
        // also requires the lock to be gone.
        Backend.idleUntil(() -> outcome.length() > 0 && !order.containsKey("pay_lock"));

        assertEquals("error:支付失败", outcome.toString());
        // The order stays at 10, still unpaid.
        assertEquals(10, order.getIntValue("order_state"));
        assertFalse(order.containsKey("pay_lock"));
    }
}
