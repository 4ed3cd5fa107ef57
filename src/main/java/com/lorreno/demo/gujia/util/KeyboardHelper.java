/*
 * Hides the soft keyboard when a touch event falls outside the rectangle of the given EditText.
 * Any other kind of view, or null, leaves the keyboard as it is.
 */
package com.lorreno.demo.gujia.util;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardHelper {
    public static void hideKeyboard(MotionEvent ev, View v, Activity activity){
        try {
            if (v != null && v instanceof EditText) {
                int[] l = {0, 0};

                v.getLocationInWindow(l);
                // The bounds are inclusive. For an EditText at (20, 100) sized 200 by 50, right is
                // 220 and bottom is 150, so a touch at x 220 keeps the keyboard and x 221 hides
                // it.
                int left = l[0],
                        top = l[1],
                        bottom = top + v.getHeight(),
                        right = left + v.getWidth();
                if (ev.getRawX() < left || ev.getRawX() > right
                        || ev.getRawY() < top || ev.getRawY() > bottom) {
                    //获取输入法管理对象
                    IBinder token = v.getWindowToken();
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    //隐藏键盘
                    inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            // Any failure is printed and swallowed, so the caller's touch handling carries on.
            e.printStackTrace();
        }
    }
}
