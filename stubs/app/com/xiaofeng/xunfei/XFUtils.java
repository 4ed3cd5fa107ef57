// Stand-in for the iFlytek voice search box (com.xiaofeng.xunfei, not served): a plain search box
// (text field and search button) that hands the typed words to its listener; speech recognition,
// a device service, is not rebuilt.
package com.xiaofeng.xunfei;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class XFUtils extends LinearLayout {

    /** Gets the words to search for. */
    public interface RecognizerListenerForSearch {
        void search(String str);
    }

    private RecognizerListenerForSearch listener;
    private final EditText editText;

    public XFUtils(Context context) {
        this(context, null);
    }

    public XFUtils(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setHint("搜索");
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button button = new Button(context);
        button.setText("搜索");
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                search();
                return true;
            }
        });
    }

    public void setRecognizerListenerForSearch(RecognizerListenerForSearch listener) {
        this.listener = listener;
    }

    private void search() {
        if (listener != null) {
            listener.search(editText.getText().toString());
        }
    }
}
