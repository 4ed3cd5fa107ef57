package com.galdarix.sunflower.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import com.alibaba.fastjson.JSONObject;
import org.robolectric.shadows.ShadowDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galdarix.sunflower.MainActivity;
import com.galdarix.sunflower.NewMainpackage.HainerCloudActivity;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.login.LoginAPI;
import com.galdarix.sunflower.model.CityArea;
import com.galdarix.sunflower.common.Constants;
import com.galdarix.sunflower.testing.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeAndMenusTest {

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

    private static int count(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** Clicks a view of the screen and returns the screen it opened, created. */
    private static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce reset
        from.findViewById(id).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void homeTilesSwitchTheCityAndListCityServicesAndTheLifeCircle() throws Exception {
        CityArea jinan = new CityArea();
        jinan.area_id = "223";
        jinan.area_name = "济南市";
        Constants.setLocalCity(jinan);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity(); // the community choice of a member without one

        SwitchCityActivity city = open(main, R.id.tv_city, SwitchCityActivity.class);
        TextView desc = city.findViewById(R.id.tv_desc);
        Backend.idleUntil(() -> !desc.getText().toString().startsWith("当前城市为"));
        city.findViewById(R.id.btn_ok).performClick();
        assertEquals("223", Constants.getDefaultCity().area_id);
        assertEquals("223", Constants.getBelongsCity());

        CityServeActivity services = open(main, R.id.CityServe, CityServeActivity.class);
        Backend.idleUntil(() -> count(services, R.id.RelativeView) == 2);
        assertEquals(2, count(services, R.id.RelativeView));

        LifeCircleActivity life = open(main, R.id.life_life, LifeCircleActivity.class);
        Backend.idleUntil(() -> count(life, R.id.recyclerView) > 0);
        assertTrue(count(life, R.id.recyclerView) > 0);
    }

    @Test
    public void aScannedPlaceOrderCodeOpensTheServiceClasses() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.ibtn_qrcode).performClick();
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(2222, shadowOf(main).getNextStartedActivityForResult().requestCode);

        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "{\"type\":7}"));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PlaceOrderActivity.class.getName(), next.getComponent().getClassName());
        PlaceOrderActivity order = Robolectric.buildActivity(PlaceOrderActivity.class, next).setup().get();
        Backend.idleUntil(() -> count(order, R.id.rv_left) > 0);
        assertTrue(count(order, R.id.rv_left) > 0);
    }

    @Test
    public void stewardButtonListsTheProjectsStewards() throws Exception {
        HainerCloudActivity main = Robolectric.buildActivity(HainerCloudActivity.class).setup().get();
        StewardListActivity stewards = open(main, R.id.guanjia, StewardListActivity.class);
        Backend.idleUntil(() -> count(stewards, R.id.recyclerView) == 1);
        assertEquals(1, count(stewards, R.id.recyclerView));

        // a steward's row opens the evaluation of that steward
        RecyclerView list = stewards.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        list.getChildAt(0).findViewById(R.id.call).performClick();
        Intent next = shadowOf(stewards.getApplication()).getNextStartedActivity();
        StewardEvaluateDetailsActivity details = Robolectric.buildActivity(StewardEvaluateDetailsActivity.class, next).setup().get();
        TextView name = details.findViewById(R.id.name);
        Backend.idleUntil(() -> name.getText().length() > 0);
        details.findViewById(R.id.rb_dissatisfied).performClick();
        ((EditText) details.findViewById(R.id.EditText)).setText("来得太慢");
        shadowOf(Looper.getMainLooper()).idle();
        details.findViewById(R.id.submit_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.idleUntil(details::isFinishing);
        JSONObject stored = backend.server.state.find("evaluate", r -> "来得太慢".equals(r.getString("evaluate_desc")));
        assertEquals("1", stored.getString("satisfied"));
        assertEquals(next.getStringExtra("member_id"), stored.getString("steward_id"));
    }

    @Test
    public void mineMenuOpensFaceEntryOnlyWhereTheProjectHasIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity();
        main.findViewById(R.id.ll_btn5).performClick();
        Backend.idleUntil(() -> mineMenu(main) != null && mineMenu(main).isVisible());
        Fragment mineMenu = mineMenu(main);
        mineMenu.getView().findViewById(R.id.ll_face).performClick();
        Backend.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("com.galdarix.sunflower.Mineface.FaceListActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        backend.server.state.table("face_project").get(0).put("if_open_face", "0");
        shadowOf(Looper.getMainLooper()).idle();
        mineMenu.getView().findViewById(R.id.ll_face).performClick();
        Backend.idleUntil(() -> "暂未开放".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private static Fragment mineMenu(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.isAdded() ? f.getChildFragmentManager().getFragments() : Collections.<Fragment>emptyList()) {
                if (child instanceof MineMenuFragment) {
                    return child;
                }
            }
        }
        return null;
    }
}
