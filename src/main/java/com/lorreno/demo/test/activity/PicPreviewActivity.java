/*
 * Shows a full-screen preview of one picture. It takes the file path from the picPath extra set by
 * PicFragment, shows the file name as the toolbar title, and loads the image with Glide; the back
 * button finishes the activity.
 */
package com.lorreno.demo.test.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toolbar;

import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.velrevex.activity.BaseActivity;
import com.velrevex.flyn.Eyes;
import com.galdarix.util.ToolbarHelper;
import com.lorreno.demo.R;

import java.io.File;

public class PicPreviewActivity extends BaseActivity {
    private ImageView preImageView;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_pic_preview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        String picPath = getIntent().getStringExtra("picPath");
        // The extra is required: a missing picPath gives a null path, and new File throws before
        // the toolbar is set up.
        File file = new File(picPath);
        Log.i(TAG, "initView: picPath="+picPath);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(ActivityCompat.getColor(this , R.color.title_color_background));
        ToolbarHelper toolbarHelper = new ToolbarHelper(toolbar);
        toolbarHelper
                .setLeftImgVisible(true)
                .setLeftImg(R.drawable.back_icon_black,v->{
                    finish();
                })
                .setTitleVisible(true)
                .setTitleColor(Color.BLACK)
                .setTitle(file.getName());

        preImageView = findViewById(R.id.iv_show);
        // Glide loads straight from the path string; the File object only supplies the title.
        Glide.with(this).load(picPath).into(preImageView);
    }
}
