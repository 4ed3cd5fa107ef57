package com.galdarix.sunflower.NewMainpackage.MainFragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.galdarix.sunflower.NewMainpackage.HainerCloudActivity;
import com.galdarix.sunflower.NewMainpackage.MyFuction.Api.MyFuctionPostApi;
import com.galdarix.sunflower.NewMainpackage.MyFuction.MyFuction;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.login.LoginAPI;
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
import static org.robolectric.Shadows.shadowOf;

/** The main screen after login: its tabs, the home page's functions and editing them. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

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

    @Test
    public void homeShowsTheMembersFunctionsAndTheTabsSwitchPages() throws Exception {
        HainerCloudActivity main = Robolectric.buildActivity(HainerCloudActivity.class).setup().get();
        // the project's three default functions and "更多"
        Backend.idleUntil(() -> count(main, R.id.shequ_recyclerView) == 4);
        assertEquals(4, count(main, R.id.shequ_recyclerView));
        ViewPager vp = main.findViewById(R.id.vp);
        main.findViewById(R.id.ll_asset).performClick();
        assertEquals(1, vp.getCurrentItem());
        main.findViewById(R.id.ll_mine).performClick();
        assertEquals(3, vp.getCurrentItem());

        vp.setCurrentItem(0);
        main.findViewById(R.id.shequ_more).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyFuction.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void editedFunctionsAreSavedInTheirOrderAndReadBack() throws Exception {
        MyFuction screen = Robolectric.buildActivity(MyFuction.class).setup().get();
        Backend.idleUntil(() -> count(screen, R.id.recycle_grid_top) == 3 && count(screen, R.id.recycle_grid_bottom) > 0);
        // groups of the project: 2 headers and 5 functions
        assertEquals(7, count(screen, R.id.recycle_grid_bottom));
        screen.findViewById(R.id.tv_bianji).performClick();
        // "完成" a moment later (the button ignores a second tap within a second)
        Thread.sleep(1100);
        screen.findViewById(R.id.tv_bianji).performClick();
        Backend.idleUntil(() -> backend.server.state.table("my_function").size() == 1);
        assertEquals("4,6,7", backend.server.state.table("my_function").get(0).getString("applied_list"));
    }

    @Test
    public void savingRefusesTooFewOrUnknownFunctionsAndAWrongKey() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        MyFuctionPostApi api = new MyFuctionPostApi(c);
        api.project_id = User.getInstance().current_project_id;
        api.applied_list = "4,6";
        assertEquals("最少自定义3个模块", Backend.post(api).failure);
        api.applied_list = "4,6,99";
        assertEquals("该功能不存在", Backend.post(api).failure);
        User.getInstance().key = "wrong";
        api.applied_list = "4,6,7";
        assertEquals("请登录", Backend.post(api).failure);
    }
}
