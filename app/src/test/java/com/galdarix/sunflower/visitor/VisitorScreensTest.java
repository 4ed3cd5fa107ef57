/*
 * Checks the visitor invitation screens under Robolectric against the in-process backend. The
 * tests cover sending an invitation, the pass screen with its QR code and sharing, picking one of
 * several rooms, the form's checks, and the invitation list with cancelling and reloading. Each
 * test logs in, opens the invitation screen through its static starter, and waits until the
 * login's room shows. It then asserts on views and on the visitor table in backend.server.state.
 * SharedPicture replaces ShareAction.share for one test, so a share is recorded instead of sent.
 */
package com.galdarix.sunflower.visitor;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.login.LoginAPI;
import com.galdarix.sunflower.testing.Backend;
import com.galdarix.sunflower.visitor.activity.PassCheckActivity;
import com.galdarix.sunflower.visitor.activity.VisitorInvitationActivity;
import com.galdarix.sunflower.visitor.fragment.VisitorListFragment;
import com.netease.nim.uikit.business.session.api.User;
import com.umeng.socialize.ShareAction;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Visitor invitations: invite, the pass with its code, the list, cancelling. */
@RunWith(RobolectricTestRunner.class)
public class VisitorScreensTest {

    /**
     * A new server for each test, started in setUp and stopped in tearDown.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Started before the login so that the login reaches this server.
        backend = Backend.start();
        User.getInstance().current_project_id = ""; // a login takes the current room from wy_info
        LoginAPI login = new LoginAPI(RuntimeEnvironment.getApplication());
        login.username = "13800000001";
        login.password = "123456";
        // Waits for the login to finish, so the member's rooms are known before any screen opens.
        Backend.post(login);
    }

    @After
    public void tearDown() {
        backend.stop();
    }


    /**
     * Taps and runs queued main-looper work, for steps that need no backend answer.
     */
    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps, then keeps idling until the condition holds or ten seconds pass, for steps that wait
     * on the backend.
     */
    private static void click(View v, BooleanSupplier until) throws Exception {
        v.performClick();
        Backend.idleUntil(until);
    }

    private VisitorInvitationActivity invitation() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The starter launches from the given activity, so the screen is built from the intent it
        // queued.
        VisitorInvitationActivity.intentTo(from);
        VisitorInvitationActivity screen = Robolectric.buildActivity(VisitorInvitationActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        // The project line shows room 101 once the member's room has been filled in.
        Backend.idleUntil(() -> ((TextView) screen.findViewById(R.id.tv_project)).getText().toString().contains("101"));
        return screen;
    }

    /** 李四 invited by car, as the form is filled and sent. */
    private static void invite(VisitorInvitationActivity screen) throws Exception {
        ((EditText) screen.findViewById(R.id.et_visitor_name)).setText("李四");
        ((EditText) screen.findViewById(R.id.et_car_name)).setText("鲁B12345");
        // The screen finishes once the backend has accepted the invitation.
        click(screen.findViewById(R.id.btn_commit), screen::isFinishing);
    }

