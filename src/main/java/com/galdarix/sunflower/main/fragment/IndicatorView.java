/*
 * Draws count dots in a centred row, each inside a 12dp cell, and colours index current
 * differently from the rest. Both setters trigger a redraw at once. Neither setter checks its
 * range, so a current outside 0..count-1 leaves every dot grey.
 */
package com.galdarix.sunflower.main.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots under the paged menu, one a page; the current page's dot is drawn darker.
 */
public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int current;

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorCount(int count) {
        this.count = count;
        invalidate();
    }

    public void setCurrentIndicator(int current) {
        this.current = current;
        invalidate();
    }

    public int getCurrentIndicator() {
        return current;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (12 * getResources().getDisplayMetrics().density);
        // Asks for 12dp per dot and 12dp of height, and at least one cell of width even when count
        // is 0. With 5 dots at density 3 it asks for 180 by 36 px, which resolveSize then trims to
        // what the parent allows.
        setMeasuredDimension(resolveSize(size * Math.max(count, 1), widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = 12 * getResources().getDisplayMetrics().density;
        // Centres the row. A 300 px view with 5 cells of 36 px starts at (300 - 180) / 2 = 60, and
        // each dot sits in the middle of its cell with a radius of a quarter of the cell.
        float start = (getWidth() - size * count) / 2;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.parseColor("#FF8800") : Color.parseColor("#CCCCCC"));
            canvas.drawCircle(start + size * i + size / 2, getHeight() / 2f, size / 4, paint);
        }
    }
}
