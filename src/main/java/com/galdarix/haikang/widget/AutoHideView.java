/*
 * Control bar that a single posted Runnable hides after HIDE_AFTER milliseconds.
 */
package com.galdarix.haikang.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The preview's control bar: shown on a tap, it hides itself again after five seconds. */
public class AutoHideView extends LinearLayout {

    private static final long HIDE_AFTER = 5000;
    private final Runnable hider = this::hide;

    public AutoHideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public void show() {
        setVisibility(VISIBLE);
        // Removes any pending hide first, so each show restarts the full five seconds and an older
        // timer cannot hide the bar early.
        removeCallbacks(hider);
        postDelayed(hider, HIDE_AFTER);
    }

    public void hide() {
        // Cancels the pending timer so it does not fire again after a manual hide.
        removeCallbacks(hider);
        setVisibility(GONE);
    }
}
