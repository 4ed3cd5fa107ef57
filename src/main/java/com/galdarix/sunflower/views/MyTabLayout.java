/*
 * Adds nothing to the design-library TabLayout: both constructors only pass through, and the
 * two-argument one is the one that layout inflation calls.
 */
package com.galdarix.sunflower.views;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * The tab row of the meeting-room booking screen: a design-library TabLayout whose tabs carry
 * custom date views.
 */
public class MyTabLayout extends TabLayout {

    public MyTabLayout(Context context) {
        super(context);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
