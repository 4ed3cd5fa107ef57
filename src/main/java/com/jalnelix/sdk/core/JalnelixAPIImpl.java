package com.jalnelix.sdk.core;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.RequiresApi;

import com.jalnelix.log.DLog;
import com.jalnelix.oss.DownloadImageListener;
import com.jalnelix.oss.DownloadResult;
import com.jalnelix.oss.OssTokenManager;
import com.jalnelix.oss.callback.RspCallBack;
import com.jalnelix.sdk.Contants;
import com.jalnelix.sdk.JalneLixPhoneService;
import com.jalnelix.sdk.SDKConfigManager;
import com.jalnelix.sdk.SipInfoManager;
import com.jalnelix.sdk.TokenManager;
import com.jalnelix.sdk.TopicManager;
import com.jalnelix.sdk.UserInfoSettingManager;
import com.jalnelix.sdk.core.exception.CustomerThrowable;
import com.jalnelix.sdk.core.exception.ExceptionHandler.ERROR;
import com.jalnelix.sdk.core.net.HttpManager;
import com.jalnelix.sdk.core.net.proxy.ApiProxyImpl;
import com.jalnelix.sdk.core.net.proxy.ProxyHandler;
import com.jalnelix.sdk.model.AllDisturbData;
import com.jalnelix.sdk.model.AnswerRecordInfo;
import com.jalnelix.sdk.model.AuthApplyRecordInfo;
import com.jalnelix.sdk.model.AuthListData;
import com.jalnelix.sdk.model.BleCardBindingData;
import com.jalnelix.sdk.model.BuildingInfo;
import com.jalnelix.sdk.model.CallTransferData;
import com.jalnelix.sdk.model.CallTransferNumberData;
import com.jalnelix.sdk.model.CardType;
import com.jalnelix.sdk.model.Cardinfo;
import com.jalnelix.sdk.model.CityInfo;
import com.jalnelix.sdk.model.DDHttpResponse;
import com.jalnelix.sdk.model.DepMessage;
import com.jalnelix.sdk.model.DepartmentInfo;
import com.jalnelix.sdk.model.DisturbData;
import com.jalnelix.sdk.model.ElevatorData;
import com.jalnelix.sdk.model.FaceSupportRoomInfo;
import com.jalnelix.sdk.model.FaceUploadResult;
import com.jalnelix.sdk.model.IDCardData;
import com.jalnelix.sdk.model.IdCardVerifyInfo;
import com.jalnelix.sdk.model.KeyInfo;
import com.jalnelix.sdk.model.KeyListInfo;
import com.jalnelix.sdk.model.MobilePhoneInfo;
import com.jalnelix.sdk.model.NoticeDetailData;
import com.jalnelix.sdk.model.NoticeInfo;
import com.jalnelix.sdk.model.OpenDoorPermissionData;
import com.jalnelix.sdk.model.OssTokenData;
import com.jalnelix.sdk.model.OtherAuthCountInfo;
import com.jalnelix.sdk.model.OtherAuthDetail;
import com.jalnelix.sdk.model.OtherAuthInfo;
import com.jalnelix.sdk.model.PasswordOpenData;
import com.jalnelix.sdk.model.PasswordOpenDetailData;
import com.jalnelix.sdk.model.PasswordOpenInfo;
import com.jalnelix.sdk.model.ResultInfo;
import com.jalnelix.sdk.model.Room;
import com.jalnelix.sdk.model.RoomDisturbData;
import com.jalnelix.sdk.model.RoomInfo;
import com.jalnelix.sdk.model.RoomListInfo;
import com.jalnelix.sdk.model.SearchDepartment;
import com.jalnelix.sdk.model.SearchDepartmentNew;
import com.jalnelix.sdk.model.SearchRoom;
import com.jalnelix.sdk.model.SelfAuthApplicationRecordInfo;
import com.jalnelix.sdk.model.SelfAuthRoomCheckInfo;
import com.jalnelix.sdk.model.SipInfoData;
import com.jalnelix.sdk.model.SmsCodeInfo;
import com.jalnelix.sdk.model.TokenInfoData;
import com.jalnelix.sdk.model.TotpPin;
import com.jalnelix.sdk.model.UnitInfo;
import com.jalnelix.sdk.model.UserFaceInfo;
import com.jalnelix.sdk.model.UserIdentifyInfo;
import com.jalnelix.sdk.model.VisitorsInfo;
import com.jalnelix.sdk.model2.SDKConfig;
import com.jalnelix.sdk.model2.SetCallTransferResp;
import com.jalnelix.utils.CommonUtils;
import com.jalnelix.utils.NetWorkUtils;
import com.jalnelix.utils.RxUtil;
import com.jalnelix.utils.Utils;
import com.google.gson.Gson;
import com.garvira.WiFiOpenDoor;
import com.garvira.totp.TOTPUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

/**
 * Implementation behind IJalnelixAPIManager. Each method starts one network call or local action and
 * reports back through a JalnelixAPICallBack. Subscribers stored under a tag in mSampleSubscribers
 * are single-flight: a new request with the same tag cancels the older one. Every NetSubscriber
 * also records its Subscription in mSubscriptions, so clearRequest can cancel everything still
 * running.
 */
class JalnelixAPIImpl implements IJalnelixAPIManager {

    /**
     * Tag for the android Log calls here and for the DLog lines written by the nested subscriber
     * and retry classes.
     */
    private static final String TAG                                 = "Jalnelix";
    /**
     * Upper bound on the comma-separated image paths that publishMessage accepts; a value like
     * "a,b,c,d" splits into four paths and is rejected before any OSS token is requested.
     */
    private static final int    MAX_UPLOAD_IMG_SIZE                 = 3;
    /**
     * Retry budget loaded into RetryOpenDoorRunnable. The runnable runs once, then re-posts itself
     * while retryTime is above zero, decrementing each time, so a request gets at most four
     * attempts: budget 3, 2, 1 and finally 0, which reports failure.
     */
    private static final int    MAX_RETRY_WIFI_OPEN_DOOR_NUM        = 3;
    /**
     * Delay in milliseconds passed to Handler.postDelayed between open-door attempts; with a
     * budget of three the last attempt starts at least 4.5 seconds after the first, plus whatever
     * time each attempt itself takes.
     */
    private static final int    TIME_DELAY_RETRY_WIFI_OPEN_DOOR     = 1500;
    /**
     * Entries leave this map either in the owning subscriber's completion, onNext or onError
     * hooks, or all at once through clearRequest, which empties it and does the cancelling through
     * mSubscriptions instead.
     */
    private final        HashMap<String, NetworkSubscriber>    mSampleSubscribers = new HashMap<>(10);
    /**
     * Synchronized because subscriptions are added in NetSubscriber.onSubscribe and removed in
     * onComplete, which can happen on stream threads while clearRequest reads it; clearRequest
     * copies it before cancelling so the removals do not disturb its loop.
     */
    private final        List<Subscription> mSubscriptions     = Collections.synchronizedList(new LinkedList<Subscription>());
    /**
     * Set to true just before an OSS token request is sent and back to false in that request's
     * onComplete; getOssToken queues a caller on mGetOssTokenList only while this flag is true and
     * the list still holds waiters.
     */
    volatile             boolean    inGetOssToken;  // oss 是否正在向服务器请求token 中
    /**
     * Callbacks waiting on the current OSS token fetch. A fresh list is created for each fetch,
     * its first entry being the caller that started it, and notifyAllTokenCallback empties it
     * after delivering the token or the error; it stays null until the first fetch.
     */
    LinkedList<JalnelixAPICallBack> mGetOssTokenList;
    /**
     * True from the start of initUserInfo until that login fails or quit is called. quit's success
     * handler wipes the token and caches only while this is false, so a login started while the
     * quit request is in flight keeps the state it just built.
     */
    boolean actionToLogin;
    /**
     * OCR results keyed by "id_card_no", "name" and one image-URL key per card side, filled by
     * cacheOCRData after each successful ID card upload; authApply needs all five entries and sets
     * the field back to null only after the server accepts the application.
     */
    private HashMap<String, String>  cacheUserOCRData;
    /**
     * TOTP pins keyed by the TOTP key string; created on the first createTotpPin call and emptied,
     * not dropped, by clearTotpData.
     */
    private HashMap<String, TotpPin> mTotpList;
    /**
     * Used only by OriginalFormatStringSubscriber to turn a response's data back into a JSON
     * string; readIDCardFromJSONString builds its own Gson.
     */
    Gson mGson = new Gson();
    /**
     * Bound to the main looper, so every WiFi open-door attempt and each delayed retry runs on
     * Android's main thread.
     */
    private final Handler  mHandler = new Handler(Looper.getMainLooper());
    /**
     * One shared instance for all WiFi open-door requests; each wifiOpenDoor call removes its
     * pending posts and overwrites its data, so the runnable only ever reports to the latest
     * request's callback.
     */
    private final RetryOpenDoorRunnable mRetryOpenDoorRunnable = new RetryOpenDoorRunnable();
    /**
     * Source of the API interface used by every server call through getApi, and of the OkHttp
     * client used directly by syncOCRIdentityImage and FaceDetector.
     */
    HttpManager mHttpManager = new HttpManager(JalnelixSDKManager.getApp());

    /**
     * All state is set up by the field initializers, including the HttpManager built from the
     * registered application.
     */
    public JalnelixAPIImpl() {

    }

    /**
     * 启动Doordu SDK 引擎
     */
    @Override
    public void startJalneLixEngine() {
        // A still-valid token lets the service start at once; otherwise an access token is fetched
        // first and the start continues only on success. A token failure is only logged, because
        // this method has no callback to report to.
        if (TokenManager.getInstance().isTokenValid()) {
            startServiceByUser();
        } else {
            getAccessToken(new JalnelixAPICallBack<String>() {
                @Override
                public void onResponse(String s) {
                    startServiceByUser();
                }

                @Override
                public void onFailure(CustomerThrowable e) {
                    DLog.e("---------startJalneLixEngine----------error.");
                }
            });
        }
    }

    /**
     * Returns null while no SipInfoData is cached, for example before initUserInfo has completed
     * or after clearCache has run.
     */
    @Override
    public String getUserId() {
        SipInfoData sipInfo = SipInfoManager.getInstance().getSipInfo();
        return sipInfo != null ? sipInfo.user_id : null;
    }

    /**
     * Starts the SDK config fetch first, then starts the phone service at once if cached SIP info
     * is valid. Otherwise it reloads user info with the nation code, phone and openId that
     * initUserInfo stored, and starts the service only after that reload succeeds.
     */
    private void startServiceByUser() {
        checkSDKConfig();
        if (SipInfoManager.getInstance().isValid()) {
            startJalnelixService();
        } else {
            // On reload failure the engine simply stays stopped; the failure is logged and nothing
            // is reported to the app.
            loadUserInfo(UserInfoSettingManager.getInstance().getNationCode(), UserInfoSettingManager.getInstance().getPhone(), UserInfoSettingManager.getInstance().getOpenId(), new JalnelixAPICallBack<String>() {
                @Override
                public void onResponse(String s) {
                    DLog.d("Jalnelix", "reload user info success");
                    startJalnelixService();
                }

                @Override
                public void onFailure(CustomerThrowable e) {
                    DLog.d("Jalnelix", "reload user info failure");
                    DLog.e("---------startServiceByUser----------error.");
                }
            });
        }
    }


    /**
     * Fetches the config only when none is saved and no fetch is running. The static
     * SDKConfigManager.doUpdate flag blocks concurrent fetches and is reset in this subscriber's
     * onComplete and in clearRequest, so a later call can fetch again.
     */
    private void checkSDKConfig() {
        if (SDKConfigManager.getManager().getConfig() == null && !SDKConfigManager.doUpdate) {
            SDKConfigManager.doUpdate = true;
            NetSubscriber<SDKConfig> config = new NetSubscriber<SDKConfig>() {
                @Override
                public void onNext(SDKConfig sdkConfig) {
                    // The fetched config is handed to SDKConfigManager, which makes the null check
                    // above false for later calls until clearCache clears it.
                    SDKConfigManager.getManager().saveConfig(sdkConfig);
                }

                @Override
                public void onError(CustomerThrowable e) {
                    DLog.e(e.getMessage());
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    // Resetting the flag before removing the tag lets the next checkSDKConfig call
                    // start a new fetch if no config was saved.
                    SDKConfigManager.doUpdate = false;
                    mSampleSubscribers.remove("sdkConfig");
                }
            };
            // Registering before subscribing means a fetch already tagged "sdkConfig" is cancelled
            // before this one starts.
            addNetSubscriber(config, "sdkConfig");
            mHttpManager.getApi()
                    .getConfigInfo(null)
                    .compose(RxUtil.<DDHttpResponse<SDKConfig>>rxSchedulerHelper())
                    .compose(RxUtil.handlerNetResult())
                    .subscribe(config);
        }
    }

    /**
     * 停止doordu SDK 引擎
     */
    @Override
    public void stopJalneLixEngine() {
        // Only the phone service is stopped; the token, SIP info and other caches remain, so
        // startJalneLixEngine can restart it without logging in again.
        DLog.d("Jalnelix", "-----stopJalneLixEngine-----");
        if (JalneLixPhoneService.isReady()) {
            JalneLixPhoneService.stopService(JalnelixSDKManager.getApp());
        }
    }

    /**
     * Starting is skipped while the service already reports ready, so repeated engine starts do
     * not launch it twice.
     */
    private void startJalnelixService() {
        DLog.d(String.format("-----startJalnelixService---------%b ", JalneLixPhoneService.isReady()));
        if (!JalneLixPhoneService.isReady()) {
            JalneLixPhoneService.startService(JalnelixSDKManager.getApp());
        }
    }

    /**
     * Same behaviour as clearRequest under the older spelling of the name.
     */
    @Override
    public void clearRequst() {
        clearRequest();
    }

    @Override
    public void clearRequest() {
        // Works on a copy of mSubscriptions, because cancelled subscribers may remove themselves
        // from the shared list while this loop is running.
        List<Subscription> list = new ArrayList<>(mSubscriptions);
        // Tagged subscribers are forgotten here without their own cancel being called; their
        // streams stop through the Subscription.cancel calls below.
        mSampleSubscribers.clear();
        for (int i = 0; i < list.size(); i++) {
            Subscription subscription = list.get(i);
            if (subscription != null) {
                subscription.cancel();
            }
        }
        list.clear();
        // Callers still waiting for an OSS token are failed with code 40426 and the message
        // "clearRequest", so none of them is left without an answer.
        LinkedList list1 = mGetOssTokenList;
        if (list1 != null) {
            notifyAllTokenCallback(null, new CustomerThrowable(40426, "clearRequest"), list1);
        }
        // A config fetch cancelled above would never reach its onComplete, so the static flag is
        // cleared here to let checkSDKConfig fetch again.
        SDKConfigManager.doUpdate = false;
    }

    /**
     * Gives each tag single-flight behaviour: if a subscriber is already stored under the tag, its
     * cancel is called and it is dropped before the new one takes its place. For example, two
     * quick bindPush calls leave only the second request running.
     */
    private void addNetSubscriber(NetworkSubscriber subscriber, String tag) {
        if (mSampleSubscribers.containsKey(tag)) {
            mSampleSubscribers.get(tag).cancel();
            mSampleSubscribers.remove(tag);
        }
        mSampleSubscribers.put(tag, subscriber);
    }

    /**
     * Blank arguments become null before the call. On success the new SIP info replaces the cached
     * copy, an OSS token prefetch starts with a callback that ignores its result, and the caller
     * hears "success" without waiting for that prefetch.
     */
    private void loadUserInfo(String nationCode, String mobileNo, String openId, final JalnelixAPICallBack<String> callBack) {
        nationCode = TextUtils.isEmpty(nationCode) ? null : nationCode;
        mobileNo = TextUtils.isEmpty(mobileNo) ? null : mobileNo;
        openId = TextUtils.isEmpty(openId) ? null : openId;

        NetSubscriber<SipInfoData> getUserInfo = new NetSubscriber<SipInfoData>() {
            @Override
            public void onError(CustomerThrowable e) {
                callBack.onFailure(e);
            }

            @Override
            public void onNext(SipInfoData infoData) {
                saveInitInfo(infoData);
                // isInit true makes getOssToken fail any callbacks still queued on a previous
                // fetch before starting its own.
                getOssToken(new JalnelixAPICallBack<OssTokenData>() {
                    @Override
                    public void onResponse(OssTokenData o) {
                    }

                    @Override
                    public void onFailure(CustomerThrowable e) {

                    }
                }, true);

                callBack.onResponse("success");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mSampleSubscribers.remove("loadUserInfo");
            }
        };
        addNetSubscriber(getUserInfo, "loadUserInfo");
        mHttpManager.getApi().getUserInfo(nationCode, mobileNo, openId)
                .compose(RxUtil.<DDHttpResponse<SipInfoData>>rxSchedulerHelper())
                .compose(RxUtil.<SipInfoData>handlerNetResult())
                .subscribe(getUserInfo);

    }

    /**
     * The store is cleared before the save, so the new user's data is written into an empty
     * SipInfoManager.
     */
    private void saveInitInfo(SipInfoData infoData) {
        SipInfoManager.getInstance().clear();
        SipInfoManager.getInstance().save(infoData);
    }

