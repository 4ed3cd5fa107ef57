/*
 * Stand-in for UnionPay's secure keyboard (com.unionpay.tsmservice, not served): a plain
 * keyboard state whose show, hide and editor changes reach its listeners through a Handler, the
 * callback being UPSaftyKeyboard$1. It reads and sends no card data.
 */
package com.unionpay.tsmservice.widget;

import android.os.Handler;
import android.os.Looper;

public class UPSaftyKeyboard {

    public interface OnShowListener {
        void onShow();
    }

    public interface OnHideListener {
        void onHide();
    }

    public interface OnEditorChangedListener {
        void onEditorChanged(int editor);
    }

    OnShowListener showListener;
    OnHideListener hideListener;
    OnEditorChangedListener editorChangedListener;
    int currentEditor;
    private boolean showing;
    private final Handler handler = new Handler(Looper.getMainLooper(), new UPSaftyKeyboard$1(this));

    public void setOnShowListener(OnShowListener listener) {
        showListener = listener;
    }

    public void setOnHideListener(OnHideListener listener) {
        hideListener = listener;
    }

    public void setOnEditorChangedListener(OnEditorChangedListener listener) {
        editorChangedListener = listener;
    }

    public void show() {
        showing = true;
        handler.sendEmptyMessage(0);
    }

    public void hide() {
        handler.sendEmptyMessage(1);
    }

    public void changeEditor(int editor) {
        handler.sendMessage(handler.obtainMessage(2, editor, 0));
    }

    public boolean isShowing() {
        return showing;
    }

    /** After the hide listener: the keyboard is no longer showing. */
    static void access$13400(UPSaftyKeyboard keyboard) {
        keyboard.showing = false;
    }
}
