/*
 * Draws 27 index labels stacked evenly down the view's height and turns a finger's vertical
 * position into one of them. touched holds the highlighted index: the touch handler sets it and
 * onDraw colours it. The hint view and the listener are both optional, and they are told only when
 * the finger moves onto a different letter.
 */
package com.galdarix.sunflower.common.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The letter bar beside the city list: touching a letter shows it in the hint view and tells the
 * listener.
 */
public class LetterIndexView extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView hint;
    private LetterClickedListener listener;
    /**
     * -1 means no letter is touched, so no label is highlighted.
     */
    private int touched = -1;

    public LetterIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12 scaled pixels, so the labels follow the user's font size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** The view that shows the touched letter while the finger is down. */
    public void initTextView(TextView hint) {
        this.hint = hint;
    }

    public void setLetterClickedListener(LetterClickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == touched ? Color.rgb(0x21, 0x96, 0xf3) : Color.DKGRAY);
            // The baseline is the cell's middle minus half of ascent plus descent, which centres
            // the glyph vertically; ascent is negative, so the shift is downward.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With a height of 540, each of the 27 cells is 20 tall, and a touch at y = 45 gives 45 /
        // 540 × 27 = 2.25, truncated to 2, the letter C; a height of zero gives -1, which the
        // check below ignores.
        int index = getHeight() <= 0 ? -1 : (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index >= 0 && index < LETTERS.length && index != touched) {
                    touched = index;
                    if (hint != null) {
                        hint.setText(LETTERS[index]);
                        hint.setVisibility(VISIBLE);
                    }
                    if (listener != null) {
                        listener.onLetterClicked(LETTERS[index]);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touched = -1;
                if (hint != null) {
                    hint.setVisibility(GONE);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface LetterClickedListener {
        void onLetterClicked(String letter);
    }
}