    /**
     * 获取用户资料 (根据nationcode+phone 获取/根据openid获取)
     *
     * @param nationCode
     * @param phone
     */
    @Override
    public void initUserInfo(String nationCode, String phone, String openId, final JalnelixAPICallBack<String> callBack) {
        // nation code and phone are required even when an openId is supplied. An empty value
        // reports ERROR.NULL through the callback and nothing else runs; with a null callback
        // judeParamIsNull throws instead.
        if (judeParamIsNull(nationCode, "nation_code is Empty", callBack)) {
            DLog.d("Jalnelix", "nation_code is Empty");
            return;
        }
        if (judeParamIsNull(phone, "mobile_no is Empty", callBack)) {
            DLog.d("Jalnelix", "mobile_no is Empty");
            return;
        }
        // The order matters: the flag protects the login from a concurrent quit, then cached data
        // is wiped and every running request is cancelled, which also fails queued OSS token
        // waiters, before the new credentials are stored.
        actionToLogin = true;
        clearCache();
        clearRequest();

        UserInfoSettingManager.getInstance()
                .setNationCode(nationCode)
                .setPhone(phone)
                .setOpenId(openId);
        // All three values are saved as given, but only one identity goes to the server: with a
        // non-empty openId the nation code and phone are sent as null, otherwise openId is sent as
        // null. For example "86", a phone number and "" send only the nation code and phone.
        if (!TextUtils.isEmpty(openId)) {
            nationCode = null;
            phone = null;
        } else {
            openId = null;
        }

        // Registered under "initUserInfo" only after the access token arrives, so a second
        // initUserInfo cancels the first one's user-info request only if that request has already
        // started.
        NetSubscriber<SipInfoData> getUserInfo = new NetSubscriber<SipInfoData>() {
            @Override
            public void onError(CustomerThrowable e) {
                DLog.d("Jalnelix", "init user info failure");
                callBack.onFailure(e);
                actionToLogin = false;
            }

            @Override
            public void onNext(SipInfoData infoData) {
                // SIP info is saved before the callback fires, so the caller can read getUserId as
                // soon as it hears "success".
                saveInitInfo(infoData);
                DLog.d("Jalnelix", "init user info success");
                getOssToken(new JalnelixAPICallBack<OssTokenData>() {
                    @Override
                    public void onResponse(OssTokenData o) {

                    }

                    @Override
                    public void onFailure(CustomerThrowable e) {

                    }
                }, true);
                // Needed again because clearCache above removed the saved config; the fetch runs
                // in the background and the callback does not wait for it.
                checkSDKConfig();
                callBack.onResponse("success");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mSampleSubscribers.remove("initUserInfo");
            }
        };
        final String finalNationCode = nationCode;
        final String finalPhone = phone;
        final String finalOpenId = openId;
        // The user-info request is sent only after a new access token has been saved; a token
        // failure goes straight to the caller and the user-info request is never sent.
        getAccessToken(new JalnelixAPICallBack<String>() {
            @Override
            public void onResponse(String s) {
                addNetSubscriber(getUserInfo, "initUserInfo");
                mHttpManager.getApi().getUserInfo(finalNationCode, finalPhone, finalOpenId)
                        .compose(RxUtil.<DDHttpResponse<SipInfoData>>rxSchedulerHelper())
                        .compose(RxUtil.<SipInfoData>handlerNetResult())
                        .subscribe(getUserInfo);
            }

            @Override
            public void onFailure(CustomerThrowable e) {
                callBack.onFailure(e);
            }
        });
    }

    /**
     * Returns true when the parameter is null or empty and the failure has been reported. With a
     * null callback it throws a RuntimeException carrying msg, so the caller's early return is
     * never reached.
     */
    private boolean judeParamIsNull(String param, String msg, JalnelixAPICallBack<String> callBack) {
        if (TextUtils.isEmpty(param)) {
            if (callBack == null) {
                throw new RuntimeException(msg);
            } else {
                callBack.onFailure(new CustomerThrowable(ERROR.NULL, msg));
                return true;
            }
        }
        return false;
    }

    /**
     * 获取token
     *
     * @param callBack
     */
    protected void getAccessToken(final JalnelixAPICallBack<String> callBack) {
        // Both proxy classes' sFirstRequestApi flags are cleared before asking the server for a
        // token with the app id, app secret and package name. The request is tagged
        // "getAccessToken", so a second call cancels one still running.
        ProxyHandler.sFirstRequestApi = false;
        ApiProxyImpl.sFirstRequestApi = false;
        NetSubscriber<TokenInfoData> access_token = new NetSubscriber<TokenInfoData>() {
            @Override
            public void onError(CustomerThrowable e) {
                callBack.onFailure(e);
            }

            @Override
            public void onNext(TokenInfoData tokenInfo) {
                // The token is saved and the expiry timer started only when expiresIn is present;
                // the callback still reports "success" when it is missing. expiresIn is parsed
                // with Long.parseLong, so a non-numeric value throws inside onNext.
                if (tokenInfo != null && !TextUtils.isEmpty(tokenInfo.getExpiresIn())) {
                    TokenManager.getInstance().saveToken(tokenInfo);
                    TokenCheckTimer.getInstance().start(Long.parseLong(tokenInfo.getExpiresIn()));
                    DLog.d("Jalnelix", "refresh token success");
                }
                callBack.onResponse("success");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mSampleSubscribers.remove("getAccessToken");
            }
        };

        addNetSubscriber(access_token, "getAccessToken");
        mHttpManager.getApi()
                .getAccessToken(JalnelixSDKManager.getAppId(), JalnelixSDKManager.getAppSecret(), Contants.getPackageName())
                .compose(RxUtil.<DDHttpResponse<TokenInfoData>>rxSchedulerHelper())
                .compose(RxUtil.<TokenInfoData>handlerNetResult())
                .subscribe(access_token);
    }

    /**
     * 退出登录
     *
     * @param callBack
     */
    @Override
    public void quit(final JalnelixAPICallBack<String> callBack) {
        // Local teardown happens before the server call: the SIP user name is deregistered and the
        // phone service stopped, so the phone side is down even if the quit request fails.
        DLog.d("Jalnelix", "user quit");
        actionToLogin = false;
        if (JalneLixPhoneService.isReady()) {
            DLog.d("Jalnelix", "-----JalneLixPhoneService.stopService----");
            JalneLixPhoneService.instance().makeDeRegister(SipInfoManager.getInstance().getSipUserName());
            JalneLixPhoneService.stopService(JalnelixSDKManager.getApp());
        }

        NetSubscriber<List> quitSubscriber = new NetSubscriber<List>() {
            @Override
            public void onError(CustomerThrowable e) {
                callBack.onFailure(e);
            }

            @Override
            public void onNext(List list) {
                DLog.d("Jalnelix", "quit success");
                // Skipped when initUserInfo has started in the meantime, which would otherwise
                // wipe the token and caches the new login just created; the caller still receives
                // "success".
                if (!actionToLogin) {
                    TokenManager.getInstance().clearToken();
                    clearRequest();
                    clearCache();
                }
                callBack.onResponse("success");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mSampleSubscribers.remove("quit");
            }
        };
        addNetSubscriber(quitSubscriber, "quit");
        mHttpManager.getApi().quit()
                .compose(RxUtil.<DDHttpResponse<List>>rxSchedulerHelper())
                .compose(RxUtil.<List>handlerNetResult())
                .subscribe(quitSubscriber);

    }

    /**
     * Wipes all per-user state kept outside the server: stored login fields, SIP info, SDK config,
     * TOTP pins, the token expiry timer, the OSS token and topics. The access token itself is
     * cleared separately, by quit.
     */
    private void clearCache() {
        UserInfoSettingManager.getInstance().clear();
        SipInfoManager.getInstance().clear();
        SDKConfigManager.getManager().clear();
        clearTotpData();
        TokenCheckTimer.getInstance().stop();
        OssTokenManager.getInstance().clearOssToken();
        TopicManager.clear();
    }

    /**
     * 获取呼叫转移信息
     *
     * @param roomId room id
     * @param back   callBack
     */
    @Override
    public void getCallTransfer(String roomId, JalnelixAPICallBack<CallTransferData> back) {
        // Untagged, so parallel calls each run to completion, and roomId is not checked before the
        // request is sent.
        OriginalBackNetSubscriber<CallTransferData> subscriber = new OriginalBackNetSubscriber<>(back);
        mHttpManager.getApi()
                .getCallTransfer(roomId)
                .compose(RxUtil.<DDHttpResponse<CallTransferData>>rxSchedulerHelper())
                .compose(RxUtil.<CallTransferData>handlerNetResult())
                .subscribe(subscriber);
    }

    /**
     * 设置呼叫转移
     *
     * @param roomId       room id
     * @param phoneNumber  transfer phone number
     * @param type         set type
     * @param back         callBack
     */
    @Override
    public void setCallTransfer(String roomId, String phoneNumber, String type, JalnelixAPICallBack<String> back) {
        // Only roomId is checked here. The response goes through handlerNetReturnSuccessString,
        // and the raw subscriber passes whatever that stage emits to the callback.
        if (checkArgsIsEmpty(roomId, "roomId is Empty", back)) {
            return;
        }

        OriginalBackNetSubscriber subscriber = new OriginalBackNetSubscriber(back);
        mHttpManager.getApi()
                .setCallTransfer(roomId, phoneNumber, type)
                .compose(RxUtil.<DDHttpResponse<List<String>>>rxSchedulerHelper())
                .compose(RxUtil.<List<String>>handlerNetReturnSuccessString())
                .subscribe(subscriber);
    }

    /**
     * 设置呼叫转移
     *
     * @param roomId       room id
     * @param phoneNumber  transfer phone number
     * @param type         set type
     * @param isClearOldNum 是否清除原转接号码 (true:清除原转接号码,false: 保留原转接号码)
     * @param topicId        话题主题索引值
     * @param back         callBack
     */
    @Override
    public void setCallTransfer(String roomId, String phoneNumber, String type, boolean isClearOldNum, String topicId,
                                JalnelixAPICallBack<List<String>> back) {
        // Unlike the shorter overload, this one also needs a phone number and returns the server's
        // caller list instead of a fixed string.
        if (checkArgsIsEmpty(roomId, "roomId is Empty", back)) {
            return;
        }

        if (checkArgsIsEmpty(phoneNumber, "phoneNumber is Empty", back)) {
            return;
        }

        OriginalBackNetSubscriber<List<String>> subscriber = new OriginalBackNetSubscriber<>(back);
        // The boolean is sent as "1" to clear the existing transfer numbers and "0" to keep them.
        mHttpManager.getApi()
                .setCallTransfer(roomId, phoneNumber, type, isClearOldNum ? "1" : "0", topicId)
                .compose(RxUtil.<DDHttpResponse<SetCallTransferResp>>rxSchedulerHelper())
                .compose(RxUtil.<SetCallTransferResp>handlerNetResult())
                .map(new Function<SetCallTransferResp, List<String>>() {
                    @Override
                    public List<String> apply(SetCallTransferResp setCallTransferResp) throws Exception {
                        // A missing caller list becomes an empty list, so the callback never
                        // receives null on success.
                        return setCallTransferResp.callerList == null ? Collections.<String>emptyList() : setCallTransferResp.callerList;
                    }
                })
                .subscribe(subscriber);
    }

    /**
     * 删除转接设置
     *
     * @param roomId      room id
     * @param back        callBack
     */
    @Override
    public void deleteTransferNumber(String roomId, JalnelixAPICallBack<String> back) {
        // An empty roomId is reported as ERROR.NULL before any request is built.
        if (checkArgsIsEmpty(roomId, "roomId is Empty", back)) {
            return;
        }

        OriginalBackNetSubscriber subscriber = new OriginalBackNetSubscriber(back);
        mHttpManager.getApi()
                .deleteTransferNumber(roomId)
                .compose(RxUtil.<DDHttpResponse<List<String>>>rxSchedulerHelper())
                .compose(RxUtil.<List<String>>handlerNetReturnSuccessString())
                .subscribe(subscriber);
    }

    /**
     * 放弃绑定转接发送验证码
     * @param nationCode 国家码
     * @param mobile 手机号
     * @param roomId 设备Id
     * @param topicId callNumber
     * @param back 回调
     */
    @Override
    public void sendCodeWithTransfer(String nationCode, final String mobile, String roomId, String topicId,
                                     final JalnelixAPICallBack<SmsCodeInfo> back) {
        // Uses its own flatMap instead of handlerNetResult. A success code yields the data; codes
        // "40100" and "40101" are also delivered through onResponse, with the server message
        // copied into the data's error message; any other code becomes a CustomerThrowable whose
        // number is parsed from the code string.
        OriginalBackNetSubscriber<SmsCodeInfo> subscriber = new OriginalBackNetSubscriber<>(back);

        mHttpManager.getApi()
                .sendCodeWithTransfer(nationCode, mobile, roomId, topicId)
                .compose(RxUtil.<DDHttpResponse<SmsCodeInfo>>rxSchedulerHelper())
                .flatMap(new Function<DDHttpResponse<SmsCodeInfo>, Publisher<SmsCodeInfo>>() {
                    @Override
                    public Publisher<SmsCodeInfo> apply(DDHttpResponse<SmsCodeInfo> smsCodeInfoDDHttpResponse) throws Exception {
                        if (smsCodeInfoDDHttpResponse.isSuccess()) {
                            return Flowable.just(smsCodeInfoDDHttpResponse.getData());
                        } else if ("40100".equals(smsCodeInfoDDHttpResponse.getCode()) ||
                                "40101".equals(smsCodeInfoDDHttpResponse.getCode())) {
                            SmsCodeInfo data = smsCodeInfoDDHttpResponse.getData();
                            data.setErrorMessage(smsCodeInfoDDHttpResponse.getMessage());
                            return Flowable.just(data);
                        }
                        return Flowable.error(new CustomerThrowable(Integer.parseInt(smsCodeInfoDDHttpResponse.getCode()),
                                smsCodeInfoDDHttpResponse.getMessage()));
                    }
                })
                .subscribe(subscriber);
    }

