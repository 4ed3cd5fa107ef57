/*
 * Draws a picker wheel of strings, five rows high, with the middle row in black between two grey
 * lines. The position is kept as positon, an index, plus totalScrollY, pixels scrolled past it.
 * Drags add to totalScrollY, and a fling schedules a LoopTimerTask every 20 ms. When motion ends,
 * onScrollFinished folds the scroll into positon, clears totalScrollY and sends a message to
 * handler. getSelectItem turns the two fields into an index, wrapping in cyclic mode and clamping
 * otherwise; destroy() stops the timer and drops pending messages.
 */
package com.galdarix.sunflower.mine.storeset.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * A wheel of text items: drag or fling it, and it settles on the item in the middle, which the
 * LoopListener then receives. totalScrollY is the scroll in pixels from item positon.
 */
public class LoopView extends View {

    /**
     * Rows shown at once; onMeasure asks for this many row heights, and onDraw paints one extra
     * row above and below.
     */
    private static final int VISIBLE_ITEMS = 5;

    LoopListener loopListener;
    final MessageHandler handler;
    /**
     * Positive after an upward drag, since onScroll adds distanceY, which moves the selection to
     * higher indices.
     */
    int totalScrollY;
    boolean isLoop = true;
    int positon;
    /**
     * Row height is this times maxTextHeight, so each row is twice the text height.
     */
    float lineSpacingMultiplier = 2.0F;
    int maxTextHeight;
    List<String> arrayList = new ArrayList<>();

    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private Timer timer;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new MessageHandler(this);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        paintOuter.setTextSize(textSize);
        paintOuter.setColor(Color.GRAY);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextSize(textSize);
        paintCenter.setColor(Color.BLACK);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        // Full text height from ascent to descent, rounded up; the text size is used if the
        // metrics give nothing.
        maxTextHeight = (int) Math.ceil(fm.descent - fm.ascent);
        if (maxTextHeight <= 0) {
            maxTextHeight = (int) textSize;
        }
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch stops a running fling, so the finger takes over at the current spot.
                cancelTimer();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Fractions of a pixel are dropped on each event.
                totalScrollY += (int) distanceY;
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                cancelTimer();
                timer = new Timer();
                // The task is given the timer it runs on; it starts at once and repeats every 20
                // ms.
                timer.schedule(new LoopTimerTask(LoopView.this, velocityY, timer), 0L, 20L);
                return true;
            }
        });
    }

    public void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public void setListener(LoopListener listener) {
        loopListener = listener;
    }

    public void setArrayList(List<String> list) {
        arrayList = list;
        // The index is recomputed with the current scroll before clearing it, so it is wrapped or
        // clamped into the new list's range.
        positon = getSelectItem(this);
        totalScrollY = 0;
        requestLayout();
        invalidate();
    }

    /** Shows item i in the middle without telling the listener. */
    public void setCurrentItem(int i) {
        cancelTimer();
        positon = i;
        totalScrollY = 0;
        // positon is set first so getSelectItem can bring it into range: 7 in a five-item wheel
        // becomes 2 when cyclic and 4 otherwise.
        positon = getSelectItem(this);
        invalidate();
    }

    public String getCurrentItemValue() {
        // Includes any scroll in progress, so during a drag it gives the row nearest the middle.
        return arrayList.get(getSelectItem(this));
    }

    public void destroy() {
        cancelTimer();
        // Drops every pending message and runnable on handler, including the one onScrollFinished
        // sends.
        handler.removeCallbacksAndMessages(null);
    }

    private float itemHeight() {
        return lineSpacingMultiplier * maxTextHeight;
    }

    /** The index of the item in the middle. */
    static int getSelectItem(LoopView v) {
        int size = v.arrayList.size();
        if (size == 0) {
            return 0;
        }
        // Scroll is rounded to whole rows: with 40px rows, positon 3 and totalScrollY 70, 70/40 =
        // 1.75 rounds to 2, giving index 5.
        int i = v.positon + Math.round(v.totalScrollY / v.itemHeight());
        if (v.isLoop) {
            i %= size;
            // Java's % keeps the sign, so a negative index is shifted up: -1 in five items becomes
            // 4.
            return i < 0 ? i + size : i;
        }
        // Non-cyclic wheels stop at the first or last item.
        return Math.max(0, Math.min(size - 1, i));
    }

    /** Settles on the nearest item and tells the listener. */
    static void onScrollFinished(LoopView v) {
        v.cancelTimer();
        v.positon = getSelectItem(v);
        // Cleared only after positon has absorbed the scroll, so the selected index does not
        // change.
        v.totalScrollY = 0;
        v.invalidate();
        // The selection is passed on through handler rather than from within this call.
        v.handler.sendEmptyMessage(3000);
    }

    void notifySelection() {
        // View.post runs LoopRunnable later on the UI thread.
        post(new LoopRunnable(this));
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        // A release with no fling timer settles at once; while a fling timer runs, the release
        // does not settle here.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && timer == null) {
            onScrollFinished(this);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows of height; resolveSize lets an exact or smaller parent limit win.
        int height = (int) (itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = arrayList.size();
        if (size == 0) {
            return;
        }
        float h = itemHeight();
        float centerY = getHeight() / 2F;
        // Pixels past the nearest whole row: with h 40 and totalScrollY 70, 70 - 2*40 = -10, so
        // the rows are drawn 10px lower than centred.
        float offset = totalScrollY - Math.round(totalScrollY / h) * h;
        int selected = getSelectItem(this);
        // The two lines bound the middle row's band, one row high.
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paintOuter);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paintOuter);
        for (int k = -VISIBLE_ITEMS / 2 - 1; k <= VISIBLE_ITEMS / 2 + 1; k++) {
            int i = selected + k;
            if (isLoop) {
                // The double modulo keeps the wrapped index non-negative for any k.
                i = ((i % size) + size) % size;
            } else if (i < 0 || i >= size) {
                continue;
            }
            // Adding maxTextHeight/3 lowers the baseline so the text sits near the middle of its
            // row.
            float y = centerY + k * h - offset + maxTextHeight / 3F;
            canvas.drawText(arrayList.get(i), getWidth() / 2F, y, k == 0 ? paintCenter : paintOuter);
        }
    }
}
