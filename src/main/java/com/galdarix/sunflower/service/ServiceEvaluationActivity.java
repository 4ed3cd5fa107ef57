/*
 * Opens a screen that hosts a ServiceEvaluationFragment for one goods id. intentTo passes the id
 * as an extra, and onCreate sets the layout, binds views and has init build the fragment from that
 * extra and place it in fl_container.
 */
package com.galdarix.sunflower.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;

public class ServiceEvaluationActivity extends BaseActivity {

    private ServiceEvaluationFragment fragment;

    /**
     * The "goods_id" key must match the one init reads back.
     */
    public static void intentTo(Context context, String goods_id) {
        Intent in = new Intent(context, ServiceEvaluationActivity.class);
        in.putExtra("goods_id", goods_id);
        context.startActivity(in);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_evaluation);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The field is null on each new activity instance, so every onCreate builds a fresh
        // fragment from the intent extra.
        if (fragment == null) fragment = ServiceEvaluationFragment.newInstance(getIntent().getStringExtra("goods_id"));
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
    }
}
