/*
 * Opens the service screens under Robolectric, with a Backend started for each test. Each screen
 * is built from the intent the app's own factory or newIntent/intentTo helpers produce, launched
 * from a plain Activity. The static helpers read views that may not exist yet and return null
 * while a page loads. Tests therefore poll them with Backend.idleUntil and only then assert.
 * Assertions cover what the lists, tabs and detail views show, what the next started intent
 * carries, and, for favourites, the rows in the Backend's server state.
 */
package com.galdarix.sunflower.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.login.LoginAPI;
import com.galdarix.sunflower.service.model.ServiceFactory;
import com.galdarix.sunflower.testing.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Service lists, classes, details, stores and evaluations, opened the way the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class ServiceScreensTest {

    /**
     * Started in setUp and stopped in tearDown; tests read, and in one case change, its server
     * state directly.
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

    static void login() throws Exception {
        // Posts a login through Backend; in this file only the favourite test calls it, before
        // building its screen.
        LoginAPI api = new LoginAPI(RuntimeEnvironment.getApplication());
        api.username = "13800000001";
        api.password = "123456";
        Backend.post(api);
    }

    static RecyclerView list(Fragment f) {
        // Throws if the fragment has no view yet, so callers first wait for the fragment to be
        // there.
        return (RecyclerView) f.getView().findViewById(R.id.paging_list);
    }

    /** The view's text, or null while the view isn't there yet (a page still loading). */
    static String text(View root, int id) {
        TextView view = root.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** The service name the detail tab shows. */
    static String detailName(ServiceDetailActivity screen) {
        // Takes the manager's first fragment as the detail tab and gives null while that fragment
        // has no view.
        View v = screen.getSupportFragmentManager().getFragments().get(0).getView();
        return v == null ? null : text(v, R.id.tv_name);
    }

    static void click(View v) {
        // Runs the main looper's queued work so the click's effects land before the caller goes
        // on.
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The name on the list's first row, after a layout pass. */
    static String firstName(RecyclerView rv) {
        // Measuring with spec 0 (unspecified) and laying out at 1000×2000 makes the list create
        // and bind its visible rows without a window. Null while the list has no row.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv.getChildAt(0) == null ? null : text(rv.getChildAt(0), R.id.tv_name);
    }

    @Test
    public void cleaningListShowsTheFirstSubClassAndSortsByPrice() throws Exception {
        // A bare Activity serves only as the context the service intent is built from.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = ServiceFactory.getServiceClass("1").getServiceIntent(from);
        ServiceUniversalListActivity screen = Robolectric.buildActivity(ServiceUniversalListActivity.class, intent).setup().get();
        // The list fragment is added after setup, so wait for it, then for its list to have rows.
        Backend.idleUntil(() -> screen.getSupportFragmentManager().findFragmentById(R.id.fl_container) != null);
        Fragment fragment = screen.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        Backend.idleUntil(() -> list(fragment) != null && list(fragment).getAdapter() != null
                && list(fragment).getAdapter().getItemCount() > 0);

        // Cleaning's two sub-classes become tabs; the first one's two services are listed.
        assertEquals(2, ((TabLayout) screen.findViewById(R.id.tb_matron)).getTabCount());
        assertEquals(2, list(fragment).getAdapter().getItemCount());
        // The first tap on price sorts the other way, putting the four-hour service first.
        click(screen.findViewById(R.id.tv_price));
        Backend.idleUntil(() -> "日常保洁四小时".equals(firstName(list(fragment))));
        assertEquals("日常保洁四小时", firstName(list(fragment)));
        // A second tap on price sorts ascending: the 100 yuan service comes first.
        click(screen.findViewById(R.id.tv_price));
        Backend.idleUntil(() -> "日常保洁两小时".equals(firstName(list(fragment))));
        assertEquals("日常保洁两小时", firstName(list(fragment)));
    }

    @Test
    public void cleaningListSurvivesRecreationAndBeingLeftWhileItsSubClassesLoad() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = ServiceFactory.getServiceClass("1").getServiceIntent(from);
        // The controller is kept, not the activity, so recreate() can rebuild the screen, and
        // screen.get() afterwards returns the new instance.
        ActivityController<ServiceUniversalListActivity> screen = Robolectric.buildActivity(ServiceUniversalListActivity.class, intent).setup();
        Backend.idleUntil(() -> screen.get().getSupportFragmentManager().findFragmentById(R.id.fl_container) != null);
        // rotated: the system brings the list back before the sub-classes answer again
        screen.recreate();
        // The fragment is looked up again after recreate, from the new activity's manager.
        Backend.idleUntil(() -> list(screen.get().getSupportFragmentManager().findFragmentById(R.id.fl_container)).getAdapter().getItemCount() > 0);
        assertEquals(2, list(screen.get().getSupportFragmentManager().findFragmentById(R.id.fl_container)).getAdapter().getItemCount());

        // Set-up through destroy runs inside backend.answerAfter. The test requires only that this
        // completes without throwing and leaves the activity destroyed.
        ServiceUniversalListActivity left = backend.answerAfter(() ->
                Robolectric.buildActivity(ServiceUniversalListActivity.class, intent).setup().pause().stop().destroy().get());
        assertTrue(left.isDestroyed());
    }

    @Test
    public void teacherClassesOpenTheListOfTheTappedSubClass() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceClassActivity screen = Robolectric.buildActivity(ServiceClassActivity.class,
                ServiceFactory.getServiceClass("9").getServiceIntent(from)).setup().get();
        RecyclerView groups = screen.findViewById(R.id.rl_list);
        Backend.idleUntil(() -> groups.getAdapter() != null);
        // Each nested list needs its own pass. Laying out groups creates row 0, whose rl_children
        // then gets a 1000×200 layout so its first child exists to click.
        groups.measure(0, 0);
        groups.layout(0, 0, 1000, 2000);
        RecyclerView children = groups.getChildAt(0).findViewById(R.id.rl_children);
        children.measure(0, 0);
        children.layout(0, 0, 1000, 200);

        assertEquals("小学辅导", text(groups.getChildAt(0), R.id.tv_sub_title));
        click(children.getChildAt(0));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ServiceUniversalListActivity.class.getName(), next.getComponent().getClassName());
        // The tapped sub-class's gc_id travels to the list screen as a string extra.
        assertEquals("90101", next.getStringExtra("gc_id"));
    }

    @Test
    public void hotListShowsOnlyTheClassesHotServices() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HotServiceListActivity screen = Robolectric.buildActivity(HotServiceListActivity.class,
                HotServiceListActivity.newIntent(from, "1", "保洁")).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rl_list);
        Backend.idleUntil(() -> rv.getAdapter() != null);

        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void detailShowsTheServiceItsEvaluationAndTogglesTheFavourite() throws Exception {
        login();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceDetailActivity screen = Robolectric.buildActivity(ServiceDetailActivity.class,
                ServiceDetailActivity.newIntent(from, "2001")).setup().get();
        // The detail tab loads asynchronously, so detailName stays null until its view exists.
        Backend.idleUntil(() -> "日常保洁两小时".equals(detailName(screen)));

        assertEquals("收藏", text(screen.getWindow().getDecorView(), R.id.tv_collect));
        // Each tap toggles the favourite. The first adds a favourites row and relabels to 已收藏; the
        // second removes it and empties the table.
        click(screen.findViewById(R.id.ll_collect));
        Backend.idleUntil(() -> "已收藏".equals(text(screen.getWindow().getDecorView(), R.id.tv_collect)));
        assertEquals(1, backend.server.state.table("favorites").size());

        click(screen.findViewById(R.id.ll_collect));
        Backend.idleUntil(() -> "收藏".equals(text(screen.getWindow().getDecorView(), R.id.tv_collect)));
        assertTrue(backend.server.state.table("favorites").isEmpty());

        // the bottom bar's customer service dials the line the detail tab shows
        click(screen.findViewById(R.id.ll_kf));
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dialled number is whatever tv_phone shows, prefixed with "tel:".
        assertEquals("tel:" + text(screen.getWindow().getDecorView(), R.id.tv_phone), dial.getDataString());
    }

    @Test
    public void personStoreOpensTheServersInfo() throws Exception {
        // a service with specs: the service handed on carries them
        backend.server.state.find("service_goods", g -> "2002".equals(g.getString("goods_id")))
                .fluentPut("spec_name", JSON.parse("{\"1\":\"时长\"}")).fluentPut("spec_value", JSON.parse("{\"1\":{\"11\":\"2小时\"}}"))
                .fluentPut("goods_spec", JSON.parse("{\"11\":\"2小时\"}"));
        // The specs are written into goods 2002 before the detail screen is built, so its first
        // load already reads them.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceDetailActivity detail = Robolectric.buildActivity(ServiceDetailActivity.class,
                ServiceDetailActivity.newIntent(from, "2002")).setup().get();
        Backend.idleUntil(() -> "深度保洁".equals(detailName(detail)));
        click(detail.findViewById(R.id.ll_store));
        // the system hands the intent to the next screen in a parcel
        Parcel parcel = Parcel.obtain();
        // Writing and reading back through a Parcel makes each extra go through parcelling. An
        // extra that can't be parcelled fails here instead of passing in memory.
        shadowOf(detail).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent next = Intent.CREATOR.createFromParcel(parcel);

        ServerInfoActivity info = Robolectric.buildActivity(ServerInfoActivity.class, next).setup().get();
        // Waits for the server's info page to show its name, then checks the work years.
        Backend.idleUntil(() -> "李*".equals(text(info.getWindow().getDecorView(), R.id.tv_name)));
        assertEquals("10年", text(info.getWindow().getDecorView(), R.id.tv_work_years));
    }

    @Test
    public void evaluationListShowsTheServicesEvaluations() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // intentTo starts the screen from `from`, and the test builds it from that started intent.
        ServiceEvaluationActivity.intentTo(from, "2001");
        ServiceEvaluationActivity screen = Robolectric.buildActivity(ServiceEvaluationActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        Fragment f = screen.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        Backend.idleUntil(() -> list(f).getAdapter().getItemCount() > 0);

        assertEquals(1, list(f).getAdapter().getItemCount());
        // With one evaluation listed, the empty view must not be visible.
        assertFalse(f.getView().findViewById(R.id.paging_empty).getVisibility() == View.VISIBLE);
    }
}
