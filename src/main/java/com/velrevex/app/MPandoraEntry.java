/*
 * Entry activity that passes its start intent on to another screen and then closes itself.
 * onCreate copies every extra into mPushJson through getIntentData, and push keeps retrying each
 * second until a push callback exists. It then applies the boot app id and, in sync debug, the
 * manifest orientation. On the first entry it shows the splash background; on later entries it
 * goes through onIntent. Last, it forwards the same intent to an exported named class,
 * WebAppActivity or MPandoraEntryActivity, and finishes 20 ms later. The static firstEnter flag is
 * shared by all instances and is cleared by the first onResume.
 */
package com.velrevex.app;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.cysanor.baconfigplugin.ConfigModule;

import io.dcloud.WebAppActivity;
import io.dcloud.common.util.BaseInfo;
import io.dcloud.common.util.IOUtil;
import io.dcloud.common.util.PdrUtil;
import io.dcloud.feature.internal.sdk.SDK;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Set;

import main.java.com.netease.nim.chatroom.demo.base.util.sys.SysInfoUtil;
import main.java.com.netease.nim.chatroom.demo.im.config.DemoCache;

public class MPandoraEntry extends Activity {

    /**
     * Static, so it outlives each activity instance for the whole process; onCreate reads it
     * before onResume clears it.
     */
    private static boolean firstEnter = true;
    /**
     * Set only by showSplashView; onResume reads it only to choose whether its empty runnable is
     * delayed.
     */
    private boolean customSplash = false;
    private String TAG = MPandoraEntry.class.getSimpleName();
    /**
     * Holds the extras of the latest intent; it is refilled on each getIntentData call and read by
     * push when its timer fires.
     */
    private JSONObject mPushJson = new JSONObject();
    private boolean mHasTitle = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        getIntentData(this.getIntent());
        BaseInfo.parseControl();
        // 分模块化应用中使用uni小程序 MPandoraEntry启动流程增加appid参数
        if (SDK.isUniMPSDK() && intent.hasExtra("appid")) {
            BaseInfo.sDefaultBootApp = intent.getStringExtra("appid");
        }
        // Runs after the appid override above, because the manifest path is built from
        // sDefaultBootApp.
        if ( BaseInfo.SyncDebug ) {
            applyManifestOrientation(intent);
        }

        boolean isStreamApp;
        // If reading the extra throws, the activity closes without forwarding anything.
        try {
            isStreamApp = intent.getBooleanExtra("is_stream_app", false);
        } catch (Exception e) {
            e.printStackTrace();
            this.finish();
            return;
        }
        if(!firstEnter) {
            this.onIntent();
            // With an account onIntent has opened the main page; without one the app opens below.
            if (!TextUtils.isEmpty(DemoCache.getAccount())) {
                return;
            }
        } else {
            showSplashView();
        }
        // A named class is opened only when other apps may start it too; otherwise the page opens.
        if (intent.hasExtra("__start_from_to_class__")
                && isExportedActivity(intent.getStringExtra("__start_from_to_class__"))) {
            String className = intent.getStringExtra("__start_from_to_class__");
            // Keeps the action and extras but retargets the intent; the marker extra is removed so
            // the target does not receive it.
            intent.setClassName(this.getPackageName(), className);
            intent.removeExtra("__start_from_to_class__");
        } else if (isStreamApp) {
            intent.setClass(this, WebAppActivity.class);
            intent.putExtra("is_stream_app", true);
        } else {
            intent.putExtra("short_cut_class_name", MPandoraEntry.class.getName());
            intent.setClass(this, MPandoraEntryActivity.class);
        }

