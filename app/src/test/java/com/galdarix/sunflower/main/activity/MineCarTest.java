package com.galdarix.sunflower.main.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.login.LoginAPI;
import com.galdarix.sunflower.testing.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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
        ActivityController<MineCarActivity> cars = Robolectric.buildActivity(MineCarActivity.class,
                shadowOf(from).getNextStartedActivity()).setup();
        cars.get().findViewById(R.id.submit_btn).performClick();
        AddCarActivity add = Robolectric.buildActivity(AddCarActivity.class,
                shadowOf(cars.get()).getNextStartedActivity()).setup().get();
        TextView home = add.findViewById(R.id.name);
        Backend.idleUntil(() -> home.getText().length() > 0);
        ((EditText) add.findViewById(R.id.car_number)).setText("鲁B12345");
        ((EditText) add.findViewById(R.id.chewei_number)).setText("B-101");
        ((EditText) add.findViewById(R.id.mobile)).setText("13800000001");

        File photo = File.createTempFile("card", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        List<JSONObject> uploads = backend.server.state.table("upload_img");
        for (int slot : new int[]{R.id.iv_id_card, R.id.iv_driver_license, R.id.iv_parking_lot_agreement}) {
            int before = uploads.size();
            shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce reset
            add.findViewById(slot).performClick();
            Intent pick = shadowOf(add).getNextStartedActivity();
            assertEquals(MultiImageSelectorActivity.class.getName(), pick.getComponent().getClassName());
            Intent picked = new Intent().putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT,
                    new ArrayList<>(Arrays.asList(photo.getPath())));
            shadowOf(add).receiveResult(pick, Activity.RESULT_OK, picked);
            Backend.idleUntil(() -> uploads.size() == before + 1);
        }
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.submit_btn).performClick();
        Backend.idleUntil(add::isFinishing);
        assertTrue(add.isFinishing());

        cars.pause().resume();
        RecyclerView list = cars.get().findViewById(R.id.recyclerView);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        JSONObject car = backend.server.state.table("car").get(0);
        assertEquals("鲁B12345", car.getString("car_number"));
        assertTrue(car.getString("driver_license_image").startsWith(backend.server.url() + "/data/upload/visit/"));
    }
}
