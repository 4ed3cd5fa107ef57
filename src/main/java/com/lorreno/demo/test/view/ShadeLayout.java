/*
 * Draws a blurred, translucent ring behind this layout's children, and on request a short pulsing
 * highlight arc on one side of it. A global layout listener stores the measured size and centre
 * and then builds the ring and highlight paints from them. startAnim picks a sweep gradient for
 * the requested side, shows the highlight and runs a 200 ms animator that widens the highlight's
 * stroke and blur from 10 to 20. Each animation frame invalidates the view, and the animator's end
 * callback hides the highlight again. dispatchDraw paints the rings before calling super, so the
 * children stay on top.
 */
package com.lorreno.demo.test.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

/**
 * Describe:透明渐变背景
 */
public class ShadeLayout extends RelativeLayout {
    private String TAG = "ShadeLayout";

    private int mMeasuredWidth;
    private int mMeasuredHeight;

    private Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Serves as the ring's stroke width, its blur radius and, doubled, the inset of both circles
     * from the view's edge.
     */
    private float mBackgroundMaskRadius = 20;
    private float mBackgroundRadius = 0;

    private Paint mLightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mLightRadius = 0;
    private static final float LIGHT_MASK_MAX_RADIUS = 20f;
    private static final float LIGHT_MASK_MIN_RADIUS = 10f;
    /**
     * The highlight's current stroke width and blur radius; the animator moves it between the min
     * and max constants.
     */
    private float lightMaskRadius = LIGHT_MASK_MIN_RADIUS;

    private BlurMaskFilter blurMaskFilter;

    private ValueAnimator mLightAnimator = ValueAnimator.ofFloat(LIGHT_MASK_MIN_RADIUS, LIGHT_MASK_MAX_RADIUS);

    /**
     * Each side constant selects the angle of the opaque stop in the highlight gradient; startAnim
     * ignores any other value.
     */
    public static final int CTR_LEFT = 1;
    public static final int CTR_TOP = 2;
    public static final int CTR_RIGHT = 3;
    public static final int CTR_BOTTOM = 4;

    private int mCenterX;
    private int mCenterY;

    /**
     * The highlight circle is drawn only while this is true; startAnim sets it and the end of the
     * animation clears it.
     */
    private boolean isShow = false;

    public ShadeLayout(Context context) {
        this(context, null);
    }

    public ShadeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lets the layout take part in drawing even with no background set, so the custom circles
        // are painted.
        setWillNotDraw(false);

        mBackgroundPaint.setStyle(Paint.Style.STROKE);
        mBackgroundPaint.setStrokeWidth(mBackgroundMaskRadius);


        mLightPaint.setStrokeWidth(lightMaskRadius);
        mLightPaint.setStyle(Paint.Style.STROKE);

        mCirclePaint.setColor(Color.parseColor("#f6f6f6"));
        mCirclePaint.setStrokeWidth(1);
        mCirclePaint.setStyle(Paint.Style.STROKE);

        // This listener is never removed, so it runs on every layout pass and recomputes the
        // centre and paints. Before the first pass the centre and both radii stay 0.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mMeasuredWidth = getMeasuredWidth();
                mMeasuredHeight = getMeasuredHeight();

                mCenterX = mMeasuredWidth / 2;
                mCenterY = mMeasuredHeight / 2;

