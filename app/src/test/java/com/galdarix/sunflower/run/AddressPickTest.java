/*
 * Drives the address screens under Robolectric, with a Backend started for each test. Each test
 * builds an activity, clicks views and idles the main looper, then follows the intent the screen
 * started into the next activity. It checks either what the views show or the rows the Backend's
 * server state recorded. setUp grants location permissions, sets the local city and logs a member
 * in before any screen is built, so the map centre, the member's phone and the saved rows all
 * depend on it. The form, the errand's sender screen and both errand address screens reach the map
 * through pickMapCentre, and the last test goes on to create an errand order.
 */
package com.galdarix.sunflower.run;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.AMapException;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.login.LoginAPI;
import com.galdarix.sunflower.common.AddressSelectActivity;
import com.galdarix.sunflower.common.Constants;
import com.galdarix.sunflower.main.PlaceOrderActivity;
import com.galdarix.sunflower.mine.address.AddressAddActivity;
import com.galdarix.sunflower.mine.apply.AddressSearchActivity;
import com.galdarix.sunflower.mine.apply.SettleStep1Activity;
import com.galdarix.sunflower.model.CityArea;
import com.galdarix.sunflower.service.order.OrderConfirmActivity;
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
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The map address picker, from the address form and from the errand's address screen, and the address search of the store application; the map stand-in answers the places it knows. */
@RunWith(RobolectricTestRunner.class)
public class AddressPickTest {

    /**
     * Started in setUp and stopped in tearDown; tests read saved addresses and orders from its
     * server state.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Started before the login post below, which goes through Backend.
        backend = Backend.start();
        // Granted on the shadow application before any screen is built, so screens that check
        // these permissions find them already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE);
        CityArea qingdao = new CityArea();
        qingdao.area_id = "224";
        qingdao.area_name = "青岛市";
        qingdao.latitude = 36.07;
        qingdao.longitude = 120.38;
        // The map opens on this city, so its coordinates are what the tests save: latitude 36.07
        // and longitude 120.38.
        Constants.setLocalCity(qingdao);
        LoginAPI login = new LoginAPI(RuntimeEnvironment.getApplication());
        login.username = "13800000001";
        login.password = "123456";
        // This member's phone is what the errand's sender screen fills in for tag "1".
        Backend.post(login);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void click(View v) {
        // Runs everything the click queued on the main looper, so posted work has finished before
        // the next assertion.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Takes the intent `from` started last and asserts it targets `screen`; a null intent
        // throws here. It then builds and sets up that activity with the same intent, so its
        // extras reach it.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    /** The map opens on the located city, and its centre is the point the form saves. */
    private static void pickMapCentre(Activity from) throws Exception {
        AddressSelectActivity map = next(from, AddressSelectActivity.class);
        // btn_test confirms the centre; the map finishes asynchronously, so the test idles until
        // it is finishing before the caller reads what it handed back.
        click(map.findViewById(R.id.btn_test));
        Backend.idleUntil(map::isFinishing);
        assertTrue(map.isFinishing());
    }

