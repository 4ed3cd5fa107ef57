/*
 * Throttles clicks for each listener instance: onClick forwards to onNoDoubleClick only when more
 * than 1000 ms have passed since the last forwarded click.
 */
package com.galdarix.sunflower.views;

import android.view.View;

/**
 * A click listener that ignores a second tap within a second of the first.
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // Ignored taps don't restart the window: taps at 0, 600 and 1100 ms forward only the first
        // and the last.
        if (now - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
