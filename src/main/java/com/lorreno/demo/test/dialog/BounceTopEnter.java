/*
 * Slides a view down from above while fading it in, overshooting past its resting spot and
 * settling back, as a bounce entrance.
 */
package com.lorreno.demo.test.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.util.DisplayMetrics;
import android.view.View;

public class BounceTopEnter extends BaseAnimatorSet {
    public BounceTopEnter() {
        this.duration = 1000;
    }

    public void setAnimation(View view) {
        DisplayMetrics dm = view.getContext().getResources().getDisplayMetrics();
        // Keyframes are spread evenly, so alpha reaches 1 a third of the way through; only the
        // starting offset scales with density, while 30 and -10 are raw pixels.
        this.animatorSet.playTogether(new Animator[]{ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0f, 1.0f, 1.0f, 1.0f}), ObjectAnimator.ofFloat(view, "translationY", new float[]{-250.0f * dm.density, 30.0f, -10.0f, 0.0f})});
    }
}
