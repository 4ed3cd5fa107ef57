/* Stand-in for AgentWeb's AgentWebConfig (com.just.agentweb, not served): debug() lets a desktop debugger attach to the WebViews. */
package com.just.agentweb;

import android.webkit.WebView;

public class AgentWebConfig {

    public static void debug() {
        WebView.setWebContentsDebuggingEnabled(true);
    }
}
