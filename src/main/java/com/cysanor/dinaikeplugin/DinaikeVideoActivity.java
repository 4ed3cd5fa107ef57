/*
 * Door call screen built in code. It shows the number called, or EasyLinphone's last call when the
 * intent carries none, and it always ends with a result. The snapshot button saves the view as a
 * PNG in the cache folder and answers with code 0 and that path; hang-up answers with code 1 and
 * no image.
 */
package com.cysanor.dinaikeplugin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysanor.dinaikeplugin.easyphone.EasyLinphone;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The door call screen the module opens once the SIP call is placed: shows the number called,
 * takes a picture of the call or hangs up, and answers the module with code 0 and the picture's
 * file, or code 1 after a hang-up. The SIP phone's video is not rebuilt (a device), so the picture
 * is the screen as shown.
 */
public class DinaikeVideoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView number = new TextView(this);
        String sipNumber = getIntent().getStringExtra("sip_number");
        number.setText(sipNumber != null ? sipNumber : EasyLinphone.getLastCall());
        Button snapshot = new Button(this);
        snapshot.setText("抓拍");
        // The picture is taken at the tap, so it shows the screen as laid out then. If the write
        // fails, the path is null but code 0 is still sent.
        snapshot.setOnClickListener(v -> answer(0, snapshot(root)));
        Button hangUp = new Button(this);
        hangUp.setText("挂断");
        hangUp.setOnClickListener(v -> answer(1, null));
        root.addView(number);
        root.addView(snapshot);
        root.addView(hangUp);
        setContentView(root);
    }

    /** The result DiNaiKeModule reads: code, and image when code is 0. */
    private void answer(int code, String image) {
        setResult(RESULT_OK, new Intent().putExtra("code", code).putExtra("image", image));
        finish();
    }

    /** Draws the screen into a PNG file and returns its path. */
    private String snapshot(View view) {
        // createBitmap rejects a width or height of 0, so a view that has not been measured still
        // gives a 1×1 bitmap instead of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The millisecond stamp gives each snapshot its own file name.
        File file = new File(getCacheDir(), "dinaike_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }
}
