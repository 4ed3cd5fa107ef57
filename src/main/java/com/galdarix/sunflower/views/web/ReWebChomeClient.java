/*
 * Delegates the WebView's file-chooser requests to the hosting screen: onShowFileChooser passes
 * the view, the result callback and the chooser parameters straight through and returns the
 * screen's answer.
 */
package com.galdarix.sunflower.views.web;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Hands the page's file choosers to the screen that shows the page. */
public class ReWebChomeClient extends WebChromeClient {

    public interface OpenFileChooserCallBack {
        void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);

        boolean showFileChooserCallBack(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                        FileChooserParams fileChooserParams);
    }

    /**
     * Must not be null, since onShowFileChooser calls it without a check.
     */
    private final OpenFileChooserCallBack callBack;

    public ReWebChomeClient(OpenFileChooserCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        // A true result commits the screen to calling filePathCallback.onReceiveValue, with null
        // on cancel, or the page cannot open a chooser again.
        return callBack.showFileChooserCallBack(webView, filePathCallback, fileChooserParams);
    }
}