    @Test
    public void theAddressFormSavesThePlaceAtTheMapCentre() throws Exception {
        // The form gets the extra type "1"; tapping tv_location starts the map picker, and the
        // form writes the picked place back into tv_location.
        AddressAddActivity form = Robolectric.buildActivity(AddressAddActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressAddActivity.class).putExtra("type", "1")).setup().get();
        click(form.findViewById(R.id.tv_location));
        pickMapCentre(form);
        // the known place nearest 36.07,120.38: 向日葵花园
        assertEquals("青岛市 市南区 香港中路 8号", ((TextView) form.findViewById(R.id.tv_location)).getText().toString());
        ((EditText) form.findViewById(R.id.et_contact)).setText("王五");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900000009");
        ((EditText) form.findViewById(R.id.et_address)).setText("2楼");
        // Committing posts the address. After the form finishes, the row is looked up by true_name
        // in the server state, since its new id isn't known here.
        click(form.findViewById(R.id.tv_commit));
        Backend.idleUntil(form::isFinishing);
        JSONObject saved = backend.server.state.find("address", a -> "王五".equals(a.getString("true_name")));
        assertEquals("青岛市 市南区 香港中路 8号", saved.getString("area_info"));
        // point is longitude then latitude: setUp's 36.07 and 120.38 give "120.38,36.07".
        assertEquals("120.38,36.07", saved.getString("point"));
    }

    @Test
    public void theStoreApplicationTakesTheCompanyAddressFoundByItsName() throws Exception {
        // SettleStep1Activity is built with no extras; tapping tv_companyAddress must start the
        // address search.
        SettleStep1Activity step1 = Robolectric.buildActivity(SettleStep1Activity.class).setup().get();
        click(step1.findViewById(R.id.tv_companyAddress));
        AddressSearchActivity search = next(step1, AddressSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("向日葵");
        // Typing in et_search starts the search; idling lets its suggestions arrive before they
        // are counted.
        shadowOf(Looper.getMainLooper()).idle();
        // lpw is read by reflection, and its adapter count is the number of suggestions shown.
        ListPopupWindow found = ReflectionHelpers.getField(search, "lpw");
        // both places named 向日葵, the nearer first
        assertEquals(2, found.getListView().getAdapter().getCount());
        // a search the map service can't answer (no network) gives no result: the suggestions stay
        search.onPoiSearched(null, AMapException.CODE_AMAP_CLIENT_ERRORCODE_MISSSING);
        // A null result with an error code leaves the adapter as it was, still two rows.
        assertEquals(2, found.getListView().getAdapter().getCount());
        // Position 1 is the second suggestion, the farther of the two places.
        found.performItemClick(1);
        // a search started by a last keystroke that answers after the confirm shows nothing
        ((EditText) search.findViewById(R.id.et_search)).append("花园");
        // Confirming with btn_test finishes the search screen and hides the popup, even though the
        // appended text may still trigger a search.
        click(search.findViewById(R.id.btn_test));
        assertTrue(search.isFinishing());
        assertFalse(found.isShowing());
        // step1 shows the picked place's full address, from province to the place's name.
        assertEquals("山东省青岛市市南区香港中路10号向日葵社区服务中心", ((TextView) step1.findViewById(R.id.tv_companyAddress)).getText().toString());
    }

    @Test
    public void theErrandTakesTheSenderPickedOnTheMapAndThenAsksForTheReceiver() throws Exception {
        // ServiceClassRun's intent
        RunErrandActivity errand = Robolectric.buildActivity(RunErrandActivity.class,
                RunErrandActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        // With no sender picked, ordering is refused with a toast asking for the pick-up address.
        click(errand.findViewById(R.id.btn_order));
        assertEquals("请选择取件地址", ShadowToast.getTextOfLatestToast());

        // intentTo starts the address screen from the errand with tag "1", and next builds it from
        // that intent.
        RunAddressSelectActivity.intentTo(errand, "1");
        RunAddressSelectActivity sender = next(errand, RunAddressSelectActivity.class);
        // Tag "1" fills in the member.
        assertEquals("13800000001", ((EditText) sender.findViewById(R.id.et_phone)).getText().toString());
        // Confirming before any place is picked is refused with a toast.
        click(sender.findViewById(R.id.btn_ok));
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        click(sender.findViewById(R.id.tv_location));
        pickMapCentre(sender);
        ((EditText) sender.findViewById(R.id.et_address)).setText("3单元");
        click(sender.findViewById(R.id.btn_ok));
        assertTrue(sender.isFinishing());

        // The sender's phone reaches the errand, and its address text ends with the detail typed
        // into et_address.
        assertEquals("13800000001", ((TextView) errand.findViewById(R.id.tv_from_phone)).getText().toString());
        assertTrue(((TextView) errand.findViewById(R.id.tv_from_address)).getText().toString().endsWith("3单元"));
        // With the sender set, ordering now stops on the missing receiver.
        click(errand.findViewById(R.id.btn_order));
        assertEquals("请选择送件地址", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theErrandOfThePlaceOrderScreenShowsItsClassAndItsOrderIsCreated() throws Exception {
        PlaceOrderActivity classes = Robolectric.buildActivity(PlaceOrderActivity.class).setup().get();
        RecyclerView right = classes.findViewById(R.id.rv_right);
        RecyclerView classList = right;
        // The class list's adapter is set only once the classes have loaded.
        Backend.idleUntil(() -> classList.getAdapter() != null);
        // each class's row lists its children; the errand's "代送" opens the errand screen
        View errand = null;
        // Each outer row is bound through row(), and each row's nested list is walked the same
        // way. The last child whose text contains "代送" wins, and errand stays null if none
        // matches, so click then throws.
        for (int i = 0; i < right.getAdapter().getItemCount(); i++) {
            RecyclerView children = row(right, i).findViewById(R.id.rv_child1);
            for (int j = 0; j < children.getAdapter().getItemCount(); j++) {
                View child = row(children, j);
                errand = has(child, "代送") ? child : errand;
            }
        }
        click(errand);
        RunErrandActivity errandScreen = next(classes, RunErrandActivity.class);
        // The expected description comes from the service_class row whose gc_id is "2", so the
        // wait follows whatever the server state holds.
        String desc = backend.server.state.find("service_class", c -> "2".equals(c.getString("gc_id"))).getString("needs_desc");
        Backend.idleUntil(() -> desc.equals(((TextView) errandScreen.findViewById(R.id.tv_desc)).getText().toString()));

        // The same map pick runs for tag "1" and then tag "2", each confirmed with btn_ok on its
        // own address screen.
        for (String tag : new String[]{"1", "2"}) {
            RunAddressSelectActivity.intentTo(errandScreen, tag);
            RunAddressSelectActivity address = next(errandScreen, RunAddressSelectActivity.class);
            ((EditText) address.findViewById(R.id.et_contact)).setText("王五");
            ((EditText) address.findViewById(R.id.et_phone)).setText("13900000009");
            click(address.findViewById(R.id.tv_location));
            pickMapCentre(address);
            ((EditText) address.findViewById(R.id.et_address)).setText(tag + "号楼");
            click(address.findViewById(R.id.btn_ok));
        }
        // One day ahead of now; Calendar.add rolls month and year, so a month's last day gives the
        // next month's first.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        click(errandScreen.findViewById(R.id.dp_pick_date));
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        // Only the positive button delivers the date to the listener; updateDate alone just moves
        // the picker.
        click(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        click(errandScreen.findViewById(R.id.dp_time));
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(10, 0);
        // The time, set to 10:00, likewise reaches the screen only through the positive button.
        click(((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        click(errandScreen.findViewById(R.id.tv_class));
        // tv_class opens a popup window. Its ListView is found by type in the popup's content, and
        // position 1 picks the second kind.
        ListView kinds = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        kinds.performItemClick(null, 1, 1);
        ((CheckBox) errandScreen.findViewById(R.id.cb_agreement)).setChecked(true);
        // With date, time, kind and the agreement set, ordering starts the confirmation screen
        // instead of a toast.
        click(errandScreen.findViewById(R.id.btn_order));

        OrderConfirmActivity confirm = next(errandScreen, OrderConfirmActivity.class);
        List<JSONObject> orders = backend.server.state.table("service_order");
        // The new order is expected at index `before`, the table's size before the confirm.
        int before = orders.size();
        click(confirm.findViewById(R.id.btn_next));
        Backend.idleUntil(() -> orders.size() > before);
        JSONObject order = orders.get(before);
        // The order records gc_id "3", the name 代送 and, under params, the kind picked at position
        // 1.
        assertEquals("3", order.getString("gc_id"));
        assertEquals("代送", order.getString("goods_name"));
        assertEquals("鲜花", order.getJSONObject("params").getString("needs_goods_kind"));
    }

    private static boolean has(View v, String text) {
        // Depth-first: true if v or any descendant is a TextView whose text contains `text`. The
        // loop's instanceof guard makes a leaf that isn't a TextView return false.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (has(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** A list's row at a position, bound by the list's adapter. */
    private static View row(RecyclerView list, int position) {
        // Creates a fresh holder of the position's view type instead of reading a laid-out child,
        // so rows exist without a layout pass. The holder is never attached to the list.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(row, position);
        return row.itemView;
    }

    private static <T extends View> T find(View v, Class<T> type) {
        // Returns v itself when it matches, else the first match in depth-first child order, or
        // null when none does.
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
