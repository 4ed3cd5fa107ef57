/*
 * Robolectric tests that drive the news screens against a local Backend, which is started and
 * logged into before each test. Each test builds a screen and waits with loaded until its
 * RecyclerView has rows. It then checks the first title, and two of the tests tap a row and
 * inspect the intent or the WebView that follows. tearDown stops the backend, so each test begins
 * from fresh data.
 */
package com.galdarix.sunflower.news;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.login.LoginAPI;
import com.galdarix.sunflower.common.WebViewActivity;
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

/** News and community notices. */
@RunWith(RobolectricTestRunner.class)
public class NewsScreensTest {

    private Backend backend;

    /**
     * The login is posted here so a session exists before any screen is built and asks for its
     * list.
     */
    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        User.getInstance().current_project_id = ""; // a login takes the current room from wy_info
        LoginAPI login = new LoginAPI(RuntimeEnvironment.getApplication());
        login.username = "13800000001";
        login.password = "123456";
        Backend.post(login);
    }

    @After
    public void tearDown() {
        // Stops the server started in setUp; without it each test would leave one running.
        backend.stop();
    }

    /**
     * Waits for at least one adapter item, then measures and lays the list out at 1000 by 3000
     * pixels. A RecyclerView creates child views only during layout, so without this getChildAt
     * would return null.
     */
    private static RecyclerView loaded(RecyclerView rv) throws Exception {
        Backend.idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        return rv;
    }

    @Test
    public void communityNoticesListAndOpenTheirPage() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NewsListActivity.intentTo(from);
        // Opens the screen with the exact intent that intentTo started, so its extras match what
        // the app passes.
        NewsListActivity notices = Robolectric.buildActivity(NewsListActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        RecyclerView rv = loaded((RecyclerView) notices.findViewById(R.id.recyclerView));
        assertEquals("春节停水通知", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_news_title)).getText().toString());

        rv.getChildAt(0).performClick();
        Intent page = shadowOf(notices).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
    }

    @Test
    public void newsListShowsTheUsersProjectsNoticesOnceWhenScrolledToItsEnd() throws Exception {
        // Adds 29 notices to project 11 with sort values 2 to 30, so together with the seeded
        // notice the list should hold exactly 30.
        for (int i = 2; i <= 30; i++) {
            backend.server.state.insert("notice", new JSONObject().fluentPut("project_id", "11").fluentPut("sort", String.valueOf(i))
                    .fluentPut("title", "通知" + i).fluentPut("is_hide", "0"), "id");
        }
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NewNewsListFragment list = NewNewsListFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        RecyclerView rv = loaded((RecyclerView) list.getView().findViewById(R.id.paging_list));
        assertEquals("春节停水通知", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_news_title)).getText().toString());

        // Scrolling far past the end triggers the paging load. The wait gives any repeated load
        // time to append rows beyond 30, and the assertion then requires exactly 30.
        rv.scrollBy(0, 100000);
        Backend.idleUntil(() -> rv.getAdapter().getItemCount() > 30);
        assertEquals(30, rv.getAdapter().getItemCount());
    }

    @Test
    public void articleFromTheNewsListOpensItsDetailPage() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NewsListFragment list = NewsListFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        RecyclerView rv = loaded((RecyclerView) list.getView().findViewById(R.id.paging_list));
        assertEquals("社区垃圾分类指南", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_news_title)).getText().toString());

        rv.getChildAt(0).performClick();
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        WebView web = detail.findViewById(R.id.webView);
        // The WebView gets its URL only after the detail reply arrives, so the test waits for a
        // loaded URL before comparing it.
        Backend.idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("http://127.0.0.1/article/1", shadowOf(web).getLastLoadedUrl());
    }
}
