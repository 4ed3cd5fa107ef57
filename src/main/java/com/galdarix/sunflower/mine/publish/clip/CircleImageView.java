/*
 * Adds nothing to its parent: each of the three standard view constructors passes straight to the
 * hdodenhof CircleImageView, so inflation from XML with or without a style works.
 */
package com.galdarix.sunflower.mine.publish.clip;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A round image (avatars, topic pictures): the picture is cut to the largest circle that fits the
 * view.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
