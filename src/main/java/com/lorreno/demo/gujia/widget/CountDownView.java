/*
 * A text view showing a 60-second countdown. startCountDown restarts the timer and writes the
 * remaining whole seconds on each tick; when the time is up, the view shows 0s and tells the
 * listener. Detaching the view cancels the timer, so it does not call back afterwards.
 */
package com.lorreno.demo.gujia.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Counts down the seconds the network setup may take, then tells its listener. */
public class CountDownView extends AppCompatTextView {

    private static final long SECONDS = 60;
    private CountDownListener listener;
    private CountDownTimer timer;

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAddCountDownListener(CountDownListener listener) {
        this.listener = listener;
    }

    public void startCountDown() {
        // Cancelling the old timer first keeps two countdowns from writing the text at once.
        if (timer != null) {
            timer.cancel();
        }
        setText(SECONDS + "s");
        timer = new CountDownTimer(SECONDS * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up to whole seconds: with 58,200 ms left, (58,200 +
                // 999) / 1000 = 59, shown as 59s.
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                setText("0s");
                if (listener != null) {
                    listener.onCountDownFinished();
                }
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }

    public interface CountDownListener {
        void onCountDownFinished();
    }
}
