// Stand-in for QMUI's QMUITouchableSpan (the QMUI Android UI library: 2.x is androidx-only, 1.x
// is not served): a clickable span drawn in the given text colour.
package com.qmuiteam.qmui.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public abstract class QMUITouchableSpan extends ClickableSpan {
    private final int mNormalTextColor;
    private final int mNormalBackgroundColor;

    /**
     * The pressed colours are ignored here, whereas QMUI's span switches to them while the text is
     * touched.
     */
    public QMUITouchableSpan(int normalTextColor, int pressedTextColor, int normalBackgroundColor, int pressedBackgroundColor) {
        mNormalTextColor = normalTextColor;
        mNormalBackgroundColor = normalBackgroundColor;
    }

    public abstract void onSpanClick(View widget);

    @Override
    public void onClick(View widget) {
        onSpanClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(mNormalTextColor);
        ds.bgColor = mNormalBackgroundColor;
        ds.setUnderlineText(false);
    }
}
