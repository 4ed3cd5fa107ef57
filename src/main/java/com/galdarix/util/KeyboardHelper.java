/*
 * Static helpers that hide or show the soft keyboard through InputMethodManager. The MotionEvent
 * overload checks whether a touch lands outside the focused EditText's bounds and, if it does,
 * hides the keyboard with that view's window token. The other overloads hide it through the
 * window's decor view, or show it by toggling or for one given view.
 */
package com.galdarix.util;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardHelper {

    /**
     * 点击非EditText以外的区域,隐藏键盘
     *
     * @param motionEvent 手指点击事件
     * @param view        当前获取焦点的视图
     * @param activity    当前的Activity
     */
    public static void hideKeyboard(MotionEvent motionEvent, View view, Activity activity) {
        try {
            if (view != null && view instanceof EditText) {
                int[] location = {0, 0};
                view.getLocationInWindow(location);
                // The bounds are in window coordinates and are compared with raw screen
                // coordinates; e.g. an EditText at (40,200) sized 300x80 spans x 40..340 and y
                // 200..280, so a touch at rawY 300 hides the keyboard, and a touch exactly on an
                // edge does not.
                int left = location[0], top = location[1], right = left + view.getWidth(), bottom = top + view.getHeight();
                if (motionEvent.getRawX() < left || motionEvent.getRawX() > right
                        || motionEvent.getRawY() < top || motionEvent.getRawY() > bottom) {
                    hideKeyboard(activity, view);
                }
            }
        } catch (Exception e) {
            // Any exception, such as a null motionEvent, is printed and the keyboard is left as it
            // is.
            e.printStackTrace();
        }
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window's decor exists, and in that case nothing is
        // hidden.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Activity activity, View v) {
        IBinder token = v.getWindowToken();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void showKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown, so
        // calling this while the keyboard is open may close it.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void showKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(v, 0); // 显示
    }
}
