/*
 * Robolectric tests that drive several feature screens against an in-process test backend: face
 * registration, cameras, house information, to-home services, living expenses, track query and the
 * parking page's bridge. Before each test a fresh Backend is started and a fixed member logs in;
 * after each test it is stopped. A test builds screens, taps views, takes the Intent each screen
 * started to build the next one, and polls with Backend.idleUntil until asynchronous replies reach
 * the UI. The tests also read the backend's state tables, and sometimes change them or add
 * handlers, so the app's requests can be checked against what was stored or sent.
 */
package com.galdarix.sunflower.features;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.FangWuXinXi.FangWuXinXi;
import com.galdarix.sunflower.FangWuXinXi.FangWuXinXiDetails;
import com.galdarix.sunflower.FangWuXinXi.FangwuxinxiApi;
import com.galdarix.sunflower.GuJjiChaXun.GuiJiChaXun;
import com.galdarix.sunflower.GuJjiChaXun.GuijieJieGuo;
import com.galdarix.sunflower.GuJjiChaXun.JiatuActivity;
import com.galdarix.sunflower.Mineface.FaceAddActivity;
import com.galdarix.sunflower.Mineface.FaceListActivity;
import com.galdarix.sunflower.Mineface.FaceRules;
import com.galdarix.sunflower.Monitor.HaiKangDemo.MonitorHaiKang;
import com.galdarix.sunflower.Monitor.HaiKangDemo.PlayerStatus;
import com.galdarix.sunflower.Monitor.MonitorActiviry;
import com.galdarix.sunflower.Monitor.MonitorApplyServe;
import com.galdarix.sunflower.NewMainpackage.MyFuction.IntentClass;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.WuYeJiaoFei.WuYeJiaoFeiActivity;
import com.galdarix.sunflower.ZhiHuiTingChe.MyJSInterface;
import com.galdarix.sunflower.ZhiHuiTingChe.ZhiHuiTingCheActivity;
import com.galdarix.sunflower.api.login.LoginAPI;
import com.galdarix.sunflower.common.WebViewActivity;
import com.galdarix.sunflower.daojiafuwu.DaoJiaFuwuActivity;
import com.galdarix.sunflower.testing.Backend;
import com.galdarix.backend.Reply;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Face registration, cameras, house information, to-home services, living expenses, track query and parking. */
@RunWith(RobolectricTestRunner.class)
public class SmallerFeaturesTest {

    /**
     * One backend per test: created in setUp, stopped in tearDown, and read through server.state
     * to check what the screens stored.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        // The login is posted only after the backend has started, so it reaches that backend and
        // every test runs as this member.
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
        // performClick can leave work queued on the main looper; idling runs it so that toasts and
        // started activities are visible to the very next assertion.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A second tap on the same control: NoDoubleClickListener takes one a second. */
    private static void again(View v) throws InterruptedException {
        Thread.sleep(1001);
        click(v);
    }