    /**
     * 检查有无房间访问权限
     *
     * @param nationCode 国家码
     * @param mobileNo   手机
     * @param name       帐号昵称
     * @param callBack
     */
    @Override
    public void checkMobileNoHasRoomAuth(String nationCode, String mobileNo, String name, final JalnelixAPICallBack<Boolean> callBack) {
        // Gets the raw response so it can tell outcomes apart: a success code gives true, code
        // 40018 gives false, and any other code is a failure. A non-numeric code falls back to
        // 1000, so a code of "abc" is reported as failure 1000 with the server message.
        mHttpManager.getApi().checkMobileNoHasRoomAuth(nationCode, mobileNo, name)
                .compose(RxUtil.<DDHttpResponse>rxSchedulerHelper())
                .subscribe(new NetSubscriber<DDHttpResponse>() {
                    @Override
                    public void onNext(DDHttpResponse resp) {
                        if (resp.isSuccess()) {
                            callBack.onResponse(true);
                        } else {
                            if ("40018".equals(resp.getCode())) {
                                callBack.onResponse(false);
                            } else {
                                int code = 1000;
                                try {
                                    code = Integer.parseInt(resp.getCode());
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                callBack.onFailure(new CustomerThrowable(null, code, resp.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(CustomerThrowable e) {
                        // The same 40018 code can also arrive as a stream error, and it is turned
                        // into a false answer here too.
                        if (e.getCode() == 40018) {
                            callBack.onResponse(false);
                        } else {
                            callBack.onFailure(e);
                        }
                    }
                });
    }

    @Override
    public void bindPush(String registrationID, final JalnelixAPICallBack<String> callBack) {
        // The only call besides the token and session setup that is tagged, so a second bindPush
        // cancels the first; the subscriber removes the tag itself when it delivers.
        SuccessStringNetSubscriber subscriber = new SuccessStringNetSubscriber(callBack, "bindPush");
        addNetSubscriber(subscriber, "bindPush");
        mHttpManager.getApi().bindPush(registrationID)
                .compose(RxUtil.<DDHttpResponse<List<String>>>rxSchedulerHelper())
                .compose(RxUtil.<List<String>>handlerNetResult())
                .subscribe(subscriber);

    }

    @Override
    public void getRoomList(final JalnelixAPICallBack<List<Room>> callBack) {
        DLog.e(TAG, "getRoomList: ");
        // Untagged, so overlapping calls all run. A non-null body sends its room list to the
        // caller first and then stores its topics in TopicManager; a null body is reported as
        // ERROR.NULL.
        NetSubscriber<RoomListInfo> listNetSubscriber = new NetSubscriber<RoomListInfo>() {
            @Override
            public void onError(CustomerThrowable e) {
                callBack.onFailure(e);
            }

            @Override
            public void onNext(RoomListInfo roomListInfo) {
                if (roomListInfo != null) {
                    callBack.onResponse(roomListInfo.getList());

                    TopicManager.instance().setTopics(roomListInfo.getTopic());

                } else {
                    callBack.onFailure(new CustomerThrowable(ERROR.NULL, "未知错误"));
                }
            }
        };
        mHttpManager.getApi().getRoomList()
                .compose(RxUtil.<DDHttpResponse<RoomListInfo>>rxSchedulerHelper())
                .compose(RxUtil.<RoomListInfo>handlerNetResult())
                .subscribe(listNetSubscriber);
    }

    @Override
    public void getKeyList(String roomId, final JalnelixAPICallBack<KeyListInfo> callBack) {
        // An empty roomId fails at once through the callback, so no request is sent.
        if (checkArgsIsEmpty(roomId, "roomId is Empty", callBack)) {
            return;
        }
        OriginalBackNetSubscriber<KeyListInfo> listNetSubscriber = new OriginalBackNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .getKeyList(roomId)
                .compose(RxUtil.<DDHttpResponse<KeyListInfo>>rxSchedulerHelper())
                .compose(RxUtil.<KeyListInfo>handlerNetResult())
                .subscribe(listNetSubscriber);
    }

    /**
     * APP 开门
     *
     * @param roomId
     * @param keyId
     * @param callBack
     */
    @Override
    public void appOpen(String roomId, String keyId, final JalnelixAPICallBack<String> callBack) {
        // Delegates with a null lock GUID.
        appOpen(roomId, keyId, null, callBack);
    }

    @Override
    public void appOpen(String roomId, String keyId, String lockGuid, final JalnelixAPICallBack<String> callBack) {
        // The server's list payload is discarded; the callback receives only "success".
        SuccessStringNetSubscriber subscriber = new SuccessStringNetSubscriber(callBack);
        mHttpManager.getApi()
                .appOpen(roomId, keyId, lockGuid)
                .compose(RxUtil.<DDHttpResponse<List<String>>>rxSchedulerHelper())
                .compose(RxUtil.<List<String>>handlerNetResult())
                .subscribe(subscriber);
    }

    @Override
    public void passwordOpen(String roomId, JalnelixAPICallBack<PasswordOpenData> callBack) {
        // Returns the server's password-open data to the caller as received.
        OriginalBackNetSubscriber<PasswordOpenData> subscriber = new OriginalBackNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .passwordOpen(roomId)
                .compose(RxUtil.<DDHttpResponse<PasswordOpenData>>rxSchedulerHelper())
                .compose(RxUtil.<PasswordOpenData>handlerNetResult())
                .subscribe(subscriber);
    }

    @Override
    public void getNoticeList(String roomId, String page, JalnelixAPICallBack<List<NoticeInfo>> callBack) {
        // Delegates with a null notice type.
        getNoticeList(null, roomId, page, callBack);
    }

    @Override
    public void getNoticeList(String noticeType, String roomId, String page, JalnelixAPICallBack<List<NoticeInfo>> callBack) {
        // Passes the notice list through unchanged; the page value is sent as the caller gives it.
        OriginalBackNetSubscriber<List<NoticeInfo>> subscriber = new OriginalBackNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .getNoticeList(noticeType, roomId, page)
                .compose(RxUtil.<DDHttpResponse<List<NoticeInfo>>>rxSchedulerHelper())
                .compose(RxUtil.<List<NoticeInfo>>handlerNetResult())
                .subscribe(subscriber);
    }

    @Override
    public void getNoticeDetail(String id, JalnelixAPICallBack<NoticeDetailData> callBack) {
        // Returns the notice detail as received.
        OriginalBackNetSubscriber<NoticeDetailData> subscriber = new OriginalBackNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .getNoticeDetail(id)
                .compose(RxUtil.<DDHttpResponse<NoticeDetailData>>rxSchedulerHelper())
                .compose(RxUtil.<NoticeDetailData>handlerNetResult())
                .subscribe(subscriber);
    }

    @Override
    public void getRoomVisitorsInfoList(String roomId, String beginDate, String endDate, String page,
                                        JalnelixAPICallBack<List<VisitorsInfo>> callBack) {
        // Visitors for a room within the given date range and page, all passed to the server as
        // given.
        OriginalBackNetSubscriber<List<VisitorsInfo>> subscriber = new OriginalBackNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .getVisitorsInfoList(roomId, beginDate, endDate, page)
                .compose(RxUtil.<DDHttpResponse<List<VisitorsInfo>>>rxSchedulerHelper())
                .compose(RxUtil.<List<VisitorsInfo>>handlerNetResult())
                .subscribe(subscriber);
    }

    @Override
    public void getUserVisitorsInfoList(String mobileNo, String beginDate, String endDate, String page,
                                        JalnelixAPICallBack<List<VisitorsInfo>> callBack) {
        // Same query as above but keyed by mobile number instead of room.
        OriginalBackNetSubscriber<List<VisitorsInfo>> subscriber = new OriginalBackNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .getUserVisitorsInfoList(mobileNo, beginDate, endDate, page)
                .compose(RxUtil.<DDHttpResponse<List<VisitorsInfo>>>rxSchedulerHelper())
                .compose(RxUtil.<List<VisitorsInfo>>handlerNetResult())
                .subscribe(subscriber);
    }

    /**
     * 获取上传oss 的token
     *
     * @param callBack
     */
    protected void getOssToken(final JalnelixAPICallBack<OssTokenData> callBack, boolean isInit) {
        //是否有效
        if (tryVerifyOssTokenIsValidFromCache(callBack)) return;

        // Lookup order: a valid cached token answers at once and also releases queued waiters. For
        // an init call, waiters from an earlier fetch are failed and the list is dropped. Inside
        // the lock, a running fetch with waiters just receives this callback; otherwise the cache
        // is checked once more. Only then does a new fetch start. For example, with a fetch
        // pending, a second non-init call is appended and both callbacks get the same token in
        // onNext.
        final LinkedList<JalnelixAPICallBack> temp = mGetOssTokenList;
        // temp is read before the field is nulled, and notifyAllTokenCallback has already emptied
        // it, so an init call never joins the old queue and always starts a fresh fetch.
        if (isInit) {
            notifyAllTokenCallback(null, new CustomerThrowable(ERROR.CLIENT_API_ERROR, "正在初始化SDK"), temp);
            mGetOssTokenList = null;
        }

        //是否正在向服务器请求有效的token
        synchronized (this) {
            // Enqueues only while a fetch is in flight and the list still holds its starter; a
            // list that notifyAllTokenCallback has already emptied means that fetch has answered,
            // so a new one is needed.
            if (temp != null && !temp.isEmpty() && this.inGetOssToken) {
                temp.add(callBack);//同步放入队列
                return;
            } else {
                // A second cache check inside the lock catches a token saved by a fetch that
                // finished between the first check and here.
                if (tryVerifyOssTokenIsValidFromCache(callBack))
                    return;
            }
        }
        // The new list replaces the field outside the lock; from here on, callers arriving during
        // this fetch see it non-empty and queue on it.
        mGetOssTokenList = new LinkedList<>();
        mGetOssTokenList.add(callBack);
        inGetOssToken = true;


        //token 无效 从服务器获取有效的token
        NetSubscriber<OssTokenData> ossTokenSubscriber = new NetSubscriber<OssTokenData>() {

            @Override
            public void onError(CustomerThrowable e) {
                DLog.d("Jalnelix", "load oss token error");
                // The error goes to every queued caller, and the list is emptied so later callers
                // start a new fetch.
                notifyAllTokenCallback(null, e, mGetOssTokenList);
            }

            @Override
            public void onNext(OssTokenData ossTokenData) {
                DLog.d("Jalnelix", "load oss token success");
                // The token is saved and the OSS client initialized before any callback runs, so
                // waiters can upload as soon as they are notified.
                OssTokenManager.getInstance().saveOssToken(ossTokenData);
                OssServiceInstance.init(JalnelixSDKManager.getApp());
                notifyAllTokenCallback(ossTokenData, null, mGetOssTokenList);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The flag is cleared only here; until onComplete, callers that find the list
                // already empty still start their own fetch.
                inGetOssToken = false;
                mSampleSubscribers.remove("getOssToken");
            }
        };

        addNetSubscriber(ossTokenSubscriber, "getOssToken");
        mHttpManager.getApi()
                .getOssToken()
                .compose(RxUtil.<DDHttpResponse<OssTokenData>>rxSchedulerHelper())
                .compose(RxUtil.<OssTokenData>handlerNetResult())
                .subscribe(ossTokenSubscriber);
    }


    /**
     * Returns true when the cached token is valid, after handing it to this caller and to any
     * callbacks still queued on mGetOssTokenList; otherwise returns false and touches nothing.
     */
    private boolean tryVerifyOssTokenIsValidFromCache(JalnelixAPICallBack<OssTokenData> callBack) {
        if (OssTokenManager.getInstance().isOssTokenValid()) {
            callBack.onResponse(OssTokenManager.getInstance().getOssTokenData());
            if (mGetOssTokenList != null && !mGetOssTokenList.isEmpty()) {
                notifyAllTokenCallback(OssTokenManager.getInstance().getOssTokenData(), null, mGetOssTokenList);
            }
            return true;
        }
        return false;
    }

    /**
     * Synchronized on this, the same monitor as getOssToken's block, so queueing and draining
     * cannot interleave. A token takes precedence over an error; with both null nothing is called.
     * An exception in one callback stops delivery to the rest, but the list is always cleared in
     * finally.
     */
    synchronized void notifyAllTokenCallback(OssTokenData ossTokenData, CustomerThrowable e, List<JalnelixAPICallBack> callBacks) {
        if (callBacks == null) return;
        try {
            if (ossTokenData != null) {
                for (JalnelixAPICallBack back : callBacks) {
                    back.onResponse(ossTokenData);
                }
            } else if (e != null) {
                for (JalnelixAPICallBack back : callBacks) {
                    back.onFailure(e);
                }
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        } finally {
            callBacks.clear();
        }
    }

    /**
     * The code from TOTPUtil loses its first character, so a seven-character code like "0123456"
     * becomes the pin "123456". The pin, period and length are stored per key, reusing the
     * existing entry on repeat calls, and the stored pin is returned.
     */
    @Override
    public String createTotpPin(String totpKey, int lenght, int periodsTime) {
        if (mTotpList == null)
            mTotpList = new HashMap<>(8);
        //去掉 totp 的第一位
        String totpPin = (TOTPUtil.getTotpCode(totpKey, lenght, periodsTime)).substring(1);
        TotpPin pin = null;
        if (mTotpList.containsKey(totpKey)) {
            pin = mTotpList.get(totpKey);
        } else {
            pin = new TotpPin();
            mTotpList.put(totpKey, pin);
        }
        pin.setTotpPin(totpPin);
        pin.setExpiresTime(periodsTime);
        pin.setLenght(lenght);
        pin.setTotopKey(totpKey);
        DLog.d("Jalnelix", "create totp key");
        return pin.getTotpPin();
    }

    /**
     * Seconds left in the current TOTP period: with a 30-second period at epoch second 100, 100 %
     * 30 = 10, so 20 is returned. A key never passed to createTotpPin yields 0, and a stored
     * period of 0 makes the modulo throw ArithmeticException.
     */
    @Override
    public int checkTotpPin(String totopKey) {
        if (mTotpList != null && mTotpList.containsKey(totopKey)) {
            TotpPin pin = mTotpList.get(totopKey);
            long second = System.currentTimeMillis() / 1000;
            int remainTime = (int) (second % pin.getExpiresTime());
            return pin.getExpiresTime() - remainTime;
        }
        return 0;
    }

    @Override
    public void getCardList(String mobileNo, final JalnelixAPICallBack<List<Cardinfo>> callBack) {
        // Delegates with a null roomId.
        getCardList(mobileNo, null, callBack);
    }

    @Override
    public void getCardList(String mobileNo, String roomId, JalnelixAPICallBack<List<Cardinfo>> callBack) {
        // Card list for the mobile number, optionally limited to one room.
        OriginalBackNetSubscriber<List<Cardinfo>> subscriber = new OriginalBackNetSubscriber(callBack);
        mHttpManager.getApi()
                .cardList(mobileNo, roomId)
                .compose(RxUtil.<DDHttpResponse<List<Cardinfo>>>rxSchedulerHelper())
                .compose(RxUtil.<List<Cardinfo>>handlerNetResult())
                .subscribe(subscriber);
    }

    @Override
    public void publishMessage(final String title, String coverUrlKeys, final String messageId, final String room_id, final JalnelixAPICallBack<String> callBack) {
        // Checks run in order: a room id is required, then at least one of title or images, then
        // at most three images. With images, the OSS token comes first, then every file is
        // uploaded together, and the message is sent only after all uploads succeed, with their
        // full URLs joined by commas.
        if (TextUtils.isEmpty(room_id)) {
            callBack.onFailure(new CustomerThrowable(ERROR.NULL, "房间id 不能为空"));
            return;
        }
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(coverUrlKeys)) {
            callBack.onFailure(new CustomerThrowable(ERROR.NULL, "留言内容和图片不能都为空"));
            return;
        }


        final List<String> imageName = new ArrayList<>();
        final List<String> imagePath = new ArrayList<>();
        if (!TextUtils.isEmpty(coverUrlKeys)) {
            final String[] imgs = coverUrlKeys.split(",");
            if (imgs != null && imgs.length > MAX_UPLOAD_IMG_SIZE) {
                callBack.onFailure(new CustomerThrowable(ERROR.IMAGE_UPLOAD_LIMIT_ERROR, "最多上传"
                        + MAX_UPLOAD_IMG_SIZE + "张图片"));
                return;
            }

            //是否已经获取过 oss token
            getOssToken(new JalnelixAPICallBack<OssTokenData>() {
                @Override
                public void onResponse(OssTokenData o) {
                    // Each path gets a fresh object name under the contact-management remote
                    // directory, and imageName and imagePath stay index-aligned for
                    // uploadMultiFile.
                    for (String path : imgs) {
                        String name = OssTokenManager.getInstance()
                                .getOssTokenData().getRemote_directory().
                                        getContact_management() + getUniqueObjectName();
                        imageName.add(name);
                        imagePath.add(path);
                    }
                    OssServiceInstance.getInstance()
                            .uploadMultiFile(imageName, imagePath, new RspCallBack() {
                                @Override
                                public void onError(String s, int i) {
                                    callBack.onFailure(new CustomerThrowable(ERROR.IMAGE_UPLOAD_ERROR, s));
                                }

                                @Override
                                public void onFailure(ResultInfo info) {
                                    callBack.onFailure(new CustomerThrowable(ERROR.IMAGE_UPLOAD_ERROR, "图片上传失败"));
                                }

                                @Override
                                public void onSucc(ResultInfo info) {
                                    StringBuilder builder = new StringBuilder();
                                    // For several images each URL is appended with a trailing
                                    // comma and the last comma is removed, so names n1 and n2
                                    // become URL(n1),URL(n2); a single image is appended without
                                    // any separator.
                                    if (imageName.size() > 1) {
                                        for (String name : imageName) {
                                            builder.append(buildFullImageUrl(name) + ",");
                                        }
                                        builder.deleteCharAt(builder.lastIndexOf(","));
                                    } else {
                                        builder.append(buildFullImageUrl(imageName.get(0)));
                                    }
                                    publishMessageService(title, builder.toString(), messageId, room_id, callBack);
                                }
                            });
                }

                @Override
                public void onFailure(CustomerThrowable e) {
                    callBack.onFailure(e);
                }
            }, false);

        } else {
            // With no images the original empty or null string is sent as the image field, and no
            // OSS token is requested.
            publishMessageService(title, coverUrlKeys, messageId, room_id, callBack);
        }
    }

    /**
     * Joins the https scheme, the OSS bucket, a dot, the OSS endpoint, a slash and the object key;
     * this is the form authApply later compares against the card image arguments.
     */
    public static String buildFullImageUrl(String objkey) {
        return "https://" + OssTokenManager.getInstance()
                .getOssBucket() + "." +
                OssTokenManager.getInstance().
                        getOssEndpoint() + "/" + objkey;
    }

    /**
     * The caller's messageId is sent in the userTopic position of the API call; the response
     * payload is replaced by "success".
     */
    public void publishMessageService(String title, String img, String userTopic, String roomId, JalnelixAPICallBack<String> back) {
        SuccessStringNetSubscriber subscriber = new SuccessStringNetSubscriber(back);
        mHttpManager.getApi()
                .publishMessage(title, img, userTopic, roomId)
                .compose(RxUtil.<DDHttpResponse<List<String>>>rxSchedulerHelper())
                .compose(RxUtil.<List<String>>handlerNetResult())
                .subscribe(subscriber);
    }

    /**
     * Builds the year followed by a zero-padded month and day and a trailing slash; month 3 and
     * day 7 give the year followed by "0307/", used as a per-day folder in object names.
     */
    private StringBuilder getDataYYMMDD() {
        Calendar instance = Calendar.getInstance();
        int i = instance.get(Calendar.MONTH) + 1;
        StringBuilder builder = new StringBuilder(8);
        builder.append(instance.get(Calendar.YEAR));
        if (i < 10) {
            builder.append("0");
        }
        builder.append(i);
        int j = instance.get(Calendar.DAY_OF_MONTH);
        if (j < 10) {
            builder.append("0");
        }
        builder.append(j).append("/");
        return builder;
    }

    /**
     * A random UUID plus the thread's CPU time in milliseconds, with hyphens removed, leaves at
     * least 32 characters. A start offset from 0 to 4 picks eight of them, so offset 2 takes
     * characters 2 to 9, and the result is the day folder, those eight characters and ".jpg".
     */
    private String getUniqueObjectName() {
        String uuid = UUID.randomUUID().toString();
        uuid = uuid + SystemClock.currentThreadTimeMillis();
        uuid = uuid.replace("-", "");
        int nextInt = new Random(SystemClock.currentThreadTimeMillis()).nextInt(5);

        StringBuilder builder = getDataYYMMDD();
        builder.append(uuid, nextInt, nextInt + 8).append(".jpg");

        return builder.toString();
    }

    @Override
    public void doorsAlias(String doorsCode, String alias, JalnelixAPICallBack<String> back) {
        // Sends the new alias for the door code and reports "success".
        SuccessStringNetSubscriber subscriber = new SuccessStringNetSubscriber(back);
        mHttpManager.getApi()
                .doorsAlias(doorsCode, alias)
                .compose(RxUtil.<DDHttpResponse<List<String>>>rxSchedulerHelper())
                .compose(RxUtil.<List<String>>handlerNetResult())
                .subscribe(subscriber);
    }

    @Override
    public void keySort(String ids, String sort, JalnelixAPICallBack<String> back) {
        // Sends key ids and their sort order as given and reports "success".
        SuccessStringNetSubscriber subscriber = new SuccessStringNetSubscriber(back);
        mHttpManager.getApi()
                .keySort(ids, sort)
                .compose(RxUtil.<DDHttpResponse<List<String>>>rxSchedulerHelper())
                .compose(RxUtil.<List<String>>handlerNetResult())
                .subscribe(subscriber);
    }

    @Override
    public void getDisturbList(JalnelixAPICallBack<DisturbData> back) {
        // Returns the do-not-disturb data as received.
        OriginalBackNetSubscriber<DisturbData> subscriber = new OriginalBackNetSubscriber(back);
        mHttpManager.getApi()
                .getDisturbList()
                .compose(RxUtil.<DDHttpResponse<DisturbData>>rxSchedulerHelper())
                .compose(RxUtil.<DisturbData>handlerNetResult())
                .subscribe(subscriber);
    }

    @Override
    public void setRoomDisturb(String roomId, String openDisturb, String periods, JalnelixAPICallBack<RoomDisturbData> back) {
        // Room-level do-not-disturb: on/off flag and periods are passed through as strings.
        OriginalBackNetSubscriber<RoomDisturbData> subscriber = new OriginalBackNetSubscriber(back);
        mHttpManager.getApi()
                .setRoomDisturb(roomId, openDisturb, periods)
                .compose(RxUtil.<DDHttpResponse<RoomDisturbData>>rxSchedulerHelper())
                .compose(RxUtil.<RoomDisturbData>handlerNetResult())
                .subscribe(subscriber);
    }

    @Override
    public void setAllDisturb(String nationCode, String mobileNo, JalnelixAPICallBack<AllDisturbData> back) {
        // Account-wide do-not-disturb keyed by nation code and mobile number.
        OriginalBackNetSubscriber<AllDisturbData> subscriber = new OriginalBackNetSubscriber(back);
        mHttpManager.getApi()
                .setAllDisturb(nationCode, mobileNo)
                .compose(RxUtil.<DDHttpResponse<AllDisturbData>>rxSchedulerHelper())
                .compose(RxUtil.<AllDisturbData>handlerNetResult())
                .subscribe(subscriber);
    }

    @Override
    public void getMessageList(String roomId, String page, String pageSize, JalnelixAPICallBack<List<DepMessage>> callBack) {
        // Paged department messages for a room.
        OriginalBackNetSubscriber<List<DepMessage>> subscriber = new OriginalBackNetSubscriber<>(callBack);

        mHttpManager.getApi()
                .getMessageList(roomId, page, pageSize)
                .compose(RxUtil.<DDHttpResponse<List<DepMessage>>>rxSchedulerHelper())
                .compose(RxUtil.<List<DepMessage>>handlerNetResult())
                .subscribe(subscriber);
    }

    @Override
    public void getAuthList(String code, String type, String target, JalnelixAPICallBack<AuthListData> callBack) {
        // Authorization list for the given code, type and target.
        OriginalBackNetSubscriber<AuthListData> subscriber = new OriginalBackNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .getAuthList(code, type, target)
                .compose(RxUtil.<DDHttpResponse<AuthListData>>rxSchedulerHelper())
                .compose(RxUtil.<AuthListData>handlerNetResult())
                .subscribe(subscriber);
    }

    @Override
    public void addAuth(String code, String type, String account, String authType, String authcode,
                        String beginTime, String endTime, JalnelixAPICallBack<String> callBack) {
        // Map keys follow the server fields, not the parameter names: type goes to "name", account
        // to "auth_mobile", authType to "room_id" and authcode to "auth_type".
        HashMap<String, String> parem = new HashMap<>();
        parem.put("nation_code", code);
        parem.put("name", type);
        parem.put("auth_mobile", account);
        parem.put("room_id", authType);
        parem.put("auth_type", authcode);
        parem.put("begin_time", beginTime);
        parem.put("end_time", endTime);

        SuccessStringNetSubscriber subscriber = new SuccessStringNetSubscriber(callBack);
        mHttpManager.getApi()
                .addAuth(parem)
                .compose(RxUtil.<DDHttpResponse<List<String>>>rxSchedulerHelper())
                .compose(RxUtil.<List<String>>handlerNetResult())
                .subscribe(subscriber);
    }

    @Override
    public void modifyAuth(String code, String type, String target, String authcode, String beginTime,
                           String endTime, JalnelixAPICallBack<String> callBack) {
        // Same key mapping style: code goes to "name", type to "auth_user_id" and target to
        // "room_id"; the time fields are passed through.
        HashMap<String, String> parem = new HashMap<>();
        parem.put("name", code);
        parem.put("auth_user_id", type);
        parem.put("room_id", target);
        parem.put("auth_type", authcode);
        parem.put("begin_time", beginTime);
        parem.put("end_time", endTime);

        SuccessStringNetSubscriber subscriber = new SuccessStringNetSubscriber(callBack);
        mHttpManager.getApi()
                .modifyAuth(parem)
                .compose(RxUtil.<DDHttpResponse<List<String>>>rxSchedulerHelper())
                .compose(RxUtil.<List<String>>handlerNetResult())
                .subscribe(subscriber);
    }

    @Override
    public void deleteAuth(String code, String type, JalnelixAPICallBack<String> callBack) {

        // Deletes the authorization identified by code and type and reports "success".
        SuccessStringNetSubscriber subscriber = new SuccessStringNetSubscriber(callBack);
        mHttpManager.getApi()
                .deleteAuth(code, type)
                .compose(RxUtil.<DDHttpResponse<List<String>>>rxSchedulerHelper())
                .compose(RxUtil.<List<String>>handlerNetResult())
                .subscribe(subscriber);
    }

    @Override
    public void stopAuth(String code, JalnelixAPICallBack<String> callBack) {
        // Stops the authorization identified by code and reports "success".
        SuccessStringNetSubscriber subscriber = new SuccessStringNetSubscriber(callBack);
        mHttpManager.getApi()
                .stopAuth(code)
                .compose(RxUtil.<DDHttpResponse<List<String>>>rxSchedulerHelper())
                .compose(RxUtil.<List<String>>handlerNetResult())
                .subscribe(subscriber);
    }

    /**
     * Keeps the map instance and only removes its entries; does nothing before the first
     * createTotpPin.
     */
    private void clearTotpData() {
        if (mTotpList != null)
            mTotpList.clear();
    }

    @Override
    public void wifiOpenDoor(KeyInfo doorInfo, final JalnelixAPICallBack<String> callBack) {
        // A null key or an empty door GUID fails at once with ERROR.NULL, before the WiFi state is
        // read.
        if (doorInfo == null) {
            callBack.onFailure(new CustomerThrowable(ERROR.NULL, "钥匙信息为空"));
            return;
        }
        if (TextUtils.isEmpty(doorInfo.getDoor_guid())) {
            callBack.onFailure(new CustomerThrowable(ERROR.NULL, "无效GUID"));
            return;
        }
        WifiManager wifiManager = (WifiManager) JalnelixSDKManager.getApp()
                .getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // When getConnectionInfo returns null the method returns without calling back.
        if (wifiInfo != null) {
            // The key's SSID goes through Utils.convertToQuotedString before the comparison,
            // because WifiInfo.getSSID returns UTF-8 names in double quotes; any mismatch fails at
            // once without touching the retry runnable.
            if (!Utils.convertToQuotedString(doorInfo.getSsid()).equals(wifiInfo.getSSID())) {
                callBack.onFailure(new CustomerThrowable(ERROR.WIFI_CONNECT_ERROR, "未连接门禁机WiFi"));
                return;
            }
            final String ssid = doorInfo.getSsid();
            final String ssid_pwd = doorInfo.getSsid_secretkey();
            final String roomId = doorInfo.getRoomId();
            DLog.d("Jalnelix", "~~~is connect wifi~  " + NetWorkUtils.isWifiConnected(JalnelixSDKManager.getApp()));
            DLog.d("Jalnelix", "~~~is self wifi~~  " + NetWorkUtils.isConnectionOwerWifi(JalnelixSDKManager.getApp(), ssid));
            // Under the lock, pending posts of the shared runnable are removed and it is reloaded
            // with this request and the full retry budget, so an earlier request's callback is
            // dropped from the runnable and will not be called by it.
            synchronized (this) {
                final JalnelixAPICallBack<String> cb = mRetryOpenDoorRunnable.callBack;
                mHandler.removeCallbacks(mRetryOpenDoorRunnable);
                mRetryOpenDoorRunnable
                        .setData(ssid, ssid_pwd, roomId, callBack, doorInfo, MAX_RETRY_WIFI_OPEN_DOOR_NUM,
                                mHandler);
            }

            // The first attempt runs on the main looper; later attempts are re-posted by the
            // runnable itself.
            mHandler.post(mRetryOpenDoorRunnable);
        }
    }

    @Override
    public void connectDoorWiFi(KeyInfo keyInfo, JalnelixAPICallBack<String> callBack) {
        // Connects the phone to the door's access point: the radio must be on, the network
        // visible, any saved profile for it removed, another connected network dropped, and a
        // fresh profile added and enabled. "success" means the network was enabled, not that it
        // has finished connecting.
        String ssid = keyInfo.getSsid();
        String wifi_password = keyInfo.getSsid_pwd();

        WifiManager wifiManager = (WifiManager) JalnelixSDKManager.getApp()
                .getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            callBack.onFailure(new CustomerThrowable(ERROR.WIFI_CONNECT_ERROR, "WifiManager对象为空"));
            return;
        }
        // WiFi is switched on but the call still fails at once, so the caller has to try again
        // once the radio is up.
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
            callBack.onFailure(new CustomerThrowable(ERROR.WIFI_CONNECT_ERROR, "未打开WiFi"));
            return;
        }

        if (NetWorkUtils.checkWifiExist(ssid) == null) {
            callBack.onFailure(new CustomerThrowable(ERROR.WIFI_CONNECT_ERROR, "未找到WiFi："
                    + keyInfo.getSsid()));
            return;
        }
        // An existing saved profile for the SSID is removed so that the profile added below is the
        // one that gets used.
        WifiConfiguration cfg = NetWorkUtils.isExsits(ssid);
        if (cfg != null) {
            DLog.e("~~remove wifi ~~~ID=" + cfg.networkId);
            wifiManager.removeNetwork(cfg.networkId);
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // The comparison ignores case and adds the quotes, so a current SSID of "door" in quotes
        // matches a key SSID of Door and is left connected.
        if ((wifiInfo != null && !TextUtils.isEmpty(wifiInfo.getSSID()))
                && !wifiInfo.getSSID().toLowerCase().equals("\"" + ssid.toLowerCase() + "\"")) {
            DLog.e("~~disconnect~~~`");
            wifiManager.disableNetwork(wifiInfo.getNetworkId());
            wifiManager.disconnect();
        }

        // addNetwork returns -1 when the platform refuses the profile, which is reported as a
        // connection failure.
        int netID = wifiManager.addNetwork(NetWorkUtils.createWifiInfo(ssid, wifi_password));
        DLog.e("~~~addNetwork ID:~~~" + netID);
        if (netID == -1) {
            DLog.e("~~addNetwork error~~");
            callBack.onFailure(new CustomerThrowable(ERROR.WIFI_CONNECT_ERROR, "WiFi连接失败"));

            return;
        }
        // The true argument asks the platform to disable other networks so that this one is used.
        boolean enableSta = wifiManager.enableNetwork(netID, true);
        DLog.e("~~addNetwork enableNetwork~~" + enableSta);
        if (!enableSta) {
            callBack.onFailure(new CustomerThrowable(ERROR.WIFI_CONNECT_ERROR, "WiFi连接失败"));
            return;
        }

        callBack.onResponse("success");
    }

    @Override
    public void dowloadImage(String objectName, final JalnelixAPICallBack<Bitmap> callBack) {
        // Same behaviour as downloadImage under the older spelling of the name.
        downloadImage(objectName, callBack);
    }

    @Override
    public void downloadImage(String objectName, final JalnelixAPICallBack<Bitmap> callBack) {
        // The OSS token is ensured before the download starts, and both outcomes are posted to the
        // main thread. The result code is parsed with Integer.valueOf, so a non-numeric code
        // throws inside the listener.
        final String objName = objectName;
        getOssToken(new JalnelixAPICallBack<OssTokenData>() {
            @Override
            public void onResponse(OssTokenData data) {
                OssServiceInstance.getInstance().downloadImg(objName, new DownloadImageListener() {

                    @Override
                    public void onCompleted(DownloadResult result) {
                        invokeBitmapResponse(callBack, result.getBitmap());
                    }

                    @Override
                    public void onError(DownloadResult result) {
                        invokeError(callBack, new CustomerThrowable(Integer.valueOf(result.getCode()), result.getMsg()));
                    }
                });
            }

            @Override
            public void onFailure(CustomerThrowable e) {
                invokeError(callBack, e);
            }
        }, false);

    }

    @Override
    public void downloadImage(String objectName, final int width, final int height, final JalnelixAPICallBack<Bitmap> callBack) {
        // Same flow as the single-argument download, with the requested width and height passed to
        // OssServiceInstance.
        final String objName = objectName;
        getOssToken(new JalnelixAPICallBack<OssTokenData>() {
            @Override
            public void onResponse(OssTokenData data) {
                OssServiceInstance.getInstance().downloadImg(objName, width, height, new DownloadImageListener() {

                    @Override
                    public void onCompleted(DownloadResult result) {
                        invokeBitmapResponse(callBack, result.getBitmap());
                    }

                    @Override
                    public void onError(DownloadResult result) {
                        invokeError(callBack, new CustomerThrowable(Integer.valueOf(result.getCode()), result.getMsg()));
                    }
                });
            }

            @Override
            public void onFailure(CustomerThrowable e) {
                invokeError(callBack, e);
            }
        }, false);
    }

    /**
     * Posts to Android's main thread with scheduleDirect, so the caller's callback runs there
     * whichever thread the download listener used.
     */
    private void invokeBitmapResponse(final JalnelixAPICallBack<Bitmap> callBack, final Bitmap bitmap) {
        AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                callBack.onResponse(bitmap);
            }
        });
    }

    /**
     * Main-thread counterpart of invokeBitmapResponse for failures, used both for token errors and
     * for download errors.
     */
    private void invokeError(final JalnelixAPICallBack<Bitmap> callBack, final CustomerThrowable ex) {
        AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(ex);
            }
        });
    }

    /**
     * 发送蓝牙信息（用于开门）
     *
     * @param depId 机构id
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void startSendBluetoothOpenDoor(int depId) {
        // Delegates with looping advertising switched on.
        startSendBluetoothOpenDoor(depId, true);
    }

    /**
     * 发送蓝牙信息（用于开门）
     *
     * @param depId 机构id
     */
    @Override
    public void startSendBluetoothOpenDoor(int depId, boolean isLoopAdvert) {
        // Each precondition (API level, adapter present, Bluetooth on, multiple advertisement
        // support) only logs and returns; nothing is reported to the app.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Log.e(TAG, "~~~手机版本不支持~~~");
            return;
        }
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            Log.e(TAG, "~~~BluetoothAdapter 对象为空~~~");
            return;
        }

        if (!bluetoothAdapter.isEnabled()) {
            Log.e(TAG, "~~~未开启蓝牙~~~");
            return;
        }

        if (!bluetoothAdapter.isMultipleAdvertisementSupported()) {
            Log.e(TAG, "~~~不支持BLE~~~");
            return;
        }

        // The service receives the stored phone and nation code, the department id and action 1;
        // stopSendBluetoothOpenDoor sends action 0 to the same service.
        Intent service = new Intent(JalnelixSDKManager.getApp().getApplicationContext(),
                OpenDoorBluetoothService.class);
        service.putExtra("intent_key_phone", UserInfoSettingManager.getInstance().getPhone());
        service.putExtra("intent_key_nationcode", UserInfoSettingManager.getInstance().getNationCode());
        service.putExtra("intent_key_depid", depId);
        service.putExtra("intent_key_action", 1);
        // startService is wrapped because the platform can throw, for example when background
        // service starts are not allowed; the error is only printed.
        try {
            JalnelixSDKManager.getApp().startService(service);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * 停止发送蓝牙信息（用于开门）
     */
    @Override
    public void stopSendBluetoothOpenDoor() {
        // Does nothing unless the service is running, so stopping twice is harmless.
        if (!CommonUtils.isServiceRun(JalnelixSDKManager.getApp(), OpenDoorBluetoothService.class))
            return;
        Intent service = new Intent(JalnelixSDKManager.getApp().getApplicationContext(),
                OpenDoorBluetoothService.class);
        service.putExtra("intent_key_action", 0);
        try {
            // The stop is sent as action 0 through startService; if that throws, stopService is
            // used instead so the service still ends.
            JalnelixSDKManager.getApp().startService(service);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            JalnelixSDKManager.getApp().stopService(service);
        }
    }

    /**
     * 查询密码开门历史记录
     *
     * @param userId   用户user id
     * @param callBack 回调
     */
    @Override
    public void getPasswordOpenHistory(String userId, JalnelixAPICallBack<List<PasswordOpenInfo>> callBack) {
        // Password-open history for the user, returned as received.
        OriginalBackNetSubscriber<List<PasswordOpenInfo>> subscriber = new OriginalBackNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .getPasswordOpenHistory(userId)
                .compose(RxUtil.<DDHttpResponse<List<PasswordOpenInfo>>>rxSchedulerHelper())
                .compose(RxUtil.<List<PasswordOpenInfo>>handlerNetResult())
                .subscribe(subscriber);
    }

    /**
     * 查询密码开门记录明细，多条聚合同一条
     *
     * @param userId  用户user id
     * @param groupId 群组id
     * @param callBack
     */
    @Override
    public void getPasswordOpenDetail(String userId, String groupId, JalnelixAPICallBack<PasswordOpenDetailData> callBack) {
        // Detail records for one password-open group.
        OriginalBackNetSubscriber<PasswordOpenDetailData> subscriber = new OriginalBackNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .getPasswordOpenDetail(userId, groupId)
                .compose(RxUtil.<DDHttpResponse<PasswordOpenDetailData>>rxSchedulerHelper())
                .compose(RxUtil.<PasswordOpenDetailData>handlerNetResult())
                .subscribe(subscriber);
    }

    /**
     * 查询搜索机构
     *
     * @param key 搜索关键字：机构名称、地址
     * @param cityName 城市名称
     * @param pageNum  页码，默认为 0
     */
    @Override
    public void searchDepartment(String key, String cityName, String pageNum, JalnelixAPICallBack<List<SearchDepartment>> callBack) {
        // Department search by keyword and city, paged by pageNum.
        OriginalBackNetSubscriber<List<SearchDepartment>> subscriber = new OriginalBackNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .searchDepartment(key, cityName, pageNum)
                .compose(RxUtil.<DDHttpResponse<List<SearchDepartment>>>rxSchedulerHelper())
                .compose(RxUtil.<List<SearchDepartment>>handlerNetResult())
                .subscribe(subscriber);
    }

    /**
     * 查询搜索机构-根据用户经纬度
     *
     * @param lng   经度
     * @param lat   纬度
     * @param radius 半径
     * @param key   搜索关键字：机构名称
     */
    @Override
    public void searchDepartmentByGPS(String lng, String lat, String radius, String key, JalnelixAPICallBack<List<SearchDepartmentNew>> callBack) {
        // Department search around a coordinate within a radius; all values are sent as strings.
        OriginalBackNetSubscriber<List<SearchDepartmentNew>> subscriber = new OriginalBackNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .searchDepartmentByGPS(lng, lat, radius, key)
                .compose(RxUtil.<DDHttpResponse<List<SearchDepartmentNew>>>rxSchedulerHelper())
                .compose(RxUtil.<List<SearchDepartmentNew>>handlerNetResult())
                .subscribe(subscriber);
    }

    /**
     * 查询搜索机构
     *
     * @param key  搜索关键字：机构名称、地址
     * @param city 城市名称
     * @param ex_dep_id  排除机构id
     * @param pageNum  页码，默认为 0
     */
    @Override
    public void searchDepartmentWithExcluded(String key, String city, String ex_dep_id, String pageNum, JalnelixAPICallBack<List<SearchDepartmentNew>> callBack) {
        // Department search that leaves out the given department id.
        OriginalBackNetSubscriber<List<SearchDepartmentNew>> subscriber = new OriginalBackNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .searchDepartmentWithExcluded(key, city, ex_dep_id, pageNum)
                .compose(RxUtil.<DDHttpResponse<List<SearchDepartmentNew>>>rxSchedulerHelper())
                .compose(RxUtil.<List<SearchDepartmentNew>>handlerNetResult())
                .subscribe(subscriber);
    }

    /**
     * 查询用户已授权房间
     *
     * @param userId     用户id
     * @param searchVal  搜索关键字：楼栋号或小区名
     * @param searchType 搜索类型：1：按楼栋号，2：按小区
     */
    @Override
    public void searchUserAuthorizationRoom(String userId, String searchVal, String searchType, JalnelixAPICallBack<List<SearchRoom>> callBack) {
        // Search within the user's authorized rooms by building number or community.
        OriginalBackNetSubscriber<List<SearchRoom>> subscriber = new OriginalBackNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .searchUserAuthorizationRoom(userId, searchVal, searchType)
                .compose(RxUtil.<DDHttpResponse<List<SearchRoom>>>rxSchedulerHelper())
                .compose(RxUtil.<List<SearchRoom>>handlerNetResult())
                .subscribe(subscriber);
    }

    /**
     * 获取城市列表
     *
     * @param type   类型 0:启用，1:停用，3:所有
     * @param key  搜索关键字：城市名称
     * @param pageNum  页码，默认为 0
     */
    @Override
    public void getCityList(String type, String key, String pageNum, JalnelixAPICallBack<List<CityInfo>> callBack) {
        // City list filtered by type and keyword.
        OriginalBackNetSubscriber<List<CityInfo>> subscriber = new OriginalBackNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .getCityList(type, key, pageNum)
                .compose(RxUtil.<DDHttpResponse<List<CityInfo>>>rxSchedulerHelper())
                .compose(RxUtil.<List<CityInfo>>handlerNetResult())
                .subscribe(subscriber);
    }

    /**
     * 根据城市id获取机构列表
     *
     * @param city_id 城市ID
     * @param key     搜索关键字：机构名称
     * @param type    类型 0:启用，1:停用，3:所有
     * @param pageNum 页码，默认为 0
     */
    @Override
    public void getDepartmentListByCityId(String city_id, String key, String type, String pageNum, JalnelixAPICallBack<List<DepartmentInfo>> callBack) {
        // Departments within a city, filtered and paged.
        OriginalBackNetSubscriber<List<DepartmentInfo>> subscriber = new OriginalBackNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .getDepartmentListByCityId(city_id, key, type, pageNum)
                .compose(RxUtil.<DDHttpResponse<List<DepartmentInfo>>>rxSchedulerHelper())
                .compose(RxUtil.<List<DepartmentInfo>>handlerNetResult())
                .subscribe(subscriber);
    }

    /**
     * 获取楼栋和单元列表
     *
     * @param dep_id  机构id
     * @param type_id 楼栋id
     * @param key     搜索关键字：楼栋
     *                type_id传0时，返回该机构下的楼栋
     *                type_id传其他时，返回该楼栋下的单元
     * @param pageNum 页码，默认为 0
     */
    @Override
    public void getBuildingUnitList(String dep_id, String type_id, String key, String pageNum, JalnelixAPICallBack<List<BuildingInfo>> callBack) {
        // One call serves two levels: type_id "0" lists buildings, any other id lists units inside
        // that building.
        OriginalBackNetSubscriber<List<BuildingInfo>> subscriber = new OriginalBackNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .getBuildingUnitList(dep_id, type_id, key, pageNum)
                .compose(RxUtil.<DDHttpResponse<List<BuildingInfo>>>rxSchedulerHelper())
                .compose(RxUtil.<List<BuildingInfo>>handlerNetResult())
                .subscribe(subscriber);
    }

    /**
     * 根据单元id 获取房间列表
     *
     * @param unit_id 单元ID 单元ID 0表示直接通过楼栋获取房间列表
     * @param key     搜索关键字：单元号
     * @param type    类型 0:启用，1:停用，3:所有
     * @param pageNum 页码，默认为 0
     */
    @Override
    public void getRoomListByUnitId(String unit_id, String key, String type, String pageNum, JalnelixAPICallBack<List<RoomInfo>> callBack) {
        // Rooms in a unit; unit_id "0" lists rooms directly under the building.
        OriginalBackNetSubscriber<List<RoomInfo>> subscriber = new OriginalBackNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .getRoomListByUnitId(unit_id, key, type, pageNum)
                .compose(RxUtil.<DDHttpResponse<List<RoomInfo>>>rxSchedulerHelper())
                .compose(RxUtil.<List<RoomInfo>>handlerNetResult())
                .subscribe(subscriber);
    }

    /**
     * 获取联系号码
     */
    @Override
    public void getContactNumber(final JalnelixAPICallBack<String> callBack) {
        // Untagged; only the data's numbers field reaches the callback.
        NetSubscriber<CallTransferNumberData> subscriber = new NetSubscriber<CallTransferNumberData>() {
            @Override
            public void onError(CustomerThrowable e) {
                callBack.onFailure(e);
            }

            @Override
            public void onNext(CallTransferNumberData data) {
                callBack.onResponse(data.getNumbers());
            }
        };
        mHttpManager.getApi()
                .getCallTransferNumberList()
                .compose(RxUtil.<DDHttpResponse<CallTransferNumberData>>rxSchedulerHelper())
                .compose(RxUtil.<CallTransferNumberData>handlerNetResult())
                .subscribe(subscriber);
    }

    @Override
    public void idCardOCR(final String filepath, final CardType type, JalnelixAPICallBack<IDCardData> callBack) {
        // Null arguments throw NullPointerException with the given messages before anything is
        // registered.
        ObjectHelper.requireNonNull(type, "type is null");
        ObjectHelper.requireNonNull(filepath, "card file path is null");
        ObjectHelper.requireNonNull(callBack, "callBack is null");
        // One tag per card side, for example "idCardOcr" plus "front", so an upload for the front
        // only replaces an earlier front upload and not a back or group one.
        final String tag = "idCardOcr" + type.name();
        DLog.i("Jalnelix", String.format("idCardOCR: tag[%s] ", tag));
        UploadImageNetSubscriber subscriber = new UploadImageNetSubscriber(callBack, this, tag);
        // Group photos are not sent to OCR; a card holding only the side is uploaded so its image
        // URL can be cached.
        if (type == CardType.group) {
            IDCardData card = new IDCardData();
            card.setSide(type.name());
            upIDCardImage(filepath, card)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);
        } else {
            // The blocking OCR call runs on the io scheduler; an empty result or one that fails
            // validation becomes ERROR.OCR_CARD_ERROR, and valid data is then uploaded to OSS
            // before the callback on the main thread.
            Flowable.fromCallable(new Callable<String>() {
                @Override
                public String call() throws Exception {
                    return syncOCRIdentityImage(filepath);
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    //read id card info by OCR
                    .flatMap(new Function<String, Publisher<IDCardData>>() {
                        @Override
                        public Publisher<IDCardData> apply(String s) throws Exception {
                            if (!TextUtils.isEmpty(s)) {
                                IDCardData data = readIDCardFromJSONString(s, type);
                                if (data != null)
                                    return Flowable.just(data);
                            }
                            return Flowable.error(new CustomerThrowable(ERROR.OCR_CARD_ERROR, "身份证照片识别失败"));
                        }
                    })
                    //upload image to oss
                    .flatMap(new Function<IDCardData, Publisher<IDCardData>>() {
                        @Override
                        public Publisher<IDCardData> apply(IDCardData idCardData) throws Exception {
                            return upIDCardImage(filepath, idCardData);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);
        }
        // The previous subscriber under this tag loses its callback before addNetSubscriber
        // cancels it, so a replaced request cannot report a late result to the caller.
        if (mSampleSubscribers != null) {
            if (mSampleSubscribers.containsKey(tag)) {
                NetworkSubscriber sub = mSampleSubscribers.get(tag);
                if (sub != null && sub instanceof UploadImageNetSubscriber) {
                    UploadImageNetSubscriber subscriber1 = (UploadImageNetSubscriber) sub;
                    subscriber1.setCallBack(null);
                }
            }
        }
        addNetSubscriber(subscriber, tag);

    }

    /**
     * Reads the first entry of the "cards" array; org.json throws when the key is missing. The
     * side must match the requested CardType ignoring case. Back sides need issuer and validity;
     * other sides need name, 18-character ID number, gender, birthday, race and address, with a
     * name of at least two characters, so a one-letter name returns null.
     */
    IDCardData readIDCardFromJSONString(String json, CardType cardType) throws Exception {
        JSONObject object = new JSONObject(json);
        JSONArray array = object.getJSONArray("cards");
        if (array != null && array.length() > 0) {
            JSONObject cardData = array.getJSONObject(0);
            Gson gson = new Gson();
            IDCardData data = gson.fromJson(cardData.toString(), IDCardData.class);
            if (data != null) {
                if (!TextUtils.isEmpty(data.getSide()) &&
                        (data.getSide().equalsIgnoreCase(cardType.name()))) {
                    boolean validate = false;
                    if (cardType == CardType.back) {
                        validate = !TextUtils.isEmpty(data.getIssued_by()) && !TextUtils.isEmpty(data.getValid_date());
                    } else {
                        validate = !(TextUtils.isEmpty(data.getName()) || TextUtils.isEmpty(data.getId_card_number())
                                || TextUtils.isEmpty(data.getGender()) || TextUtils.isEmpty(data.getBirthday()) ||
                                TextUtils.isEmpty(data.getRace()) || TextUtils.isEmpty(data.getAddress())
                                || data.getId_card_number().length() != 18 || data.getName().length() < 2);
                    }
                    if (validate) {
                        return data;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Cold Flowable: the token fetch and upload start only when it is subscribed. The image goes
     * under the id_cards directory, and on success the card gets the full image URL, is cached for
     * authApply and is emitted. The emitter only receives onNext or onError, and no emission
     * happens after cancellation.
     */
    public Flowable<IDCardData> upIDCardImage(final String filepath, final IDCardData idCardData) {
        DLog.d("Jalnelix", "uploadFile: filepath = " + filepath);
        return Flowable.create(new FlowableOnSubscribe<IDCardData>() {
            @Override
            public void subscribe(final FlowableEmitter<IDCardData> e) throws Exception {
                getOssToken(new JalnelixAPICallBack<OssTokenData>() {
                    @Override
                    public void onResponse(OssTokenData ossTokenData) {
                        String imgOOSName = OssTokenManager.getInstance().getOssTokenData().getRemote_directory()
                                .getId_cards() + getUniqueObjectName();
                        OssServiceInstance.getInstance()
                                .uploadFile(imgOOSName, filepath, new RspCallBack() {
                                    @Override
                                    public void onError(String errorMessage, int statusCode) {
                                        DLog.d("Jalnelix", "uploadFile:onError: errorMsg = " + errorMessage);
                                        if (!e.isCancelled()) {
                                            e.onError(new CustomerThrowable(ERROR.IMAGE_UPLOAD_ERROR, errorMessage));
                                        }
                                    }

                                    @Override
                                    public void onFailure(ResultInfo resultInfo) {
                                        DLog.d("Jalnelix", "uploadFile:onFailure");
                                        if (!e.isCancelled()) {
                                            e.onError(new CustomerThrowable(ERROR.IMAGE_UPLOAD_ERROR, "图片上传失败"));
                                        }
                                    }

                                    @Override
                                    public void onSucc(ResultInfo resultInfo) {
                                        DLog.d("Jalnelix", "upIDCardImage:onSucc");
                                        if (!e.isCancelled()) {
                                            idCardData.setImageObjectKey(buildFullImageUrl(imgOOSName));
                                            cacheOCRData(idCardData);
                                            e.onNext(idCardData);
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onFailure(CustomerThrowable throwable) {
                        if (!e.isCancelled()) {
                            DLog.w("Jalnelix", "OssToken 失败 : " + throwable.getMessage());
                            e.onError(throwable);
                        }
                    }
                }, false);
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Synchronized because upload callbacks from different sides can arrive on different threads.
     * The side string must exactly match a CardType constant name for valueOf. Front stores ID
     * number, name and image URL; back and group store only their image URL.
     */
    synchronized void cacheOCRData(IDCardData data) {
        CardType type = CardType.valueOf(data.getSide());
        if (cacheUserOCRData == null) {
            cacheUserOCRData = new HashMap<>(5);
        }
        switch (type) {
            case front:
                cacheUserOCRData.put("id_card_no", data.getId_card_number());
                cacheUserOCRData.put("name", data.getName());
                cacheUserOCRData.put("front_img_obj_key", data.getImageObjectKey());
                break;
            case back:
                cacheUserOCRData.put("back_img_obj_key", data.getImageObjectKey());
                break;
            case group:
                cacheUserOCRData.put("group_img_obj_key", data.getImageObjectKey());
                break;
        }
    }


    /**
     * Blocking call run from the io scheduler. It needs cached SIP info, which supplies the OCR
     * credentials, and an existing regular file, each missing one raising CLIENT_API_ERROR, then
     * returns the response body as a string.
     */
    private String syncOCRIdentityImage(String localfilePath) throws Exception {
        String result = "";
        File faceimage = new File(localfilePath);
        RequestBody fileBody = null;
        SipInfoData sipInfoData = SipInfoManager.getInstance().getSipInfo();
        if (sipInfoData == null) {
            throw new CustomerThrowable(ERROR.CLIENT_API_ERROR, "SDK未初始化");
        }

        if (!faceimage.exists() || faceimage.isDirectory()) {
            throw new CustomerThrowable(ERROR.CLIENT_API_ERROR, "图片文件未找到");
        }
        fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), faceimage);
        MultipartBody.Builder bulider = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Multipart form fields: the API key and secret from SIP info, legality "1" and the image
        // file sent as an octet stream.
        bulider.addFormDataPart("api_key", sipInfoData.getId_card_api_key())
                .addFormDataPart("api_secret", sipInfoData.getId_card_api_secret())
                .addFormDataPart("legality", String.valueOf(1))
                .addFormDataPart("image_file", faceimage.getName(), fileBody);
        MultipartBody body = bulider.build();
        // Executed synchronously on the shared OkHttp client against the external ID-card OCR
        // HTTPS endpoint.
        final Request request = new Request.Builder().url("https://api-cn.faceplusplus.com/cardpp/v1/ocridcard").post(body).build();
        try {
            Response response = mHttpManager.getHttpClient().newCall(request).execute();
            if (response != null) {
                if (response.isSuccessful()) {
                    result = response.body().string();
                } else {
                    // On a non-2xx status the body's error_message is read. A message starting
                    // with AUTHORIZATION_ERROR maps to IMAGE_OCR_API_ERROR; otherwise the HTTP
                    // status is used with the message, or with a fallback text that includes the
                    // status when there is none.
                    String message = Utils.getString(Utils.toJSON(response.body() != null ? response.body().string() : null),
                            "error_message");
                    Log.e(TAG, "handleFaceResponse error : " + message);
                    if (message != null && message.startsWith("AUTHORIZATION_ERROR")) {
                        throw new CustomerThrowable(ERROR.IMAGE_OCR_API_ERROR, "证件识别失败，请联系客服");
                    }
                    throw new CustomerThrowable(response.code(), TextUtils.isEmpty(message) ? "无效的图片 " + response.code() : message);
                }
            }

        } catch (Throwable throwable) {
            // Exceptions are rethrown unchanged; a Throwable that is not an Exception falls
            // through and the empty result is returned, which the callers' isEmpty check turns
            // into an OCR failure.
            if (throwable instanceof Exception) {
                throw (Exception) throwable;
            }
        }
        return result;
    }


    @Override
    public void authApply(String depid, String cityid, String dep_id, String mobile_no,
        String self_help_status, String auth_type, String card_img1, String card_img2, String card_img3,
        String card_no,
        String card_name, String nation, String address, String government, String validity, String nation_code,
        final JalnelixAPICallBack<String> callBack) {
        // Reads the field once into a local, so the checks below all see the same map even if a
        // successful submission resets the field meanwhile.
        HashMap<String, String> cacheUserOCRData = this.cacheUserOCRData;
        if (cacheUserOCRData == null) {
            callBack.onFailure(new CustomerThrowable(ERROR.IMAGE_AUTHENTICATE_ERROR, "请进行身份证OCR识别"));
            return;
        }
        String id_card_no = cacheUserOCRData.get("id_card_no");
        String name = cacheUserOCRData.get("name");

        String front_img_obj_key = cacheUserOCRData.get("front_img_obj_key");
        String back_img_obj_key = cacheUserOCRData.get("back_img_obj_key");
        String group_img_obj_key = cacheUserOCRData.get("group_img_obj_key");
        // All three card sides must have been uploaded through idCardOCR, and the front must have
        // supplied number and name, before anything is sent.
        if (TextUtils.isEmpty(id_card_no) || TextUtils.isEmpty(name)
                || TextUtils.isEmpty(front_img_obj_key) || TextUtils.isEmpty(back_img_obj_key)
                || TextUtils.isEmpty(group_img_obj_key)) {
            callBack.onFailure(new CustomerThrowable(ERROR.IMAGE_AUTHENTICATE_ERROR, "请进行身份证OCR识别"));
            return;
        }
        // The submitted values must equal the cached OCR results exactly, including the full image
        // URLs built by buildFullImageUrl; a null argument never equals a cached value and fails
        // here.
        if (!id_card_no.equals(card_no) || !name.equals(card_name) || !front_img_obj_key.equals(card_img1)
                || !back_img_obj_key.equals(card_img2) || !group_img_obj_key.equals(card_img3)) {
            callBack.onFailure(new CustomerThrowable(ERROR.IMAGE_AUTHENTICATE_ERROR, "身份证信息与图片不匹配"));
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        // The depid argument is sent as "room_number_id", and card_name is sent both as
        // "real_name" and "card_name".
        map.put("room_number_id", depid);
        map.put("city_id", cityid);
        map.put("dep_id", dep_id);
        map.put("real_name", card_name);
        map.put("mobile_no", mobile_no);
        map.put("self_help_status", self_help_status);
        map.put("auth_type", auth_type);
        map.put("card_img1", card_img1);
        map.put("card_img2", card_img2);
        map.put("card_img3", card_img3);
        map.put("card_no", card_no);
        map.put("card_name", card_name);
        map.put("nation", nation);
        map.put("address", address);
        map.put("government", government);
        map.put("validity", validity);
        map.put("nation_code", nation_code);
        NetSubscriber<Object> subscriber = new NetSubscriber<Object>() {
            @Override
            public void onNext(Object s) {
                // The cache is cleared only on success, so a failed submission can be retried
                // without a new OCR, while a new application after success needs fresh OCR data.
                JalnelixAPIImpl.this.cacheUserOCRData = null;
                callBack.onResponse("success");
            }

            @Override
            public void onError(CustomerThrowable e) {
                callBack.onFailure(e);
            }
        };
        mHttpManager.getApi()
                .authApply(map)
                .compose(RxUtil.<DDHttpResponse<Object>>rxSchedulerHelper())
                .compose(RxUtil.handlerNetResult())
                .subscribe(subscriber);

    }

    @Override
    public void getOwnerPhone(String roomId, JalnelixAPICallBack<List<MobilePhoneInfo>> callBack) {
        // Owner phone numbers for the room, returned as received.
        OriginalBackNetSubscriber<List<MobilePhoneInfo>> subscriber = new OriginalBackNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .getOwnerPhone(roomId)
                .compose(RxUtil.<DDHttpResponse<List<MobilePhoneInfo>>>rxSchedulerHelper())
                .compose(RxUtil.<List<MobilePhoneInfo>>handlerNetResult())
                .subscribe(subscriber);
    }

    @Override
    public void getAuthApplyRecordList(String nationCode, String mobileNo,
                                       JalnelixAPICallBack<List<AuthApplyRecordInfo>> callBack) {
        // Authorization application records for the nation code and mobile number.
        OriginalBackNetSubscriber<List<AuthApplyRecordInfo>> subscriber = new OriginalBackNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .getAuthApplyRecordList(nationCode, mobileNo)
                .compose(RxUtil.<DDHttpResponse<List<AuthApplyRecordInfo>>>rxSchedulerHelper())
                .compose(RxUtil.<List<AuthApplyRecordInfo>>handlerNetResult())
                .subscribe(subscriber);
    }

    @Override
    public void activateAndBindBluetoothCard(String mobileNo, String bleCardMac, String nationCode, String roomId,
                                             JalnelixAPICallBack<String> callBack) {
        SuccessStringNetSubscriber subscriber = new SuccessStringNetSubscriber(callBack);
        // The fixed "24" argument is sent to the bind, query, unbind and multi-room binding
        // endpoints alike.
        mHttpManager.getApi()
                .bluetoothBinding(mobileNo, bleCardMac, "24", nationCode, roomId)
                .compose(RxUtil.<DDHttpResponse<List<String>>>rxSchedulerHelper())
                .compose(RxUtil.<List<String>>handlerNetResult())
                .subscribe(subscriber);
    }

    @Override
    public void queryBluetoothCardActive(
            String nation_code,
            String mobile_no,
            JalnelixAPICallBack<BleCardBindingData> callBack) {
        // Returns the binding data for the account, using the same fixed "24" argument.
        OriginalBackNetSubscriber<BleCardBindingData> subscriber = new OriginalBackNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .bluetoothBindingQuery(nation_code, mobile_no, "24")
                .compose(RxUtil.<DDHttpResponse<BleCardBindingData>>rxSchedulerHelper())
                .compose(RxUtil.<BleCardBindingData>handlerNetResult())
                .subscribe(subscriber);
    }

    @Override
    public void destroyBluetoothCard(String nation_code, String mobile_no, JalnelixAPICallBack<String> callBack) {
        // Unbinds the account's card and reports "success".
        SuccessStringNetSubscriber subscriber = new SuccessStringNetSubscriber(callBack);
        mHttpManager.getApi()
                .bluetoothUnbinding(nation_code, mobile_no, "24")
                .compose(RxUtil.<DDHttpResponse<List<String>>>rxSchedulerHelper())
                .compose(RxUtil.<List<String>>handlerNetResult())
                .subscribe(subscriber);
    }

    @Override
    public void bindBluetoothToMoreRoom(String bind_id, String cardNo, String room_ids,
                                        JalnelixAPICallBack<String> callBack) {
        // Binds the card to the comma-joined room ids passed by the caller.
        SuccessStringNetSubscriber subscriber = new SuccessStringNetSubscriber(callBack);
        mHttpManager.getApi()
                .bluetoothMoreBinding(bind_id, cardNo, room_ids, "24")
                .compose(RxUtil.<DDHttpResponse<List<String>>>rxSchedulerHelper())
                .compose(RxUtil.<List<String>>handlerNetResult())
                .subscribe(subscriber);
    }

    @Override
    public void setAnswer(String id, String answer, JalnelixAPICallBack<String> callBack) {
        // Stores the answer for the given id and reports "success".
        SuccessStringNetSubscriber subscriber = new SuccessStringNetSubscriber(callBack);
        mHttpManager.getApi()
                .setAnswer(id, answer)
                .compose(RxUtil.<DDHttpResponse<List<String>>>rxSchedulerHelper())
                .compose(RxUtil.<List<String>>handlerNetResult())
                .subscribe(subscriber);
    }

    @Override
    public void getAnswerRecordList(String nationCode, String mobileNo, String pageNo, String pageSize,
                                    JalnelixAPICallBack<List<AnswerRecordInfo>> callBack) {
        // Paged answer records; page number and size are strings passed as given.
        OriginalBackNetSubscriber<List<AnswerRecordInfo>> subscriber = new OriginalBackNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .getAnswerRecordList(nationCode, mobileNo, pageNo, pageSize)
                .compose(RxUtil.<DDHttpResponse<List<AnswerRecordInfo>>>rxSchedulerHelper())
                .compose(RxUtil.<List<AnswerRecordInfo>>handlerNetResult())
                .subscribe(subscriber);
    }

    @Override
    public void getUserFaceInfo(String userId, JalnelixAPICallBack<UserFaceInfo> callBack) {
        // Face info for the user id, returned as received.
        OriginalBackNetSubscriber<UserFaceInfo> subscriber = new OriginalBackNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .getUserFaceInfo(userId)
                .compose(RxUtil.<DDHttpResponse<UserFaceInfo>>rxSchedulerHelper())
                .compose(RxUtil.<UserFaceInfo>handlerNetResult())
                .subscribe(subscriber);
    }

    @Override
    public void getUserFaceRoomList(JalnelixAPICallBack<List<FaceSupportRoomInfo>> callBack) {
        // Rooms that support face data for the current user.
        OriginalBackNetSubscriber<List<FaceSupportRoomInfo>> subscriber = new OriginalBackNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .getUserFaceRoomList()
                .compose(RxUtil.<DDHttpResponse<List<FaceSupportRoomInfo>>>rxSchedulerHelper())
                .compose(RxUtil.<List<FaceSupportRoomInfo>>handlerNetResult())
                .subscribe(subscriber);

    }

    @Override
    public void uploadUserFaceImage(String filePath,
                                    final String faceQualityThreshold,
                                    final String blurThreshold,
                                    final String faceAngle,
                                    final String faceScale,
                                    final String roomId,
                                    JalnelixAPICallBack<FaceUploadResult> callBack) {
        // Four stages: face detection on io using the given thresholds, an OSS token fetch, an
        // upload into the face_images directory, then a server post of the image URL, room id and
        // detection info. The result reaches the callback on the main thread, and an error at any
        // stage goes to onFailure.
        OriginalBackNetSubscriber<FaceUploadResult> subscriber = new OriginalBackNetSubscriber<>(callBack);
        Flowable.just(filePath)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        //正在用照片检测头像
                        FaceDetector detector = new FaceDetector(mHttpManager.getHttpClient(), faceQualityThreshold,
                                blurThreshold, faceAngle, faceScale);
                        // The detector's output is kept and later sent as the third field of the
                        // server post.
                        return detector.handleFaceResponse(detector.faceDetect(s));
                    }
                })
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<String, Publisher<Pair<String, String>>>() {
                    @Override
                    public Publisher<Pair<String, String>> apply(final String detectInfo) throws Exception {
                        // Bridges the callback-based token and upload into the stream;
                        // realUploadImage emits the object name or an error on this emitter.
                        return Flowable.create(new FlowableOnSubscribe<String>() {
                            @Override
                            public void subscribe(final FlowableEmitter<String> e) throws Exception {
                                getOssToken(new JalnelixAPICallBack<OssTokenData>() {
                                    @Override
                                    public void onResponse(OssTokenData ossTokenData) {
                                        // The directory comes from the token data handed to this
                                        // callback rather than from OssTokenManager.
                                        String imgOSSName = ossTokenData.getRemote_directory().getFace_images() + getUniqueObjectName();
                                        realUploadImage(imgOSSName, filePath, e);
                                    }

                                    @Override
                                    public void onFailure(CustomerThrowable throwable) {
                                        if (!e.isCancelled()) {
                                            DLog.w("Jalnelix", "OssToken 失败 : " + throwable.getMessage());
                                            e.onError(throwable);
                                        }
                                    }
                                }, false);
                            }
                        }, BackpressureStrategy.BUFFER)
                                .map(new Function<String, Pair<String, String>>() {
                                    @Override
                                    public Pair<String, String> apply(String s) throws Exception {
                                        // first holds the full image URL and second the detection
                                        // info, in the order postUserFaceImageUrl takes them.
                                        return new Pair<>(buildFullImageUrl(s), detectInfo);
                                    }
                                });
                    }
                })
                .flatMap(new Function<Pair<String, String>, Publisher<FaceUploadResult>>() {
                    @Override
                    public Publisher<FaceUploadResult> apply(Pair<String, String> s) throws Exception {
                        return mHttpManager.getApi().postUserFaceImageUrl(s.first, roomId, s.second)
                                .compose(RxUtil.<DDHttpResponse<FaceUploadResult>>rxSchedulerHelper())
                                .compose(RxUtil.<FaceUploadResult>handlerNetResult());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Checks cancellation first, then rejects an empty path and any file that is missing, not a
     * regular file or zero bytes long, before uploading. On success it emits the object name, not
     * the full URL.
     */
    private void realUploadImage(final String imgOSSName, String filePath, final FlowableEmitter<String> e) {
        if (e.isCancelled())
            return;
        if (TextUtils.isEmpty(filePath)) {
            e.onError(new CustomerThrowable(ERROR.IMAGE_UPLOAD_ERROR, "上传图片地址为空"));
            return;
        }
        File file = new File(filePath);
        if (!file.exists() || !file.isFile() || file.length() == 0) {
            Log.e(TAG, "uploadFile error " + filePath);
            e.onError(new CustomerThrowable(ERROR.IMAGE_UPLOAD_ERROR, "无效的图片地址"));
            return;
        }
        OssServiceInstance.getInstance()
                .uploadFile(imgOSSName, filePath, new RspCallBack() {
                    @Override
                    public void onError(String errorMessage, int statusCode) {
                        DLog.d("Jalnelix", "uploadFile:onError: errorMsg = " + errorMessage);
                        if (!e.isCancelled()) {
                            e.onError(new CustomerThrowable(ERROR.IMAGE_UPLOAD_ERROR, errorMessage));
                        }
                    }

                    @Override
                    public void onFailure(ResultInfo resultInfo) {
                        DLog.d("Jalnelix", "uploadFile:onFailure");
                        if (!e.isCancelled()) {
                            e.onError(new CustomerThrowable(ERROR.IMAGE_UPLOAD_ERROR, "图片上传失败"));
                        }
                    }

                    @Override
                    public void onSucc(ResultInfo resultInfo) {
                        DLog.d("Jalnelix", "upIDCardImage:onSucc");
                        if (!e.isCancelled()) {
                            e.onNext(imgOSSName);
                        }
                    }
                });
    }

    /**
     * 获取楼栋列表
     *
     * @param depId    机构 id
     * @param key      搜索
     * @param pageNum  页码
     * @param callBack 回调
     */
    @Override
    public void getBuildingList(String depId, String key, String pageNum, JalnelixAPICallBack<List<BuildingInfo>> callBack) {
        // Buildings in the department, filtered by key and paged.
        OriginalBackNetSubscriber<List<BuildingInfo>> subscriber = new OriginalBackNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .getBuildingList(depId, key, pageNum)
                .compose(RxUtil.<DDHttpResponse<List<BuildingInfo>>>rxSchedulerHelper())
                .compose(RxUtil.<List<BuildingInfo>>handlerNetResult())
                .subscribe(subscriber);
    }

    /**
     * 获取单元列表
     *
     * @param buildingId 楼栋 id
     * @param key        搜索
     * @param pageNum    页码
     * @param callBack   回调
     */
    @Override
    public void getUnitList(String buildingId, String key, String pageNum, JalnelixAPICallBack<List<UnitInfo>> callBack) {
        // Units in the building, filtered by key and paged.
        OriginalBackNetSubscriber<List<UnitInfo>> subscriber = new OriginalBackNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .getUnitList(buildingId, key, pageNum)
                .compose(RxUtil.<DDHttpResponse<List<UnitInfo>>>rxSchedulerHelper())
                .compose(RxUtil.<List<UnitInfo>>handlerNetResult())
                .subscribe(subscriber);
    }

    /**
     * 获取房间列表
     *
     * @param uid      单元号/楼栋号 id
     * @param key      搜索
     * @param pageNum  页码
     * @param callBack 回调
     */
    @Override
    public void getRoomList(String uid, String key, String pageNum, JalnelixAPICallBack<List<RoomInfo>> callBack) {
        // Differs from the no-argument getRoomList: it lists rooms under a unit or building id and
        // does not touch TopicManager.
        OriginalBackNetSubscriber<List<RoomInfo>> subscriber = new OriginalBackNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .getRoomList(uid, key, pageNum)
                .compose(RxUtil.<DDHttpResponse<List<RoomInfo>>>rxSchedulerHelper())
                .compose(RxUtil.<List<RoomInfo>>handlerNetResult())
                .subscribe(subscriber);
    }

    /**
     * 用户已授权APP房间列表（不含完全授权）
     *
     * @param nationCode 国家代码
     * @param mobileNo   手机号
     * @param callBack   回调
     */
    @Override
    public void getUserAuthRoomList(String nationCode, String mobileNo, JalnelixAPICallBack<List<Room>> callBack) {
        // Rooms the account is authorized for through the app.
        OriginalBackNetSubscriber<List<Room>> subscriber = new OriginalBackNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .getUserAuthRoomList(nationCode, mobileNo)
                .compose(RxUtil.<DDHttpResponse<List<Room>>>rxSchedulerHelper())
                .compose(RxUtil.<List<Room>>handlerNetResult())
                .subscribe(subscriber);
    }

    /**
     * 发送验证码
     *
     * @param nationCode 国家代码
     * @param mobileNo   手机号
     * @param module
     * @param callBack   回调
     */
    @Override
    public void sendSMSCode(String nationCode, String mobileNo, String module, JalnelixAPICallBack<SmsCodeInfo> callBack) {
        // Same response handling as sendCodeWithTransfer: codes "40100" and "40101" still reach
        // onResponse, carrying the server message in the data.
        OriginalBackNetSubscriber<SmsCodeInfo> subscriber = new OriginalBackNetSubscriber<>(callBack);

        mHttpManager.getApi()
                .sendSMSCode(nationCode, mobileNo, module)
                .compose(RxUtil.<DDHttpResponse<SmsCodeInfo>>rxSchedulerHelper())
                .flatMap(new Function<DDHttpResponse<SmsCodeInfo>, Publisher<SmsCodeInfo>>() {
                    @Override
                    public Publisher<SmsCodeInfo> apply(DDHttpResponse<SmsCodeInfo> smsCodeInfoDDHttpResponse) throws Exception {
                        if (smsCodeInfoDDHttpResponse.isSuccess()) {
                            return Flowable.just(smsCodeInfoDDHttpResponse.getData());
                        } else if ("40100".equals(smsCodeInfoDDHttpResponse.getCode()) ||
                                "40101".equals(smsCodeInfoDDHttpResponse.getCode())) {
                            SmsCodeInfo data = smsCodeInfoDDHttpResponse.getData();
                            data.setErrorMessage(smsCodeInfoDDHttpResponse.getMessage());
                            return Flowable.just(data);
                        }
                        return Flowable.error(new CustomerThrowable(Integer.parseInt(smsCodeInfoDDHttpResponse.getCode()),
                                smsCodeInfoDDHttpResponse.getMessage()));
                    }
                })
                .subscribe(subscriber);

    }

    /**
     * 校验验证码
     *
     * @param nationCode 国家代码
     * @param mobileNo   手机号
     * @param smsCode    短信验证码
     * @param callBack   回调
     */
    @Override
    public void verifySMSCode(String nationCode, String mobileNo, String smsCode, JalnelixAPICallBack<String> callBack) {
        // On success the callback receives "success"; the server's list payload is not passed on.
        SuccessStringNetSubscriber subscriber = new SuccessStringNetSubscriber(callBack);
        mHttpManager.getApi()
                .verifySMSCode(nationCode, mobileNo, smsCode)
                .compose(RxUtil.<DDHttpResponse<List<String>>>rxSchedulerHelper())
                .compose(RxUtil.<List<String>>handlerNetReturnSuccessString())
                .subscribe(subscriber);
    }

    /**
     * 验证身份证是否已经认证过
     *
     * @param idCardNo 身份证号码
     * @param callBack 回调
     */
    @Override
    public void verifyIDCardNo(String idCardNo, JalnelixAPICallBack<IdCardVerifyInfo> callBack) {
        // Verification info for the ID card number, returned as received.
        OriginalBackNetSubscriber<IdCardVerifyInfo> subscriber = new OriginalBackNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .verifyIDCardNo(idCardNo)
                .compose(RxUtil.<DDHttpResponse<IdCardVerifyInfo>>rxSchedulerHelper())
                .compose(RxUtil.<IdCardVerifyInfo>handlerNetResult())
                .subscribe(subscriber);
    }

    /**
     * 提交自助授权（含身份证信息）
     *
     * @param roomNumberId     房间号id
     * @param authType         授权角色 1:业主，2:租户，3:家属
     * @param name             授权昵称
     * @param nationCode       国家码
     * @param mobileNo         授权手机号码
     * @param smsVCode         短信验证码
     * @param idCardFrontImage 上传身份证正面URL
     * @param idCardBackImage  上传身份证反面URL
     * @param mixedImage       身份证与人像组合照片URL
     * @param idCardNameField  身份证姓名
     * @param idCardNoField    身份证号码
     * @param idCardGenderField        性别
     * @param idCardNationField        民族
     * @param idCardBirthdayField      出生日期
     * @param idCardAddressField       地址
     * @param idCardExpiryDateField    有效期
     * @param idCardIssueAuthorityField        签发机关
     * @param callBack 回调
     */
    @Override
    public void submitSelfAuthSafeCommunity(String roomNumberId, String authType,
                                            String name,
                                            String nationCode,
                                            String mobileNo,
                                            String smsVCode,
                                            String idCardFrontImage,
                                            String idCardBackImage,
                                            String mixedImage,
                                            String idCardNameField,
                                            String idCardNoField,
                                            String idCardGenderField,
                                            String idCardNationField,
                                            String idCardBirthdayField,
                                            String idCardAddressField,
                                            String idCardExpiryDateField,
                                            String idCardIssueAuthorityField,
                                            JalnelixAPICallBack<String> callBack) {
        // NoEmptyHashMap drops any null or empty field, so optional ID card values such as an
        // empty gender are left out of the request instead of being sent blank.
        HashMap<String, String> map = new NoEmptyHashMap();
        map.put("room_number_id", roomNumberId);
        map.put("auth_type", authType);
        map.put("name", name);
        map.put("nation_code", nationCode);
        map.put("mobile_no", mobileNo);
        map.put("sms_vcode", smsVCode);
        map.put("id_card_front", idCardFrontImage);
        map.put("id_card_back", idCardBackImage);
        map.put("id_card_with_person", mixedImage);
        map.put("true_name", idCardNameField);
        map.put("id_card_no", idCardNoField);
        map.put("gender", idCardGenderField);
        map.put("nation", idCardNationField);
        map.put("birthday", idCardBirthdayField);
        map.put("address", idCardAddressField);
        map.put("validity", idCardExpiryDateField);
        map.put("issued_by", idCardIssueAuthorityField);

        // The subscriber's type argument is only the upstream element type; the callback receives
        // "success" either way.
        SuccessStringNetSubscriber<String> subscriber = new SuccessStringNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .submitSelfAuth(map)
                .compose(RxUtil.<DDHttpResponse<List<String>>>rxSchedulerHelper())
                .compose(RxUtil.<List<String>>handlerNetReturnSuccessString())
                .subscribe(subscriber);
    }

    /**
     * 提交智慧社区授权
     *
     * @param roomNumberId 房间号id
     * @param authType     授权角色 1:业主，2:租户，3:家属
     * @param userName     申请人
     * @param name         授权昵称
     * @param nationCode   国家码
     * @param mobileNo     授权手机号码
     * @param smsVCode     短信验证码
     * @param callBack
     */
    @Override
    public void submitSelfAuthIntelligentCommunity(String roomNumberId, String authType, String userName,
                                                   String name, String nationCode, String mobileNo, String smsVCode,
                                                   JalnelixAPICallBack<String> callBack) {
        // Same endpoint as the safe-community submission, but without any ID card fields and with
        // the applicant's user_name added.
        HashMap<String, String> map = new NoEmptyHashMap();
        map.put("room_number_id", roomNumberId);
        map.put("auth_type", authType);
        map.put("user_name", userName);
        map.put("name", name);
        map.put("nation_code", nationCode);
        map.put("mobile_no", mobileNo);
        map.put("sms_vcode", smsVCode);

        SuccessStringNetSubscriber<String> subscriber = new SuccessStringNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .submitSelfAuth(map)
                .compose(RxUtil.<DDHttpResponse<List<String>>>rxSchedulerHelper())
                .compose(RxUtil.<List<String>>handlerNetReturnSuccessString())
                .subscribe(subscriber);
    }

    /**
     * 自助授权前检查房间信息
     *
     * @param roomId
     * @param callBack
     */
    @Override
    public void selfAuthCheckRoom(String roomId, JalnelixAPICallBack<SelfAuthRoomCheckInfo> callBack) {
        // Room check done before a self authorization, returned as received.
        OriginalBackNetSubscriber<SelfAuthRoomCheckInfo> subscriber = new OriginalBackNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .selfAuthCheckRoom(roomId)
                .compose(RxUtil.<DDHttpResponse<SelfAuthRoomCheckInfo>>rxSchedulerHelper())
                .compose(RxUtil.<SelfAuthRoomCheckInfo>handlerNetResult())
                .subscribe(subscriber);
    }

    /**
     * 根据手机号获取用户身份信息，包含的身份有业主、租户、家属
     *
     * @param nationCode 国家代码
     * @param mobileNo   手机号
     * @param callBack
     */
    @Override
    public void getIdentifyInfoByPhone(String nationCode, String mobileNo, JalnelixAPICallBack<UserIdentifyInfo> callBack) {
        // Identity info (owner, tenant, family) for the phone number.
        OriginalBackNetSubscriber<UserIdentifyInfo> subscriber = new OriginalBackNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .getIdentifyInfoByPhone(nationCode, mobileNo)
                .compose(RxUtil.<DDHttpResponse<UserIdentifyInfo>>rxSchedulerHelper())
                .compose(RxUtil.<UserIdentifyInfo>handlerNetResult())
                .subscribe(subscriber);
    }

    /**
     * 根据用户名称获取其所有业主房屋
     *
     * @param nationCode 国家代码
     * @param mobileNo   手机号
     * @param callBack
     */
    @Override
    public void getUserOwnerRoomList(String nationCode, String mobileNo, JalnelixAPICallBack<List<Room>> callBack) {
        // Rooms in which the account is the owner.
        OriginalBackNetSubscriber<List<Room>> subscriber = new OriginalBackNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .getUserOwnerRoomList(nationCode, mobileNo)
                .compose(RxUtil.<DDHttpResponse<List<Room>>>rxSchedulerHelper())
                .compose(RxUtil.<List<Room>>handlerNetResult())
                .subscribe(subscriber);
    }

    /**
     * 他人授权列表查询
     *
     * @param nationCode 国家代码
     * @param mobileNo   手机号
     * @param page       页数
     * @param callBack   回调
     */
    @Override
    public void getOtherAuthList(String nationCode, String mobileNo, String page, JalnelixAPICallBack<List<OtherAuthInfo>> callBack) {
        // Paged list of authorizations given to others.
        OriginalBackNetSubscriber<List<OtherAuthInfo>> subscriber = new OriginalBackNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .getOtherAuthList(nationCode, mobileNo, page)
                .compose(RxUtil.<DDHttpResponse<List<OtherAuthInfo>>>rxSchedulerHelper())
                .compose(RxUtil.<List<OtherAuthInfo>>handlerNetResult())
                .subscribe(subscriber);
    }

    /**
     * 他人授权数量查询
     *
     * @param nationCode 国家代码
     * @param mobileNo   手机号
     * @param callBack   回调
     */
    @Override
    public void getOtherSelfAuthCount(String nationCode, String mobileNo, JalnelixAPICallBack<OtherAuthCountInfo> callBack) {
        // Count of other-person authorizations for the account.
        OriginalBackNetSubscriber<OtherAuthCountInfo> subscriber = new OriginalBackNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .getOtherAuthCount(nationCode, mobileNo)
                .compose(RxUtil.<DDHttpResponse<OtherAuthCountInfo>>rxSchedulerHelper())
                .compose(RxUtil.<OtherAuthCountInfo>handlerNetResult())
                .subscribe(subscriber);
    }

    /**
     * 自助授权申请记录
     *
     * @param nationCode 国家代码
     * @param mobileNo   手机号
     * @param callBack   回调
     */
    @Override
    public void getSelfAuthRecordList(String nationCode, String mobileNo, JalnelixAPICallBack<List<SelfAuthApplicationRecordInfo>> callBack) {
        // Self-authorization application records for the account.
        OriginalBackNetSubscriber<List<SelfAuthApplicationRecordInfo>> subscriber = new OriginalBackNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .getSelfAuthRecordList(nationCode, mobileNo)
                .compose(RxUtil.<DDHttpResponse<List<SelfAuthApplicationRecordInfo>>>rxSchedulerHelper())
                .compose(RxUtil.<List<SelfAuthApplicationRecordInfo>>handlerNetResult())
                .subscribe(subscriber);
    }

    /**
     * 他人授权审批通过
     *
     * @param approveUserId 他人授权ID
     * @param roomId
     * @param name
     * @param searchVal
     * @param callBack      回调
     */
    @Override
    public void otherAuthApprove(String approveUserId, String roomId, String name, String searchVal, JalnelixAPICallBack<String> callBack) {
        // Approves the application and reports "success".
        SuccessStringNetSubscriber subscriber = new SuccessStringNetSubscriber(callBack);
        mHttpManager.getApi()
                .otherAuthApprove(approveUserId, roomId, name, searchVal)
                .compose(RxUtil.<DDHttpResponse<List<String>>>rxSchedulerHelper())
                .compose(RxUtil.<List<String>>handlerNetReturnSuccessString())
                .subscribe(subscriber);
    }

    /**
     * 他人授权申请修改授权信息
     *
     * @param applyId       申请授权id
     * @param roomId        房间号id
     * @param name          授权姓名
     * @param authType      授权类型
     * @param callBack      回调
     */
    @Override
    public void otherAuthUpdate(String applyId, String roomId, String name, String authType, JalnelixAPICallBack<String> callBack) {
        // Updates room, name and type of an application and reports "success".
        SuccessStringNetSubscriber subscriber = new SuccessStringNetSubscriber(callBack);
        mHttpManager.getApi()
                .otherAuthUpdate(applyId, roomId, name, authType)
                .compose(RxUtil.<DDHttpResponse<List<String>>>rxSchedulerHelper())
                .compose(RxUtil.<List<String>>handlerNetReturnSuccessString())
                .subscribe(subscriber);
    }

    /**
     * 他人授权审批驳回
     *
     * @param approveUserId 审批或者更改的他人授权ID
     * @param reason   原因
     * @param callBack 回调
     */
    @Override
    public void otherAuthReject(String approveUserId, String reason, JalnelixAPICallBack<String> callBack) {
        // Rejects the application with the reason and reports "success".
        SuccessStringNetSubscriber subscriber = new SuccessStringNetSubscriber(callBack);
        mHttpManager.getApi()
                .otherAuthReject(approveUserId, reason)
                .compose(RxUtil.<DDHttpResponse<List<String>>>rxSchedulerHelper())
                .compose(RxUtil.<List<String>>handlerNetReturnSuccessString())
                .subscribe(subscriber);
    }

    /**
     * 他人授权删除
     *
     * @param approveUserId 他人授权ID
     * @param callBack 回调
     */
    @Override
    public void otherAuthRemove(String approveUserId, JalnelixAPICallBack<String> callBack) {
        // Removes the other-person authorization and reports "success".
        SuccessStringNetSubscriber subscriber = new SuccessStringNetSubscriber(callBack);
        mHttpManager.getApi()
                .otherAuthRemove(approveUserId)
                .compose(RxUtil.<DDHttpResponse<List<String>>>rxSchedulerHelper())
                .compose(RxUtil.<List<String>>handlerNetReturnSuccessString())
                .subscribe(subscriber);
    }

    /**
     * 提交他人授权
     *
     * @param roomNumberId      房间号id
     * @param authType          授权角色 1:业主，2:租户，3:家属
     * @param nationCode        国家码
     * @param mobileNo          授权手机号码
     * @param userName          授权昵称
     * @param trueName          身份证姓名
     * @param idCardNo          身份证号码
     * @param gender            性别
     * @param nation            民族
     * @param birthday          出生日期
     * @param address           地址
     * @param validity          有效期
     * @param issuedBy          签发机关
     * @param appAuthDateFrom   授权开始时间（yyyy-MM-dd）
     * @param appAuthDateTo     授权结束时间（yyyy-MM-dd）
     * @param callBack          回调
     */
    @Override
    public void submitOtherAuth(String roomNumberId, String authType, String nationCode, String mobileNo, String userName,
                                String trueName, String idCardNo, String gender, String nation, String birthday, String address,
                                String validity, String issuedBy, String appAuthDateFrom, String appAuthDateTo, JalnelixAPICallBack<String> callBack) {
        // Empty values are left out of the request by NoEmptyHashMap; the authorization dates are
        // passed on as the caller formats them.
        HashMap<String, String> map = new NoEmptyHashMap();
        map.put("room_number_id", roomNumberId);
        map.put("auth_type", authType);
        map.put("nation_code", nationCode);
        map.put("mobile_no", mobileNo);
        map.put("user_name", userName);
        map.put("true_name", trueName);
        map.put("id_card_no", idCardNo);
        map.put("gender", gender);
        map.put("nation", nation);
        map.put("birthday", birthday);
        map.put("address", address);
        map.put("validity", validity);
        map.put("issued_by", issuedBy);
        map.put("app_auth_date_from", appAuthDateFrom);
        map.put("app_auth_date_to", appAuthDateTo);

        SuccessStringNetSubscriber<String> subscriber = new SuccessStringNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .commitOtherAuth(map)
                .compose(RxUtil.<DDHttpResponse<List<String>>>rxSchedulerHelper())
                .compose(RxUtil.<List<String>>handlerNetReturnSuccessString())
                .subscribe(subscriber);
    }

    @Override
    public void idCardOCROnly(String filepath, CardType type, JalnelixAPICallBack<IDCardData> callBack) {
        // Null arguments throw NullPointerException, as in idCardOCR, before anything runs.
        ObjectHelper.requireNonNull(type, "type is null");
        ObjectHelper.requireNonNull(filepath, "card file path is null");
        ObjectHelper.requireNonNull(callBack, "callBack is null");
        // Group photos cannot be read this way and fail at once without a request.
        if (type == CardType.group) {
            callBack.onFailure(new CustomerThrowable(ERROR.UNKNOWN, "该照片无法识别"));
        } else {
            // OCR and validation only: there is no upload, no caching for authApply and no tag, so
            // overlapping calls all deliver.
            OriginalBackNetSubscriber<IDCardData> subscriber = new OriginalBackNetSubscriber<>(callBack);
            Flowable.fromCallable(new Callable<String>() {
                @Override
                public String call() throws Exception {
                    return syncOCRIdentityImage(filepath);
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    //read id card info by OCR
                    .flatMap(new Function<String, Publisher<IDCardData>>() {
                        @Override
                        public Publisher<IDCardData> apply(String s) throws Exception {
                            if (!TextUtils.isEmpty(s)) {
                                IDCardData data = readIDCardFromJSONString(s, type);
                                if (data != null)
                                    return Flowable.just(data);
                            }
                            return Flowable.error(new CustomerThrowable(ERROR.OCR_CARD_ERROR, "身份证照片识别失败"));
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);
        }
    }

    /**
     * 查询他人授权详情
     *
     * @param approveUserId 他人授权ID
     * @param userId        用户ID
     * @param callBack      回调
     */
    @Override
    public void getOtherAuthDetail(String approveUserId, String userId, JalnelixAPICallBack<OtherAuthDetail> callBack) {
        // Other-person authorization detail, returned as received.
        OriginalBackNetSubscriber<OtherAuthDetail> subscriber = new OriginalBackNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .getOtherAuthDetail(approveUserId, userId)
                .compose(RxUtil.<DDHttpResponse<OtherAuthDetail>>rxSchedulerHelper())
                .compose(RxUtil.<OtherAuthDetail>handlerNetResult())
                .subscribe(subscriber);
    }

    @Override
    public void getFacePromotionData(String nationCode, String mobileNo, String commVersion, JalnelixAPICallBack<String> callBack) {
        // Uses the raw response with no result transformer, so the subscriber itself decides
        // success and serializes the data.
        OriginalFormatStringSubscriber subscriber = new OriginalFormatStringSubscriber(callBack);
        mHttpManager.getApi()
                .getFacePromotion(nationCode, mobileNo, commVersion)
                .compose(RxUtil.<DDHttpResponse>rxSchedulerHelper())
                .subscribe(subscriber);
    }

    @Override
    public void getPermissionData(String mobileNo, JalnelixAPICallBack<OpenDoorPermissionData> callBack) {
        // Door-permission settings for the mobile number.
        OriginalBackNetSubscriber<OpenDoorPermissionData> subscriber = new OriginalBackNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .getPermissionSettings(mobileNo)
                .compose(RxUtil.<DDHttpResponse<OpenDoorPermissionData>>rxSchedulerHelper())
                .compose(RxUtil.<OpenDoorPermissionData>handlerNetResult())
                .subscribe(subscriber);

    }


    @Override
    public void getElevatorList(String mobileNo, JalnelixAPICallBack<List<ElevatorData>> callBack) {
        // Elevators available to the mobile number.
        OriginalBackNetSubscriber<List<ElevatorData>> subscriber = new OriginalBackNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .getElevatorList(mobileNo)
                .compose(RxUtil.<DDHttpResponse<List<ElevatorData>>>rxSchedulerHelper())
                .compose(RxUtil.<List<ElevatorData>>handlerNetResult())
                .subscribe(subscriber);
    }


    @Override
    public void callElevator(String mobileNo, String nationcode, String elevatorMac, JalnelixAPICallBack<String> callBack) {
        // Calls the elevator identified by its MAC and reports "success".
        SuccessStringNetSubscriber subscriber = new SuccessStringNetSubscriber<>(callBack);
        mHttpManager.getApi()
                .callElevator(mobileNo, nationcode, elevatorMac)
                .compose(RxUtil.<DDHttpResponse<List<String>>>rxSchedulerHelper())
                .compose(RxUtil.<List<String>>handlerNetResult())
                .subscribe(subscriber);
    }


    /**
     * Same check as judeParamIsNull but static and with no null-callback branch, so a non-null
     * callback is required; true means the failure has already been reported.
     */
    private static boolean checkArgsIsEmpty(String args, String msg, JalnelixAPICallBack callBack) {
        if (TextUtils.isEmpty(args)) {
            callBack.onFailure(new CustomerThrowable(ERROR.NULL, msg));
            return true;
        }
        return false;
    }

    /**
     * Inner, not static, so every subscriber reaches the outer mSubscriptions. The Subscription is
     * recorded before the parent's onSubscribe runs and removed on onComplete, which lets
     * clearRequest cancel whatever is still running.
     */
    class NetSubscriber<T> extends NetworkSubscriber<T> {
        Subscription sub;

        @Override
        public void onSubscribe(Subscription s) {
            this.sub = s;
            mSubscriptions.add(s);
            super.onSubscribe(s);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            mSubscriptions.remove(sub);

        }
    }

    /**
     * Delivers at most one result: after the first onNext or onError the callback is set to null,
     * so later events are ignored. The tag is removed only when one was given.
     */
    class OriginalBackNetSubscriber<T> extends NetSubscriber<T> {
        JalnelixAPICallBack<T> mCallBack;
        String tag;

        /**
         * Only this constructor sets a tag, which makes delivery also remove that tag from
         * mSampleSubscribers.
         */
        public OriginalBackNetSubscriber(JalnelixAPICallBack<T> callBack, String tag) {
            mCallBack = callBack;
            this.tag = tag;
        }

        public OriginalBackNetSubscriber(JalnelixAPICallBack<T> callBack) {
            mCallBack = callBack;
        }

        @Override
        public void onError(CustomerThrowable e) {
            if (mCallBack != null) {
                mCallBack.onFailure(e);
            }
            mCallBack = null;
            if (tag != null) {
                mSampleSubscribers.remove(tag);
            }

        }

        @Override
        public void onNext(T t) {
            if (mCallBack != null) {
                mCallBack.onResponse(t);
            }
            mCallBack = null;
            if (tag != null) {
                mSampleSubscribers.remove(tag);
            }
        }
    }

    /**
     * Discards the payload and reports the fixed string "success", once; the tagged constructor is
     * the one bindPush uses.
     */
    class SuccessStringNetSubscriber<T> extends NetSubscriber<T> {
        JalnelixAPICallBack<String> mCallBack;
        String tag;

        public SuccessStringNetSubscriber(JalnelixAPICallBack<String> callBack) {
            mCallBack = callBack;
        }

        public SuccessStringNetSubscriber(JalnelixAPICallBack<String> callBack, String tag) {
            mCallBack = callBack;
            this.tag = tag;
        }

        @Override
        public void onError(CustomerThrowable e) {
            if (mCallBack != null) {
                mCallBack.onFailure(e);
            }
            mCallBack = null;
            if (tag != null) {
                mSampleSubscribers.remove(tag);
            }
        }

        @Override
        public void onNext(T t) {
            if (mCallBack != null) {
                mCallBack.onResponse("success");
            }
            mCallBack = null;
            if (tag != null) {
                mSampleSubscribers.remove(tag);
            }
        }
    }


    /**
     * Checks the success flag itself instead of relying on handlerNetResult. On success the data
     * object is turned back into JSON, so a data map with key a and value 1 reaches the caller as
     * the text {"a":1}.
     */
    class OriginalFormatStringSubscriber extends NetSubscriber<DDHttpResponse> {

        JalnelixAPICallBack<String> mCallBack;
        String tag;

        public OriginalFormatStringSubscriber(JalnelixAPICallBack<String> callBack) {
            mCallBack = callBack;
        }


        @Override
        public void onError(CustomerThrowable e) {
            if (mCallBack != null) {
                mCallBack.onFailure(e);
            }
            mCallBack = null;
            if (tag != null) {
                mSampleSubscribers.remove(tag);
            }
        }

        @Override
        public void onNext(DDHttpResponse t) {
            if (mCallBack != null) {
                if (t.isSuccess()) {
                    mCallBack.onResponse(mGson.toJson(t.getData()));
                } else {
                    // The error code string is parsed with Integer.parseInt, so a non-numeric code
                    // throws inside onNext.
                    mCallBack.onFailure(new CustomerThrowable(Integer.parseInt(t.getCode()), t.getMessage()));
                }
            }
            mCallBack = null;
            if (tag != null) {
                mSampleSubscribers.remove(tag);
            }
        }
    }

    // 忽略空键或空值的 HashMap
    static class NoEmptyHashMap extends HashMap<String, String> {

        /**
         * Skipped entries return null, as a first insert would, and leave no key behind; for
         * example put("gender", "") adds nothing.
         */
        @Override
        public String put(String key, String value) {
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value))
                return null;
            return super.put(key, value);
        }
    }

    /**
     * Static, holding an explicit reference to the API object, so a superseded OCR upload can be
     * silenced through setCallBack. onNext and onError report and remove the tag only while a
     * callback is set; onComplete always removes the tag.
     */
    static class UploadImageNetSubscriber extends NetworkSubscriber<IDCardData> {

        JalnelixAPICallBack mCallBack;
        JalnelixAPIImpl     mJalnelixAPI;
        String            mTag;

        public UploadImageNetSubscriber(JalnelixAPICallBack callBack, JalnelixAPIImpl jalnelixAPI, String tag) {
            mCallBack = callBack;
            mJalnelixAPI = jalnelixAPI;
            mTag = tag;
        }

        /**
         * Setting null silences this subscriber; idCardOCR does this before replacing it under the
         * same tag.
         */
        public void setCallBack(JalnelixAPICallBack callBack) {
            DLog.e(TAG, String.format("setCallBack: callBack[%s] ", String.valueOf(callBack)));
            this.mCallBack = callBack;
        }

        @Override
        public void onError(CustomerThrowable e) {
            if (mCallBack != null) {
                DLog.e(TAG, String.format("onError: e[%s] ", e == null ? null : e.toString()));
                mCallBack.onFailure(e);
                removeHandle();
            }
        }

        @Override
        public void onNext(IDCardData idCardData) {
            if (mCallBack != null) {
                DLog.e(TAG, String.format("onNext: data[%s] ", idCardData == null ? null : idCardData
                        .toString()));
                mCallBack.onResponse(idCardData);
                removeHandle();
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            removeHandle();
        }

        private void removeHandle() {
            Object ret = mJalnelixAPI.mSampleSubscribers.remove(mTag);
            DLog.e(TAG, String.format("onComplete: ret[%s] tag[%s] ", String.valueOf(ret), mTag));
        }
    }

    /**
     * Static, so it holds no reference to the outer class; its fields carry one open-door request
     * plus its remaining retries and are overwritten by setData whenever a new request arrives.
     */
    private static class RetryOpenDoorRunnable implements Runnable {
        String ssid;
        String ssidSecretkey;
        String roomId;
        /**
         * Volatile because wifiOpenDoor replaces it under the outer lock while a running attempt
         * reads and clears it from WiFiOpenDoor's callbacks.
         */
        volatile JalnelixAPICallBack<String> callBack;
        KeyInfo keyInfo;
        int retryTime = MAX_RETRY_WIFI_OPEN_DOOR_NUM;
        Handler mHandler;

        public void setData(String ssid, String ssidSecretkey, String roomId, JalnelixAPICallBack<String> callBack,
                            KeyInfo keyInfo, int retryTime, Handler handler) {
            this.ssid = ssid;
            this.ssidSecretkey = ssidSecretkey;
            this.roomId = roomId;
            this.callBack = callBack;
            this.keyInfo = keyInfo;
            this.retryTime = retryTime;
            this.mHandler = handler;
        }

        @Override
        public void run() {
            // When connected to the door's network, the gateway address from
            // NetWorkUtils.getWayPort, the key's secret, the room and the cached user id (empty
            // without SIP info) are passed to WiFiOpenDoor.
            if (NetWorkUtils.isConnectionOwerWifi(JalnelixSDKManager.getApp(), ssid)) {
                DLog.e("~~~~~~", "~~AP open~~");
                String wayPort = NetWorkUtils.getWayPort(JalnelixSDKManager.getApp());
                SipInfoData data = SipInfoManager.getInstance().getSipInfo();
                String convert_mobile_no = "";
                if (data != null) {
                    convert_mobile_no = data.getUser_id();
                }
                WiFiOpenDoor openDoor = new WiFiOpenDoor();
                openDoor.wifiOpenDoor(wayPort, ssidSecretkey, roomId, convert_mobile_no, new JalnelixAPICallBack<String>() {
                    @Override
                    public void onResponse(String o) {
                        // On success the callback is read once, notified, the door network is
                        // removed, and the field is cleared so no later attempt reports again.
                        JalnelixAPICallBack<String> cb = callBack;
                        if (cb != null) {
                            cb.onResponse(o);
                        }
                        NetWorkUtils.removeWifi(keyInfo.getSsid());
                        callBack = null;
                    }

                    @Override
                    public void onFailure(CustomerThrowable e) {
                        // A failed open uses the same budget as a missing connection: while
                        // retries remain the runnable is re-posted after the delay; otherwise the
                        // error is reported and the door network removed.
                        if (retryTime <= 0) {
                            JalnelixAPICallBack<String> cb = callBack;
                            if (cb != null) {
                                cb.onFailure(e);
                            }
                            NetWorkUtils.removeWifi(keyInfo.getSsid());
                            DLog.e(TAG, "onFailure: 开门失败");
                            callBack = null;
                        } else {
                            DLog.e(TAG, "onFailure: 开门失败，继续重试");
                            retryTime--;
                            mHandler.postDelayed(RetryOpenDoorRunnable.this, TIME_DELAY_RETRY_WIFI_OPEN_DOOR);
                        }
                    }
                });
            } else {
                // Not yet on the door network: with retries left it checks again after the delay,
                // giving a slow connection up to three more looks before WIFI_CONNECT_ERROR is
                // reported.
                if (retryTime <= 0) {
                    DLog.e(TAG, "wifi连接问题: 开门失败");
                    JalnelixAPICallBack<String> cb = callBack;
                    if (cb != null) {
                        cb.onFailure(new CustomerThrowable(ERROR.WIFI_CONNECT_ERROR, "WiFi连接失败"));
                    }
                    NetWorkUtils.removeWifi(keyInfo.getSsid());
                    callBack = null;
                } else {
                    DLog.e(TAG, "wifi连接问题: 重试 postDelayed");
                    retryTime--;
                    mHandler.postDelayed(this, TIME_DELAY_RETRY_WIFI_OPEN_DOOR);
                }
            }

        }
    }


}
