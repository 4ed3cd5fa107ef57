/*
 * Robolectric tests for the member's and the store owner's order screens, adding a household,
 * office hours, publishing and editing a service, cashing out and frozen orders, each against a
 * fresh test backend. Each test logs in as whichever account its screen needs and builds real
 * screens from the intents their callers started, waiting on answers with Backend.idleUntil.
 * Outcomes are checked on screen, through RecyclerView rows laid out by hand, and in the backend's
 * state tables, which some tests edit beforehand to put an order in a given state. The helpers
 * tab, rows and row find a pager page's list and its rows.
 */
package com.galdarix.sunflower.mine.myorder;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.login.LoginAPI;
import com.galdarix.sunflower.api.service.SellerServiceGetEditInfo;
import com.galdarix.sunflower.api.sorder.ServiceOrderOrderList;
import com.galdarix.sunflower.mine.MerchantsOrderManagerActivity;
import com.galdarix.sunflower.mine.UCOrderActivity;
import com.galdarix.sunflower.mine.myorder.fragment.OrderListFragment;
import com.galdarix.sunflower.mine.myaccount.FreezeOrderDetailActivity;
import com.galdarix.sunflower.common.model.BindClassSelect;
import com.galdarix.sunflower.mine.myaccount.CashActivity;
import com.galdarix.sunflower.mine.myhome.AddHouseHoldActivity;
import com.galdarix.sunflower.mine.myhome.MyHomeActivity;
import com.galdarix.sunflower.mine.myhome.QRCodeShareActivity;
import com.galdarix.sunflower.mine.publish.PublishServiceActivity;
import com.galdarix.sunflower.mine.publish.PublishingInfoActivity;
import com.galdarix.sunflower.mine.publish.PublishingInfoEditActivity;
import com.galdarix.sunflower.mine.storeset.OfficeHoursActivity;
import com.galdarix.sunflower.service.ServiceUniversalListActivity;
import com.galdarix.sunflower.service.model.ServiceFactory;
import com.galdarix.sunflower.service.model.TypeServiceClass;
import com.galdarix.sunflower.views.MineTitleView;
import com.galdarix.sunflower.mine.purifier.PurifierListActivity;
import com.galdarix.sunflower.testing.Backend;
import com.netease.nim.uikit.business.session.api.User;
import com.xiaofeng.xunfei.XFUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The member's and the store's orders, my home's households, office hours, frozen money. */
@RunWith(RobolectricTestRunner.class)
public class MineOrdersHomeStoreTest {

    /**
     * The member account and the store owner account. The login helper uses the same password for
     * both.
     */
    private static final String MEMBER = "13800000001";
    private static final String STORE_OWNER = "13800000002";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // There is no login here, because each test logs in as the account its screen needs.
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
        // Fails at once if the login answer carries a failure, rather than letting later waits run
        // against screens that cannot load.
        assertNull(Backend.post(api).failure);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Runs the screen through create, start and resume with the given intent, then returns the
        // activity.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void orderDetailShowsTheMembersOrder() throws Exception {
        // Adds a booked remark to the params of order 5002 before login, so the detail screen has
        // one field row beyond the order's own rows.
        backend.server.state.find("service_order", o -> "5002".equals(o.getString("order_id")))
                .put("params", new com.alibaba.fastjson.JSONObject().fluentPut("remark", "请带鞋套"));
        login(MEMBER);
        Activity a = open(OrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("id", "5002").putExtra("TYPE", 0));
        RecyclerView list = (RecyclerView) a.findViewById(R.id.rv);
        // The detail rows appear only after the order's answer, so the test waits for a non-empty
        // adapter.
        Backend.idleUntil(() -> list.getAdapter().getItemCount() > 0);

