/*
 * Static wrapper around the SDK's API manager and media API. init must run first: until then
 * getJalneLixApi returns null, and initUserInfo and quit return silently. A successful
 * initUserInfo records the auth flag in Prefs, starts the engine, and then notifies the listener.
 * quit stops the engine before logging out. watchVideo creates the media API on first use and
 * saves the room and door ids in DuoDuConstant before placing a SIP call.
 */
package com.cysanor.duoduplugin;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.util.Log;

import com.jalnelix.sdk.core.JalnelixAPICallBack;
import com.jalnelix.sdk.core.JalnelixSDKManager;
import com.jalnelix.sdk.core.IJalnelixAPIManager;
import com.jalnelix.sdk.core.IJalnelixMediaApi;
import com.jalnelix.sdk.core.exception.CustomerThrowable;
import com.jalnelix.sdk.model.KeyInfo;
import com.jalnelix.sdk.model.Room;
import com.galdarix.util.ApplicationInfoUtil;
import com.galdarix.util.Prefs;
import com.cysanor.baconfigplugin.BaseConfig;
import com.cysanor.duoduplugin.boardcast.CallPhoneBroadcast;
import com.cysanor.duoduplugin.util.DuoDuConstant;
import com.hjq.toast.ToastUtils;

public class DuoDuHelper {
    private static final String TAG = "DuoDuHelper";
    /**
     * Set only by init. initUserInfo and quit treat null as not initialized.
     */
    private static IJalnelixAPIManager mJalneLixApi;

    /**
     * Created on the first watchVideo call and reused after that.
     */
    private static IJalnelixMediaApi mMediaApi;
    public  static void init(Application application){
        // Settings are applied before initSDK, and the manager is fetched only after it.
        JalnelixSDKManager.setTimeout(5, 15, 15);
        JalnelixSDKManager.setDebug(true);
        JalnelixSDKManager.initSDK(application);
        mJalneLixApi = JalnelixSDKManager.getJalnelixAPIManager();
        Log.i(TAG, "init: success");
    }

    /**
     * Neither method is called when no phone number is saved or the manager is null.
     */
    public interface IUserInitListener{
        public void completed();
        public void onFailed();
    }
    //用配置中保存的手机号初始化用户信息
    public static void initUserInfoFromSharedpreferences(Context context, IUserInitListener listener){
        // A null or empty saved number only logs an error, and the listener is never called.
        BaseConfig baseConfig = new BaseConfig(context);
        String phonenubmer = baseConfig.getDuoduPhoneNumber();
        Log.i(TAG, "initUserInfoFromSharedpreferences: phonenubmer="+phonenubmer);
        if (phonenubmer != null && !phonenubmer.equals("")){
            initUserInfo(context, phonenubmer, listener);
        }else {
            Log.e(TAG, "initUserInfoFromSharedpreferences: duodu phone number not set");
        }

    }


   //1、初始化用户信息，初始化成功后，先startJalneLixEngine 开启SDK服务。
    public static void initUserInfo(final Context context, final String phonenumber, final IUserInitListener listener) {
        // Returns without notifying the listener, so callers get no completion or failure event.
        if (mJalneLixApi == null) {
            return;
        }
        mJalneLixApi.initUserInfo("86", phonenumber, null, new JalnelixAPICallBack<String>() {
            @Override
            public void onResponse(String s) {
                // duodu_is_auth holds the latest outcome: true here, false in onFailure.
                Prefs.with(context).writeBoolean("duodu_is_auth",true);
                // The engine is started before listener.completed, so the listener sees it
                // running.
                mJalneLixApi.startJalneLixEngine();
                if (listener != null){
                    listener.completed();
                }
                Log.i(TAG, "onResponse: success");

            }

            @Override
            public void onFailure(CustomerThrowable customerThrowable) {
                Prefs.with(context).writeBoolean("duodu_is_auth", false);
                // The SDK's failure message is shown to the user as a toast.
                ToastUtils.show(customerThrowable.getMessage());
                if (listener != null){
                    listener.onFailed();
                }
                Log.i(TAG, "onFailure: failed "+customerThrowable.getMessage());
            }
        });
    }

    //广播监听电话状态
    public static void registerCallPhoneBroadcast(Context context){
        // Each call registers a new receiver instance.
        CallPhoneBroadcast callPhoneBroadcast = new CallPhoneBroadcast();
        IntentFilter filter = new IntentFilter();
        // The filter lists the app's package name as a category along with the call-state action.
        filter.addCategory(ApplicationInfoUtil.getPackageName(context));
        filter.addAction("com.jalnelix.call.state");
        context.registerReceiver(callPhoneBroadcast, filter);
    }


    /**
     * Does nothing unless the media API reports ready and both room and keyInfo are non-null.
     */
    public static void watchVideo(Context context, Room room, KeyInfo keyInfo){
        if (mMediaApi == null){
            mMediaApi = IJalnelixMediaApi.Factory.create();
        }
        Log.i(TAG, "视频是否准备好 watchVideo: "+mMediaApi.isReady());
        // 判断视频是否可用
        if (mMediaApi.isReady()) {
            // Checked after isReady, so the readiness log appears even for null arguments.
            if (room == null || keyInfo == null) return;
            // The ids are saved in static fields before the call is placed.
            DuoDuConstant.room_number_id = room.getRoom_number_id();
            DuoDuConstant.door_id = keyInfo.getDoor_id();

            // 使用sip呼叫方式
            mMediaApi.makeCall(context, keyInfo.getDoor_sip_no(), room.getRoom_number_id(), keyInfo.getDoor_id(), keyInfo.getDoor_name());
        }


    }

    //3、注销登录
    public static void quit() {
        if (mJalneLixApi == null) {
            return;
        }
        // The engine is stopped before the logout request, so it stays stopped even if logout
        // fails.
        mJalneLixApi.stopJalneLixEngine();
        mJalneLixApi.quit(new JalnelixAPICallBack<String>() {
            @Override
            public void onResponse(String s) {
                Log.i(TAG, "quit s="+s);
                //登出成功
            }

            @Override
            public void onFailure(CustomerThrowable customerThrowable) {
                ToastUtils.show(customerThrowable.getMessage());
            }
        });
    }

    /**
     * Returns null before init. AppDuoduProxy uses this to decide whether to continue setup.
     */
    public static IJalnelixAPIManager getJalneLixApi() {
        return mJalneLixApi;
    }
}
