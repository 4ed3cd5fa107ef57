/*
 * Stand-in for the uni-app runtime's page activity (the runtime is the host, not served): it holds
 * the page's WXSDKInstance and one instance of each module registered in
 * assets/dcloud_uniplugins.json, passes its lifecycle on to them, and shows which modules the page
 * can call (io.dcloud.UniPlugins.call). It renders no pages.
 */
package io.dcloud;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXModule;

import java.util.Map;

public class WebAppActivity extends Activity {

    private Map<String, WXModule> modules;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modules = UniPlugins.createModules(new WXSDKInstance(this));
        TextView page = new TextView(this);
        page.setText(getApplicationInfo().loadLabel(getPackageManager()) + "\nnative modules: " + modules.keySet());
        setContentView(page);
        for (WXModule module : modules.values()) {
            module.onActivityCreate();
        }
    }

    /** The page's instance of the module registered as name, or null. */
    public WXModule getModule(String name) {
        return modules.get(name);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        onNewIntentImpl(intent);
    }

    public void onNewIntentImpl(Intent intent) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (WXModule module : modules.values()) {
            module.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        for (WXModule module : modules.values()) {
            module.onActivityDestroy();
        }
        super.onDestroy();
    }
}
