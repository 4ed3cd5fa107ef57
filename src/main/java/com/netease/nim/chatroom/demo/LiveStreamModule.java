/*
 * Bridges a Weex JavaScript page to the NetEase IM SDK and to the native live-streaming screens.
 * Each call from JS arrives as a JSMethod that does one of three things: it starts an activity, it
 * makes one SDK request and answers through the JSCallback it was given, or it stores a long-lived
 * callback in a field. After initSdk runs with consent, initLiveStream registers SDK observers
 * that push messages, session-list changes, friend notices and revokes through those stored
 * callbacks. go2Session sets the current session id and type, and the receive filter and the send
 * methods depend on them.
 */
package main.java.com.netease.nim.chatroom.demo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velrevex.util.ToastHelper;
import com.netease.nim.chatroom.demo.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.DeleteTypeEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.util.ArrayList;
import java.util.List;

import main.java.com.netease.nim.chatroom.demo.entertainment.activity.AudienceActivity;
import main.java.com.netease.nim.chatroom.demo.entertainment.activity.RoomLiveActivity;
import main.java.com.netease.nim.chatroom.demo.entertainment.helper.SimpleCallback;
import main.java.com.netease.nim.chatroom.demo.im.config.AuthPreferences;
import main.java.com.netease.nim.chatroom.demo.im.config.DemoCache;
import main.java.com.netease.nim.chatroom.demo.im.config.UserPreferences;
import main.java.com.netease.nim.chatroom.demo.message.im.callback.DeleteRecentContactEventListener;
import main.java.com.netease.nim.chatroom.demo.message.im.callback.IMMessageReceiveListener;
import main.java.com.netease.nim.chatroom.demo.message.im.callback.RecentContactEventListener;
import main.java.com.netease.nim.chatroom.demo.message.im.callback.SysMsgUnreadCountListener;
import main.java.com.netease.nim.chatroom.demo.message.im.manager.ImManager;
import main.java.com.netease.nim.chatroom.demo.message.im.util.CommonUtil;
import main.java.com.netease.nim.chatroom.demo.message.im.util.IMMessageHelper;
import main.java.com.netease.nim.chatroom.demo.message.im.util.MessageRevokeTip;

/**
 * Each instance keeps its own listener callbacks and its own current session. The push and share
 * callbacks are static, so all instances share them, and the latest registration replaces any
 * earlier one.
 */
public class LiveStreamModule extends WXModule {
    /**
     * Set by addReceiveNewMsgListener and handed out through getPushCallback. Nothing in this
     * class invokes it.
     */
    private static JSCallback mPushCallback;
    /**
     * Set by addShareToWxListener and handed out through getShareToWxCallback. Nothing in this
     * class invokes it.
     */
    private static JSCallback mShareToWxCallback;
    /**
     * Target for full recent-contact snapshots. The recent-contact observer, getSessions and
     * addStickTopSession all write to it. While it is null, those snapshots are dropped.
     */
    private JSCallback mMsgListCallback;
    /**
     * Written by go2Session. Incoming batches are filtered by equality against this value, so
     * while it is still null no message matches.
     */
    private String sessionId;
    /**
     * Raw type string from JS, where "1" maps to team and "0" to P2P elsewhere in this class. It
     * is passed unchanged to the ImManager message builders when sending.
     */
    private String sessionType;
    /**
     * Single destination for the outcome of sendText, sendPic and sendAudio, because those methods
     * take no callback of their own. While it is null, every send result is discarded.
     */
    private JSCallback mSendCallback;
    /**
     * Receives the filtered JSON of incoming messages for the current session.
     */
    private JSCallback mReceiveCallback;
    /**
     * Receives the uuid of each revoked message, whether the revoke was made by another party or
     * by revokeMessage here.
     */
    private JSCallback mRevokeCallback;
    /**
     * When set, any system message or unread-count change triggers a refetch of the new-friend
     * list into this callback.
     */
    private JSCallback mNewFriendsCallback;
    private String TAG = "LiveStreamModule";
    /**
     * 初始化sdk
     *
     * @param jsonObject
     * @param jsCallback
     */
    @JSMethod(uiThread = true)
    public void initSdk(JSONObject jsonObject, JSCallback jsCallback) {
        // Without a Weex instance context nothing is initialised, and the JS callback is never
        // answered.
        if (mWXSDKInstance == null || mWXSDKInstance.getContext() == null) {
            return;
        }
        Context context = mWXSDKInstance.getContext();
        // A null argument also leaves the callback unanswered. Otherwise code 200 is sent whether
        // or not consent was given, so 200 does not prove the SDK was initialised.
        if (jsonObject != null) {
            boolean hasAgree = jsonObject.getBoolean("hasAgree");
            // Only explicit consent initialises NIM and registers the observers. The SDK receives
            // the application context rather than the page's context.
            if (hasAgree) {
                NimUtils.initNIM(context.getApplicationContext());
                initLiveStream();
            }
            JSONObject jb = new JSONObject();
            jb.put("code", 200);
            // invokeAndKeepAlive keeps the Weex callback usable after this call, so it may fire
            // again.
            jsCallback.invokeAndKeepAlive(jb);
        }
    }

    /**
     * Besides holding the revoke observer, this field marks that initLiveStream has already
     * registered everything. It is assigned last, just before the revoke observer is registered.
     */
    private Observer<RevokeMsgNotification> revokeMsgNotificationObserver;

