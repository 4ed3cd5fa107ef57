/*
 * Static page that joins the release app name and the installed version name, read through
 * AppUtils, with a single space between them. It makes no request and keeps no state.
 */
package com.galdarix.sunflower.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.AppUtils;

/**
 * 关于我们: the app's name and version.
 */
public class NewAboutUsActivity extends BaseActivity {

    public static void intentTo(Context context) {
        context.startActivity(new Intent(context, NewAboutUsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ((MineTitleView) findViewById(R.id.titleView)).getTitleTextView().setText("关于我们");
        ((TextView) findViewById(R.id.tv_version)).setText(
                getString(R.string.app_name_release) + " " + AppUtils.getVersionName(this));
    }
}
