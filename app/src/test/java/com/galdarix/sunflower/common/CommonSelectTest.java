/*
 * Drives the area, city and service-class pickers and checks what each posts on the default
 * EventBus. A Listener registered for each test's lifetime appends every ProvinceCitySelect,
 * BindClassSelect and CityArea event to heard, and last() is the newest one. RecyclerView rows are
 * found only after a forced measure and layout. Taps idle the main looper so click handling and
 * event delivery have run.
 */
package com.galdarix.sunflower.common;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.login.LoginAPI;
import com.galdarix.sunflower.common.model.BindClassSelect;
import com.galdarix.sunflower.common.model.ProvinceCitySelect;
import com.galdarix.sunflower.model.CityArea;
import com.galdarix.sunflower.testing.Backend;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The common pickers: areas, cities and a store's bound service classes; each hands its choice on by EventBus. */
@RunWith(RobolectricTestRunner.class)
public class CommonSelectTest {

    private Backend backend;
    /**
     * Filled in delivery order; it holds every event of the current test, including ones a picker
     * posts before any tap.
     */
    private final List<Object> heard = new ArrayList<>();

    public class Listener {
        @Subscribe
        public void on(ProvinceCitySelect p) {
            heard.add(p);
        }

        @Subscribe
        public void on(BindClassSelect b) {
            heard.add(b);
        }

        @Subscribe
        public void on(CityArea c) {
            heard.add(c);
        }
    }

    /**
     * A single instance, so the object registered in setUp is the same one unregistered in
     * tearDown.
     */
    private final Listener listener = new Listener();

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        EventBus.getDefault().register(listener);
    }

    @After
    public void tearDown() {
        // Unregistered so a later test's events don't land in this list.
        EventBus.getDefault().unregister(listener);
        backend.stop();
    }

    private static View row(RecyclerView rv, int position) {
        // Forces a measure and layout at 1080x1920 so row views exist; findViewByPosition only
        // finds laid-out children.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        View v = rv.getLayoutManager().findViewByPosition(position);
        // On failure the message shows the adapter count next to the laid-out child count, which
        // tells a missing item from a row that wasn't laid out.
        assertTrue("row " + position + " of " + rv.getAdapter().getItemCount() + " children " + rv.getChildCount(), v != null);
        return v;
    }

    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Object last() {
        // Throws IndexOutOfBoundsException when nothing has been heard yet.
        return heard.get(heard.size() - 1);
    }

    @Test
    public void provinceCityRegionHandsOnTheChosenRegionWithTheCallersTag() throws Exception {
        // SettleStep1Activity's company city
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ProvinceCityRegionSelectActivity.class).putExtra("tag", 1000);
        ProvinceCityRegionSelectActivity a = Robolectric.buildActivity(ProvinceCityRegionSelectActivity.class, i).setup().get();
        RecyclerView cities = a.findViewById(R.id.rv_city);
        Backend.idleUntil(() -> cities.getAdapter() != null);
        // Lays out the province list and asserts it has a first row; the view itself is unused.
        row(a.findViewById(R.id.rv_left), 0);
        // 山东省 comes first and its first city, 青岛市, is taken until another is tapped.
        assertEquals("青岛市", ((ProvinceCitySelect) last()).city_name);

        // City row 1 of the first province, then region row 0 of that city; the event carries
        // their ids and the tag the caller passed.
        click(row(cities, 1));
        RecyclerView regions = a.findViewById(R.id.rv_right);
        click(row(regions, 0));
        ProvinceCitySelect chosen = (ProvinceCitySelect) last();
        assertEquals(1000, chosen.tag);
        assertEquals("15", chosen.province_id);
        assertEquals("223", chosen.city_id);
        assertEquals("历下区", chosen.cityArea.area_name);
        assertTrue(a.isFinishing());
    }

    @Test
    public void provinceCityHandsOnTheTappedCityOfTheTappedProvince() throws Exception {
        // SettleStep3Activity's bank city
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ProvinceCitySelectActivity.class).putExtra("tag", 1002);
        ProvinceCitySelectActivity a = Robolectric.buildActivity(ProvinceCitySelectActivity.class, i).setup().get();
        RecyclerView provinces = a.findViewById(R.id.rv_left);
        Backend.idleUntil(() -> provinces.getAdapter() != null);
        // Province row 1 is tapped first; its city row 0 carries area_id "1".
        click(row(provinces, 1));
        click(row(a.findViewById(R.id.rv_right), 0));
        ProvinceCitySelect chosen = (ProvinceCitySelect) last();
        assertEquals(1002, chosen.tag);
        assertEquals("1", chosen.area_id);
        assertEquals("北京市", chosen.cityArea.area_name);
        assertTrue(a.isFinishing());
    }

    @Test
    public void citySelectListsTheLocatedCityFirstThenTheServedCitiesAndTakesOne() throws Exception {
        // No city located before (the saved one of an earlier test is dropped).
        java.lang.reflect.Field located = Constants.class.getDeclaredField("localCity");
        located.setAccessible(true);
        // localCity is a private static in Constants; clearing it keeps the result independent of
        // test order, since choosing a city below saves one.
        located.set(null, null);
        CitySelectActivity a = Robolectric.buildActivity(CitySelectActivity.class).setup().get();
        ListView list = a.findViewById(R.id.lv);
        Backend.idleUntil(() -> list.getAdapter() != null);
        // Row 0 is the located city (the location stand-in's default fix, in 青岛市) as the server names it.
        assertEquals("224", ((CityArea) list.getAdapter().getItem(0)).area_id);
        // Three rows: the located city plus the served cities.
        assertEquals(3, list.getAdapter().getCount());
        // getView with no convertView builds a fresh row, whose ll is tapped directly.
        View jinan = list.getAdapter().getView(1, null, list);
        assertEquals("济南市", ((TextView) jinan.findViewById(R.id.tv_city_name)).getText().toString());
        click(jinan.findViewById(R.id.ll));
        assertEquals("223", ((CityArea) last()).area_id);
        // The tapped city also becomes Constants' default city.
        assertEquals("济南市", Constants.getDefaultCity().area_name);
        assertTrue(a.isFinishing());
    }

    @Test
    public void bindClassListsTheStoresClassesAndHandsOnTheTappedOne() throws Exception {
        // Gives the seeded member a store, then logs in again so the app's login answer carries
        // it.
        backend.server.state.byMobile("13800000001").row.put("store_info", new JSONObject().fluentPut("store_id", "1"));
        LoginAPI login = new LoginAPI(RuntimeEnvironment.getApplication());
        login.username = "13800000001";
        login.password = "123456";
        Backend.post(login);
        // PublishingInfoActivity's service class
        BindClassSelectActivity a = Robolectric.buildActivity(BindClassSelectActivity.class).setup().get();
        RecyclerView classes = a.findViewById(R.id.rv_list);
        Backend.idleUntil(() -> classes.getAdapter() != null);
        assertEquals(1, classes.getAdapter().getItemCount());
        click(row(classes, 0));
        // The tap expands the class; row lays the list out again so the nested rv_child list has
        // rows to find.
        RecyclerView children = row(classes, 0).findViewById(R.id.rv_child);
        click(row(children, 1));
        BindClassSelect chosen = (BindClassSelect) last();
        // Child row 1 is the chosen class.
        assertEquals("102", chosen.typeServiceClass.gc_id);
        assertTrue(a.isFinishing());
    }
}
