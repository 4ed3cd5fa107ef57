package com.galdarix.sunflower.run;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.login.LoginAPI;
import com.galdarix.sunflower.common.AddressSelectActivity;
import com.galdarix.sunflower.common.Constants;
import com.galdarix.sunflower.mine.address.AddressAddActivity;
import com.galdarix.sunflower.mine.apply.AddressSearchActivity;
import com.galdarix.sunflower.mine.apply.SettleStep1Activity;
import com.galdarix.sunflower.model.CityArea;
import com.galdarix.sunflower.testing.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The map address picker, from the address form and from the errand's address screen, and the address search of the store application; the map stand-in answers the places it knows. */
@RunWith(RobolectricTestRunner.class)
public class AddressPickTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE);
        CityArea qingdao = new CityArea();
        qingdao.area_id = "224";
        qingdao.area_name = "青岛市";
        qingdao.latitude = 36.07;
        qingdao.longitude = 120.38;
        Constants.setLocalCity(qingdao);
        LoginAPI login = new LoginAPI(RuntimeEnvironment.getApplication());
        login.username = "13800000001";
        login.password = "123456";
        Backend.post(login);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    /** The map opens on the located city, and its centre is the point the form saves. */
    private static void pickMapCentre(Activity from) throws Exception {
        AddressSelectActivity map = next(from, AddressSelectActivity.class);
        click(map.findViewById(R.id.btn_test));
        Backend.idleUntil(map::isFinishing);
        assertTrue(map.isFinishing());
    }

    @Test
    public void theAddressFormSavesThePlaceAtTheMapCentre() throws Exception {
        AddressAddActivity form = Robolectric.buildActivity(AddressAddActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressAddActivity.class).putExtra("type", "1")).setup().get();
        click(form.findViewById(R.id.tv_location));
        pickMapCentre(form);
        // the known place nearest 36.07,120.38: 向日葵花园
        assertEquals("青岛市 市南区 香港中路 8号", ((TextView) form.findViewById(R.id.tv_location)).getText().toString());
        ((EditText) form.findViewById(R.id.et_contact)).setText("王五");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900000009");
        ((EditText) form.findViewById(R.id.et_address)).setText("2楼");
        click(form.findViewById(R.id.tv_commit));
        Backend.idleUntil(form::isFinishing);
        JSONObject saved = backend.server.state.find("address", a -> "王五".equals(a.getString("true_name")));
        assertEquals("青岛市 市南区 香港中路 8号", saved.getString("area_info"));
        assertEquals("120.38,36.07", saved.getString("point"));
    }

    @Test
    public void theStoreApplicationTakesTheCompanyAddressFoundByItsName() throws Exception {
        SettleStep1Activity step1 = Robolectric.buildActivity(SettleStep1Activity.class).setup().get();
        click(step1.findViewById(R.id.tv_companyAddress));
        AddressSearchActivity search = next(step1, AddressSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("向日葵");
        shadowOf(Looper.getMainLooper()).idle();
        ListPopupWindow found = ReflectionHelpers.getField(search, "lpw");
        // both places named 向日葵, the nearer first
        assertEquals(2, found.getListView().getAdapter().getCount());
        found.performItemClick(1);
        click(search.findViewById(R.id.btn_test));
        assertTrue(search.isFinishing());
        assertEquals("山东省青岛市市南区香港中路10号向日葵社区服务中心", ((TextView) step1.findViewById(R.id.tv_companyAddress)).getText().toString());
    }

    @Test
    public void theErrandTakesTheSenderPickedOnTheMapAndThenAsksForTheReceiver() throws Exception {
        // ServiceClassRun's intent
        RunErrandActivity errand = Robolectric.buildActivity(RunErrandActivity.class,
                RunErrandActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        click(errand.findViewById(R.id.btn_order));
        assertEquals("请选择取件地址", ShadowToast.getTextOfLatestToast());

        RunAddressSelectActivity.intentTo(errand, "1");
        RunAddressSelectActivity sender = next(errand, RunAddressSelectActivity.class);
        // Tag "1" fills in the member.
        assertEquals("13800000001", ((EditText) sender.findViewById(R.id.et_phone)).getText().toString());
        click(sender.findViewById(R.id.btn_ok));
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        click(sender.findViewById(R.id.tv_location));
        pickMapCentre(sender);
        ((EditText) sender.findViewById(R.id.et_address)).setText("3单元");
        click(sender.findViewById(R.id.btn_ok));
        assertTrue(sender.isFinishing());

        assertEquals("13800000001", ((TextView) errand.findViewById(R.id.tv_from_phone)).getText().toString());
        assertTrue(((TextView) errand.findViewById(R.id.tv_from_address)).getText().toString().endsWith("3单元"));
        click(errand.findViewById(R.id.btn_order));
        assertEquals("请选择送件地址", ShadowToast.getTextOfLatestToast());
    }
}