                setBackgroundMaskPaint();
                setLightMaskPaint();
            }
        });

        mLightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value is a boxed Float between 10 and 20, so the cast unboxes it.
                lightMaskRadius = (float) animation.getAnimatedValue();
                mLightPaint.setStrokeWidth(lightMaskRadius);
                Log.i(TAG, "onAnimationUpdate: " + lightMaskRadius);
                // A new filter is built on every frame because the blur radius of a BlurMaskFilter
                // is fixed when it is created.
                blurMaskFilter = new BlurMaskFilter(lightMaskRadius, BlurMaskFilter.Blur.NORMAL);
                mLightPaint.setMaskFilter(blurMaskFilter);
                invalidate();
            }
        });

        mLightAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isShow = false;
            }
        });
    }

    /**
     * 开始动画
     */
    public void startAnim(int position) {
        // The sweep starts at the +x axis (3 o'clock) and runs clockwise, so stop 4/8 is left, 6/8
        // is top, 2/8 is bottom, and 0 and 8/8 are right. All stops except the opaque #fdb24e have
        // zero alpha, which leaves only a soft arc around that one angle.
        SweepGradient sweepGradient = null;
        if (position == CTR_LEFT) {
            sweepGradient = new SweepGradient(mCenterX, mCenterY,
                    new int[]{
                            Color.parseColor("#00f7f7f7"),
                            Color.parseColor("#00f7f7f7"),
                            Color.parseColor("#00f7f7f7"),
                            Color.parseColor("#00f7f7f7"),
                            Color.parseColor("#fdb24e"),
                            Color.parseColor("#00f7f7f7"),
                            Color.parseColor("#00f7f7f7"),
                            Color.parseColor("#00f7f7f7"),
                            Color.parseColor("#00f7f7f7")
                    },
                    new float[]{0 / 8f, 1 / 8f, 2 / 8f, 3 / 8f, 4 / 8f, 5 / 8f, 6 / 8f, 7 / 8f, 8 / 8f});
        } else if (position == CTR_TOP) {
            sweepGradient = new SweepGradient(mCenterX, mCenterY,
                    new int[]{
                            Color.parseColor("#00f7f7f7"),
                            Color.parseColor("#00f7f7f7"),
                            Color.parseColor("#00f7f7f7"),
                            Color.parseColor("#00f7f7f7"),
                            Color.parseColor("#00f7f7f7"),
                            Color.parseColor("#00f7f7f7"),
                            Color.parseColor("#fdb24e"),
                            Color.parseColor("#00f7f7f7"),
                            Color.parseColor("#00f7f7f7"),
                    },
                    new float[]{0 / 8f, 1 / 8f, 2 / 8f, 3 / 8f, 4 / 8f, 5 / 8f, 6 / 8f, 7 / 8f, 8 / 8f});
        } else if (position == CTR_RIGHT) {
            // The right side needs the opaque colour at both 0 and 8/8 because the sweep wraps
            // around at 0°.
            sweepGradient = new SweepGradient(mCenterX, mCenterY,
                    new int[]{
                            Color.parseColor("#fdb24e"),
                            Color.parseColor("#00f7f7f7"),
                            Color.parseColor("#00f7f7f7"),
                            Color.parseColor("#00f7f7f7"),
                            Color.parseColor("#00f7f7f7"),
                            Color.parseColor("#00f7f7f7"),
                            Color.parseColor("#00f7f7f7"),
                            Color.parseColor("#00f7f7f7"),
                            Color.parseColor("#fdb24e")
                    },
                    new float[]{0 / 8f, 1 / 8f, 2 / 8f, 3 / 8f, 4 / 8f, 5 / 8f, 6 / 8f, 7 / 8f, 8 / 8f});
        } else if (position == CTR_BOTTOM) {
            sweepGradient = new SweepGradient(mCenterX, mCenterY,
                    new int[]{
                            Color.parseColor("#00f7f7f7"),
                            Color.parseColor("#00f7f7f7"),
                            Color.parseColor("#fdb24e"),
                            Color.parseColor("#00f7f7f7"),
                            Color.parseColor("#00f7f7f7"),
                            Color.parseColor("#00f7f7f7"),
                            Color.parseColor("#00f7f7f7"),
                            Color.parseColor("#00f7f7f7"),
                            Color.parseColor("#00f7f7f7")
                    },
                    new float[]{0 / 8f, 1 / 8f, 2 / 8f, 3 / 8f, 4 / 8f, 5 / 8f, 6 / 8f, 7 / 8f, 8 / 8f});
        }
        else {
            // Any other value leaves the shader and isShow unchanged and starts no animation.
            return;
        }

        // The gradient is centred on mCenterX/mCenterY, so calling this before the first layout
        // centres it at (0,0).
        mLightPaint.setShader(sweepGradient);
        isShow = true;
        mLightAnimator.setDuration(200);
        if (mLightAnimator.isRunning()) {
            mLightAnimator.cancel();
        }
        mLightAnimator.start();
    }


    private void setBackgroundMaskPaint() {
        // Integer halves come first. For example, a 301x200 view gives min(150, 100) − 20·2 = 60.
        // A view smaller than 80 px on a side gives a negative radius.
        mBackgroundRadius = Math.min(mMeasuredWidth / 2, mMeasuredHeight / 2) - mBackgroundMaskRadius * 2;

        // Both stops use the same colour, so the ring has one uniform, partly transparent tint.
        SweepGradient sweepGradient = new SweepGradient(mCenterX, mCenterY,
                new int[]{
                        Color.parseColor("#8ff7f7f7"),
                        Color.parseColor("#8ff7f7f7")
                },
                new float[]{0, 1});
        mBackgroundPaint.setShader(sweepGradient);

        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(mBackgroundMaskRadius, BlurMaskFilter.Blur.NORMAL);
        mBackgroundPaint.setMaskFilter(blurMaskFilter);
    }

    private void setLightMaskPaint() {
        // Uses the same formula as the ring radius, so the highlight lies on top of the ring.
        mLightRadius = Math.min(mMeasuredWidth / 2, mMeasuredHeight / 2) - mBackgroundMaskRadius * 2;

        blurMaskFilter = new BlurMaskFilter(lightMaskRadius, BlurMaskFilter.Blur.NORMAL);
        mLightPaint.setMaskFilter(blurMaskFilter);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The blurred wide band and a 1 px outline share one radius, giving a soft ring with a
        // sharp centre line.
        canvas.drawCircle(mCenterX, mCenterY, mBackgroundRadius, mBackgroundPaint);
        canvas.drawCircle(mCenterX, mCenterY, mBackgroundRadius, mCirclePaint);
        if (isShow) {
            canvas.drawCircle(mCenterX, mCenterY, mLightRadius, mLightPaint);
        }
        // Calling super last draws the child views over the rings.
        super.dispatchDraw(canvas);
    }
}
