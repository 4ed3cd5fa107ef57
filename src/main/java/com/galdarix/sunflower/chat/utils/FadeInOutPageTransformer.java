package com.galdarix.sunflower.chat.utils;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;
import android.view.View;

public class FadeInOutPageTransformer implements ViewPager.PageTransformer {
    @SuppressLint("NewApi")
    @Override
    public void transformPage(View view, float position) {


        // Alpha falls linearly from 1 at the centre to 0 one page away. For example, position
        // -0.25 gives 0.75 and position 0.5 gives 0.5.
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(0);

        } else if (position < 0) { // [-1,0)

            view.setAlpha(1 + position);

        } else if (position < 1) { // [0,1)

            view.setAlpha(1 - position);

        } else { // [1,+Infinity)
            // This page is way off-screen to the right.
            view.setAlpha(0);
        }

    }
}
