/*
 * Sets the same left and right margins on every tab view inside a TabLayout; tabs added later keep
 * their own margins, so call this after the tabs exist.
 */
package com.galdarix.sunflower.mine.myorder.utils;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;

/**
 * Narrows a TabLayout's indicator by giving each tab view left and right margins (in pixels).
 */
public class TabLayoutUtils {

    public static void setIndicator(TabLayout tabs, int leftMargin, int rightMargin) {
        // With no child there is no tab strip yet, so nothing is changed.
        if (tabs.getChildCount() == 0) {
            return;
        }
        // The first child is taken as the strip holding one view per tab, and the cast below
        // assumes its tabs use margin layout params.
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            params.leftMargin = leftMargin;
            params.rightMargin = rightMargin;
            tab.setLayoutParams(params);
            tab.invalidate();
        }
    }
}
