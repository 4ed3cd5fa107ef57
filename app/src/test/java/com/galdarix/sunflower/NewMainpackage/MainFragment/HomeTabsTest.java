/*
 * Opens the main screen and the screens its tabs and tiles lead to, under Robolectric against an
 * in-process Backend, after signing a member in before each test. Unlike click-and-settle helpers,
 * each step here waits with Backend.idleUntil on its own condition: an adapter count, a view's
 * text, a reflected field or a started intent. Some tests seed data by posting API objects or by
 * editing backend.server.state directly. Others set User's key to "wrong" to show a request being
 * refused with "请登录". tab() taps a bottom tab, idles the looper and returns the fragment shown,
 * and the list helpers lay a RecyclerView out before searching its bound rows.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import com.galdarix.sunflower.NewMainpackage.MainFragment.AssetFragment.AssetFragment;
import com.galdarix.sunflower.NewMainpackage.MainFragment.AssetFragment.AssetSetailsActivity;
import com.galdarix.sunflower.NewMainpackage.MainFragment.GardenMineFragment.MineFragment11;
import com.galdarix.sunflower.NewMainpackage.MainFragment.GardenMineFragment.MyStatusActivity;
import com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.NeightborhoodGarden;
import com.galdarix.sunflower.NewMainpackage.MainFragment.VoicePop.PopView.PopView;
import com.galdarix.sunflower.NewMainpackage.MainFragment.VoicePop.VoicePopAdapter;
import com.galdarix.sunflower.NewMainpackage.MainFragment.VoicePop.bean.VoicePopBean;
import android.graphics.Bitmap;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import com.galdarix.sunflower.NeighborhoodCircle.SendNeighborhoodActivity;
import com.galdarix.sunflower.NewMainpackage.Miaosha.LifeServiseActivity;
import com.galdarix.sunflower.NewMainpackage.Car.CarDetailsActivity;
import com.galdarix.sunflower.NewMainpackage.Kongzhifang.API.SellHouseAPI;
import com.galdarix.sunflower.main.activity.CarWashActivity;
import android.view.ViewGroup;
import com.galdarix.sunflower.NewMainpackage.StaffEnter.API.StaffEnterAPI;
import org.robolectric.util.ReflectionHelpers;
import com.galdarix.backend.Endpoint;
import java.util.concurrent.Phaser;
import android.support.v4.widget.SwipeRefreshLayout;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.NewMainpackage.HainerCloudActivity;
import com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.HuatiDetailsActivity;
import com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.JoinHuatiActivity;
import com.galdarix.sunflower.NewMainpackage.MyFuction.Api.MyFuctionPostApi;
import com.galdarix.sunflower.NewMainpackage.MyFuction.MyFuction;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.login.LoginAPI;
import com.galdarix.sunflower.main.ServerMenuFragment;
import com.galdarix.sunflower.testing.Backend;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.AppUtils;
import com.netease.nim.uikit.business.session.api.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen after login: its tabs, the home page's functions and editing them, a neighbourhood topic. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    /**
     * Per-test backend; assertions read its server.state tables.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        logIn("13800000001");
    }

    /**
     * Later requests carry the key stored in User after this post; tests that call logIn again
     * switch the signed-in member mid-test.
     */
    private static void logIn(String mobile) throws Exception {
        LoginAPI login = new LoginAPI(RuntimeEnvironment.getApplication());
        login.username = mobile;
        login.password = "123456";
        Backend.post(login);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static int count(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        // -1 means the list or its adapter does not exist yet, which keeps that case apart from an
        // empty list (0).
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
        // ll_asset selects page 1 and ll_mine selects page 3.
        assertEquals(1, vp.getCurrentItem());
        main.findViewById(R.id.ll_mine).performClick();
        assertEquals(3, vp.getCurrentItem());

        // The "more" button is on page 0, so the pager is moved back before it is tapped.
        vp.setCurrentItem(0);
        main.findViewById(R.id.shequ_more).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyFuction.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void editedFunctionsAreSavedInTheirOrderAndReadBack() throws Exception {
        MyFuction screen = Robolectric.buildActivity(MyFuction.class).setup().get();
        // Both grids must be filled before editing, or the save would send an incomplete list.
        Backend.idleUntil(() -> count(screen, R.id.recycle_grid_top) == 3 && count(screen, R.id.recycle_grid_bottom) > 0);
        // groups of the project: 2 headers and 12 functions
        assertEquals(14, count(screen, R.id.recycle_grid_bottom));
        // The first tap starts editing; the second tap, past the guard, saves.
        screen.findViewById(R.id.tv_bianji).performClick();
        // "完成" a moment later (the button ignores a second tap within a second)
        Thread.sleep(1100);
        screen.findViewById(R.id.tv_bianji).performClick();
        Backend.idleUntil(() -> backend.server.state.table("my_function").size() == 1);
        // The saved list is the three top functions, in their displayed order, joined by commas.
        assertEquals("4,6,7", backend.server.state.table("my_function").get(0).getString("applied_list"));
    }

    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(0, 0);
        // A 5000 px height binds more rows than the 3000 px used elsewhere, so later rows can be
        // searched.
        rv.layout(0, 0, 1000, 5000);
        return rv;
    }

    /** The row of a list that shows the text. */
    private static View withText(RecyclerView rv, String text) {
        // Only bound rows are children, so the list must be laid out first; a row that is scrolled
        // out of view counts as not listed.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (has(rv.getChildAt(i), text)) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not listed");
    }

    private static boolean has(View v, String text) {
        // Compares with equals on toString(), so the text must match exactly.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (has(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void savingRefusesTooFewOrUnknownFunctionsAndAWrongKey() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        MyFuctionPostApi api = new MyFuctionPostApi(c);
        // Uses the signed-in member's current project.
        api.project_id = User.getInstance().current_project_id;
        // Two ids are below the minimum of three.
        api.applied_list = "4,6";
        assertEquals("最少自定义3个模块", Backend.post(api).failure);
        // Three ids, one of which (99) is unknown.
        api.applied_list = "4,6,99";
        assertEquals("该功能不存在", Backend.post(api).failure);
        // A valid three-id list together with a wrong key, so only the key can cause the refusal.
        User.getInstance().key = "wrong";
        api.applied_list = "4,6,7";
        assertEquals("请登录", Backend.post(api).failure);
    }

    @Test
    public void aJoinedTopicHeadsItsPageAndCanBeLikedAndAnswered() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        // the topic list's "参与" and "详情" (HuatiAdapter) open these screens
        JoinHuatiActivity.IntentTo(c, "1", "我家的阳台花园");
        JoinHuatiActivity join = Robolectric.buildActivity(JoinHuatiActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TextView publish = ((MineTitleView) join.findViewById(R.id.title)).getBtnRight();
        // Publishing empty content is refused by a toast, before anything is sent.
        publish.performClick();
        assertEquals("请输入您要发表的内容", ShadowToast.getTextOfLatestToast());
        ((EditText) join.findViewById(R.id.edittext)).setText("月季开了");
        // Waits past the one-second tap guard before publishing again.
        Thread.sleep(1100);
        publish.performClick();
        // The screen finishes after the post is answered, which leaves one participation row.
        Backend.idleUntil(join::isFinishing);
        assertEquals(1, backend.server.state.table("participate").size());

        HuatiDetailsActivity.IntentTo(c, "1");
        HuatiDetailsActivity details = Robolectric.buildActivity(HuatiDetailsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // the latest participation heads the topic's page
        Backend.idleUntil(() -> "月季开了".equals(text(details, R.id.content)));
        assertEquals("月季开了", text(details, R.id.content));
        // A like raises zan_count to "1" once its answer arrives.
        details.findViewById(R.id.zan_lin).performClick();
        Backend.idleUntil(() -> "1".equals(text(details, R.id.zan_count)));
        assertEquals("1", text(details, R.id.zan_count));

        // Opening the reply box comes first; talk_edit is filled only after talk_l is tapped.
        details.findViewById(R.id.talk_l).performClick();
        ((EditText) details.findViewById(R.id.talk_edit)).setText("真好看");
        details.findViewById(R.id.talk_btn).performClick();
        Backend.idleUntil(() -> "1".equals(text(details, R.id.talk_count)));
        assertEquals("1", text(details, R.id.talk_count));
        JSONObject reply = backend.server.state.table("participate").get(0).getJSONArray("reply_list").getJSONObject(0);
        // The stored reply is unicode-escaped, so it is decoded before comparing.
        assertEquals("真好看", AppUtils.unicode2String(reply.getString("reply")));
        // The reply is credited to the signed-in member.
        assertEquals(User.getInstance().member_id, reply.getString("review_member_id"));
    }

    private static String text(Activity a, int id) {
        // Throws ClassCastException if the id is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens a tab of the main screen and returns its page. */
    private static <T extends Fragment> T tab(HainerCloudActivity main, int tab, Class<T> page) {
        main.findViewById(tab).performClick();
        // Runs the fragment transaction that the tab tap posted, so getFragments() already
        // contains the page.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return page.cast(f);
            }
        }
        // Throws if no fragment of that class is attached after the tab is tapped.
        throw new AssertionError(page.getSimpleName() + " not shown");
    }

    @Test
    public void theAssetHeaderOpensTheProjectsSummary() throws Exception {
        HainerCloudActivity main = Robolectric.buildActivity(HainerCloudActivity.class).setup().get();
        // The header of the asset page opens the project summary screen.
        tab(main, R.id.ll_asset, AssetFragment.class).getView().findViewById(R.id.ll_content).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AssetSetailsActivity.class.getName(), next.getComponent().getClassName());
        AssetSetailsActivity details = Robolectric.buildActivity(AssetSetailsActivity.class, next).setup().get();
        Backend.idleUntil(() -> text(details, R.id.name).length() > 0);
        assertEquals("向日葵花园", text(details, R.id.name));
        // The count for sale is "0", because no property has been seeded yet in this test.
        assertEquals("0", text(details, R.id.zaishou));
    }

    @Test
    public void theAssetTabListsAParkingSpaceUnderItsClassAndOpensIt() throws Exception {
        // Seeds one parking listing (class 6) in project 11, then checks that the post was
        // accepted.
        SellHouseAPI sell = new SellHouseAPI(RuntimeEnvironment.getApplication());
        sell.classify_id = "6";
        sell.project_id = "11";
        sell.row_id = "18";
        sell.desc = "地下一层车位";
        sell.money = "20";
        assertEquals(null, Backend.post(sell).failure);
        HainerCloudActivity main = Robolectric.buildActivity(HainerCloudActivity.class).setup().get();
        View page = tab(main, R.id.ll_asset, AssetFragment.class).getView();
        RecyclerView tiles = page.findViewById(R.id.rv_top);
        RecyclerView strip = page.findViewById(R.id.rl_h);
        RecyclerView list = page.findViewById(R.id.rv);
        // the six classes as tiles; rent, sale and parking as the strip, rent's list shown first
        Backend.idleUntil(() -> tiles.getAdapter().getItemCount() == 6 && strip.getAdapter().getItemCount() == 3);
        // the strip's answer loads rent's list: wait for that answer (the list takes rent's id) before 车位 is tapped
        Backend.idleUntil(() -> "4".equals(ReflectionHelpers.getField(list.getAdapter(), "id")));
        // 车位 is the strip's third entry; the strip is laid out so its row is bound and can be
        // tapped.
        withText(laidOut(strip), "车位").findViewById(R.id.tv_content).performClick();
        // After the tap, the list holds only the seeded listing.
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        withText(laidOut(list), "地下一层车位").findViewById(R.id.ll_content).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(CarDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen receives the stored property's id as its "id" extra.
        assertEquals(backend.server.state.table("property").get(0).getString("id"), details.getStringExtra("id"));
    }

    @Test
    public void theReviewRowShowsTheMembersStaffEntryAsWaiting() throws Exception {
        StaffEnterAPI entry = new StaffEnterAPI(RuntimeEnvironment.getApplication());
        entry.company_id = "1";
        entry.user_name = "李四";
        entry.mobile = "13800000002";
        // Seeds a staff entry for the signed-in member; its answer is not checked, because the
        // status screen shows the result.
        Backend.post(entry);

        HainerCloudActivity main = Robolectric.buildActivity(HainerCloudActivity.class).setup().get();
        MineFragment11 mine = tab(main, R.id.ll_mine, MineFragment11.class);
        // the member's review state arrives after the page opens
        Backend.idleUntil(() -> "1".equals(ReflectionHelpers.getField(mine, "YanzhengCode")));
        mine.getView().findViewById(R.id.ll_renzhengshenhe).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity can still
        // take it afterwards; intents without a component are not counted.
        Backend.idleUntil(() -> {
            Intent started = shadowOf(main).peekNextStartedActivity(); // above the page's own requests
            return started != null && started.getComponent() != null;
        });
        assertEquals(MyStatusActivity.class.getName(), shadowOf(main).peekNextStartedActivity().getComponent().getClassName());
        MyStatusActivity status = Robolectric.buildActivity(MyStatusActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Backend.idleUntil(() -> text(status, R.id.name).length() > 0);
        assertEquals("李四", text(status, R.id.name));
        // The seeded entry is shown with type "待审核".
        assertEquals("待审核", text(status, R.id.type));
    }

    @Test
    public void lifeServicesListTheCategoriesAndOnlyARunningSeckillOpensItsGoods() throws Exception {
        LifeServiseActivity screen = Robolectric.buildActivity(LifeServiseActivity.class).setup().get();
        RecyclerView life = screen.findViewById(R.id.life_recycler);
        RecyclerView goods = screen.findViewById(R.id.recyclerView);
        Backend.idleUntil(() -> life.getAdapter() != null && goods.getAdapter() != null);
        // Every top-level service class (parent_id "0") gets one category tile.
        assertEquals(backend.server.state.select("service_class", c -> "0".equals(c.getString("parent_id"))).size(),
                life.getAdapter().getItemCount());
        // Two seckill goods are listed: one still running and one that has ended.
        assertEquals(2, goods.getAdapter().getItemCount());
        goods.measure(0, 0);
        goods.layout(0, 0, 1000, 3000);

        // The running seckill starts a web screen whose originalUrl holds goods id 1 and the
        // member's key.
        goods.getChildAt(0).findViewById(R.id.miaosha_button).performClick();
        Backend.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("http://127.0.0.1/goods?id=1&key=" + User.getInstance().key,
                shadowOf(screen).getNextStartedActivity().getStringExtra("originalUrl"));
        // The ended seckill starts nothing and shows the toast "秒杀已结束".
        goods.getChildAt(1).findViewById(R.id.miaosha_button).performClick();
        Backend.idleUntil(() -> "秒杀已结束".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("秒杀已结束", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theNeighbourhoodTabShowsThePostsTheLatestActivityAndStoresALikeFromTheList() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // A post is made through the send screen, so the neighbourhood list has exactly one post.
        SendNeighborhoodActivity.Intentto(from);
        SendNeighborhoodActivity send = Robolectric.buildActivity(SendNeighborhoodActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        ((EditText) send.findViewById(R.id.EditText)).setText("周末一起打球");
        send.findViewById(R.id.submit_btn).performClick();
        Backend.idleUntil(send::isFinishing);

        // Closing activity 21 makes its card show the closed state.
        backend.server.state.find("activity", a -> "21".equals(a.getString("activity_id"))).put("is_close", "1");
        HainerCloudActivity main = Robolectric.buildActivity(HainerCloudActivity.class).setup().get();
        // ll_message opens the neighbourhood page.
        View page = tab(main, R.id.ll_message, NeightborhoodGarden.class).getView();
        RecyclerView posts = page.findViewById(R.id.rl_v);
        Backend.idleUntil(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() == 1);
        // the card above the posts: the project's latest activity
        assertEquals("邻里中秋晚会", ((TextView) page.findViewById(R.id.tv_active_title)).getText().toString());
        assertEquals("地址：社区广场", ((TextView) page.findViewById(R.id.tv_active_address)).getText().toString());
        assertEquals("15", ((TextView) page.findViewById(R.id.tv_month_small)).getText().toString());
        // closed (is_close "1"): the card shows 已结束, not the not-joined 去参与
        assertEquals("已结束", ((TextView) page.findViewById(R.id.btn_join)).getText().toString());
        posts.measure(0, 0);
        posts.layout(0, 0, 1000, 3000);
        assertEquals("张三", ((TextView) posts.getChildAt(0).findViewById(R.id.name)).getText().toString());
        // The like is sent from the list row, without opening the post.
        posts.getChildAt(0).findViewById(R.id.item_friend_zan_img).performClick();
        JSONObject note = backend.server.state.table("note").get(0);
        // The like is checked first on the stored note, then on the row's counter.
        Backend.idleUntil(() -> !note.getJSONArray("like_list").isEmpty());
        assertEquals(User.getInstance().member_id, note.getJSONArray("like_list").getJSONObject(0).getString("member_id"));
        // the like's answer counts it on the row: wait for it before the list is swapped for 活动's
        Backend.idleUntil(() -> "1".equals(((TextView) laidOut(posts).getChildAt(0).findViewById(R.id.zan)).getText().toString()));

        // the activity category lists the project's activities
        RecyclerView categories = page.findViewById(R.id.rl_h);
        categories.measure(0, 0);
        // Laying out at 1000×200 binds the category row; child 1 is the activity category.
        categories.layout(0, 0, 1000, 200);
        categories.getChildAt(1).findViewById(R.id.tv_title).performClick();
        // Three activities belong to the project.
        Backend.idleUntil(() -> posts.getAdapter().getItemCount() == 3);
        assertEquals(3, posts.getAdapter().getItemCount());

        // 动态 tapped while 活动 loads: 活动 is answered once 动态 is asked, 动态 once 活动's answer is shown
        Endpoint lists = ReflectionHelpers.<java.util.Map<String, Endpoint>>getField(backend.server, "endpoints").get("wy_topic/note_list");
        // Two parties, the test thread and a handler thread: each arriveAndAwaitAdvance blocks
        // until two arrivals complete the current phase.
        Phaser turns = new Phaser(2); // the stand-in waits for the test when a list is asked and before it answers
        // Each list request passes two phases before the original handler answers it, which lets
        // the test decide when a request counts as asked and when it is answered.
        backend.server.on("wy_topic", "note_list", req -> {
            turns.arriveAndAwaitAdvance();
            turns.arriveAndAwaitAdvance();
            return lists.handle(req);
        });
        categories.getChildAt(1).findViewById(R.id.tv_title).performClick();
        turns.arriveAndAwaitAdvance();
        categories.getChildAt(0).findViewById(R.id.tv_title).performClick();
        turns.arriveAndAwaitAdvance();
        SwipeRefreshLayout pull = page.findViewById(R.id.srf);
        // The refresh indicator stops once a list answer is shown.
        Backend.idleUntil(() -> !pull.isRefreshing());
        turns.arriveAndAwaitAdvance();
        turns.arriveAndAwaitAdvance();
        Backend.idleUntil(() -> posts.getAdapter().getItemCount() == 1);
        // One item means the list that was tapped last (the single post) is shown, not the 3
        // activities whose answer arrived on the way.
        assertEquals(1, posts.getAdapter().getItemCount());
    }

    @Test
    public void aStoreOwnersSwitchOnTheMinePageOpensTheServerMenu() throws Exception {
        // Signs in as the second member, whose store data has prop "1".
        logIn("13800000002");
        HainerCloudActivity main = Robolectric.buildActivity(HainerCloudActivity.class).setup().get();
        MineFragment11 mine = tab(main, R.id.ll_mine, MineFragment11.class);
        mine.getView().findViewById(R.id.ibtn_switch).performClick();
        // the member's store is a server's (prop "1"): its menu replaces the member's
        Backend.idleUntil(() -> mine.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ServerMenuFragment));
        Fragment menu = mine.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof ServerMenuFragment).findFirst().get();
        // The server menu must be added and not hidden, and ll_server visible.
        assertTrue(menu.isAdded() && !menu.isHidden());
        assertEquals(View.VISIBLE, mine.getView().findViewById(R.id.ll_server).getVisibility());
    }

    @Test
    public void aShopsOrderListSaysWhyTheBackendRefusedIt() throws Exception {
        logIn("13800000002");
        // Switches the second member's store to prop "2" in the backend before the main screen
        // opens, so the switch shows the shop's order list.
        backend.server.state.byMobile("13800000002").row.getJSONObject("store_info").put("prop", "2");
        HainerCloudActivity main = Robolectric.buildActivity(HainerCloudActivity.class).setup().get();
        MineFragment11 mine = tab(main, R.id.ll_mine, MineFragment11.class);
        mine.getView().findViewById(R.id.ibtn_switch).performClick();
        // a shop (prop "2"): its order list loads (page 1 read, the next is 2)
        Backend.idleUntil(() -> (int) ReflectionHelpers.getField(mine, "index") == 2);

        User.getInstance().key = "wrong"; // the sign-in has expired: the search is refused
        ((EditText) mine.getView().findViewById(R.id.edittext)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.idleUntil(() -> "请登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCarWashAndTrialCarTilesListTheirOwnServices() throws Exception {
        // Adds a top-level class "代审车" with id 11, so the life-services screen shows a second car
        // tile.
        backend.server.state.table("service_class").add(new JSONObject().fluentPut("gc_id", "11").fluentPut("gc_name", "代审车")
                .fluentPut("parent_id", "0").fluentPut("type_id", "11").fluentPut("is_needs", "0"));
        // A copy of goods 2007 is made through a new HashMap, so changing the copy leaves the
        // seeded row as it was.
        JSONObject audit = new JSONObject(new java.util.HashMap<>(backend.server.state.find("service_goods", g -> "2007".equals(g.getString("goods_id")))));
        // The copy becomes goods 2008, "年检代办", under class 11.
        backend.server.state.table("service_goods").add(audit.fluentPut("goods_id", "2008").fluentPut("goods_commonid", "2008")
                .fluentPut("gc_id", "11").fluentPut("root_gc_id", "11").fluentPut("goods_name", "年检代办"));
        LifeServiseActivity screen = Robolectric.buildActivity(LifeServiseActivity.class).setup().get();
        RecyclerView life = screen.findViewById(R.id.life_recycler);
        Backend.idleUntil(() -> life.getAdapter() != null);
        // Each tile must list only its own service: servicesOfTile waits for exactly one item, and
        // withText throws if the named service is missing.
        withText(servicesOfTile(screen, life, "洗车"), "标准洗车");
        withText(servicesOfTile(screen, life, "代审车"), "年检代办");
    }

    /** The one service listed on the screen that the tile opens. */
    private static RecyclerView servicesOfTile(Activity screen, RecyclerView life, String tile) throws Exception {
        // The life grid is laid out before the tile is searched; the tapped tile starts the
        // services screen read below.
        withText(laidOut(life), tile).performClick();
        CarWashActivity services = Robolectric.buildActivity(CarWashActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        Backend.idleUntil(() -> {
            RecyclerView list = services.findViewById(R.id.paging_list);
            // Waits for exactly one item; a list that also held the other tile's service would
            // never meet this condition.
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });
        return laidOut(services.findViewById(R.id.paging_list));
    }

    /** The voice assistant's question row with its pictures, in its popup over a screen. */
    private static PopView questionPopup() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        VoicePopBean question = new VoicePopBean();
        // Type "4" selects the question row, the row that carries pictures.
        question.setType("4");
        PopView pop = new PopView();
        pop.Init(home, new ArrayList<>(Collections.singletonList(question)), home.getWindow().getDecorView(), 1);
        return pop;
    }

    private static void picked(PopView pop, String path) {
        // Delivers an OK result carrying one path under the selector's EXTRA_RESULT key, which is
        // what PopView reads as a picked picture.
        pop.OnResult(123 + VoicePopAdapter.REQUEST_SELECT, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                MultiImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(Collections.singletonList(path))));
    }

    @Test
    public void aPictureOfTheVoiceQuestionThatFailsToUploadIsToldToTheMember() throws Exception {
        PopView pop = questionPopup();
        File photo = File.createTempFile("photo", ".png");
        // A real 20×20 PNG is written, so reading and compressing succeed and only the upload can
        // fail.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        User.getInstance().key = "wrong"; // the sign-in has expired: the upload is refused
        picked(pop, photo.getPath());
        Backend.idleUntil(() -> "请登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
        // A picture that failed to upload is not kept in the popup's list.
        assertTrue(pop.getImageList().isEmpty());
    }

    @Test
    public void aPictureOfTheVoiceQuestionThatCannotBeReadIsToldToTheMember() throws Exception {
        PopView pop = questionPopup();
        File gone = File.createTempFile("photo", ".png");
        // The file path exists but the file does not, so reading and compressing fail before any
        // upload.
        gone.delete(); // removed from the device after it was picked
        picked(pop, gone.getPath());
        Backend.idleUntil(() -> "图片压缩失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("图片压缩失败", ShadowToast.getTextOfLatestToast());
        // Nothing is added to the list when compression fails.
        assertTrue(pop.getImageList().isEmpty());
    }
}
