/*
 * Lock detail screen opened from GuJiaMainActivity. It only inflates its layout, does no view
 * setup and returns a null presenter, so nothing here loads data.
 */
package com.lorreno.demo.gujia.ui;

import android.os.Bundle;

import com.lorreno.demo.R;
import com.lorreno.demo.gujia.base.BaseActivity;
import com.lorreno.demo.gujia.base.BasePresenter;

/**
 * 设备详情页面
 */

public class GuJiaLockDetailActivity extends BaseActivity {
    @Override
    protected int getContentViewId() {
        return R.layout.activity_gujia_lock_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }
}
