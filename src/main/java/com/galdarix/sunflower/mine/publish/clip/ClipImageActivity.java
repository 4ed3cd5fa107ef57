/*
 * Loads the picture at the intent's data URI into ClipViewLayout. When the title bar's confirm
 * button is tapped, it saves the cropped square as a JPEG in the app cache and finishes with
 * RESULT_OK and the file URI. If reading or saving fails, it shows a toast and stays open.
 */
package com.galdarix.sunflower.mine.publish.clip;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Crops the picture given as the intent's data and returns the cropped file's address as the
 * result's data.
 */
public class ClipImageActivity extends BaseActivity {

    private ClipViewLayout clipViewLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_image);
        clipViewLayout = (ClipViewLayout) findViewById(R.id.clipViewLayout);
        clipViewLayout.setImageSrc(getIntent().getData());
        MineTitleView titleView = (MineTitleView) findViewById(R.id.titleView);
        titleView.getBtnRight().setVisibility(View.VISIBLE);
        titleView.getBtnRight().setText("确定");
        titleView.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generateUriAndReturn();
            }
        });
    }

    /**
     * Returns through the same intent that started the activity, so any extras the caller put in
     * it come back alongside the new data URI.
     */
    private void generateUriAndReturn() {
        Bitmap clipped = clipViewLayout.clip();
        // clip() gives null when the source bitmap could not be decoded, for example when the URI
        // resolved to no file path.
        if (clipped == null) {
            DialogUtils.getInstance(this).showShortToast("图片读取失败");
            return;
        }
        // The timestamped name gives each crop its own file, so an earlier result's file is not
        // overwritten.
        File out = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // Quality 90 of 100; try-with-resources closes the stream before the result is set, so
            // the file is complete when the caller reads it.
            clipped.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            DialogUtils.getInstance(this).showShortToast("图片保存失败");
            return;
        }
        setResult(RESULT_OK, getIntent().setData(Uri.fromFile(out)));
        finish();
    }
}
