/*
 * Records touch input into a single Path and draws that path in onDraw, so every stroke since the
 * last clear is redrawn each frame. A down event starts a new subpath at the finger, and move and
 * up events extend it with straight segments. signed becomes true on the first segment, and
 * clearCanvas resets both the path and the flag.
 */
package com.galdarix.sunflower.NewMainpackage.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A pad the user signs on with a finger. The strokes are kept as one path; getSignatureBitmap
 * draws them on white, or gives null when nothing has been signed.
 */
public class SignatureView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Set by the first move or up event, so even a plain tap counts as signed; only clearCanvas
     * sets it back to false.
     */
    private boolean signed;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Paint widths are in pixels, not dp, so the line looks thinner on denser screens.
        paint.setStrokeWidth(6f);
    }

    public void setPenColor(int color) {
        paint.setColor(color);
        // Changes the colour of every stroke, earlier ones too, because one paint draws the whole
        // path.
        invalidate();
    }

    /** Wipes the signature to sign again. */
    public void clearCanvas() {
        path.reset();
        signed = false;
        invalidate();
    }

    public Bitmap getSignatureBitmap() {
        // A view that has not been laid out yet has zero size, and Bitmap.createBitmap rejects a
        // zero width or height, so null is returned instead.
        if (!signed || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filled white first because a new ARGB_8888 bitmap starts transparent.
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                path.lineTo(event.getX(), event.getY());
                signed = true;
                break;
            default:
                // Other actions, such as cancel, are not consumed and leave the path unchanged.
                return false;
        }
        invalidate();
        // Returning true for the down event makes the view receive the move and up events that
        // follow.
        return true;
    }
}
