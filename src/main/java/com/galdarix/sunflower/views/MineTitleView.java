/*
 * Builds a fixed title bar in code: a white RelativeLayout holds a square back button on the left,
 * a centred black title, and two right-aligned controls that start hidden. Screens reach each
 * child through the getters to set text, images, listeners or visibility, and nothing here reacts
 * to what they set.
 */
package com.galdarix.sunflower.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The screens' title bar: a back button that closes the activity, the title, and a text button
 * and an image button on the right, hidden until a screen shows them.
 */
public class MineTitleView extends RelativeLayout {

    private ImageButton ibtnLeft;
    private TextView tvTitle;
    private TextView btnRight;
    private ImageButton ibtnRight;

    public MineTitleView(Context context) {
        this(context, null);
    }

    public MineTitleView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48dp in pixels for this screen, e.g. 144 px at density 3; it is both the bar's minimum
        // height and the side length of both square image buttons.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setMinimumHeight(height);
        setBackgroundColor(Color.WHITE);

        ibtnLeft = new ImageButton(context);
        ibtnLeft.setImageResource(android.R.drawable.ic_media_previous);
        ibtnLeft.setBackgroundColor(Color.TRANSPARENT);
        ibtnLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an Activity context can be finished; with any other context the back button
                // does nothing.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
        LayoutParams lp = new LayoutParams(height, height);
        lp.addRule(ALIGN_PARENT_LEFT);
        addView(ibtnLeft, lp);

        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(tvTitle, lp);

        btnRight = new TextView(context);
        btnRight.setGravity(Gravity.CENTER);
        btnRight.setTextColor(Color.BLACK);
        btnRight.setVisibility(GONE);
        // Wraps the text's width and takes the full bar height, and the gravity set above centres
        // the text vertically.
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        lp.addRule(ALIGN_PARENT_RIGHT);
        addView(btnRight, lp);

        ibtnRight = new ImageButton(context);
        ibtnRight.setBackgroundColor(Color.TRANSPARENT);
        ibtnRight.setVisibility(GONE);
        lp = new LayoutParams(height, height);
        // Both right controls share the same right-aligned slot; ibtnRight is added last, so it
        // draws above btnRight when both are visible.
        lp.addRule(ALIGN_PARENT_RIGHT);
        addView(ibtnRight, lp);
    }

    public TextView getTitleTextView() {
        return tvTitle;
    }

    public TextView getBtnRight() {
        return btnRight;
    }

    public ImageButton getRightImageButton() {
        return ibtnRight;
    }

    public ImageButton getLeftImageButton() {
        return ibtnLeft;
    }
}
