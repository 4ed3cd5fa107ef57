/*
 * Holds one shared set of app and device facts: init reads the manifest credentials, package name,
 * app version and ANDROID_ID once and the getters return them, while the system and SDK versions
 * are read live on each call.
 */
package com.jalnelix.sdk.systemrom;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.jalnelix.utils.Utils;

/**
 * The device and app facts the SDK reports, and the app's intercom credentials from the
 * manifest's meta-data JALNELIX_APPID and JALNELIX_SECRETKEY.
 */
public class SystemParm {
    /**
     * Also sent in the jalnelix-system header that SystemUtil builds.
     */
    public static final String SDK_VERSION_NAME = "2.0.0";
    private static final SystemParm INSTANCE = new SystemParm();

    private String appId;
    private String secretKey;
    private String packageName;
    private String versionName;
    private String guId;

    public static SystemParm instance() {
        return INSTANCE;
    }

    /**
     * Must run before the getters, which return null until then; synchronized so concurrent calls
     * don't interleave their writes.
     */
    public synchronized void init(Context context) {
        appId = Utils.getConfigString(context, "JALNELIX_APPID");
        secretKey = Utils.getConfigString(context, "JALNELIX_SECRETKEY");
        packageName = context.getPackageName();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package leaves the version empty rather than null.
            versionName = "";
        }
        // The Android ID, kept as the device's id.
        guId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getJalneLixAppID() {
        return appId;
    }

    public String getJalneLixSecretkey() {
        return secretKey;
    }

    public String getPackage() {
        return packageName;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getGuId() {
        return guId;
    }

    public String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getSDKVersionName() {
        return SDK_VERSION_NAME;
    }
}