        this.startActivity(intent);
        // The finish is delayed 20 ms, so it runs only after startActivity has been called.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 20);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getIntentData(intent);
    }

    /**
     * Clears first so no extra from an earlier intent remains. The title flag is set for a key
     * such as "Title", compared without case. Any non-empty extras schedule push, but push returns
     * at once when there is no title.
     */
    private void getIntentData(Intent mIntent) {
        if(mIntent != null) {
            mHasTitle = false;
            mPushJson.clear();
            Bundle bundle = mIntent.getExtras();
            if (bundle != null) {
                try {
                    Set<String> keys = bundle.keySet();
                    for (String key : keys) {
                        if("title".equalsIgnoreCase(key)) {
                            mHasTitle = true;
                        }
                        mPushJson.put(key, bundle.get(key));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if(mPushJson.size()>0) {push();}
        }

    }


    /**
     * On the main looper every 1000 ms: without a title it stops; with no callback it schedules
     * itself again. It sends mPushJson as it is when the timer fires, so a newer intent's extras
     * replace older ones.
     */
    private void push() {
        MPandoraEntry op = this;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if(!op.mHasTitle) return;
            if(ConfigModule.getUniPushCallback() != null) {
                ConfigModule.getUniPushCallback().invokeAndKeepAlive(op.mPushJson);

            } else {
                op.push();
            }
        }, 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The runnable is empty, so customSplash only changes when nothing runs.
        if (firstEnter) {
            firstEnter = false;
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                }
            };

            if (customSplash) {
                new Handler().postDelayed(runnable, 1000);
            } else {
                runnable.run();
            }
        }
    }

    /**
     * Any lookup failure, such as a class not declared in this package, yields false, so onCreate
     * falls through to its other branches.
     */
    private boolean isExportedActivity(String className) {
        try {
            return getPackageManager().getActivityInfo(new ComponentName(getPackageName(), className), 0).exported;
        } catch (Exception e) {
            return false;
        }
    }

    private void applyManifestOrientation(Intent intent){
        // Any failure, including a null external files dir, leaves the intent without an
        // orientation extra.
        try {
        	String cacheDir = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    		// For example, ".../Android/data/pkg/files/Pictures" with app id A becomes
    		// ".../Android/data/pkg/apps/A/www/manifest.json".
    		String manifestPath = cacheDir.replace("files/Pictures", "apps/"+BaseInfo.sDefaultBootApp+"/www/manifest.json");
    		if(!(new File(manifestPath)).exists()) {
    			return;
    		}
    		String manifestJSON = IOUtil.readStringFile(manifestPath);
    		if(TextUtils.isEmpty(manifestJSON)) {
    			return;
    		}
    		org.json.JSONObject jsonObject = new org.json.JSONObject (manifestJSON);
    		int orientation = PdrUtil.getConfigOrientation(jsonObject);
    		intent.putExtra("__intetn_orientation__", orientation);
        } catch (Exception e) {
        }
    }

    /**
     * 非首次进入时，根据账号和通知内容决定跳转
     */
    private void onIntent() {

        // Without an account the activity finishes, and onCreate then opens the page itself.
        if (TextUtils.isEmpty(DemoCache.getAccount())) {
            SysInfoUtil.stackResumed(this);
            finish();
            return;
        }

        // 点击通知栏跳转到主页面
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            parseNotifyIntent(intent);
            return;
        }

        // onIntent is only called when firstEnter is false, so this test depends only on the
        // intent being null.
        if (!firstEnter && intent == null) {
            finish();
            return;
        }

        showMainActivity();
    }

    /**
     * 解析点击通知栏 解析通知内容
     */
    private void parseNotifyIntent(Intent intent) {
        ArrayList<?> messages = (ArrayList<?>) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        // A null list or several messages open the main page with no detail; one message is passed
        // on as the only extra.
        if (messages == null || messages.size() > 1) {
            showMainActivity(null);
        } else {
            showMainActivity(new Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", (Serializable) messages.get(0)));
        }
    }



    /**
     * 以splash图作为窗口背景继续展示splash。
     */
    private void showSplashView() {
        getWindow().setBackgroundDrawableResource(R.drawable.splash_bg);
        customSplash = true;
    }

    /**
     * 启动APP主页面
     */
    private void showMainActivity() {
        showMainActivity(null);
    }

    /**
     * 启动APP主页面
     *
     * @param intent
     */
    private void showMainActivity(Intent intent) {
        // The entry activity always closes after starting the main page.
        MPandoraEntryActivity.start(MPandoraEntry.this, intent); // 启动主页
        finish();
    }
}
