/*
 * Checks and cleans text, and opens the keyboard on a field.
 */
package com.hz.lib.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class StringUtils {

    /** Null, empty and blank text all count as empty. */
    public static boolean isEmpty(CharSequence s) {
        // trim drops spaces and control characters, so "  " counts as empty.
        return s == null || s.toString().trim().length() == 0;
    }

    /** Drops spaces, tabs and line breaks. */
    public static String replaceBlank(String s) {
        // \\s already covers tabs and line breaks; null gives "".
        return s == null ? "" : s.replaceAll("\\s*|\t|\r|\n", "");
    }

    /** Focuses the field and opens the soft keyboard on it. */
    public static void showSoftInputFromWindow(EditText editText) {
        // The field is made focusable first so requestFocus can take it in touch mode; the
        // keyboard opens only for the focused view.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }
}
