/*
 * Drives a KeyboardView from the activity's layout as the input for one EditText. Key codes from
 * onKey are written into the field at the cursor, and after every key, and whenever the keyboard
 * is shown, the layout is chosen from the field's length. Construct it after setContentView so
 * that the view can be found.
 */
package com.galdarix.sunflower.visitor.utils;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.galdarix.sunflower.R;

/**
 * The licence-plate keyboard of a screen's R.id.keyboard_view, typing into one field: the
 * province abbreviations first, then letters and digits; the delete key removes the character
 * before the cursor, and an empty field goes back to the provinces.
 */
public class KeyboardUtil {

    private final Activity activity;
    private final EditText editText;
    private final KeyboardView keyboardView;
    private final Keyboard provinceKeyboard;
    private final Keyboard letterKeyboard;

    public KeyboardUtil(Activity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
        provinceKeyboard = new Keyboard(activity, R.xml.keyboard_province);
        letterKeyboard = new Keyboard(activity, R.xml.keyboard_letter);
        // When the layout has no such view this is null, and the next line fails.
        keyboardView = (KeyboardView) activity.findViewById(R.id.keyboard_view);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                // Only key presses act; the other listener methods are left empty.
                type(primaryCode);
            }

            @Override
            public void onPress(int primaryCode) {
            }

            @Override
            public void onRelease(int primaryCode) {
            }

            @Override
            public void onText(CharSequence text) {
            }

            @Override
            public void swipeLeft() {
            }

            @Override
            public void swipeRight() {
            }

            @Override
            public void swipeDown() {
            }

            @Override
            public void swipeUp() {
            }
        });
        chooseKeyboard();
    }

    private void type(int code) {
        Editable text = editText.getText();
        // This is -1 when the field has no selection, and Math.max then sends the insert to the
        // start.
        int start = editText.getSelectionStart();
        if (code == Keyboard.KEYCODE_DELETE) {
            // With the cursor at 0, delete does nothing; with a range selected, only the character
            // before its start is removed.
            if (start > 0) {
                text.delete(start - 1, start);
            }
        } else {
            // Each key code is taken as a character code, e.g. 65 inserts "A".
            text.insert(Math.max(start, 0), Character.toString((char) code));
        }
        chooseKeyboard();
    }

    private void chooseKeyboard() {
        // An empty field gets the province keys and any text gets the letter and digit keys, so
        // typing the first character switches away and deleting the last switches back.
        keyboardView.setKeyboard(editText.getText().length() == 0 ? provinceKeyboard : letterKeyboard);
    }

    /** The field keeps its cursor but no longer opens the system keyboard. */
    public void hideSoftInputMethod() {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        editText.setShowSoftInputOnFocus(false);
    }

    public void showKeyboard() {
        chooseKeyboard();
        keyboardView.setVisibility(View.VISIBLE);
    }

    public void hideKeyboard() {
        keyboardView.setVisibility(View.GONE);
    }

    public boolean isShow() {
        return keyboardView.getVisibility() == View.VISIBLE;
    }
}