    /** The next screen a screen started, built from the Intent it started it with. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the Intent from the shadow's queue, so a later call sees
        // the one started after it; the assertion fails with both class names if a different
        // screen was opened.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the captured Intent gives the new screen the same extras, and setup runs
        // it through create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The rows a screen's first list shows. */
    private static int rows(View root) {
        // The search is depth-first and returns the first list that has rows, so an empty
        // RecyclerView (or one with no adapter) counts as 0 and the search moves on to its
        // siblings; for example, an empty list followed by one with 3 items gives 3.
        if (root instanceof RecyclerView) {
            RecyclerView.Adapter a = ((RecyclerView) root).getAdapter();
            return a == null ? 0 : a.getItemCount();
        }
        // The instanceof test sits in the loop condition, so a leaf view skips the loop and yields
        // 0.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            int n = rows(((ViewGroup) root).getChildAt(i));
            if (n > 0) {
                return n;
            }
        }
        return 0;
    }

    /** The picture the image selector hands back (the camera is a device). */
    private static Intent picture() throws Exception {
        // Each call writes a new three-byte temporary file; the screens only receive its path.
        File f = File.createTempFile("face", ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{1, 2, 3});
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(f.getPath());
        // The path list goes under "select_result", the key the screens read the selector's result
        // from.
        return new Intent().putStringArrayListExtra("select_result", paths);
    }

    /** The launcher's function grid: an id opens its screen. */
    private static Activity open(String id) {
        // A plain blank Activity hosts the launch so that next() can read the Intent that
        // IntentClass.start recorded on it.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        IntentClass.start(home, id, null, "0", null);
        return home;
    }

    @Test
    public void aFaceIsRegisteredAfterTheRulesAreAgreedToAndIsListed() throws Exception {
        FaceListActivity list = Robolectric.buildActivity(FaceListActivity.class, new Intent(RuntimeEnvironment.getApplication(), FaceListActivity.class)).setup().get();
        // The upload button on the list opens the add screen; the agreement link on that screen
        // opens the rules, and next() takes that Intent so later next() calls on add see only
        // later screens.
        click(list.findViewById(R.id.bt_up));
        FaceAddActivity add = next(list, FaceAddActivity.class);
        click(add.findViewById(R.id.tv_agreement));
        next(add, FaceRules.class);

        // A first submit with the agreement box unchecked must be refused with a toast.
        click(add.findViewById(R.id.button));
        assertEquals("请同意并阅读人脸识别规则", ShadowToast.getTextOfLatestToast());
        ((CheckBox) add.findViewById(R.id.cb_agreement)).setChecked(true);
        // again() waits past the one-second debounce; a plain click here would be ignored and the
        // latest toast would still be the agreement one.
        again(add.findViewById(R.id.button));
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());

        // The selector's result is delivered by hand with the screen's own request code; the
        // uploaded picture lands in note_file, which the wait below polls.
        shadowOf(add).callOnActivityResult(FaceAddActivity.REQUEST_SELECT, Activity.RESULT_OK, picture());
        Backend.idleUntil(() -> backend.server.state.table("note_file").size() > 0);
        // The tap is repeated inside the poll until the screen finishes, so the submit succeeds as
        // soon as the screen has what it needs.
        Backend.idleUntil(() -> {
            click(add.findViewById(R.id.button));
            return add.isFinishing();
        });
        // The first stored face has audit_status "0", and its first picture has pic_type "1".
        JSONObject face = backend.server.state.table("face").get(0);
        assertEquals("0", face.getString("audit_status"));
        assertEquals("1", face.getJSONArray("pictures").getJSONObject(0).getString("pic_type"));

        // A new list screen, built with no Intent, must show exactly one row for the face just
        // added.
        FaceListActivity again = Robolectric.buildActivity(FaceListActivity.class).setup().get();
        Backend.idleUntil(() -> rows(again.findViewById(R.id.fragment)) == 1);
    }

    @Test
    public void camerasNeedAnApprovedApplicationBeforeThePlayerStarts() throws Exception {
        // Grid id "9" opens the camera list; it must show two cameras before any row can be
        // tapped.
        MonitorActiviry monitor = next(open("9"), MonitorActiviry.class);
        Backend.idleUntil(() -> rows(monitor.findViewById(R.id.fragment)) == 2);
        // a working camera, not yet applied for
        RecyclerView list = firstList(monitor.findViewById(R.id.fragment));
        // Measuring and laying out the list makes it create its view holders; without this,
        // findViewHolderForAdapterPosition would return null. Position 1 is the second camera.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.re_all));
        assertEquals("请去申请服务", ShadowToast.getTextOfLatestToast());
        // the button opens the form only once the screen's own application status (ApplyInfo) has come back
        Backend.idleUntil(() -> org.robolectric.util.ReflectionHelpers.getField(monitor, "status") != null);
        // The apply button is tapped only after the status field is set; otherwise the form would
        // not open.
        click(monitor.findViewById(R.id.apply_serve));
        MonitorApplyServe apply = next(monitor, MonitorApplyServe.class);
        // The name field being filled shows that the form's own data has arrived.
        Backend.idleUntil(() -> ((TextView) apply.findViewById(R.id.et_name)).getText().length() > 0);
        // Submitting with no pictures must be refused with the missing-picture toast.
        click(apply.findViewById(R.id.post));
        assertEquals("请上传反面图片", ShadowToast.getTextOfLatestToast());

        // Both pictures are delivered under their separate request codes, one for each side.
        shadowOf(apply).callOnActivityResult(MonitorApplyServe.REQUEST_SELECT, Activity.RESULT_OK, picture());
        shadowOf(apply).callOnActivityResult(MonitorApplyServe.REQUEST_SELECT2, Activity.RESULT_OK, picture());
        Backend.idleUntil(() -> {
            click(apply.findViewById(R.id.post));
            return apply.isFinishing();
        });
        // The stored application starts with status "0".
        JSONObject application = backend.server.state.table("monitor_apply").get(0);
        assertEquals("0", application.getString("status"));

        // The stored row is changed in place, so the next camera list is served an approved
        // application.
        application.put("status", "1");
        MonitorActiviry approved = Robolectric.buildActivity(MonitorActiviry.class).setup().get();
        Backend.idleUntil(() -> rows(approved.findViewById(R.id.fragment)) == 2);
        RecyclerView cameras = firstList(approved.findViewById(R.id.fragment));
        cameras.measure(0, 0);
        cameras.layout(0, 0, 1000, 2000);
        click(cameras.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.re_all));
        MonitorHaiKang player = next(approved, MonitorHaiKang.class);
        TextView hint = player.findViewById(R.id.result_hint_text);
        // the stream's address arrives before the video's surface: the play waits for the surface
        Backend.idleUntil(() -> !"".equals(org.robolectric.util.ReflectionHelpers.getField(player, "murl")));
        // With the address known but no surface yet, the player must still be IDLE.
        assertEquals(PlayerStatus.IDLE, org.robolectric.util.ReflectionHelpers.getField(player, "mPlayerStatus"));
        TextureView video = player.findViewById(R.id.texture_view);
        // The surface listener is called by hand with a 1000x600 size, which lets the deferred
        // play start; the hint's failure prefix is the end state these tests expect.
        video.setSurfaceTexture(new SurfaceTexture(0));
        video.getSurfaceTextureListener().onSurfaceTextureAvailable(video.getSurfaceTexture(), 1000, 600);
        Backend.idleUntil(() -> hint.getText().toString().startsWith("预览失败"));
        assertTrue(hint.getText().toString().startsWith("预览失败"));
    }

    /**
     * Same depth-first walk as rows(), but it returns the first RecyclerView even when it is
     * empty, and null when the tree has none.
     */
    private static RecyclerView firstList(View root) {
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            RecyclerView r = firstList(((ViewGroup) root).getChildAt(i));
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void houseInformationShowsTheRoomAndOpensItsPictures() throws Exception {
        // Grid id "13" opens house information; the area text "98.5" shows that the room data has
        // arrived, after which the fee text is checked.
        FangWuXinXi house = next(open("13"), FangWuXinXi.class);
        TextView space = house.findViewById(R.id.jianmian);
        Backend.idleUntil(() -> "98.5".equals(space.getText().toString()));
        assertEquals("2.5元/平米", ((TextView) house.findViewById(R.id.wuyefei)).getText().toString());
        // Tapping the image opens the details screen, which lists one picture.
        click(house.findViewById(R.id.image));
        FangWuXinXiDetails details = next(house, FangWuXinXiDetails.class);
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.rv_little)).getAdapter().getItemCount());

        // the room structure is asked for the project set on the request
        java.util.Map<String, String> sent = new java.util.concurrent.ConcurrentHashMap<>();
        // This handler replaces the reply for wy_room/wyGetRoomStructure, records the request's
        // parameters and answers with an empty object; the map is concurrent because the handler
        // fills it while the test reads it.
        backend.server.on("wy_room", "wyGetRoomStructure", req -> {
            sent.putAll(req.params);
            return Reply.ok(new JSONObject());
        });
        FangwuxinxiApi structure = new FangwuxinxiApi(house);
        structure.project_id = "1";
        // The assertion after this call reads the recorded project_id, so the request must already
        // have been handled.
        Backend.get(structure);
        assertEquals("1", sent.get("project_id"));
    }

    @Test
    public void toHomeServicesAreListed() throws Exception {
        // The screen is opened with a "title" extra and must list one service.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DaoJiaFuwuActivity.class).putExtra("title", "到家服务");
        DaoJiaFuwuActivity a = Robolectric.buildActivity(DaoJiaFuwuActivity.class, intent).setup().get();
        Backend.idleUntil(() -> rows(a.findViewById(R.id.rv)) == 1);
    }

    @Test
    public void livingExpensesOpenTheProjectsWaterPage() throws Exception {
        // Grid id "11" opens living expenses; the water entry is tapped repeatedly until a
        // WebViewActivity has been started.
        WuYeJiaoFeiActivity a = next(open("11"), WuYeJiaoFeiActivity.class);
        Backend.idleUntil(() -> {
            click(a.findViewById(R.id.ll_woter));
            // peekNextStartedActivity does not remove the Intent, so repeated polling does not
            // lose it.
            Intent web = shadowOf(a).peekNextStartedActivity();
            return web != null && WebViewActivity.class.getName().equals(web.getComponent().getClassName());
        });
    }

    @Test
    public void theTrackOfAPictureListsWhereTheCamerasSawIt() throws Exception {
        // Grid id "14" opens the track query; once a picture is selected, the query must start the
        // result screen.
        GuiJiChaXun query = next(open("14"), GuiJiChaXun.class);
        click(query.findViewById(R.id.btn_select));
        shadowOf(query).callOnActivityResult(GuiJiChaXun.REQUEST_SELECT, Activity.RESULT_OK, picture());
        // Peeking leaves the Intent queued, so next() below can still take it.
        Backend.idleUntil(() -> shadowOf(query).peekNextStartedActivity() != null
                && GuijieJieGuo.class.getName().equals(shadowOf(query).peekNextStartedActivity().getComponent().getClassName()));
        // The started screen's "url" extra is stored as the pic_file of a new capture row, so the
        // result screen has exactly one sighting to list.
        String url = shadowOf(query).peekNextStartedActivity().getStringExtra("url");
        backend.server.state.table("capture").add(new JSONObject().fluentPut("pic_file", url)
                .fluentPut("captureTime", "2024-05-01 08:00").fluentPut("cameraName", "南门"));

        GuijieJieGuo track = next(query, GuijieJieGuo.class);
        // The result screen must show that one row, and its image button opens JiatuActivity.
        Backend.idleUntil(() -> rows(track.findViewById(R.id.frame)) == 1);
        click(track.findViewById(R.id.image_jiatu));
        next(track, JiatuActivity.class);
    }

    @Test
    public void theParkingPagesBridgeReportsNavigation() throws Exception {
        ZhiHuiTingCheActivity a = Robolectric.buildActivity(ZhiHuiTingCheActivity.class).setup().get();
        // The page's WebView registers a MyJSInterface under the name "android"; calling
        // startNavigate directly must show its toast.
        MyJSInterface bridge = (MyJSInterface) shadowOf((WebView) a.findViewById(R.id.web)).getJavascriptInterface("android");
        bridge.startNavigate();
        assertEquals("开启导航触发", ShadowToast.getTextOfLatestToast());
    }
}
