/*
 * Checks the answer rules shared by SunflowerAPI and SunflowerPagingAPI by handing JSON strings
 * straight to preHandle, with no network. getURL is empty and analysisOutput accepts everything,
 * so only the code, datas, message and hasmore handling is exercised. Each helper records what
 * preHandle returned and what onFail was told. The last test shows the host is one saved setting
 * that every API instance reads live, including NeighborhoodCircle's own SunflowerAPI.
 */
package com.galdarix.sunflower.api;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules every API class rests on: reading an answer, paging, and the saved host. */
@RunWith(RobolectricTestRunner.class)
public class SunflowerAPIRulesTest {

    /** What preHandle gave and what the listener heard. */
    private static class Heard {
        String datas;
        String failure;
        boolean hasmore;
    }

    /**
     * onFail is the only callback recorded, so h.failure stays null unless preHandle reported a
     * failure.
     */
    private static Heard read(String answer) throws Exception {
        final Heard h = new Heard();
        SunflowerAPI api = new SunflowerAPI(RuntimeEnvironment.getApplication()) {
            @Override protected String getURL() { return ""; }
            @Override protected boolean analysisOutput(String result) { return true; }
            @Override public void onFail(int errCode, String errMessage) { h.failure = errMessage; }
        };
        h.datas = api.preHandle(answer);
        // Idled after preHandle so any work it posted to the main looper has run before h.failure
        // is read; the failure assertions depend on this.
        shadowOf(Looper.getMainLooper()).idle();
        return h;
    }

    private static Heard readPage(String answer) throws Exception {
        final Heard h = new Heard();
        SunflowerPagingAPI api = new SunflowerPagingAPI(RuntimeEnvironment.getApplication()) {
            @Override protected String getURL() { return ""; }
            @Override protected boolean analysisOutput(String result) { return true; }
            @Override public void onFail(int errCode, String errMessage) { h.failure = errMessage; }
        };
        h.datas = api.preHandle(answer);
        h.hasmore = api.hasmore;
        shadowOf(Looper.getMainLooper()).idle();
        return h;
    }

    @Test
    public void code200GivesTheDatasAndAMissingDatasIsEmpty() throws Exception {
        Heard h = read("{\"code\":200,\"datas\":{\"member_id\":\"1\"}}");
        assertEquals("{\"member_id\":\"1\"}", h.datas);
        assertNull(h.failure);

        // A code 200 answer without datas gives the empty string, not null.
        assertEquals("", read("{\"code\":200}").datas);
    }

    @Test
    public void failuresComeBackAsTheServersWordsOrAFixedMessage() throws Exception {
        assertEquals("请登录", read("{\"code\":400,\"datas\":{\"error\":\"请登录\"}}").failure);
        // When both are present, the top-level message wins over datas.error.
        assertEquals("账号已冻结", read("{\"code\":400,\"message\":\"账号已冻结\",\"datas\":{\"error\":\"请登录\"}}").failure);
        // A non-200 code with no readable error falls back to one fixed message, whether datas is
        // a plain string or an empty object.
        assertEquals("接口访问异常", read("{\"code\":500,\"datas\":\"busy\"}").failure);
        assertEquals("接口访问异常", read("{\"code\":400,\"datas\":{}}").failure);
        // An empty answer gives null datas and a fixed message different from the non-200
        // fallback.
        Heard empty = read("");
        assertEquals("数据异常", empty.failure);
        assertNull(empty.datas);
    }

    @Test
    public void pagingReadsHasmoreAndTakesEmptyDatasAsNoData() throws Exception {
        Heard more = readPage("{\"code\":200,\"datas\":{\"list\":[1]},\"hasmore\":true}");
        assertEquals("{\"list\":[1]}", more.datas);
        assertTrue(more.hasmore);

        // An empty-string datas with code 200 counts as no data on the paging class: it returns
        // null and reports a failure, unlike SunflowerAPI's empty string for a missing datas.
        Heard empty = readPage("{\"code\":200,\"datas\":\"\",\"hasmore\":false}");
        assertNull(empty.datas);
        assertFalse(empty.hasmore);
        assertEquals("无数据", empty.failure);

        // the server's own message is what the member reads, not 无数据
        assertEquals("请登录", readPage("{\"code\":400,\"datas\":{\"error\":\"请登录\"}}").failure);
    }

    @Test
    public void theSavedHostReachesEveryApiAndAChangeReachesThemAtOnce() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        SunflowerAPI api = new SunflowerAPI(app) {
            @Override protected String getURL() { return ""; }
            @Override protected boolean analysisOutput(String result) { return true; }
        };
        com.galdarix.sunflower.NeighborhoodCircle.SunflowerAPI circle = new com.galdarix.sunflower.NeighborhoodCircle.SunflowerAPI(app) {
            @Override protected String getURL() { return ""; }
            @Override protected boolean analysisOutput(String result) { return true; }
        };
        // setHostname is static, and both instances already exist, so they read the host when
        // asked rather than when constructed.
        SunflowerAPI.setHostname(app, "http://127.0.0.1:18090");
        assertEquals("http://127.0.0.1:18090", api.getHostname());
        assertEquals("http://127.0.0.1:18090", circle.getHostname());

        SunflowerAPI.setHostname(app, "http://127.0.0.1:18091");
        assertEquals("http://127.0.0.1:18091", api.getHostname());
        assertEquals("http://127.0.0.1:18091", circle.getHostname());
        // The host is kept in the "setting" preferences under "hostname".
        assertEquals("http://127.0.0.1:18091", app.getSharedPreferences("setting", 0).getString("hostname", null));
    }
}