        assertEquals("zhangsan", ((TextView) a.findViewById(R.id.tv_title_user)).getText().toString());
        assertTrue(list.getAdapter().getItemCount() > 0);
        // the booked field's row under its title, after the nine rows of the order's numbers
        assertEquals("备注:", ((TextView) row(list, 9).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("请带鞋套", ((TextView) row(list, 9).findViewById(R.id.tv_values)).getText().toString());
    }

    @Test
    public void storeOwnerOpensAnOrderOfTheStore() throws Exception {
        login(STORE_OWNER);
        MerchantsOrderManagerActivity orders = open(MerchantsOrderManagerActivity.class, MerchantsOrderManagerActivity.newIntent(RuntimeEnvironment.getApplication()));
        // Tab C at position 0 is the store's all-orders page and holds two orders. Row 1 opens
        // order 5002, as the S5002 number on the detail screen confirms.
        Backend.idleUntil(() -> rows(tab(orders, "C", 0)) == 2);
        row(tab(orders, "C", 0), 1).performClick();
        Activity a = open(OrderDetailActivity.class, shadowOf(orders).getNextStartedActivity());
        RecyclerView list = (RecyclerView) a.findViewById(R.id.rv);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() > 0);

        assertEquals("zhangsan", ((TextView) a.findViewById(R.id.tv_title_user)).getText().toString());
        assertEquals("S5002", ((TextView) row(list, 0).findViewById(R.id.tv_values)).getText().toString());
    }

