/*
 * Shows a fixed help page: the activity only sets the activity_voice_about layout when it is
 * created, reads no extras and returns no result.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.VoicePop;

import android.os.Bundle;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;

/**
 * Explains how to use the voice assistant (the question mark of its pop-up).
 */
public class VoiceAbout extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_about);
    }
}
