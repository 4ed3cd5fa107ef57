/*
 * playOn lets the subclass add its animators for the view, then gives the whole set the duration,
 * 500 ms unless changed, and starts it.
 */
package com.lorreno.demo.test.dialog;

import android.animation.AnimatorSet;
import android.view.View;

/** An enter or exit animation of a dialog's view: the subclass fills animatorSet for the view. */
public abstract class BaseAnimatorSet {

    protected long duration = 500;
    protected AnimatorSet animatorSet = new AnimatorSet();

    public abstract void setAnimation(View view);

    public void playOn(View view) {
        setAnimation(view);
        animatorSet.setDuration(duration);
        animatorSet.start();
    }
}