    @Test
    public void invitationIsStoredAndItsPassShowsTheCode() throws Exception {
        VisitorInvitationActivity screen = invitation();
        assertEquals("向日葵花园-1栋1单元101", ((TextView) screen.findViewById(R.id.tv_project)).getText().toString());
        invite(screen);

        // Row 0 is taken as the invitation just sent.
        JSONObject stored = backend.server.state.table("visitor").get(0);
        assertEquals("李四", stored.getString("visitor_name"));
        assertEquals("101", stored.getString("visitor_room_id"));
        Intent pass = shadowOf(screen).getNextStartedActivity();
        // The pass receives the code the backend stored, not one made on the device.
        assertEquals(stored.getString("code"), pass.getStringExtra("code"));
        PassCheckActivity check = Robolectric.buildActivity(PassCheckActivity.class, pass).setup().get();
        ImageView qr = check.findViewById(R.id.iv_qrcode);
        // The QR image is set later, so the test waits for it before reading the bitmap.
        Backend.idleUntil(() -> qr.getDrawable() != null);
        assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());
    }

    /** Keeps the picture and text of the last share handed to a platform, which the stand-in reaches none of. */
    @Implements(ShareAction.class)
    public static class SharedPicture {
        /**
         * Static, so the test can read the values without holding the shadow instance.
         */
        static Object picture;
        public static String text;
        @RealObject
        private ShareAction share;

        @Implementation
        protected void share() {
            // Reads ShareAction's private media and text fields by reflection instead of sharing.
            picture = ReflectionHelpers.getField(share, "media");
            text = ReflectionHelpers.getField(share, "text");
        }
    }

    @Test
    @Config(shadows = SharedPicture.class)
    public void aPassWithoutACarIsSharedAsItsPictureOnceStorageIsGranted() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts the pass screen directly through its starter with fixed values, bypassing the
        // invitation form.
        PassCheckActivity.intentTo(from, "向日葵花园1栋1单元101", "李四", "男", "1", "拜访", "2026-01-05 10:00", "", "V1", "2", "", "11");
        PassCheckActivity check = Robolectric.buildActivity(PassCheckActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        tap(check.findViewById(R.id.btn_send)); // asks for storage first
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // Robolectric neither shows the permission dialog nor answers it, so the grant is made on
        // the shadow application and the result callback is called by hand; 0 in the grant array
        // is PackageManager.PERMISSION_GRANTED.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        check.onRequestPermissionsResult(123, storage, new int[]{0, 0});
        // The send button stays visible after the grant.
        assertEquals(View.VISIBLE, check.findViewById(R.id.btn_send).getVisibility());
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // A non-null picture shows that the list's first choice reached ShareAction.share with its
        // media set.
        assertNotNull(SharedPicture.picture);
    }

    @Test
    public void aPickedRoomIsInvitedToWithItsRowAndItsPassShowsItsNameAndParking() throws Exception {
        JSONArray rooms = backend.server.state.byMobile("13800000001").row.getJSONArray("wy_info");
        // Copies the first room into a new map so the original entry is untouched, then overrides
        // project, room, row id and park duration to make a second room.
        rooms.add(new JSONObject(new HashMap<>(rooms.getJSONObject(0))).fluentPut("project_id", "12").fluentPut("project_name", "海景园区")
                .fluentPut("room_id", "201").fluentPut("room_name_full", "2栋1单元201").fluentPut("row_id", "2").fluentPut("park_duration", "4"));
        VisitorInvitationActivity screen = invitation();
        tap(screen.findViewById(R.id.tv_project));
        // Item 1 in the room dialog is the added room.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        invite(screen);

        JSONObject stored = backend.server.state.table("visitor").get(0);
        assertEquals("201", stored.getString("visitor_room_id"));
        // business_id carries the picked room's row_id.
        assertEquals("2", stored.getString("business_id"));
        Intent pass = shadowOf(screen).getNextStartedActivity();
        // The pass title is project_name followed by room_name_full: 海景园区 plus 2栋1单元201.
        assertEquals("海景园区2栋1单元201", pass.getStringExtra("project"));
        // The parking duration comes from the picked room's park_duration.
        assertEquals("4", pass.getStringExtra("park_duration"));
    }

    @Test
    public void invitationNeedsANameAndAPlateWhenDriving() throws Exception {
        VisitorInvitationActivity screen = invitation();
        // With the name empty, the first check fails and a toast asks for the visitor's name.
        tap(screen.findViewById(R.id.btn_commit));
        assertEquals("请输入邀请访客姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_visitor_name)).setText("李四");
        tap(screen.findViewById(R.id.btn_commit));
        // With a name but an empty plate field, the plate check fails next.
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        // Neither failed check sends a request, so no visitor row exists.
        assertEquals(0, backend.server.state.table("visitor").size());
    }

    @Test
    public void listedInvitationCanBeCancelled() throws Exception {
        VisitorInvitationActivity screen = invitation();
        invite(screen);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VisitorListFragment list = new VisitorListFragment();
        // commitNow attaches the fragment synchronously, so its view can be read on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        RecyclerView rv = list.getView().findViewById(R.id.paging_list);
        Backend.idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // Both specs of 0 mean MeasureSpec.UNSPECIFIED; the layout call then creates the child
        // rows that getChildAt reads.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        View row = rv.getChildAt(0);
        assertEquals("李四", ((TextView) row.findViewById(R.id.tv_visitor_name)).getText().toString());
        // The new invitation's status text.
        assertEquals("未到访", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());

        tap(row.findViewById(R.id.btn_cancel));
        // Cancel opens a popup window whose confirm view sends the cancel; the wait ends when the
        // stored row's visitor_type becomes 4.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm),
                () -> "4".equals(backend.server.state.table("visitor").get(0).getString("visitor_type")));
        assertEquals("4", backend.server.state.table("visitor").get(0).getString("visitor_type"));
    }

    @Test
    public void aListWhosePageFailedLoadsOnTheNextPullDown() throws Exception {
        VisitorInvitationActivity screen = invitation();
        invite(screen);

        String key = User.getInstance().key;
        // With the key blanked, the list's first page request fails; the key is restored below.
        User.getInstance().key = "";
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VisitorListFragment list = new VisitorListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        SwipeRefreshLayout pull = list.getView().findViewById(R.id.paging_refresh);
        // The wait ends when the refresh spinner stops after the failed load.
        Backend.idleUntil(() -> !pull.isRefreshing());
        assertFalse(pull.isRefreshing());

        User.getInstance().key = key;
        // A refresh with the key restored loads the page, which holds the one invitation sent
        // above.
        list.refreshData();
        RecyclerView rv = list.getView().findViewById(R.id.paging_list);
        Backend.idleUntil(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals(1, rv.getAdapter().getItemCount());
    }
}
