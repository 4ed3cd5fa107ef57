/*
 * Fixes the setup order for screens: the layout is set before initView runs, so views looked up
 * there already exist.
 */
package com.velrevex.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/** A screen that names its layout and then sets up its views. */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set from the runtime class, so each subclass gets its own simple name, for example
     * "MainActivity".
     */
    protected String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentLayout());
        initView(savedInstanceState);
    }

    protected abstract int getContentLayout();

    protected abstract void initView(Bundle savedInstanceState);
}
