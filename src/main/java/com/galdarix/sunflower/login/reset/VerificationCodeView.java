/*
 * Wraps one numeric EditText capped at six characters and reports two events to an optional
 * listener. It calls deleteContent whenever the text gets shorter and inputComplete whenever an
 * edit leaves exactly six characters. The text watcher records the length before each change and
 * compares it afterwards.
 */
package com.galdarix.sunflower.login.reset;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/** A 6-digit code field; the listener hears when all digits are in and when one is deleted. */
public class VerificationCodeView extends LinearLayout {

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent();
    }

    private static final int LENGTH = 6;
    private final EditText editText;
    private InputCompleteListener listener;

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Input beyond six characters is dropped, so the text never grows past LENGTH.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        editText.setHint("请输入验证码");
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            // The length before the current edit; onTextChanged's parameter of the same name hides
            // this field only inside that method.
            private int before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                before = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) {
                    return;
                }
                // Going from 6 to 5 characters fires deleteContent, while going from 5 to 6, or
                // pasting six digits into an empty field, fires inputComplete. Replacing text with
                // text of the same length below six fires nothing.
                if (s.length() < before) {
                    listener.deleteContent();
                } else if (s.length() == LENGTH) {
                    listener.inputComplete();
                }
            }
        });
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.listener = listener;
    }

    public String getInputContent() {
        return editText.getText().toString();
    }
}