    /** The order list of a tab ("A" the member's purchases, "C" the store's orders), as the screen's pager holds it. */
    private static RecyclerView tab(AppCompatActivity screen, String tagType, int position) {
        // Only a fragment whose arguments match both tag type and position is accepted, and one
        // without a view yet is skipped. The helper returns null until the pager has created that
        // page's view.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderListFragment && f.getView() != null && tagType.equals(f.getArguments().getString("tag_type"))
                    && f.getArguments().getInt("tag_position") == position) {
                return (RecyclerView) f.getView().findViewById(R.id.paging_list);
            }
        }
        return null;
    }

    private static int rows(RecyclerView rv) {
        // Gives -1 when the list or its adapter is missing, which differs from an empty list's 0.
        // A wait for 0 rows is therefore not met before the list has loaded.
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    private static View row(RecyclerView rv, int position) {
        // The list is measured and laid out by hand into a 1000 by 10000 box, so that view holders
        // exist for the positions the tests read.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 10000);
        // A position with no laid-out holder makes findViewHolderForAdapterPosition return null,
        // and reading itemView then throws.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void memberCancelsAnUnpaidOrderInMyOrders() throws Exception {
        login(MEMBER);
        UCOrderActivity orders = open(UCOrderActivity.class, UCOrderActivity.newIntent(RuntimeEnvironment.getApplication()));
        // Tab A at position 1 holds the member's unpaid orders. The test expects exactly one.
        Backend.idleUntil(() -> rows(tab(orders, "A", 1)) == 1);
        RecyclerView unpaid = tab(orders, "A", 1);
        assertEquals("取消订单", ((TextView) row(unpaid, 0).findViewById(R.id.tv_order_uc_state)).getText().toString());

        // Cancelling goes through the confirm dialog. The list then reloads to empty, and order
        // 5001's backend row is checked for state 0.
        row(unpaid, 0).findViewById(R.id.rl_order_uc_state).performClick();
        confirmDialog();
        Backend.idleUntil(() -> rows(unpaid) == 0);
        assertEquals(0, rows(unpaid));
        assertEquals(0, backend.server.state.find("service_order", o -> "5001".equals(o.getString("order_id"))).getIntValue("order_state"));
    }

    @Test
    public void storeConfirmsAnOrderWaitingForIt() throws Exception {
        login(STORE_OWNER);
        MerchantsOrderManagerActivity orders = open(MerchantsOrderManagerActivity.class, MerchantsOrderManagerActivity.newIntent(RuntimeEnvironment.getApplication()));
        Backend.idleUntil(() -> rows(tab(orders, "C", 0)) == 2);
        RecyclerView all = tab(orders, "C", 0);
        // Row 1 of the store's list is order 5002, which is waiting for the store to confirm it.
        assertEquals("等待确认", ((TextView) row(all, 1).findViewById(R.id.tv_order_state)).getText().toString());

        // Confirming moves order 5002 to state 22, and the same row then shows it as waiting for
        // service.
        row(all, 1).findViewById(R.id.rl_order_uc_pay).performClick();
        confirmDialog();
        Backend.idleUntil(() -> "等待服务".equals(((TextView) row(all, 1).findViewById(R.id.tv_order_state)).getText().toString()));
        assertEquals("等待服务", ((TextView) row(all, 1).findViewById(R.id.tv_order_state)).getText().toString());
        assertEquals(22, backend.server.state.find("service_order", o -> "5002".equals(o.getString("order_id"))).getIntValue("order_state"));
    }

    @Test
    public void storeFindsAnOrderByItsNumberAndStartsItWithAnEmployee_anotherIsFinishedWithoutThatEmployee() throws Exception {
        // Order 5002 is set to state 22, so its row offers to start the service. Order 5001 is set
        // to 24, so it offers to finish.
        backend.server.state.find("service_order", o -> "5002".equals(o.getString("order_id"))).put("order_state", 22);
        com.alibaba.fastjson.JSONObject other = backend.server.state.find("service_order", o -> "5001".equals(o.getString("order_id"))).fluentPut("order_state", 24);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        login(STORE_OWNER);
        MerchantsOrderManagerActivity orders = open(MerchantsOrderManagerActivity.class, MerchantsOrderManagerActivity.newIntent(RuntimeEnvironment.getApplication()));
        Backend.idleUntil(() -> rows(tab(orders, "C", 0)) == 2);
        RecyclerView all = tab(orders, "C", 0);

        // Switches the search type to order number: open the type dialog fragment, choose the
        // order row, drain the looper, then send.
        orders.findViewById(R.id.rl_search_type).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View searchType = ((SwitchMerchantsOrderDialog) orders.getSupportFragmentManager().findFragmentByTag(MerchantsOrderManagerActivity.class.getName())).getView();
        searchType.findViewById(R.id.ll_order).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife re-enables clicks from a main-looper post
        searchType.findViewById(R.id.tv_send).performClick();
        // The search widget's first child is its text field and its second child the search
        // button.
        XFUtils search = orders.findViewById(R.id.xfUtils);
        ((EditText) search.getChildAt(0)).setText("S5002");
        search.getChildAt(1).performClick();
        // Searching for S5002 narrows the all-orders list to that one row.
        Backend.idleUntil(() -> rows(all) == 1);
        assertEquals("S5002", ((TextView) row(all, 0).findViewById(R.id.tv_order_number)).getText().toString());

        assertEquals("开始服务", ((TextView) row(all, 0).findViewById(R.id.tv_order_uc_state)).getText().toString());
        row(all, 0).findViewById(R.id.rl_order_uc_state).performClick();
        confirmDialog();
        shadowOf(Looper.getMainLooper()).idle();
        // Starting the service opens an employee picker for a result. Its intent is kept so the
        // result can be delivered against it below.
        Intent pick = shadowOf(orders).getNextStartedActivityForResult().intent;
        StartServiceSelectedActivity picker = open(StartServiceSelectedActivity.class, pick);
        // The employee list lives in the fragment inside the picker's container. The wait expects
        // exactly one employee.
        RecyclerView employees = (RecyclerView) picker.getSupportFragmentManager().findFragmentById(R.id.fl_container).getView().findViewById(R.id.paging_list);
        Backend.idleUntil(() -> rows(employees) == 1);
        ((CompoundButton) row(employees, 0).findViewById(R.id.cb)).setChecked(true);
        ((MineTitleView) picker.findViewById(R.id.titleView)).getBtnRight().performClick();
        // The picker's result intent is handed to the orders screen by hand through its shadow.
        // That delivery is what makes the screen send the start request.
        shadowOf(orders).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        com.alibaba.fastjson.JSONObject order = backend.server.state.find("service_order", o -> "5002".equals(o.getString("order_id")));
        // The start sets order 5002 to state 24 and stores the chosen employee, id 11, as
        // seller_info.
        Backend.idleUntil(() -> order.getIntValue("order_state") == 24);
        assertEquals(24, order.getIntValue("order_state"));
        assertEquals("11", order.getString("seller_info"));
        // the start's success refreshes the list, still searched for S5002: wait for that answer first
        Backend.idleUntil(() -> "完成服务".equals(((TextView) row(all, 0).findViewById(R.id.tv_order_uc_state)).getText().toString()));

        // all orders again: 完成服务 on the other order sends no staff
        ((EditText) search.getChildAt(0)).setText("");
        // Searching with an empty text lists all of the store's orders again.
        search.getChildAt(1).performClick();
        Backend.idleUntil(() -> rows(all) == 2);
        // With the search cleared, S5001 is the first row. Finishing it needs only the confirm
        // dialog.
        assertEquals("S5001", ((TextView) row(all, 0).findViewById(R.id.tv_order_number)).getText().toString());
        row(all, 0).findViewById(R.id.rl_order_uc_state).performClick();
        confirmDialog();
        // Finishing moves order 5001 to state 26 and leaves its seller_info unset.
        Backend.idleUntil(() -> other.getIntValue("order_state") == 26);
        assertEquals(26, other.getIntValue("order_state"));
        assertNull(other.getString("seller_info"));
    }

    @Test
    public void householdAddedFromMyHomeShowsInItsList_anEmptyNameIsRefused() throws Exception {
        login(MEMBER);
        Activity home = open(MyHomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyHomeActivity.class));
        RecyclerView roomers = (RecyclerView) home.findViewById(R.id.recyclerView);
        Backend.idleUntil(() -> roomers.getAdapter() != null);
        // The household count before adding one, which the reopened screen must exceed by exactly
        // one.
        int before = roomers.getAdapter().getItemCount();

        home.findViewById(R.id.btn_add).performClick();
        Activity add = open(AddHouseHoldActivity.class, shadowOf(home).getNextStartedActivity());
        // With no name entered the add is refused with a toast, and the button stays enabled for
        // another try.
        add.findViewById(R.id.btn_commit).performClick();
        assertEquals("请填写住户名", ShadowToast.getTextOfLatestToast());
        assertTrue(add.findViewById(R.id.btn_commit).isEnabled());

        ((EditText) add.findViewById(R.id.et_name)).setText("王五");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13800000005");
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife re-enables clicks from a main-looper post
        add.findViewById(R.id.btn_commit).performClick();
        // On success the add screen finishes with a toast. The next started intent, read from the
        // application's shadow, must be the QR share screen.
        Backend.idleUntil(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QRCodeShareActivity.class.getName(), share.getComponent().getClassName());
        // the invitation card is saved once the storage permission asked for is granted
        QRCodeShareActivity card = open(QRCodeShareActivity.class, share);
        shadowOf(Looper.getMainLooper()).idle();
        card.findViewById(R.id.ll_save).performClick();
        String[] storage = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        // The permission answer is delivered by calling the callback directly with request code
        // 123 and both results 0, which is PERMISSION_GRANTED. The save then runs and toasts.
        card.onRequestPermissionsResult(123, storage, new int[]{0, 0});
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // A fresh My Home screen reloads the households, so the added one is counted.
        Activity again = open(MyHomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyHomeActivity.class));
        RecyclerView shown = (RecyclerView) again.findViewById(R.id.recyclerView);
        Backend.idleUntil(() -> shown.getAdapter() != null);
        assertEquals(before + 1, shown.getAdapter().getItemCount());
    }

    @Test
    public void officeHoursShowTheEmployeesOwnRecordAndSave() throws Exception {
        login(STORE_OWNER);
        Activity a = open(OfficeHoursActivity.class, OfficeHoursActivity.newIntent(RuntimeEnvironment.getApplication()));
        RecyclerView days = (RecyclerView) a.findViewById(R.id.rv_day);
        Backend.idleUntil(() -> days.getAdapter() != null);
        // Advances the main looper by one second so that delayed posts have run before the start
        // time and the day list are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("开始时间：08:00", ((TextView) a.findViewById(R.id.tv_starttime)).getText().toString());
        // The day list shows seven rows.
        assertEquals(7, days.getAdapter().getItemCount());

        ((MineTitleView) a.findViewById(R.id.titleView)).getBtnRight().performClick();
        Backend.idleUntil(a::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void publishedServiceShowsInTheStoresList_noAreaIsRefused() throws Exception {
        login(STORE_OWNER);
        Activity services = open(PublishServiceActivity.class, new Intent(RuntimeEnvironment.getApplication(), PublishServiceActivity.class));
        RecyclerView list = (RecyclerView) services.findViewById(R.id.paging_list);
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        int before = list.getAdapter().getItemCount();

        ((MineTitleView) services.findViewById(R.id.titleView)).getBtnRight().performClick();
        // The publishing screen is started for a result. Its intent is kept so the result can be
        // delivered back to the service list later.
        Intent publishIntent = shadowOf(services).getNextStartedActivityForResult().intent;
        Activity p = open(PublishingInfoActivity.class, publishIntent);
        RecyclerView areas = (RecyclerView) p.findViewById(R.id.rv_area);
        Backend.idleUntil(() -> areas.getAdapter().getItemCount() > 0);
        // The city and the area list come from the backend's answer for the logged-in store.
        assertEquals("青岛市", ((TextView) p.findViewById(R.id.tv_city)).getText().toString());

        TypeServiceClass leaf = new TypeServiceClass();
        leaf.gc_id = "101";
        leaf.gc_name = "日常保洁";
        leaf.type_id = "1";
        BindClassSelect picked = new BindClassSelect("保洁>日常保洁", leaf);
        picked.father = ServiceFactory.getServiceClass(leaf);
        // The service class is set by posting a BindClassSelect on the default EventBus: leaf
        // class 101 under type 1, with its father class taken from ServiceFactory.
        EventBus.getDefault().post(picked);
        ((EditText) p.findViewById(R.id.et_title)).setText("厨房深度清洁");
        ((EditText) p.findViewById(R.id.et_price)).setText("150");
        ((EditText) p.findViewById(R.id.et_desc)).setText("油烟机灶台全面清洁除垢");
        File picture = File.createTempFile("service", ".png");
        // An empty temporary PNG file is handed in as the picked picture. onActivityResult is
        // called reflectively with request code 102 and the file's URI as data.
        ReflectionHelpers.callInstanceMethod(p, "onActivityResult",
                ReflectionHelpers.ClassParameter.from(int.class, 102),
                ReflectionHelpers.ClassParameter.from(int.class, Activity.RESULT_OK),
                ReflectionHelpers.ClassParameter.from(Intent.class, new Intent().setData(Uri.fromFile(picture))));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // the class's spec answer (no specs: none to pick) and the picture's upload (its progress dialog closes) land first
        Backend.idleUntil(() -> ReflectionHelpers.<Boolean>getField(p, "isCoupon") && !ShadowDialog.getLatestDialog().isShowing());

        // With no service area checked, publishing is refused with a toast.
        p.findViewById(R.id.btn_publish).performClick();
        assertEquals("请选择服务区域", ShadowToast.getTextOfLatestToast());

        areas.measure(0, 0);
        areas.layout(0, 0, 1000, 1000);
        // The first area row is laid out by hand. Its check box is either the row itself or the
        // row's first child.
        View area = areas.findViewHolderForAdapterPosition(0).itemView;
        ((CompoundButton) (area instanceof CompoundButton ? area : ((ViewGroup) area).getChildAt(0))).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife re-enables clicks from a main-looper post
        p.findViewById(R.id.btn_publish).performClick();
        Backend.idleUntil(p::isFinishing);
        // After publishing succeeds, the screen finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(p).getResultCode());

        // Delivering that result to the service list makes it reload, and the wait expects exactly
        // one more row.
        shadowOf(services).receiveResult(publishIntent, Activity.RESULT_OK, null);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == before + 1);
        assertEquals(before + 1, list.getAdapter().getItemCount());

        // awaiting review, it is not yet listed to buyers: cleaning's first sub-class keeps its two services
        ServiceUniversalListActivity buyers = open(ServiceUniversalListActivity.class, ServiceFactory.getServiceClass("1").getServiceIntent(services));
        // The buyer list is read from the fragment in the buyers' screen container and is awaited
        // until it has rows.
        Backend.idleUntil(() -> rows(buyerList(buyers)) > 0);
        assertEquals(2, rows(buyerList(buyers)));
    }

    @Test
    public void serviceEditClosedBeforeTheServiceAnswersIgnoresTheAnswer() throws Exception {
        login(STORE_OWNER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishingInfoEditActivity.class).putExtra("commonid", "2001");
        // The edit screen is driven through its whole lifecycle to destroy inside answerAfter, so
        // its requests are answered only after the screen is gone.
        PublishingInfoEditActivity edit = backend.answerAfter(() ->
                Robolectric.buildActivity(PublishingInfoEditActivity.class, intent).setup().pause().stop().destroy().get());
        // the area answer may land first: run the looper once the service's answer is read too
        SellerServiceGetEditInfo info = ReflectionHelpers.getField(edit, "mGetEditInfo");
        // gc_id on the screen's request object is filled once the service's answer is read. The
        // short sleep and the looper drain then let any resulting callback run on the main thread.
        Backend.idleUntil(() -> info.gc_id != null);
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        // Reaching this check without an exception from the drained callback is what the test
        // needs, along with the screen still being destroyed.
        assertTrue(edit.isDestroyed());
    }

    private static RecyclerView buyerList(ServiceUniversalListActivity screen) {
        Fragment f = screen.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        return f == null || f.getView() == null ? null : (RecyclerView) f.getView().findViewById(R.id.paging_list);
    }

    @Test
    public void cashShowsTheCashableOrders_aCardUnderReviewCannotCashOut() throws Exception {
        login(STORE_OWNER);
        // Adds order 5901 of 100.00 in state 40 for store 1, which the cash screen lists as its
        // only cashable order.
        backend.server.state.table("service_order").add(new com.alibaba.fastjson.JSONObject()
                .fluentPut("order_id", "5901").fluentPut("order_sn", "5901").fluentPut("store_id", "1")
                .fluentPut("order_state", 40).fluentPut("pay_amount", "100.00").fluentPut("gc_id", "1"));
        Activity a = open(CashActivity.class, CashActivity.newIntent(RuntimeEnvironment.getApplication(), "1", "0"));
        RecyclerView list = (RecyclerView) a.findViewById(R.id.rl_list);
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(((TextView) a.findViewById(R.id.tv_amount)).getText().toString().startsWith("100.00"));
        // The cash table size before the press. The press must leave it unchanged and keep the
        // screen open.
        int records = backend.server.state.table("cash").size();

        a.findViewById(R.id.btn_cash).performClick();
        Backend.idleUntil(() -> backend.server.state.table("cash").size() != records);
        assertEquals(records, backend.server.state.table("cash").size());
        assertTrue(!a.isFinishing());
    }

    @Test
    public void frozenOrdersAndTheirTotalShow_aWrongKeyIsRefused() throws Exception {
        login(STORE_OWNER);
        Activity a = open(FreezeOrderDetailActivity.class, FreezeOrderDetailActivity.newIntent(RuntimeEnvironment.getApplication()));
        RecyclerView list = (RecyclerView) a.findViewById(R.id.rl_list);
        Backend.idleUntil(() -> list.getAdapter() != null);
        // One frozen order is listed, and the total line shows 60.00.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("合计：60.00元", ((TextView) a.findViewById(R.id.tv_amount)).getText().toString());

        // Overwriting the session key makes the next request fail, with the login prompt as its
        // failure message.
        User.getInstance().key = "wrong";
        assertEquals("请登录", Backend.post(new ServiceOrderOrderList(RuntimeEnvironment.getApplication())).failure);
    }

    @Test
    public void storeOwnerPicksAnEmployeeFromTheList() throws Exception {
        login(STORE_OWNER);
        Activity a = open(PurifierListActivity.class, new Intent(RuntimeEnvironment.getApplication(), PurifierListActivity.class));
        RecyclerView list = (RecyclerView) a.findViewById(R.id.paging_list);
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The list is laid out by hand so that row 0 has a view holder to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);

        // Clicking a row returns that employee as the result and finishes the screen. The extras
        // carry id 11 and the employee's name.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertTrue(a.isFinishing());
        assertEquals("11", shadowOf(a).getResultIntent().getStringExtra("seller_id"));
        assertEquals("李四", shadowOf(a).getResultIntent().getStringExtra("name"));
    }
}