    /**
     * Registers the SDK observers that feed the JS callbacks, once per module: a later initSdk
     * finds the revoke observer kept and adds no second set. Each handler checks its callback at
     * event time, so events arriving before the JS side registers are dropped, not queued.
     */
    private void initLiveStream() {
        // A second initSdk with consent returns here, so no listener is registered twice and each
        // event is still pushed once.
        if (revokeMsgNotificationObserver != null) {
            return;
        }
        //注册观察者-监听消息状态变化
        ImManager.registerObserveReceiveMessage(true, new IMMessageReceiveListener() {
            @Override
            public void onIMMessageReceive(List<IMMessage> imMessages) {
                // A null batch is ignored entirely, and no JSON reaches JS for it.
                if (imMessages == null) {
                    return;
                }
                // Only messages of the open conversation pass. For example, a batch of three
                // messages where one belongs to the current sessionId sends JSON built from that
                // single message.
                List<IMMessage> messages = new ArrayList<>();
                for (int i = 0; i < imMessages.size(); i++) {
                    IMMessage imMessage = imMessages.get(i);
                    // While sessionId is null, equals is false for every message, so nothing is
                    // kept.
                    if (imMessage.getSessionId().equals(sessionId)){
                        messages.add(imMessage);
                    }
                }
                // The JSON is built and pushed even when the filtered list is empty, so JS can get
                // a reply for a batch that had nothing from the current session.
                JSONObject j = IMMessageHelper.buildJSONObjectByIMMessageList(messages);
                if (mReceiveCallback!=null) {
                    mReceiveCallback.invokeAndKeepAlive(j);
                }
            }
        });
        //用于监听最近联系人列表变化（增加/删除）。
        ImManager.registerObserveRecentContact(true, new RecentContactEventListener() {
            @Override
            public void onRecentContactEvent(List<RecentContact> recentContacts) {
                // The changed contacts passed in are not used. The full list is queried again, so
                // JS always receives a complete snapshot rather than a delta.
                ImManager.queryRecentContacts(new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int code, List<RecentContact> result, Throwable exception) {
                       // The result code and exception are ignored, and the result list goes to
                       // the helper as it arrived.
                       JSONObject jsonObject = IMMessageHelper.getJSONObjectByRecentContact(result);
                        if (mMsgListCallback != null) {
                            mMsgListCallback.invokeAndKeepAlive(jsonObject);
                        }
                    }
                });
            }
        });
        //监听最近联系人被删除
        ImManager.registerObserveDeletedRecentContact(true, new DeleteRecentContactEventListener() {
            @Override
            public void onDeleteRecentContactEvent(RecentContact recentContact) {
                // Deletions are only logged, and JS is not notified of them.
                if (recentContact == null) {
                    Log.e(TAG, "会话已删除");
                }else {
                    Log.e(TAG, "会话未删除");
                }
            }
        });
        //观察者注册(好友变更通知（添加/删除）
        // 注册信息变化（头像，昵称，）)
        ImManager.registerObserveUserInfoUpdate(true);
        // These two observers are registered without listeners here, so their handling lives
        // entirely inside ImManager.
        ImManager.registerObserveFriendChangedNotify(true);
        //注册系统消息及未读数变化(添加好友)
        ImManager.registerSystemObserver(true, new Observer<SystemMessage>() {
            @Override
            public void onEvent(SystemMessage systemMessage) {
                // The incoming system message itself is not forwarded. It only triggers a fresh
                // fetch of the whole new-friend list.
                if (mNewFriendsCallback != null ) {
                    IMMessageHelper.fetchNewFriends(mNewFriendsCallback);
                }
            }
        });
        ImManager.registerSystemMessageObservers(true,new SysMsgUnreadCountListener() {
            @Override
            public void getSysMsgUnreadCount(int unreadCount) {
                // The unread count value is unused, and any change leads to the same refetch as a
                // new system message.
                if (mNewFriendsCallback != null ){
                    IMMessageHelper.fetchNewFriends(mNewFriendsCallback);
                }
            }
        });
        //消息撤回
        revokeMsgNotificationObserver = (Observer<RevokeMsgNotification>) n -> {
            // A notification without a message is skipped.
            if (n != null && n.getMessage()!= null) {
                final IMMessage message = n.getMessage();
                JSONObject jsonObject = new JSONObject();
                // JS receives only the uuid of the revoked message, which is enough to remove it
                // from a list.
                jsonObject.put("messageId",message.getUuid());
                if (mRevokeCallback != null) {
                    mRevokeCallback.invokeAndKeepAlive(jsonObject);
                }
                // The original message is deleted from history before the tip is written, so the
                // conversation shows the tip in its place.
                NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                if (message == null) return;
                // The tip goes into the same session as the revoked message, and its text is built
                // from the revoker's account.
                IMMessage tip = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
                tip.setContent(MessageRevokeTip.getRevokeTipContent(tip, message.getFromAccount()));
                tip.setStatus(MsgStatusEnum.success);
                CustomMessageConfig config = new CustomMessageConfig(); //消息配置
                config.enableUnreadCount = false; //设置不计入未读
                tip.setConfig(config);
                // Saving at the original message's time puts the tip where the message used to
                // sort. With unread counting disabled, a revoke never raises the unread badge.
                NIMClient.getService(MsgService.class).saveMessageToLocalEx(tip, true, message.getTime());
            }
        };
        // Registered only after the field is set, which makes the guard at the top of this method
        // effective for later calls.
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(revokeMsgNotificationObserver, true);
    }


    /**
     * 新消息推送的监听器
     * @param jsonObject
     * @param jsCallback
     */
    @JSMethod(uiThread = false)
    public void addReceiveNewMsgListener(JSONObject jsonObject, JSCallback jsCallback) {
        // Static, so the latest page to register replaces any earlier one, across all module
        // instances.
        mPushCallback = jsCallback;
    }


    /**
     * Gives native code outside this module access to the last registered push callback. It is
     * null until a page registers one.
     */
    public static JSCallback getPushCallback() {
        return mPushCallback;
    }

    /**
     * 原生页面发起推流进行直播
     * @param jsonObject
     */
    @JSMethod(uiThread = false)
    public void startMasterLive(JSONObject jsonObject) {
        // A null argument does nothing, and this method has no callback to report failure.
        if (jsonObject != null) {
            String pushUrl = jsonObject.getString("pushUrl");
            String chatroomId = jsonObject.getString("chatroomId");
            String token = jsonObject.getString("token");
            String accid = jsonObject.getString("accid");
            String headImgUrl = jsonObject.getString("headImgUrl");
            String hlsPullUrl = jsonObject.getString("hlsPullUrl");
            String liveTitle = jsonObject.getString("liveTitle");
            String liveConverUrl = jsonObject.getString("liveConverUrl");
            String studioId = jsonObject.getString("studioId");
            // Credentials are stored before the context check, so they are saved even when no
            // screen can be opened.
            saveLoginInfo(accid, token);
            if (mWXSDKInstance == null || mWXSDKInstance.getContext() == null) {
                return;
            }
            Context context = mWXSDKInstance.getContext();
            // Every field is forwarded as read, and a missing key arrives at RoomLiveActivity as
            // null.
            RoomLiveActivity.start(context, true, pushUrl, chatroomId, headImgUrl,hlsPullUrl,liveTitle,liveConverUrl,studioId);
        }
    }

    /**
     * 原生页面拉取直播流进行直播播放
     * @param jsonObject
     */
    @JSMethod(uiThread = false)
    public void startAudienceLive(JSONObject jsonObject) {
        // A null argument does nothing, and no activity is started.
        if (jsonObject != null) {
            jsonObject.getString("pullUrl");
            String chatroomId = jsonObject.getString("chatroomId");
            String token = jsonObject.getString("token");
            String accid = jsonObject.getString("accid");
            String attention = jsonObject.getString("attention");
            String studioId = jsonObject.getString("studioId");
            String  api= jsonObject.getString("api");
            // The key is read literally, including its hyphens.
            String authorization = jsonObject.getString("X-HainaCloud-Token");
            String hlsPullUrl = jsonObject.getString("hlsPullUrl");
            String liveTitle = jsonObject.getString("liveTitle");
            String liveConverUrl = jsonObject.getString("liveConverUrl");
            // As in startMasterLive, credentials are saved before the context check.
            saveLoginInfo(accid, token);
            if (mWXSDKInstance == null || mWXSDKInstance.getContext() == null) {
                return;
            }
            Context context = mWXSDKInstance.getContext();
            // The audience screen is given hlsPullUrl as its stream address. The api and
            // authorization values are passed on for its own requests.
            AudienceActivity.start(context, hlsPullUrl, chatroomId, attention,studioId,api,authorization,liveTitle,liveConverUrl);
        }
    }

    /**
     * Writes the account to the in-memory cache and the account and token to persisted
     * preferences. logoutNIM undoes the persisted part by writing empty strings.
     */
    private void saveLoginInfo(String account, String token) {
        DemoCache.setAccount(account);
        AuthPreferences.saveUserAccount(account);
        AuthPreferences.saveUserToken(token);

    }


    /**
     * 登录云信IM
     * @param jsonObject
     */
    @JSMethod(uiThread = false)
    public void loginNIM(JSONObject jsonObject,JSCallback jsCallback) {
        // If the SDK already reports LOGINED, the call returns without saving the new credentials
        // and without answering JS. A different accid in the argument is then ignored.
        StatusCode cached = ImManager.getStatus();
        if (cached == StatusCode.LOGINED) {
            Log.i(TAG, "已登录");
            return;
        }
        if (jsonObject != null) {
            String account = jsonObject.getString("accid");
            String token = jsonObject.getString("token");
            // Credentials are persisted before the login attempt, so they remain stored even if
            // login fails.
            saveLoginInfo(account, token);
            // Read from the manifest meta-data, and null when it cannot be read.
            final String appKey = readAppKey();
            final LoginInfo loginInfo = new LoginInfo(account, token, appKey);
            Log.i(TAG, "loginNIM: " + account);
            // jsCallback is not used on any path. Success, failure and exception are only logged
            // or applied locally.
            ImManager.login(loginInfo, new RequestCallback<LoginInfo>() {
                @Override
                public void onSuccess(LoginInfo info) {
                    Log.i(TAG, "onSuccess: "+loginInfo);
                    // Notification preferences saved by the user are applied to the SDK only once
                    // login succeeds.
                    NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
                    NIMClient.updateStatusBarNotificationConfig(UserPreferences.getStatusConfig());
                }

                @Override
                public void onFailed(int i) {
                    // These two failure codes get one shared log line, and every other code is
                    // logged with its number.
                    if (i == 302 || i == 404) {
                        Log.i(TAG, "onFailed: " + R.string.login_failed);
                    } else {
                        Log.i(TAG, "onFailed: 登录失败-错误码- "+i);
                    }
                }

                @Override
                public void onException(Throwable throwable) {
                    Log.e(TAG, "网易云信-onException: "+throwable.getMessage());
                }
            });
        }
    }

    /**
     * 云信sdk登出
     * @param jsonObject
     * @param jsCallback
     */
    @JSMethod(uiThread = false)
    public void logoutNIM(JSONObject jsonObject,JSCallback jsCallback) {
        // Local state is cleared before the SDK logout. JS always receives code 0 afterwards,
        // whatever the outcome of the logout.
        DemoCache.clear();
        AuthPreferences.saveUserAccount("");
        AuthPreferences.saveUserToken("");
        ImManager.logout();
        JSONObject j = new JSONObject();
        j.put("code",0);
        jsCallback.invokeAndKeepAlive(j);
    }

    /**
     * 获取我的好友列表
     * @param jsonObject
     * @param jsCallback
     */
    @JSMethod(uiThread = false)
    public void myFriends(JSONObject jsonObject,JSCallback jsCallback) {
        // The helper answers through jsCallback. The same "friends" string is also passed by
        // myBlackList.
        IMMessageHelper.getFriends("friends",jsCallback);
    }

    @JSMethod(uiThread = false)
    public void myBlackList(JSONObject jsonObject,JSCallback jsCallback) {
        IMMessageHelper.getBlackList("friends",jsCallback);
    }


    @JSMethod(uiThread = false)
    public void myTeamList(JSONObject jsonObject,JSCallback jsCallback) {
        // The team list is derived from the recent-contact query result, not from a separate team
        // query.
        ImManager.queryRecentContacts(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                 // Code and exception are ignored, and JS is always answered with whatever the
                 // helper builds.
                 JSONObject jsonObject = IMMessageHelper.getMyTeamList(recents);
                jsCallback.invokeAndKeepAlive(jsonObject);
            }
        });
    }

    /**
     * 添加会话的监听器, 将每个会话最后一条消息返回给js端
     * @param jsonObject
     * @param jsCallback
     */
    @JSMethod(uiThread = false)
    public void addSessionsListener(JSONObject jsonObject,JSCallback jsCallback) {
        // Registration sends nothing by itself. JS must call getSessions to get the first
        // snapshot, and later changes arrive through the observer.
        this.mMsgListCallback= jsCallback;
    }
    /**
     * 获取会话列表
     * @param jsonObject
     */
    @JSMethod(uiThread = false)
    public void getSessions(JSONObject jsonObject) {
        // There is no per-call callback, so the snapshot goes to the session listener and is
        // dropped when none is registered.
        ImManager.queryRecentContacts(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                 JSONObject jsonObject = IMMessageHelper.getJSONObjectByRecentContact(recents);
                if (mMsgListCallback != null) {
                    // An exception from the Weex callback is caught and printed, so it does not
                    // propagate.
                    try{
                        mMsgListCallback.invokeAndKeepAlive(jsonObject);
                    }catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * 删除 RecentContact 并清空历史(包括本地和远端)
     * @param jsonObject
     * @param jsCallback
     */
    @JSMethod(uiThread = false)
    public void deleteSession(JSONObject jsonObject, JSCallback jsCallback) {
        String session = jsonObject.getString("sessionId");
        String type = jsonObject.getString("sessionType");
        // The type maps as "0" to P2P, while "1" and any other value, including a missing key,
        // stay Team. For example, "0" turns into P2P and "2" into Team.
        SessionTypeEnum sessionEnum = SessionTypeEnum.Team;
        if ("1".equals(type)) {
            sessionEnum = SessionTypeEnum.Team;
        }else if ("0".equals(type)) {
            sessionEnum = SessionTypeEnum.P2P;
        }
        // Both the local and the remote records are removed. The reply carries string codes "1" on
        // success and "-1" on failure or exception.
        ImManager.deleteRecentContact(session, sessionEnum, DeleteTypeEnum.LOCAL_AND_REMOTE, true, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                JSONObject j = new JSONObject();
                j.put("code","1");
                j.put("desc","删除成功");
                jsCallback.invokeAndKeepAlive(j);
            }

            @Override
            public void onFailed(int i) {
                JSONObject j = new JSONObject();
                j.put("code","-1");
                j.put("desc","删除失败");
                jsCallback.invokeAndKeepAlive(j);
            }

            @Override
            public void onException(Throwable throwable) {
                JSONObject j = new JSONObject();
                j.put("code","-1");
                j.put("desc","删除失败");
                jsCallback.invokeAndKeepAlive(j);
            }
        });
    }


    /**
     * 进入某个会话
     * @param jsonObject
     * @param jsCallback
     */
    @JSMethod(uiThread = false)
    public void go2Session(JSONObject jsonObject, JSCallback jsCallback) {
        if (jsonObject != null) {
            // The session id is read from the "uniqueId" key.
            final String session = jsonObject.getString("uniqueId");
            // Both fields are set before the asynchronous load, so the receive filter and the send
            // methods switch to this session at once, even if the load later fails.
            this.sessionType = jsonObject.getString("type");
            this.sessionId = session;
            ImManager.go2Session(sessionType, session, new RequestCallback<List<IMMessage>>() {
                @Override
                public void onSuccess(List<IMMessage> imMessages) {
                    // A null history gets no reply.
                    if (imMessages == null) return;
                    SessionTypeEnum sessionEnum = SessionTypeEnum.Team;
                    // Uses the same mapping as deleteSession, where only "0" yields P2P.
                    if ("1".equals(sessionType)) {
                        sessionEnum = SessionTypeEnum.Team;
                    }else if ("0".equals(sessionType)) {
                        sessionEnum = SessionTypeEnum.P2P;
                    }
                    // Opening a conversation clears its unread count, but only after the history
                    // has loaded.
                    NIMClient.getService(MsgService.class).clearUnreadCount(session, sessionEnum);
                    JSONObject jsonObject = IMMessageHelper.buildJSONObjectByIMMessageList(imMessages);
                    // The session id is added to the reply so JS can match the history to the
                    // conversation it asked for.
                    jsonObject.put("session",session);
                    if (jsCallback!=null) {
                        jsCallback.invokeAndKeepAlive(jsonObject);
                    }
                }

                @Override
                public void onFailed(int i) {
                    // Failures and exceptions are only logged, and JS is never answered on these
                    // paths.
                    Log.i(TAG, "onFailed: ");
                }

                @Override
                public void onException(Throwable throwable) {
                    Log.i(TAG, "onException: "+throwable.getMessage());
                }
            });
        }
    }

    /**
     * 分享到微信返回
     */
    @JSMethod(uiThread = false)
    public void addShareToWxListener(JSCallback jsCallback) {
        // Unlike the other listener methods, this one takes no options argument.
        mShareToWxCallback = jsCallback;
    }

    public static JSCallback getShareToWxCallback() {
      return  mShareToWxCallback;
    }

    /**
     * 发送文本
     * @param jsonObject
     */
    @JSMethod(uiThread = false)
    public void sendText(JSONObject jsonObject) {
        // The message is built with sessionType from the last go2Session call, so the target
        // session must already be open.
        IMMessage message = ImManager.buildIMMessageByText(jsonObject,sessionType);
        // When the builder returns null, the send is skipped silently and mSendCallback is not
        // called.
        if (message == null) return;
        // Clears the unread count for the message's from-account and session type before sending.
        NIMClient.getService(MsgService.class).clearUnreadCount(message.getFromAccount(), message.getSessionType());
        ImManager.sendMessage(message, false, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                if (mSendCallback != null) {
                    JSONObject jb = IMMessageHelper.buildJSONObjectWithSendMessageSuccess(message);
                    mSendCallback.invokeAndKeepAlive(jb);
                }
            }

            @Override
            public void onFailed(int i) {
                if (mSendCallback != null) {
                    // The failure code is sent to JS as a string, so 408 becomes "408". Only 7101
                    // is replaced by a readable text saying the sender is on the receiver's
                    // blacklist.
                    String code = i+"";
                    if (i == 7101) {
                        code="在对方黑名单中";
                    }
                   JSONObject jb = IMMessageHelper.buildJSONObjectWithSendMessageFailed(code);
                    mSendCallback.invokeAndKeepAlive(jb);
                }
            }

            @Override
            public void onException(Throwable throwable) {
                if (mSendCallback != null) {
                    // For an exception, only its message text reaches JS.
                    JSONObject jb = IMMessageHelper.buildJSONObjectWithSendMessageFailed(throwable.getMessage());
                    mSendCallback.invokeAndKeepAlive(jb);
                }
            }
        });
    }


    /**
     * 发送图片
     * @param jsonObject
     */
    @JSMethod(uiThread = false)
    public void sendPic(JSONObject jsonObject) {

        // Follows the same flow as sendText. Only the builder differs, here reading picture data
        // from the JSON.
        IMMessage message = ImManager.buildIMMessageByPic(jsonObject,sessionType);
        if (message == null) return;
        NIMClient.getService(MsgService.class).clearUnreadCount(message.getFromAccount(), message.getSessionType());
        ImManager.sendMessage(message, false, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                if (mSendCallback != null) {
                    JSONObject jb = IMMessageHelper.buildJSONObjectWithSendMessageSuccess(message);
                    mSendCallback.invokeAndKeepAlive(jb);
                }
            }

            @Override
            public void onFailed(int i) {
                if (mSendCallback != null) {
                    String code = i+"";
                    if (i == 7101) {
                        code="在对方黑名单中";
                    }
                    JSONObject jb = IMMessageHelper.buildJSONObjectWithSendMessageFailed(code);
                    mSendCallback.invokeAndKeepAlive(jb);
                }
            }

            @Override
            public void onException(Throwable throwable) {
                if (mSendCallback != null) {
                    JSONObject jb = IMMessageHelper.buildJSONObjectWithSendMessageFailed(throwable.getMessage());
                    mSendCallback.invokeAndKeepAlive(jb);
                }
            }
        });
    }

    /**
     * 发送语音
     * @param jsonObject
     */
    @JSMethod(uiThread = false)
    public void sendAudio(JSONObject jsonObject) {
        // Follows the same flow as sendText, with the message built from audio data in the JSON.
        IMMessage message = ImManager.buildIMMessageByAudio(jsonObject,sessionType);
        if (message == null) return;
        NIMClient.getService(MsgService.class).clearUnreadCount(message.getFromAccount(), message.getSessionType());
        ImManager.sendMessage(message, false, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                if (mSendCallback != null) {
                    JSONObject jb = IMMessageHelper.buildJSONObjectWithSendMessageSuccess(message);
                    mSendCallback.invokeAndKeepAlive(jb);
                }
            }

            @Override
            public void onFailed(int i) {
                if (mSendCallback != null) {
                    String code = i+"";
                    if (i == 7101) {
                        code="在对方黑名单中";
                    }
                    JSONObject jb = IMMessageHelper.buildJSONObjectWithSendMessageFailed(code);
                    mSendCallback.invokeAndKeepAlive(jb);
                }
            }

            @Override
            public void onException(Throwable throwable) {
                if (mSendCallback != null) {
                    JSONObject jb = IMMessageHelper.buildJSONObjectWithSendMessageFailed(throwable.getMessage());
                    mSendCallback.invokeAndKeepAlive(jb);
                }
            }
        });
    }

    /**
     * 消息发送的进度监听器
     * @param jsonObject
     * @param jsCallback
     */
    @JSMethod(uiThread = false)
    public void addSendMessageProgressListener(JSONObject jsonObject, JSCallback jsCallback) {
        // One callback serves all three send methods. Registering again replaces it, so earlier
        // pages stop receiving send results.
        mSendCallback = jsCallback;
    }

    /**
     * 消息接收监听器
     * @param jsonObject
     * @param jsCallback
     */
    @JSMethod(uiThread = false)
    public void addRecvMessageListener(JSONObject jsonObject, JSCallback jsCallback) {
        // Replacing this callback redirects all later filtered incoming batches to the new page.
        mReceiveCallback = jsCallback;
    }

    /**
     * 消息撤回监听器
     * @param jsonObject
     * @param jsCallback
     */
    @JSMethod(uiThread = false)
    public void addRevokeMessageListener(JSONObject jsonObject, JSCallback jsCallback) {
        // Also used by the local revoke path in revokeMessage, not only by the revoke observer.
        mRevokeCallback = jsCallback;
    }

    /**
     * 查询用户信息
     * @param jsonObject
     */
    @JSMethod(uiThread = false)
    public void userInfo(JSONObject jsonObject,JSCallback jsCallback) {
        if (jsonObject != null) {
            // The account to look up is read from the "accid" key.
            ImManager.queryUserInfo(jsonObject.getString("accid"), new SimpleCallback<NimUserInfo>() {
                @Override
                public void onResult(boolean success, NimUserInfo result, int code) {
                    // A null result produces no reply. The success flag and code are not checked
                    // otherwise.
                    if (result == null) return;
                   JSONObject jsonObject = IMMessageHelper.getJSONObjectByUserInfo(result);
                    if (jsCallback != null) {
                        jsCallback.invokeAndKeepAlive(jsonObject);
                    }
                }
            });
        }
    }

    /**
     * 添加好友
     * @param jsonObject
     * @param jsCallback
     */
    @JSMethod(uiThread = false)
    public void addFriend(JSONObject jsonObject,JSCallback jsCallback) {
        IMMessageHelper.addFriend(jsonObject,jsCallback);
    }

    /**
     * 将用户加入黑名单
     * @param jsonObject
     * @param jsCallback
     */
    @JSMethod(uiThread = false)
    public void addToBlckList(JSONObject jsonObject,JSCallback jsCallback) {
        if (jsonObject != null) {
            // Replies "1" on success and "-1" on failure, with "reason" holding the failure code
            // or the exception message.
            ImManager.addToBlackList(jsonObject.getString("accid"), new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    JSONObject j = new JSONObject();
                    j.put("code","1");
                    j.put("desc","");
                    jsCallback.invokeAndKeepAlive(j);
                }

                @Override
                public void onFailed(int i) {
                    JSONObject j = new JSONObject();
                    j.put("code","-1");
                    j.put("desc","");
                    j.put("reason",i+"");
                    jsCallback.invokeAndKeepAlive(j);
                    Log.i(TAG, "onFailed: "+i);
                }

                @Override
                public void onException(Throwable throwable) {
                    JSONObject j = new JSONObject();
                    j.put("code","-1");
                    j.put("desc","");
                    j.put("reason",throwable.getMessage());
                    jsCallback.invokeAndKeepAlive(j);
                    Log.i(TAG, "onException: "+throwable.getMessage());
                }
            });
        }
    }

    /**
     * 将用户移出黑名单
     * @param jsonObject
     * @param jsCallback
     */
    @JSMethod(uiThread = false)
    public void removeFromBlackList(JSONObject jsonObject,JSCallback jsCallback) {
        if (jsonObject != null) {
            // Same reply shape as addToBlckList, but without the empty desc field.
            ImManager.removeFromBlackList(jsonObject.getString("accid"), new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    JSONObject j = new JSONObject();
                    j.put("code","1");
                    jsCallback.invokeAndKeepAlive(j);
                    Log.i(TAG, "onSuccess: 移除黑名单成功");
                }

                @Override
                public void onFailed(int i) {
                    JSONObject j = new JSONObject();
                    j.put("code","-1");
                    j.put("reason",i+"");
                    jsCallback.invokeAndKeepAlive(j);
                    Log.i(TAG, "onFailed: "+i);
                }

                @Override
                public void onException(Throwable throwable) {
                    JSONObject j = new JSONObject();
                    j.put("code","-1");
                    j.put("reason",throwable.getMessage());
                    jsCallback.invokeAndKeepAlive(j);
                    Log.i(TAG, "onException: "+throwable.getMessage());
                }
            });
        }
    }

    /**
     * 验证好友
     * @param jsonObject
     * @param jsCallback
     */
    @JSMethod(uiThread = false)
    public void verifyFriend(JSONObject jsonObject,JSCallback jsCallback) {
        if (jsonObject != null) {
            String accid = jsonObject.getString("accid");
            // notificationId identifies the system notice whose status is updated after a
            // successful answer.
            long notificationId = jsonObject.getLong("notificationId");
            //operation操作码(3 同意添加好友、4 拒绝添加好友)
            String operation = jsonObject.getString("operation");
            // Operation "3" accepts and "4" rejects. Any other value, or a missing one, makes no
            // request and never answers JS.
            if ("3".equals(operation)) {
                ackAddFriendRequest(accid, true,notificationId,jsCallback);
            }else if ("4".equals(operation)) {
                ackAddFriendRequest(accid, false,notificationId,jsCallback);
            }
        }
    }

    /**
     * Sends the accept or reject to the server and reports the outcome to JS with "1", or with
     * "-1" plus a reason.
     */
    private void ackAddFriendRequest(String accid, boolean agree,long notificationId,JSCallback jsCallback) {
        ImManager.ackAddFriendRequest(accid, agree, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                JSONObject j = new JSONObject();
                j.put("code","1");
                // JS is answered before the notice status is updated locally, so a problem in that
                // update is not reflected in the reply.
                jsCallback.invokeAndKeepAlive(j);
                //刷新通知状态
                ImManager.updateSystemMessageStatus(agree,notificationId);
                Log.i(TAG, "onSuccess: 验证好友申请");
            }

            @Override
            public void onFailed(int i) {
                JSONObject j = new JSONObject();
                j.put("code","-1");
                j.put("reason",i+"");
                jsCallback.invokeAndKeepAlive(j);
                Log.i(TAG, "onFailed: "+i);
            }

            @Override
            public void onException(Throwable throwable) {
                JSONObject j = new JSONObject();
                j.put("code","-1");
                j.put("reason",throwable.getMessage());
                jsCallback.invokeAndKeepAlive(j);
                Log.i(TAG, "onException: "+throwable.getMessage());
            }
        });
    }

    /**
     *  新好友申请等系统通知的监听器
     * @param jsonObject
     * @param jsCallback
     */
    @JSMethod(uiThread = false)
    public void addContactListener(JSONObject jsonObject,JSCallback jsCallback) {
        // After registration, friend-related notices cause a fresh friend list to be pushed here,
        // as set up in initLiveStream.
        mNewFriendsCallback = jsCallback;
    }

    @JSMethod(uiThread = false)
    public void fetchSystemNotifications(JSONObject jsonObject,JSCallback jsCallback) {
        // Fetches on demand into the given callback, independent of whether a contact listener is
        // registered.
        IMMessageHelper.fetchNewFriends(jsCallback);
    }

    /**
     * 更新用户信息
     * @param jsonObject
     * @param jsCallback
     */
    @JSMethod(uiThread = false)
    public void updateUser(JSONObject jsonObject,JSCallback jsCallback) {
        // The helper reads the fields from the JSON and answers through jsCallback. The team and
        // friend methods below delegate the same way.
        IMMessageHelper.updateUser(jsonObject,jsCallback);
    }

    /**
     *  删除好友
     * @param jsonObject
     * @param jsCallback
     */
    @JSMethod(uiThread = false)
    public void deleteFriend(JSONObject jsonObject,JSCallback jsCallback) {
        IMMessageHelper.deleteFriend(jsonObject,jsCallback);
    }


    /**
     * 创建群聊
     * @param jsonObject
     */
    @JSMethod(uiThread = false)
    public void createTeam(JSONObject jsonObject,JSCallback jsCallback) {
        // The helper creates the team from the JSON options and answers through jsCallback.
        IMMessageHelper.createTeam(jsonObject,jsCallback);
    }

    /**
     * 获取群聊信息
     * @param jsonObject
     * @param jsCallback
     */
    @JSMethod(uiThread = false)
    public void teamInfo(JSONObject jsonObject,JSCallback jsCallback) {
        IMMessageHelper.queryTeam(jsonObject,jsCallback);
    }

    /**
     * 修改群名称
     * @param jsonObject
     * @param jsCallback
     */
    @JSMethod(uiThread = false)
    public void updateTeamName(JSONObject jsonObject,JSCallback jsCallback) {
        IMMessageHelper.updateTeamName(jsonObject,jsCallback);
    }


    /**
     * 修改群简介信息
     * @param jsonObject
     * @param jsCallback
     */
    @JSMethod(uiThread = false)
    public void updateTeamIntro(JSONObject jsonObject,JSCallback jsCallback) {
        IMMessageHelper.updateTeamIntro(jsonObject,jsCallback);
    }

    /**
     * 修改群成员别名
     * @param jsonObject
     * @param jsCallback
     */
    @JSMethod(uiThread = false)
    public void updateTeamMemberNickName(JSONObject jsonObject,JSCallback jsCallback) {
        IMMessageHelper.updateTeamMemberNickName(jsonObject,jsCallback);
    }

    /**
     * 转让群管理
     * @param jsonObject
     * @param jsCallback
     */
    @JSMethod(uiThread = false)
    public void transferManager(JSONObject jsonObject,JSCallback jsCallback) {
        IMMessageHelper.transferManager(jsonObject,jsCallback);
    }

    /**
     * 邀请成员入群
     * @param jsonObject
     * @param jsCallback
     */
    @JSMethod(uiThread = false)
    public void addUsers(JSONObject jsonObject,JSCallback jsCallback) {
        IMMessageHelper.addMembers(jsonObject,jsCallback);
    }

    /**
     * 踢出群成员
     * @param jsonObject
     * @param jsCallback
     */
    @JSMethod(uiThread = false)
    public void kickUsers(JSONObject jsonObject,JSCallback jsCallback) {
        IMMessageHelper.kickUsers(jsonObject,jsCallback);
    }

    /**
     * 退出群聊
     * @param jsonObject
     * @param jsCallback
     */
    @JSMethod(uiThread = false)
    public void quitTeam(JSONObject jsonObject,JSCallback jsCallback) {
        if (jsonObject != null) {
            // teamId is used both to find the recent session and to quit the team.
            String teamId = jsonObject.getString("teamId");
            RecentContact recent = ImManager.queryRecentContact(teamId, SessionTypeEnum.Team);
            // Local cleanup happens only when a recent session exists for the team. It runs before
            // the quit request and stays even if the quit fails.
            if (recent != null) {
                // 删除该群的最近会话并清空聊天记录
                ImManager.deleteRecentContact(recent);
                ImManager.clearChattingHistory(recent.getContactId(),recent.getSessionType());
            }
            // Quitting is requested in every case, whether or not a recent session was found.
            IMMessageHelper.quitTeam(teamId, jsCallback);
        }
    }

    /**
     * 视频会议
     * @param jsonObject
     */
    @JSMethod(uiThread = false)
    public void teamMeeting(JSONObject jsonObject) {

    }


    /**
     * 添加或取消置顶会话
     * @param options
     */
    @JSMethod(uiThread = false)
    public void addStickTopSession(JSONObject options){
        // The full list is queried first so that an updated snapshot can be pushed after the
        // toggle.
        ImManager.queryRecentContacts(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                // The options are read inside the callback, using the same type mapping as
                // elsewhere.
                String session = options.getString("uniqueId");
                String type = options.getString("type");
                SessionTypeEnum sessionEnum = SessionTypeEnum.Team;
                if ("1".equals(type)) {
                    sessionEnum = SessionTypeEnum.Team;
                }else if ("0".equals(type)) {
                    sessionEnum = SessionTypeEnum.P2P;
                }
                // The single contact is queried directly so its tag can be toggled and saved.
                RecentContact recentContact = NIMClient.getService(MsgService.class).queryRecentContact(session,sessionEnum);
                // Each call flips the state: a sticky session becomes normal, and any other
                // session becomes sticky.
                if (CommonUtil.isStickyTagSet(recentContact)) {
                    CommonUtil.removeStickTag(recentContact);
                }else {
                    CommonUtil.addStickyTag(recentContact);
                }
                // Persists the changed tag in the SDK.
                NIMClient.getService(MsgService.class).updateRecent(recentContact);
                //更新最近会话列表中该项的置顶标记
                for (RecentContact contact : recents) {
                    // Copies the new tag into the matching entry of the list already fetched, so
                    // the pushed snapshot shows the change without another query. The loop stops
                    // at the first match.
                    if (TextUtils.equals(contact.getContactId(), recentContact.getContactId())) {
                        contact.setTag(recentContact.getTag());
                        break;
                    }
                }
                JSONObject jsonObject = IMMessageHelper.getJSONObjectByRecentContact(recents);
                // The result goes only to the session listener, since this method has no callback
                // of its own.
                if (mMsgListCallback != null) {
                    mMsgListCallback.invokeAndKeepAlive(jsonObject);
                }

            }
        });
    }

    /**
     * 是否置顶会话
     * @param options
     * @param jsCallback
     */
    @JSMethod(uiThread = false)
    public void isStickTop(JSONObject options,JSCallback jsCallback) {
        // Uses the same type mapping as elsewhere, with "0" giving P2P and any other value Team.
        String session = options.getString("uniqueId");
        String type = options.getString("type");
        SessionTypeEnum sessionEnum = SessionTypeEnum.Team;
        if ("1".equals(type)) {
            sessionEnum = SessionTypeEnum.Team;
        }else if ("0".equals(type)) {
            sessionEnum = SessionTypeEnum.P2P;
        }
        RecentContact recentContact = NIMClient.getService(MsgService.class).queryRecentContact(session,sessionEnum);
        JSONObject j = new JSONObject();
        // The reply is always a boolean "isStickTop", computed from the tag of the queried
        // contact.
        if (CommonUtil.isStickyTagSet(recentContact)) {
            j.put("isStickTop",true);
        }else {
            j.put("isStickTop",false);
        }
        jsCallback.invokeAndKeepAlive(j);
    }

    /**
     * 撤回指定消息
     * @param jsonObject
     */
    @JSMethod(uiThread = false)
    public void revokeMessage(JSONObject jsonObject) {
        NIMClient.getService(MsgService.class).setChattingAccount(DemoCache.getAccount(), SessionTypeEnum.None);
        // The lookup takes a list, so the single id is wrapped in one.
        String msgId = jsonObject.getString("messageId");
        List<String>  ids = new ArrayList<>();
        ids.add(msgId);
        NIMClient.getService(MsgService.class).queryMessageListByUuid(ids).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> param) {
                // When no local message has that id, the call ends silently.
                if (param == null || param.size() == 0) {
                    return;
                }
                IMMessage imMessage = param.get(0);
                NIMClient.getService(MsgService.class).clearUnreadCount(imMessage.getFromAccount(), imMessage.getSessionType());
                // Delegates to the private overload, which revokes on the server and then cleans
                // up locally.
                revokeMessage(imMessage);
            }

            @Override
            public void onFailed(int code) {
                ToastHelper.showToast(mWXSDKInstance.getContext(), "发送时间超过2分钟的消息，不能被撤回");
            }

            @Override
            public void onException(Throwable exception) {
                ToastHelper.showToast(mWXSDKInstance.getContext(), exception.getMessage());
            }
        });
    }

    /**
     * Revokes on the server, then performs the same local steps as the revoke observer. The
     * difference is that the tip text names the current account, not the sender.
     */
    private void revokeMessage(final IMMessage messageItem) {
        NIMClient.getService(MsgService.class).revokeMessageEx(messageItem, "撤回一条消息", null).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                JSONObject jsonObject = new JSONObject();
                // JS receives the uuid through the same revoke callback used for revokes by other
                // parties.
                jsonObject.put("messageId",messageItem.getUuid());
                if (mRevokeCallback != null) {
                    mRevokeCallback.invokeAndKeepAlive(jsonObject);
                }
                // The original message is deleted before the tip is inserted, as in the observer.
                NIMClient.getService(MsgService.class).deleteChattingHistory(messageItem);
                if (messageItem == null) return;
                // update db
                IMMessage tip = MessageBuilder.createTipMessage(messageItem.getSessionId(), messageItem.getSessionType());
                tip.setContent(MessageRevokeTip.getRevokeTipContent(tip, DemoCache.getAccount()));
                tip.setStatus(MsgStatusEnum.success);
                CustomMessageConfig config = new CustomMessageConfig(); //消息配置
                config.enableUnreadCount = false; //设置不计入未读
                tip.setConfig(config);
                // The tip is saved at the original message's time and does not count as unread.
                NIMClient.getService(MsgService.class).saveMessageToLocalEx(tip, true, messageItem.getTime());
            }

            @Override
            public void onFailed(int code) {
                // Code 508 shows the two-minute time-limit text, and any other code is shown with
                // its number.
                if (code == 508) {
                    ToastHelper.showToast(mWXSDKInstance.getContext(), "发送时间超过2分钟的消息，不能被撤回");
                } else {
                    ToastHelper.showToast(mWXSDKInstance.getContext(), "revoke msg failed, code:" + code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                ToastHelper.showToast(mWXSDKInstance.getContext(), exception.getMessage());
            }
        });
    }

    /**
     * 删除指定消息
     * @param jsonObject
     * @param jsCallback
     */
    @JSMethod(uiThread = false)
    public void deleteMessage(JSONObject jsonObject,JSCallback jsCallback) {
        // As with revoke, a single uuid is looked up through a one-item list.
        String msgId = jsonObject.getString("messageId");
        List<String>  ids = new ArrayList<>();
        ids.add(msgId);
        NIMClient.getService(MsgService.class).queryMessageListByUuid(ids).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> imMessages) {
                // When no message is found, there is no reply and no toast.
                if (imMessages == null || imMessages.size() == 0) {
                    return;
                }
                IMMessage imMessage = imMessages.get(0);
                NIMClient.getService(MsgService.class).clearUnreadCount(imMessage.getFromAccount(), imMessage.getSessionType());
                // The unread count is cleared and the message deleted before replying. The reply
                // echoes the requested id rather than the found message's uuid.
                NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                JSONObject j = new JSONObject();
                j.put("messageId",msgId);
                jsCallback.invokeAndKeepAlive(j);
            }

            @Override
            public void onFailed(int i) {
                ToastHelper.showToast(mWXSDKInstance.getContext(), "删除消息失败 code=" + i);
            }

            @Override
            public void onException(Throwable throwable) {
                ToastHelper.showToast(mWXSDKInstance.getContext(), throwable.getMessage());
            }
        });

    }

    /**
     * 转发消息给多个联系人
     * @param jsonObject
     */
    @JSMethod(uiThread = false)
    public void doForwardMessage(JSONObject jsonObject) {
        String id = jsonObject.getString("messageId");
        JSONArray members = jsonObject.getJSONArray("uniqueIds");
        // A missing or empty target list returns before any lookup.
        if (members == null || members.size() == 0) {
            return;
        }
        // One type applies to every target, so sending to both users and teams takes separate
        // calls.
        String type = jsonObject.getString("type");
        List<String>  ids = new ArrayList<>();
        ids.add(id);
        NIMClient.getService(MsgService.class).queryMessageListByUuid(ids).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> imMessages) {
                if (imMessages == null || imMessages.size() == 0) {
                    return;
                }
                IMMessage imMessage = imMessages.get(0);
                // The unread count of the source message's session is cleared before forwarding.
                NIMClient.getService(MsgService.class).clearUnreadCount(imMessage.getFromAccount(), imMessage.getSessionType());
                SessionTypeEnum sessionTypeEnum = SessionTypeEnum.Team;
                if ("1".equals(type)) {
                    sessionTypeEnum = SessionTypeEnum.Team;
                }else if ("0".equals(type)) {
                    sessionTypeEnum = SessionTypeEnum.P2P;
                }
                // Each target is forwarded separately. For example, three ids with type "0" give
                // three P2P forwards, each with its own toast.
                for (int i = 0; i < members.size(); i++) {
                    // Each entry of the array must be a string, since it is cast directly.
                    String session = (String)members.get(i);
                    doForwardMessage(imMessage,session,sessionTypeEnum);
                }
            }

            @Override
            public void onFailed(int i) {
                ToastHelper.showToast(mWXSDKInstance.getContext(), "发送时间超过2分钟的消息，不能被撤回");
            }

            @Override
            public void onException(Throwable throwable) {
                ToastHelper.showToast(mWXSDKInstance.getContext(), throwable.getMessage());
            }
        });
    }

    /**
     * Creates and sends one forward for one target, reporting the result by toast rather than to
     * JS.
     */
    private void doForwardMessage(IMMessage imMessage,String session,SessionTypeEnum sessionEnum) {
        IMMessage forwardMessage = MessageBuilder.createForwardMessage(imMessage,session,sessionEnum);
        // When the SDK cannot build a forward for this message type, the target is skipped with a
        // toast.
        if (forwardMessage == null) {
            ToastHelper.showToast(mWXSDKInstance.getContext(), "该类型不支持转发");
            return;
        }
        // Each send reports its own outcome, so the number of toasts equals the number of targets
        // that built a forward.
        NIMClient.getService(MsgService.class).sendMessage(forwardMessage, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                ToastHelper.showToast(mWXSDKInstance.getContext(), "转发成功");
            }

            @Override
            public void onFailed(int i) {
                ToastHelper.showToast(mWXSDKInstance.getContext(), "code=" + i);
            }

            @Override
            public void onException(Throwable throwable) {
                ToastHelper.showToast(mWXSDKInstance.getContext(), throwable.getMessage());
            }
        });
    }

    /**
     * 读取AppKey
     *
     * @return AppKey
     */
    private String readAppKey() {
        try {
            // Reads from the context held in DemoCache, not the Weex instance, so it works without
            // a page context.
            ApplicationInfo appInfo = DemoCache.getContext().getPackageManager()
                    .getApplicationInfo(DemoCache.getContext().getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo != null) {
                // Returns the value stored under the appKey meta-data name in the manifest.
                return appInfo.metaData.getString("com.netease.nim.appKey");
            }
        } catch (Exception e) {
            // Any exception while reading falls through here, so the caller receives null.
            e.printStackTrace();
        }

        return null;
    }
}
