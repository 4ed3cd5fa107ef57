/*
 * Exit animation that slides a view downward while fading it out.
 */
package com.lorreno.demo.test.dialog;

import android.animation.ObjectAnimator;
import android.util.DisplayMetrics;
import android.view.View;

public class SlideBottomExit extends BaseAnimatorSet {

    @Override public void setAnimation(View view) {
        DisplayMetrics dm = view.getContext().getResources().getDisplayMetrics();
         // Both animators run at once; the drop is 250 dp in pixels, so density 2.0 gives 500 px,
         // while alpha goes from 1 to 0.
         animatorSet.playTogether(ObjectAnimator.ofFloat(view, "translationY", 0, 250 * dm.density),
                ObjectAnimator.ofFloat(view, "alpha", 1, 0));
    }
}
