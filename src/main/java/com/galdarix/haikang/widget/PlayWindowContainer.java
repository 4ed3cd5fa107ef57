/*
 * Play window that turns touches into three signals: a confirmed single tap, a double tap, and a
 * pinch. The pinch reports the scale and the visible crop of the window, but only while digital
 * zoom is allowed and a listener is set. Every touch goes to both detectors. The accumulated scale
 * is kept in one field, and setting the scale listener resets it to 1.
 */
package com.galdarix.haikang.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import com.hikvision.open.hikvideoplayer.CustomRect;

/**
 * The play window: a tap and a double tap go to their listeners; while digital zoom is allowed and
 * a scale listener is set, a pinch reports the scale and the zoomed part of the window.
 */
public class PlayWindowContainer extends FrameLayout {

    private OnClickListener clickListener;
    private OnDigitalListener digitalListener;
    private OnDigitalScaleChangeListener scaleListener;
    private boolean allowDigitalZoom;
    /**
     * Product of all pinch factors since the listener was set; 1 means no zoom.
     */
    private float scale = 1;
    private final GestureDetector taps;
    private final ScaleGestureDetector pinch;

    public PlayWindowContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        taps = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (clickListener != null) {
                    clickListener.onClick();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (digitalListener != null) {
                    digitalListener.onDigital();
                }
                return true;
            }
        });
        pinch = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!allowDigitalZoom || scaleListener == null) {
                    // Returning false tells ScaleGestureDetector the event was not handled, so it
                    // keeps measuring from the last handled span.
                    return false;
                }
                scale *= detector.getScaleFactor();
                scaleListener.onDigitalScaleChange(scale);
                // Below 1 the scale is still reported, but no crop rectangle is sent.
                if (scale >= 1) {
                    CustomRect window = new CustomRect();
                    window.setValue(0, 0, getWidth(), getHeight());
                    // Example: a 1000×500 window at scale 2 with its focus at (900, 100) gives w
                    // 500 and h 250. left is min(500, 650) = 500 and top is max(0, -25) = 0, so
                    // the crop is (500, 0, 1000, 250); the clamps keep it inside the window.
                    float w = getWidth() / scale;
                    float h = getHeight() / scale;
                    float left = Math.max(0, Math.min(getWidth() - w, detector.getFocusX() - w / 2));
                    float top = Math.max(0, Math.min(getHeight() - h, detector.getFocusY() - h / 2));
                    CustomRect zoomed = new CustomRect();
                    zoomed.setValue(left, top, left + w, top + h);
                    scaleListener.onDigitalRectChange(window, zoomed);
                }
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        pinch.onTouchEvent(event);
        taps.onTouchEvent(event);
        // Returning true claims the whole gesture, so later moves and the second finger still
        // reach the detectors.
        return true;
    }

    /**
     * Takes this class's own OnClickListener, an overload of View's setter rather than an
     * override; the tap detector fires it.
     */
    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    public void setOnDigitalListener(OnDigitalListener listener) {
        digitalListener = listener;
    }

    public void setAllowOpenDigitalZoom(boolean allow) {
        allowDigitalZoom = allow;
    }

    public void setOnScaleChangeListener(OnDigitalScaleChangeListener listener) {
        scaleListener = listener;
        scale = 1;
    }

    public interface OnClickListener {
        void onClick();
    }

    public interface OnDigitalListener {
        void onDigital();
    }

    public interface OnDigitalScaleChangeListener {
        void onDigitalScaleChange(float currentScale);

        void onDigitalRectChange(CustomRect rect, CustomRect playRect);
    }
}
