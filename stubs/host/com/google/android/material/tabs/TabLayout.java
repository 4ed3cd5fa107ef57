/*
 * Stand-in for Material's TabLayout (com.google.android.material; the served AAR's own AAR
 * dependencies are not served as AARs here): a row of tabs named by a ViewPager's page titles;
 * a tap shows that page, and the shown page's tab is marked with the indicator colour.
 */
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class TabLayout extends LinearLayout {

    private int indicatorColor = Color.BLACK;
    private ColorStateList rippleColor;
    private ViewPager viewPager;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setSelectedTabIndicatorColor(int color) {
        indicatorColor = color;
        select();
    }

    /** Tabs here always mark their whole width. */
    public void setTabIndicatorFullWidth(boolean fullWidth) {
    }

    public void setTabRippleColor(ColorStateList color) {
        rippleColor = color;
    }

    public int getTabCount() {
        return getChildCount();
    }

    public int getSelectedTabPosition() {
        return viewPager == null ? -1 : viewPager.getCurrentItem();
    }

    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        removeAllViews();
        // A null pager throws here; Material's TabLayout accepts null to unlink the tabs from any
        // pager.
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            if (rippleColor != null) {
                tab.setBackground(new RippleDrawable(rippleColor, null, null));
            }
            int page = i;
            tab.setOnClickListener(v -> pager.setCurrentItem(page));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select();
            }
        });
        select();
    }

    private void select() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = viewPager != null && viewPager.getCurrentItem() == i;
            tab.setSelected(selected);
            // Here the selected text takes the indicator colour; Material draws a line under the
            // tab in that colour instead.
            tab.setTextColor(selected ? indicatorColor : Color.DKGRAY);
        }
    }
}
