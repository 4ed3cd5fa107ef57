// Stand-in for QMUI's QMUISpanTouchFixTextView (the QMUI Android UI library: 2.x is
// androidx-only, 1.x is not served): a TextView whose clickable spans get the touches.
package com.qmuiteam.qmui.widget.textview;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

public class QMUISpanTouchFixTextView extends TextView {

    public QMUISpanTouchFixTextView(Context context) {
        super(context);
    }

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Uses the platform's LinkMovementMethod, not QMUI's own touch-fixing movement method.
     */
    public void setMovementMethodDefault() {
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
