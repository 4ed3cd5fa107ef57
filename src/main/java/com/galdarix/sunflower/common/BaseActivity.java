/*
 * Lets code written against a getContext() call use any screen that extends this class, since the
 * method returns the activity itself.
 */
package com.galdarix.sunflower.common;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

/**
 * The base of the app's screens.
 */
public class BaseActivity extends AppCompatActivity {

    /** The screen itself, for the code that asks a screen for its context. */
    public Context getContext() {
        return this;
    }
}
