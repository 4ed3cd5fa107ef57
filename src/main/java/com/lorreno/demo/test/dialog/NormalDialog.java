/*
 * A plain Dialog whose whole layout is built in code. The constructor stacks a title, a one-pixel
 * line, the content, another line and a row of two buttons, then sets a transparent window
 * background. Chained setters restyle those views, and show sizes the window to a share of the
 * screen width once the dialog is up. setOnBtnClickL binds the click listeners by position.
 */
package com.lorreno.demo.test.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message dialog: an optional title over a line, the content, and a row of two buttons, each
 * calling its own listener. Built with chained settings, then show().
 */
public class NormalDialog extends Dialog {

    private final LinearLayout root;
    private final TextView titleTv;
    private final View titleLine;
    private final TextView contentTv;
    private final View divider;
    private final View buttonDivider;
    private final TextView leftBtn;
    private final TextView rightBtn;
    /**
     * Share of the screen width that show gives the window: 0.88 of 1080 pixels is 950.4, which
     * the cast makes 950.
     */
    private float widthScale = 0.88f;

    public NormalDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // At density 2 this is (int)(15 × 2 + 0.5) = 30 pixels; the title's bottom padding is half
        // of that, 15.
        int pad = dp(15);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleTv = new TextView(context);
        titleTv.setPadding(pad, pad, pad, pad / 2);
        titleLine = new View(context);
        contentTv = new TextView(context);
        contentTv.setPadding(pad, pad, pad, pad);
        divider = new View(context);
        LinearLayout buttons = new LinearLayout(context);
        leftBtn = button(context);
        buttonDivider = new View(context);
        rightBtn = button(context);
        // Both buttons have width 0 and weight 1, so they split the row's width equally around the
        // 1-pixel divider; each button is 45 dp tall.
        buttons.addView(leftBtn, new LinearLayout.LayoutParams(0, dp(45), 1));
        buttons.addView(buttonDivider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(rightBtn, new LinearLayout.LayoutParams(0, dp(45), 1));
        root.addView(titleTv);
        // A height of 1 is one raw pixel, not 1 dp, so the line stays a hairline at any density.
        root.addView(titleLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(contentTv);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(buttons);
        setContentView(root);
        // The window is transparent, so the dialog's look comes only from the root's background,
        // which bgColor and cornerRadius create.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    private TextView button(Context context) {
        TextView b = new TextView(context);
        b.setGravity(Gravity.CENTER);
        return b;
    }

    private int dp(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 45 dp at density 1.5 is 67.5,
        // plus 0.5 gives 68.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public NormalDialog isTitleShow(boolean show) {
        // GONE rather than INVISIBLE, so a hidden title and its line take up no space.
        titleTv.setVisibility(show ? View.VISIBLE : View.GONE);
        titleLine.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public NormalDialog title(String title) {
        titleTv.setText(title);
        return this;
    }

    public NormalDialog titleTextColor(int color) {
        titleTv.setTextColor(color);
        return this;
    }

    public NormalDialog titleTextSize(float size) {
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    public NormalDialog titleLineColor(int color) {
        titleLine.setBackgroundColor(color);
        return this;
    }

    public NormalDialog bgColor(int color) {
        background().setColor(color);
        return this;
    }

    public NormalDialog cornerRadius(float dp) {
        // The radius is given in dp and converted to pixels here; the text-size setters take sp
        // instead.
        background().setCornerRadius(dp(dp));
        return this;
    }

    private GradientDrawable background() {
        // Creates the drawable on first use, so bgColor and cornerRadius shape the same
        // GradientDrawable whichever is called first.
        if (!(root.getBackground() instanceof GradientDrawable)) {
            root.setBackground(new GradientDrawable());
        }
        return (GradientDrawable) root.getBackground();
    }

    public NormalDialog content(String content) {
        contentTv.setText(content);
        return this;
    }

    public NormalDialog contentTextSize(float size) {
        contentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    public NormalDialog contentGravity(int gravity) {
        contentTv.setGravity(gravity);
        return this;
    }

    public NormalDialog contentTextColor(int color) {
        contentTv.setTextColor(color);
        return this;
    }

    public NormalDialog dividerColor(int color) {
        divider.setBackgroundColor(color);
        buttonDivider.setBackgroundColor(color);
        return this;
    }

    public NormalDialog btnTextSize(float left, float right) {
        leftBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, left);
        rightBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, right);
        return this;
    }

    public NormalDialog btnTextColor(int left, int right) {
        leftBtn.setTextColor(left);
        rightBtn.setTextColor(right);
        return this;
    }

    public NormalDialog widthScale(float scale) {
        widthScale = scale;
        return this;
    }

    public NormalDialog btnText(String left, String right) {
        leftBtn.setText(left);
        rightBtn.setText(right);
        return this;
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show, so this width replaces the one the window had when shown; the
        // height follows the content.
        getWindow().setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * widthScale),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** The listeners of the left and the right button, in that order. */
    public void setOnBtnClickL(OnBtnClickL... listeners) {
        TextView[] buttons = {leftBtn, rightBtn};
        // Listeners pair with buttons by position. Listeners beyond the second are ignored, and a
        // button with no listener passed gets no click handler.
        for (int i = 0; i < buttons.length && i < listeners.length; i++) {
            OnBtnClickL l = listeners[i];
            buttons[i].setOnClickListener(v -> {
                // A null entry in the list makes its button dismiss the dialog instead.
                if (l != null) {
                    l.onBtnClick();
                } else {
                    dismiss();
                }
            });
        }
    }
}
