/*
 * Runs one clock-in. onCreate picks the clock type from the last record's status, starts a single
 * location fix and wires the photo and sign-in taps. The camera result is saved as a JPEG in the
 * cache directory. signIn posts whatever location and photo are held at the moment of the tap, and
 * a success closes the screen.
 */
package com.galdarix.sunflower.zhiye;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.zhiye.SignInAPI;
import com.galdarix.sunflower.common.BaseActivity;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;
import com.telvifen.amap.AMapUtils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Clocks the member in or out: the next clock is the opposite of the day's last one ("0" arriving
 * when there is none or the last was leaving, "1" leaving after arriving, as the record list shows
 * them), with the place located and, when taken, a photo.
 */
public class SignInActivity extends BaseActivity {

    /**
     * Lets onActivityResult match the camera result to the request made by the photo tap.
     */
    private static final int REQUEST_PHOTO = 1;

    private TextView tvPosition;
    private ImageView ivPhoto;
    private AMapUtils aMapUtils;
    private String clockType;
    /**
     * Until a fix succeeds, the name is "" and both coordinates are 0, so a sign-in tapped before
     * then sends those values.
     */
    private String positionName = "";
    private double longitude;
    private double latitude;
    /**
     * Null until a photo is saved; while it is null the post carries no file.
     */
    private File photo;

    /**
     * listSize is the number of the day's records, status the last record's clockType ("11" when
     * there is none).
     */
    public static void intentTo(Context context, String listSize, String status) {
        Intent intent = new Intent(context, SignInActivity.class);
        intent.putExtra("listSize", listSize);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        // Only a status of "0", meaning the last clock was arriving, makes this a leaving clock
        // "1"; "1", "11" or a missing extra all give "0". Calling equals on the literal keeps a
        // missing extra from throwing.
        clockType = "0".equals(getIntent().getStringExtra("status")) ? "1" : "0";
        ((TextView) findViewById(R.id.tv_clock_type)).setText("0".equals(clockType) ? "到达打卡" : "离开打卡");
        tvPosition = (TextView) findViewById(R.id.tv_position);
        ivPhoto = (ImageView) findViewById(R.id.iv_photo);
        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Given no output file, the camera app returns only a small thumbnail bitmap in
                // the result's "data" extra, and that is what onActivityResult reads.
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // On a phone with no camera app the tap does nothing.
                if (camera.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(camera, REQUEST_PHOTO);
                }
            }
        });
        findViewById(R.id.btn_sign_in).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn();
            }
        });
        tvPosition.setText("正在定位...");
        aMapUtils = new AMapUtils(this);
        aMapUtils.startLocation(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // Location stops on the first callback, successful or not, so there is no retry; a
                // failed fix keeps the defaults and shows the failure text.
                aMapUtils.stopLocation();
                if (location != null && location.getErrorCode() == 0) {
                    positionName = location.getAddress();
                    longitude = location.getLongitude();
                    latitude = location.getLatitude();
                    tvPosition.setText(positionName);
                } else {
                    tvPosition.setText("定位失败");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled captures and other request codes are ignored.
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            if (bitmap == null) {
                return;
            }
            // The timestamped name gives each capture its own file.
            File file = new File(getCacheDir(), "sign_in_" + System.currentTimeMillis() + ".jpg");
            // try-with-resources closes the stream; photo and the preview change only after
            // compress returns, so a failed save keeps the earlier photo.
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                photo = file;
                ivPhoto.setImageBitmap(bitmap);
            } catch (Exception e) {
                DialogUtils.getInstance(this).showShortToast("照片保存失败");
            }
        }
    }

    private void signIn() {
        SignInAPI api = new SignInAPI(this);
        // The member id is read from the User singleton at the moment of the tap.
        api.cusAppId = User.getInstance().member_id;
        api.clockType = clockType;
        api.positionName = positionName;
        api.longitude = longitude;
        api.latitude = latitude;
        api.isSelf = "1";
        if (photo != null) {
            api.file = photo;
            api.fileName = photo.getName();
        }
        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
                // The progress dialog cannot be cancelled while the post runs; onFinish dismisses
                // it.
                DialogUtils.getInstance(SignInActivity.this).showProgressDialog("", "正在打卡...", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(SignInActivity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                DialogUtils.getInstance(SignInActivity.this).showShortToast("打卡成功");
                finish();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // A failure keeps the screen open and shows the server's message, so the user can
                // tap again.
                DialogUtils.getInstance(SignInActivity.this).showShortToast(errMessage);
            }
        }, "zhiye");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also stops location when the screen closes before the first fix arrives.
        aMapUtils.stopLocation();
    }
}
