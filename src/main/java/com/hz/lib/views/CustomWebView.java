/*
 * A WebView with the two constructors used from code and from XML layouts, and no behaviour of its
 * own.
 */
package com.hz.lib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The app's WebView. */
public class CustomWebView extends WebView {

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
