/*
 * Started through intentTo, which puts the title in the extra named title. onCreate reads that
 * extra into the title bar and adds the list fragment to fragment_container.
 */
package com.galdarix.sunflower.NewMainpackage.VipChewei;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.views.MineTitleView;

/**
 * The member's VIP parking bookings (YuYueJiLuListPagingFragment) under the title it is opened
 * with.
 */
public class YuYueJiLuActivity extends BaseActivity {

    public static void intentTo(Context context, String title) {
        Intent intent = new Intent(context, YuYueJiLuActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yuyuejilu);
        ((MineTitleView) findViewById(R.id.title)).getTitleTextView().setText(getIntent().getStringExtra("title"));
        // Runs only on first creation: after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a second list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new YuYueJiLuListPagingFragment()).commit();
        }
    }
}
