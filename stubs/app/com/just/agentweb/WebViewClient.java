/* Stand-in for AgentWeb's WebViewClient (com.just.agentweb, not served): the page callbacks of an AgentWeb's WebView. */
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
