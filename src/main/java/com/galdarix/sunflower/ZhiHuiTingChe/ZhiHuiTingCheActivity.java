/*
 * Hosts a parking web page in a WebView with JavaScript enabled and exposes a callback object to
 * it under the name "android". Navigation requests stay inside the same WebView. The page's four
 * event calls only log, and three of them also show a toast.
 */
package com.galdarix.sunflower.ZhiHuiTingChe;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.galdarix.sunflower.R;

public class ZhiHuiTingCheActivity extends AppCompatActivity {
    private WebView web;
    private static final String UUID = "AB8190D5-D11E-4941-ACC4-42F30510B408";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhi_hui_ting_che);
        initView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    private void initView() {
        web = (WebView) findViewById(R.id.web);
        // JavaScript has to be enabled for the page to reach the bridge methods at all.
        web.getSettings().setJavaScriptEnabled(true);
        // The bridge object becomes visible to pages loaded after this call.
        initJSInterface();
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in this view and returning true keeps every link inside the
                // WebView instead of passing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @JavascriptInterface
    public void initJSInterface() {
        MyJSInterface jsObj = new MyJSInterface() {
            // From API 17 onward, a page can call only methods marked @JavascriptInterface, so
            // each override carries the annotation itself.
            @JavascriptInterface
            @Override
            public void isBlueToothOn() {
                Log.d("js交互", "连续定位失败时查询蓝牙开关是否开启");
            }

            @JavascriptInterface
            @Override
            public void setupBlueTooth() {
                Log.d("js交互", "提示开启蓝牙点击设置按钮时触发");
                Toast.makeText(ZhiHuiTingCheActivity.this, "调用闪灯接口", Toast.LENGTH_SHORT).show();
            }

            @JavascriptInterface
            @Override
            public void startNavigate() {
                Log.d("js交互", "开启导航触发");
                Toast.makeText(ZhiHuiTingCheActivity.this, "开启导航触发", Toast.LENGTH_SHORT).show();
            }

            @JavascriptInterface
            @Override
            public void endNavigate() {
                Log.d("js交互", "结束导航触发");
                Toast.makeText(ZhiHuiTingCheActivity.this, "结束导航触发", Toast.LENGTH_SHORT).show();
            }

        };
        // The page reaches this object as window.android, for example by calling
        // android.startNavigate().
        web.addJavascriptInterface(jsObj, "android");
    }
}
