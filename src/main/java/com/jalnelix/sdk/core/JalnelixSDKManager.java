/*
 * Holds SDK-wide settings in static fields and lazily creates one manager instance that owns the
 * API objects and the activity lifecycle tracker. Each initSDK overload funnels into
 * internalInitSDK, which builds the instance once under a lock. Credentials are taken from the
 * caller, or from SystemParm when none are passed. The API and context getters throw until
 * initialisation has run, and later initSDK calls change nothing.
 */
package com.jalnelix.sdk.core;

import android.app.Application;
import android.content.Context;

import com.jalnelix.log.DLog;
import com.jalnelix.log.LogExtractor;
import com.jalnelix.sdk.JalneLixServiceActivityLifeCycle;
import com.jalnelix.sdk.JalneLixUserInfoAPIImpl;
import com.jalnelix.sdk.systemrom.SystemParm;

public class JalnelixSDKManager {

    /**
     * Stay 0 until setTimeout is called; they are only stored and returned here.
     */
    private static int sConnectTimeout;
    private static int sReadTimeout;
    private static int sWriteTimeout;

    private static String sServiceEnv;
    /**
     * Both flags default to true and can be changed at any time, before or after initialisation.
     */
    private static boolean sIsAutoRunLoop = true;
    private static boolean sIsAutoCreateSip = true;

    public static void initSDK(Context application) {
        internalInitSDK(application, false);
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked check skip the lock once an
     * instance exists, and the second check inside the lock stops two threads from both creating
     * one.
     */
    private static void internalInitSDK(Context application, boolean hasEnv) {
        if (sSdkInitialize == null) {
            synchronized (JalnelixSDKManager.class) {
                if (sSdkInitialize == null) {
                    sSdkInitialize = new JalnelixSDKManager(application);
                    // Runs after the constructor has initialised SystemParm, so the ID and key are
                    // read from it only once it holds the application.
                    if (!hasEnv) {
                        sAppId = SystemParm.instance().getJalneLixAppID();
                        sAppSecret = SystemParm.instance().getJalneLixSecretkey();
                    }
                }
            }
        }
    }

    /**
     * 初始化SDK
     *
     * @param application
     * @param appId
     * @param appSecret
     */
    public static void initSDK(Context application, String appId, String appSecret) {
        // Credentials are stored before the locked creation and are ignored once the SDK is
        // initialised.
        if (sSdkInitialize == null) {
            sAppId = appId;
            sAppSecret = appSecret;
            internalInitSDK(application, true);
        }
    }

    /**
     * 初始化SDK
     */
    public static void initSDK(Context application, String appId, String appSecret, String env) {
        // The environment is kept only here; with the other overloads, getServiceEnv returns null.
        if (sSdkInitialize == null) {
            sServiceEnv = env;
            sAppId = appId;
            sAppSecret = appSecret;
            internalInitSDK(application, true);
        }
    }

    /**
     * 设置接口超时时间
     *
     * @param connectTimeout 连接超时
     * @param readTimeout    读超时
     * @param writeTimeout   写超时
     */
    public static void setTimeout(int connectTimeout, int readTimeout, int writeTimeout) {
        sConnectTimeout = connectTimeout;
        sReadTimeout = readTimeout;
        sWriteTimeout = writeTimeout;
    }

    public static int getConnectTimeout() {
        return sConnectTimeout;
    }

    public static int getReadTimeout() {
        return sReadTimeout;
    }

    public static int getWriteTimeout() {
        return sWriteTimeout;
    }

    /**
     * 设置是否打开日志打印等。
     */
    public static void setDebug(boolean isDebug) {
        // The constructor reads this flag once, so it must be set before initSDK for the log
        // extractor to start.
        DLog.isDebug = isDebug;
    }

    /*内部变量和方法*/
    private static String sAppId, sAppSecret;
    private static Context sAppCtx;
    /**
     * Non-null exactly when initialisation has completed; getLifeCycle uses this to return null
     * instead of throwing.
     */
    private static volatile JalnelixSDKManager sSdkInitialize;
    private IJalnelixAPIManager mJalneLixApi;
    private IJalnelixUserAPI mJalnelixUserAPI;
    private JalneLixServiceActivityLifeCycle mLifeCycle;

    private JalnelixSDKManager(Context application) {
        // The application context is cast to Application below to register lifecycle callbacks, so
        // a context whose application context is not an Application fails with ClassCastException.
        sAppCtx = application.getApplicationContext();
        SystemParm.instance().init(application);
        mJalneLixApi = new JalnelixAPIManager();
        mJalnelixUserAPI = new JalneLixUserInfoAPIImpl();
        // Counts the app's started screens, so the phone service runs its engine loop only in the
        // foreground.
        mLifeCycle = new JalneLixServiceActivityLifeCycle();
        ((Application) sAppCtx).registerActivityLifecycleCallbacks(mLifeCycle);
        if (DLog.isDebug) {
            LogExtractor.initLogExtractor();
        }
    }

    public static String getAppId() {
        return sAppId;
    }

    public static String getAppSecret() {
        return sAppSecret;
    }

    public static Context getApp() {
        checkSDKInitialize(sAppCtx);
        return sAppCtx;
    }

    public static IJalnelixAPIManager getJalnelixAPIManager() {
        checkSDKInitialize(sSdkInitialize);
        return sSdkInitialize.mJalneLixApi;
    }

    public static IJalnelixUserAPI getJalneLixUserAPI() {
        checkSDKInitialize(sSdkInitialize);
        return sSdkInitialize.mJalnelixUserAPI;
    }


    /**
     * Guards every getter that needs initialisation by throwing an unchecked RuntimeException when
     * given null.
     */
    private static void checkSDKInitialize(Object obj) {
        if (obj == null) {
            throw new RuntimeException("SDK Application not initial yet");
        }
    }

    public static String getServiceEnv() {
        return sServiceEnv;
    }


    public static boolean isAutoRunLoop() {
        return sIsAutoRunLoop;
    }

    public static void setAutoRunLoop(boolean autoRunLoop) {
        sIsAutoRunLoop = autoRunLoop;
    }

    public static boolean isAutoCreateSip() {
        return sIsAutoCreateSip;
    }

    /**
     * Writes the flag read by isAutoCreateSip.
     */
    public static void setAutoCreateVideoEngine(boolean autoCreateSip) {
        sIsAutoCreateSip = autoCreateSip;
    }

    public static JalneLixServiceActivityLifeCycle getLifeCycle() {
        return sSdkInitialize == null ? null : (sSdkInitialize.mLifeCycle);
    }
}
