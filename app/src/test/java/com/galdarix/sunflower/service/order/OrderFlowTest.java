/*
 * Drives the ordering screens under Robolectric against the in-process backend that Backend.start
 * points the app at, with a login before each test. Each test builds the next screen from the
 * intent the previous one started, waits with Backend.idleUntil for network answers to reach the
 * main looper, taps through the screen, and asserts on widgets and on rows in
 * backend.server.state. The helpers follow one pattern: a tap is followed by an idle so that
 * posted work runs, and a list is laid out before a row is looked up. Row indexes assume the form
 * layout of the seeded services.
 */
package com.galdarix.sunflower.service.order;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.login.LoginAPI;
import com.galdarix.sunflower.service.ServiceDetailActivity;
import com.galdarix.sunflower.service.model.ServiceFactory;
import com.galdarix.sunflower.service.order.model.OrderFormItem;
import com.galdarix.sunflower.service.order.pack.SelectPackageActivity;
import com.galdarix.sunflower.service.order.schedule.PickScheduleActivity;
import com.galdarix.sunflower.testing.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order flow from a service's detail: form, schedule, packages, vouchers, cards, confirm, pay. */
@RunWith(RobolectricTestRunner.class)
public class OrderFlowTest {

    /**
     * A new server for each test, started in setUp and stopped in tearDown.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // The server must be up first, because start points the app's hostname at it and the login
        // below has to reach it.
        backend = Backend.start();
        LoginAPI api = new LoginAPI(RuntimeEnvironment.getApplication());
        api.username = "13800000001";
        api.password = "123456";
        // post blocks until the login's listener has finished, so every test starts signed in as
        // that member.
        Backend.post(api);
    }

    @After
    public void tearDown() {
        // Stops this test's server; the next setUp starts another one on a free port.
        backend.stop();
    }

    private static void idle() {
        // Runs the tasks already queued on the main looper. Answers still in flight on network
        // threads are not waited for; Backend.idleUntil handles that.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View v) {
        // Taps through the view's click listener, then idles so that handlers it posted, such as
        // ButterKnife's debounce reset, have run before the next step.
        v.performClick();
        idle();
    }

    private static View row(RecyclerView rv, int i) {
        // Robolectric does not lay views out by itself, so without this measure and layout the
        // layout manager has no child views and findViewByPosition returns null. Width is fixed at
        // 1000 and height capped at 4000, so a row beyond that height also comes back null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1000, 4000);
        return rv.getLayoutManager().findViewByPosition(i);
    }

    /**
     * Reads a TextView's current text; the cast fails if the id names some other view type.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the service's detail, taps order and opens the screen that starts. */
    private OrderFormActivity openForm(String goodsId) throws Exception {
        // A bare activity only serves as the context for building the detail screen's intent.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceDetailActivity detail = Robolectric.buildActivity(ServiceDetailActivity.class,
                ServiceDetailActivity.newIntent(from, goodsId)).setup().get();
        // Each check pops the next started intent, so anything the detail screen starts while
        // loading is drained. The loop ends once none is left, the order button is enabled, and
        // the service name has been filled in from the backend's answer.
        Backend.idleUntil(() -> shadowOf(detail).getNextStartedActivity() == null && detail.findViewById(R.id.btn_order).isEnabled()
                && backendAnswered(detail));
        click(detail.findViewById(R.id.btn_order));
        // This is the intent the order tap started, because the wait above left the queue empty.
        Intent next = shadowOf(detail).getNextStartedActivity();
        OrderFormActivity form = Robolectric.buildActivity(OrderFormActivity.class, next).setup().get();
        RecyclerView rv = form.findViewById(R.id.rv_form);
        // The form's adapter is set once its fields arrive, so a non-null adapter means the form
        // has loaded.
        Backend.idleUntil(() -> rv.getAdapter() != null);
        return form;
    }

    private static boolean backendAnswered(ServiceDetailActivity detail) {
        // Takes the first fragment as the one that shows the service; its name view stays empty
        // until the detail answer has been bound.
        View v = detail.getSupportFragmentManager().getFragments().get(0).getView();
        return v != null && ((TextView) v.findViewById(R.id.tv_name)).getText().length() > 0;
    }

    private static OrderFormItem field(OrderFormActivity form, String name) {
        // Linear search over the form's items: the first item with that field_name wins, and null
        // means the form has no such field. Calling name.equals keeps an item with a null
        // field_name from throwing.
        for (OrderFormItem item : form.orderFormItems) {
            if (name.equals(item.field_name)) {
                return item;
            }
        }
        return null;
    }

    /** The order the test placed (the stand-in also holds other members' seeded orders). */
    private JSONObject newOrder() {
        // Matches on goods_id 2001, the service that the order tests open.
        return backend.server.state.find("service_order", o -> "2001".equals(o.getString("goods_id")));
    }

    private OrderConfirmActivity pickScheduleAndSubmit(OrderFormActivity form) throws Exception {
        RecyclerView rv = form.findViewById(R.id.rv_form);
        // Row 2 of service 2001's form holds the schedule field; its select view opens the picker.
        click(row(rv, 2).findViewById(R.id.tv_select));
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(PickScheduleActivity.class.getName(), pick.getComponent().getClassName());
        PickScheduleActivity picker = Robolectric.buildActivity(PickScheduleActivity.class, pick).setup().get();
        RecyclerView days = picker.findViewById(R.id.rv_schedule);
        // Seven day rows mean the schedule answer has been bound.
        Backend.idleUntil(() -> days.getAdapter() != null && days.getAdapter().getItemCount() == 7);
        // Picks the second day and its first time slot; timeBookedByAnOrderIsBusyForTheNext relies
        // on the same day and slot.
        click(row(days, 1));
        click(row((RecyclerView) picker.findViewById(R.id.rv_time), 0));
        click(picker.findViewById(R.id.btn_submit));
        // Submitting the picker writes the chosen slot back into the form's items, without the
        // test delivering any result.
        assertNotNull(field(form, "books_time_from").value);

        click(form.findViewById(R.id.btn_submit));
        Intent confirm = shadowOf(form).getNextStartedActivity();
        OrderConfirmActivity screen = Robolectric.buildActivity(OrderConfirmActivity.class, confirm).setup().get();
        // Both rows show the placeholder once the confirm screen's voucher and card answers are
        // in; the card test needs a further wait beyond this.
        Backend.idleUntil(() -> "请选择".equals(text(screen, R.id.tv_coupon)) && "请选择".equals(text(screen, R.id.tv_card)));
        return screen;
    }

    @Test
    public void formWithoutScheduleIsNotSubmitted() throws Exception {
        OrderFormActivity form = openForm("2001");

        click(form.findViewById(R.id.btn_submit));

        // The form checks the schedule before starting anything, so only a toast appears.
        assertEquals("请填写服务时间", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());

        // a slot tapped twice is no longer picked
        click(row((RecyclerView) form.findViewById(R.id.rv_form), 2).findViewById(R.id.tv_select));
        PickScheduleActivity picker = Robolectric.buildActivity(PickScheduleActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        RecyclerView days = picker.findViewById(R.id.rv_schedule);
        Backend.idleUntil(() -> days.getAdapter() != null && days.getAdapter().getItemCount() == 7);
        click(row(days, 1));
        click(row((RecyclerView) picker.findViewById(R.id.rv_time), 0));
        click(row((RecyclerView) picker.findViewById(R.id.rv_time), 0));
        click(picker.findViewById(R.id.btn_submit));
        // Submitting with no slot picked keeps the picker open instead of finishing it.
        assertFalse(picker.isFinishing());
        assertNull(field(form, "books_time_from").value);
    }

    @Test
    public void orderWithVoucherIsPaidFromTheBalance() throws Exception {
        // Gives the member exactly the amount left to pay after the voucher, so the balance covers
        // the order.
        backend.server.state.byMobile("13800000001").row.put("available_rc_balance", "80.00");
        OrderConfirmActivity confirm = pickScheduleAndSubmit(openForm("2001"));
        assertEquals("100.00", text(confirm, R.id.tv_price));

        click(confirm.findViewById(R.id.tv_coupon));
        AvailableVoucherActivity vouchers = Robolectric.buildActivity(AvailableVoucherActivity.class,
                shadowOf(confirm).getNextStartedActivity()).setup().get();
        RecyclerView list = vouchers.findViewById(R.id.rv_list);
        Backend.idleUntil(() -> list.getAdapter() != null);
        // The voucher's validity, shown as start and end dates joined by a hyphen.
        assertEquals("2017-07-01-2100-01-01", ((TextView) row(list, 0).findViewById(R.id.tv_date)).getText().toString());
        click(row(list, 0));
        // Checked right after the tap on the voucher list: the confirm screen shows the picked ￥20
        // without the test delivering a result.
        assertEquals("￥20", text(confirm, R.id.tv_voucher_label));

        click(confirm.findViewById(R.id.btn_next));
        // btn_next creates the order and then shows the pay dialog, so the dialog's tag signals
        // that the order exists.
        Backend.idleUntil(() -> confirm.getSupportFragmentManager().findFragmentByTag("payDialog") != null);

        assertEquals(10, newOrder().getIntValue("order_state"));
        // The 100.00 price less the ￥20 voucher gives the 80.00 asserted here.
        assertEquals("80.00", newOrder().getString("final_pay_amount"));

        DialogFragment pay = (DialogFragment) confirm.getSupportFragmentManager().findFragmentByTag("payDialog");
        // The balance line fills in once the dialog's balance answer arrives; choosing balance
        // before then would race that answer.
        Backend.idleUntil(() -> ((TextView) pay.getDialog().findViewById(R.id.tv_balance)).getText().length() > 0);
        click(pay.getDialog().findViewById(R.id.ll_balance));
        click(pay.getDialog().findViewById(R.id.btn_pay));
        // peek leaves the intent queued so that the next line can take it.
        Backend.idleUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);

        assertEquals(BooksSuccessActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        // Paying moves the order from state 10 to state 20.
        assertEquals(20, newOrder().getIntValue("order_state"));
    }

    @Test
    public void orderPaidByCardGoesToTheSuccessPage() throws Exception {
        OrderConfirmActivity confirm = pickScheduleAndSubmit(openForm("2001"));
        // tv_card reads 请选择 from the start: the cards' answer, which alone lets the tap open them, shows nothing new
        Backend.idleUntil(() -> org.robolectric.util.ReflectionHelpers.<Boolean>getField(confirm, "isRcbEnable"));

        click(confirm.findViewById(R.id.tv_card));
        AvailableRcbActivity cards = Robolectric.buildActivity(AvailableRcbActivity.class,
                shadowOf(confirm).getNextStartedActivity()).setup().get();
        RecyclerView list = cards.findViewById(R.id.rv_list);
        Backend.idleUntil(() -> list.getAdapter() != null);
        // Picks the first card; that it was used in full is checked below as a zero
        // available_balance on card 401.
        click(row(list, 0));
        click(confirm.findViewById(R.id.btn_next));
        // No pay dialog here: with a card chosen, btn_next goes straight to the success page.
        Backend.idleUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);

        Intent next = shadowOf(confirm).getNextStartedActivity();
        BooksSuccessActivity success = Robolectric.buildActivity(BooksSuccessActivity.class, next).setup().get();
        JSONObject order = newOrder();
        // The success page shows the backend-assigned order number after its label.
        assertEquals("订单号：" + order.getString("order_sn"), text(success, R.id.tv_order_code));
        assertEquals(20, order.getIntValue("order_state"));
        assertEquals("0.00", backend.server.state.find("rcb", c -> "401".equals(c.getString("id"))).getString("available_balance"));
    }

    @Test
    public void timeBookedByAnOrderIsBusyForTheNext() throws Exception {
        OrderConfirmActivity first = pickScheduleAndSubmit(openForm("2001"));
        // Only creates the order and leaves it unpaid in state 10.
        click(first.findViewById(R.id.btn_next));
        Backend.idleUntil(() -> first.getSupportFragmentManager().findFragmentByTag("payDialog") != null);

        OrderFormActivity form = openForm("2001");
        click(row((RecyclerView) form.findViewById(R.id.rv_form), 2).findViewById(R.id.tv_select));
        PickScheduleActivity picker = Robolectric.buildActivity(PickScheduleActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        RecyclerView days = picker.findViewById(R.id.rv_schedule);
        Backend.idleUntil(() -> days.getAdapter() != null && days.getAdapter().getItemCount() == 7);
        click(row(days, 1));

        View slot = row((RecyclerView) picker.findViewById(R.id.rv_time), 0);
        // The first order's slot on the same day is now disabled while the next slot stays
        // enabled, so an unpaid order already holds its time.
        assertFalse(slot.findViewById(R.id.tv_time).isEnabled());
        assertTrue(row((RecyclerView) picker.findViewById(R.id.rv_time), 1).findViewById(R.id.tv_time).isEnabled());
    }

    @Test
    public void failingPayAnswerLeavesTheOrderUnpaidAndOpensTheOrders() throws Exception {
        OrderConfirmActivity confirm = pickScheduleAndSubmit(openForm("2001"));
        click(confirm.findViewById(R.id.btn_next));
        Backend.idleUntil(() -> confirm.getSupportFragmentManager().findFragmentByTag("payDialog") != null);
        DialogFragment pay = (DialogFragment) confirm.getSupportFragmentManager().findFragmentByTag("payDialog");

        // The bank's app is not installed here, so the CCB payment fails.
        click(pay.getDialog().findViewById(R.id.ll_ccbpay));
        click(pay.getDialog().findViewById(R.id.btn_pay));
        // The failed payment closes the confirm screen.
        Backend.idleUntil(() -> confirm.isFinishing());

        assertEquals("com.galdarix.sunflower.mine.UCOrderActivity", shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        // The order stays in state 10, as it was before paying.
        assertEquals(10, newOrder().getIntValue("order_state"));
    }

    @Test
    public void numberFieldShowsItsDefaultAndCountsOnFromIt() throws Exception {
        // Changes the default of field 11 in the backend before the form loads it, so the form
        // receives 3.
        backend.server.state.find("order_field", f -> "11".equals(f.getString("field_id"))).put("field_default", "3");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the form directly for service class 6, without going through a detail screen.
        OrderFormActivity form = Robolectric.buildActivity(OrderFormActivity.class,
                OrderFormActivity.newIntent(from, ServiceFactory.getServiceClass("6"), null)).setup().get();
        RecyclerView rv = form.findViewById(R.id.rv_form);
        Backend.idleUntil(() -> rv.getAdapter() != null);

        View days = row(rv, 2);
        // Row 2 is that number field; its edit text starts at the default.
        assertEquals("3", ((TextView) days.findViewById(R.id.et_num)).getText().toString());
        click(days.findViewById(R.id.tv_add));
        // The add tap counts up from the shown 3, giving 4 in the field's value.
        assertEquals("4", field(form, "hugong_type_number").value);
    }

    @Test
    public void aDateRowReusedForAnotherDateFieldShowsThatFieldsDate() throws Exception {
        for (String name : new String[]{"mianshishijian", "needs_time_from"}) {
            backend.server.state.insert("order_field", new JSONObject().fluentPut("form", "needs").fluentPut("gc_id", "6").fluentPut("field_title", name)
                    .fluentPut("field_name", name).fluentPut("field_type", "6").fluentPut("field_option", "datetime").fluentPut("verify_require", "1"), "field_id");
        }
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        OrderFormActivity form = Robolectric.buildActivity(OrderFormActivity.class,
                OrderFormActivity.newIntent(from, ServiceFactory.getServiceClass("6"), null)).setup().get();
        RecyclerView rv = form.findViewById(R.id.rv_form);
        Backend.idleUntil(() -> rv.getAdapter() != null);
        // The two added fields show at rows 3 and 4.
        for (int i = 3; i <= 4; i++) {
            click(row(rv, i).findViewById(R.id.dp_date));
            ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2030, 4, i == 3 ? 1 : 10);
            // DatePickerDialog months count from 0, so 4 is May: row 3 gets 2030-05-01 and row 4
            // gets 2030-05-10.
            click(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        }

        // the list rebinds the first date row to the second field, and its time is picked there
        RecyclerView.ViewHolder reused = rv.getChildViewHolder(row(rv, 3));
        // Binds row 3's holder to position 4, as the list does when it recycles a row, so the
        // holder now belongs to needs_time_from.
        rv.getAdapter().bindViewHolder(reused, 4);
        click(reused.itemView.findViewById(R.id.dp_time));
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(10, 0);
        click(((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The time joins the date of the field at position 4, 2030-05-10, not the 2030-05-01 the
        // row was first bound with.
        assertEquals("2030-05-10 10:00", field(form, "needs_time_from").value);
    }

    @Test
    public void pickedPackageSetsThePrice() throws Exception {
        // Service 2003's form has a package field at row 1.
        OrderFormActivity form = openForm("2003");
        RecyclerView rv = form.findViewById(R.id.rv_form);
        click(row(rv, 1).findViewById(R.id.tv_select));
        SelectPackageActivity packages = Robolectric.buildActivity(SelectPackageActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        // The package picker shows its types in a fragment added to fl_container; the extra idle
        // lets that fragment's list bind.
        Backend.idleUntil(() -> packages.getSupportFragmentManager().findFragmentById(R.id.fl_container) != null);
        idle();
        RecyclerView types = packages.getSupportFragmentManager().findFragmentById(R.id.fl_container).getView().findViewById(R.id.rv_type);
        click(row(types, 0));
        click(packages.findViewById(R.id.btn_confirm));

        // The first package type's price is written into books_price.
        assertEquals("30.00", field(form, "books_price").value);
    }
}
