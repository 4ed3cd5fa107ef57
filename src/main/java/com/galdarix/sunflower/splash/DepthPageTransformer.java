/*
 * Sets each page's alpha, offset and scale from its position, where 0 is centred and 1 is one
 * width to the right. Only pages strictly between 0 and 1 fade and shrink in place; the rest keep
 * the pager's normal slide.
 */
package com.galdarix.sunflower.splash;

import android.support.v4.view.ViewPager;
import android.view.View;

/** The leaving page fades and shrinks into the back while the next one slides over it. */
public class DepthPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        if (position <= 0 || position >= 1) {
            // Pages more than one width away are hidden; pages exactly at -1 or 1 stay opaque.
            page.setAlpha(position < -1 || position > 1 ? 0 : 1);
            page.setTranslationX(0);
            page.setScaleX(1);
            page.setScaleY(1);
        } else {
            page.setAlpha(1 - position);
            page.setTranslationX(page.getWidth() * -position);
            // At position 0.5 the alpha is 0.5, the shift of minus half the width cancels the
            // pager's own offset, and the scale is 0.75 + 0.25 × 0.5 = 0.875.
            float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
