/*
 * Robolectric test of the member's cars: it adds a car with three photo uploads and sees it
 * listed. It then reopens the car after another home is added and deletes it after the server has
 * dropped it. Setup logs in against the Backend test server and grants camera and storage. The
 * photo picker is answered with a temp file's path, and each pick must add one upload_img row and
 * hide its slot's frame before the next slot.
 */
package com.galdarix.sunflower.main.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.login.LoginAPI;
import com.galdarix.sunflower.testing.Backend;
import com.galdarix.sunflower.views.MineTitleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineCarTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        LoginAPI login = new LoginAPI(RuntimeEnvironment.getApplication());
        login.username = "13800000001";
        login.password = "123456";
        Backend.post(login);
        // Camera and storage are granted so the photo slots start the picker without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aCarAddedWithItsPhotosShowsInMyCars() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MineCarActivity.IntentTo(from, "1");
        // Kept as a controller so the list screen can be paused and resumed later in the test.
        ActivityController<MineCarActivity> cars = Robolectric.buildActivity(MineCarActivity.class,
                shadowOf(from).getNextStartedActivity()).setup();
        cars.get().findViewById(R.id.submit_btn).performClick();
        AddCarActivity add = Robolectric.buildActivity(AddCarActivity.class,
                shadowOf(cars.get()).getNextStartedActivity()).setup().get();
        TextView home = add.findViewById(R.id.name);
        // Waits until the home name has been filled from the server before typing the car's
        // fields.
        Backend.idleUntil(() -> home.getText().length() > 0);
        ((EditText) add.findViewById(R.id.car_number)).setText("鲁B12345");
        ((EditText) add.findViewById(R.id.chewei_number)).setText("B-101");
        ((EditText) add.findViewById(R.id.mobile)).setText("13800000001");

        // A three-byte temp file whose path the picker result returns.
        File photo = File.createTempFile("card", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        List<JSONObject> uploads = backend.server.state.table("upload_img");
        for (int slot : new int[]{R.id.iv_id_card, R.id.iv_driver_license, R.id.iv_parking_lot_agreement}) {
            // The row count before this slot, so each pick is checked to add exactly one upload.
            int before = uploads.size();
            shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce reset
            add.findViewById(slot).performClick();
            Intent pick = shadowOf(add).getNextStartedActivity();
            assertEquals(MultiImageSelectorActivity.class.getName(), pick.getComponent().getClassName());
            Intent picked = new Intent().putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT,
                    new ArrayList<>(Arrays.asList(photo.getPath())));
            // Answers the picker intent with the file path as if it had been chosen.
            shadowOf(add).receiveResult(pick, Activity.RESULT_OK, picked);
            Backend.idleUntil(() -> uploads.size() == before + 1);
            // the upload's answer keeps the picture's address for the submit: wait until it hides the slot's frame
            Backend.idleUntil(() -> ((View) add.findViewById(slot).getParent()).getVisibility() == View.GONE);
        }
        // Runs pending main-thread work before the submit click.
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.submit_btn).performClick();
        Backend.idleUntil(add::isFinishing);
        assertTrue(add.isFinishing());

        // Pause and resume bring the list screen back, where it is expected to show the added car.
        cars.pause().resume();
        RecyclerView list = cars.get().findViewById(R.id.recyclerView);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        // The stored row keeps the plate and an image address under the server's
        // /data/upload/visit/ path.
        JSONObject car = backend.server.state.table("car").get(0);
        assertEquals("鲁B12345", car.getString("car_number"));
        assertTrue(car.getString("driver_license_image").startsWith(backend.server.url() + "/data/upload/visit/"));

        // another home of the member's, now listed first: the car opened from the list keeps its own
        backend.server.state.byMobile("13800000001").row.getJSONArray("wy_info").add(0, new JSONObject()
                .fluentPut("project_id", "12").fluentPut("project_name", "海景花园").fluentPut("room_id", "201")
                .fluentPut("room_name_full", "2栋1单元201").fluentPut("customer_name", "张三").fluentPut("project_type", "1"));
        // Measures and lays out the list so its first row exists to be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        Intent open = shadowOf(cars.get()).getNextStartedActivity();
        AddCarActivity shown = Robolectric.buildActivity(AddCarActivity.class, open).setup().get();
        // mList fills from the server, so waiting on it means the homes are loaded before the name
        // is read.
        Backend.idleUntil(() -> !ReflectionHelpers.<List<?>>getField(shown, "mList").isEmpty());
        // The name must still show the car's own home, not the one just put first in the member's
        // list.
        assertEquals("向日葵花园-1栋1单元101-张三", ((TextView) shown.findViewById(R.id.name)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        shown.findViewById(R.id.submit_btn).performClick();
        Backend.idleUntil(shown::isFinishing);
        // After resubmitting, the stored car row still has room 101.
        assertEquals("101", car.getString("room_id"));

        // unbound meanwhile: 删除 says why it failed
        backend.server.state.table("car").clear();
        // Reopens the same car, then deletes it through the title's right button and the dialog's
        // confirm button.
        AddCarActivity again = Robolectric.buildActivity(AddCarActivity.class, open).setup().get();
        ((MineTitleView) again.findViewById(R.id.title)).getBtnRight().performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The delete must fail with the server's 车辆不存在 message shown as a toast.
        Backend.idleUntil(() -> "车辆不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("车辆不存在", ShadowToast.getTextOfLatestToast());
    }
}
