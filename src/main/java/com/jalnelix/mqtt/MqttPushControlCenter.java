/*
 * Keeps one MQTT connection alive on a dedicated HandlerThread, building the broker URL and client
 * id from SipInfoManager, reconnecting with growing delays and re-subscribing TopicManager's
 * topics after each connect. Callers create it, call connect(), then publish, subscribe or queue
 * topic changes through postExecute, while connection attempts and queued topic work run one at a
 * time on the handler thread. Paho's callbacks on this object schedule reconnects and are passed
 * on to every registered MqttConnectionCallBack. onDestroy() sets isFinishing, which every
 * scheduling path checks, then disconnects and quits the thread, so an instance cannot be
 * restarted.
 */
package com.jalnelix.mqtt;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.jalnelix.log.DLog;
import com.jalnelix.sdk.SipInfoManager;
import com.jalnelix.sdk.TopicManager;
import com.jalnelix.sdk.core.JalnelixSDKManager;
import com.jalnelix.utils.NetWorkUtils;
import com.jalnelix.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttClientPersistence;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * Acts as the single Paho callback for its client, so connection loss, incoming messages and
 * delivery acknowledgements all pass through here before reaching listeners.
 */
public class MqttPushControlCenter implements MqttCallback {
    static final String TAG = "MqttControl";
    private static final int MAX_ERROR_COUNT = 3;                       // mqtt 最大连接错误次数
    private static final long MIN_CONNECT_WAIT = 3000;                  // mqtt 最小连接等待时间
    private static final long MAX_CONNECT_WAIT = 10000;                 // mqtt 最大连接等待时间
    private static final long DEFAULT_POST_DELAYED = 2000;              // 默认延迟时间
    private static final String MQTT_THREAD_NAME = "jalnelix.mobile.android.mqtt"; // mqtt 线程名称
    private static final String MQTT_URL_FORMAT = "tcp://%s:%d";        // mqtt url 格式 = tcp://host:port
    private static final String FORMAL_SERVICE_MQTT_URL = "mqtt.vendor.example";
    /**
     * Static, so each constructor overwrites the host and port for every instance; the port
     * fallback in the constructor is therefore whatever the previous instance parsed, 1883 only
     * the first time.
     */
    private static String MQTT_BROKER = FORMAL_SERVICE_MQTT_URL;      // mqtt 默认服务器地址
    private static int MQTT_PORT = 1883;                                // mqtt 默认服务器端口
    /**
     * Built once in the constructor and reused for every reconnect, so host or port changes in
     * SipInfoManager need a new instance.
     */
    private String MQTT_COMPLETE_URL;
    private MqttClientPersistence mDataStore;                           // 存储位置
    private MqttConnectOptions mOpts;                                   // mqtt 连接时需要的一些参数
    private MqttClientWrapper mqttClient;                               // mqtt 客户端
    private String clientId = "";                                       // 连接 id
    /**
     * Every connect attempt and queued subscribe task runs on this handler's looper, which keeps
     * them from overlapping each other.
     */
    Handler mHandlerHandler;                                            // mqtt 任务相关代码的执行线程
    /**
     * Volatile because onDestroy() writes it from the caller's thread while the handler thread and
     * Paho's callback thread read it.
     */
    volatile boolean isFinishing;                                       // 是否已经关闭线程
    private List<MqttConnectionCallBack> mqttConnectionCallBackList = new ArrayList<MqttConnectionCallBack>(); // mqtt 连接回调
    /**
     * Passed to the client as its action timeout on the next attempt, then grown by timeFactor;
     * starts at 3000 ms.
     */
    long timeToWait = MIN_CONNECT_WAIT;
    /**
     * Delay before retrying after a failed attempt; grows alongside timeToWait but starts at 2000
     * ms.
     */
    long timeErrorPostDelayed = DEFAULT_POST_DELAYED;
    float timeFactor = 1.2f;
    // mqtt 连接任务
    private Runnable mqttConnectRunnable = new Runnable() {
        @Override
        public void run() {
            // Posting this same Runnable instance everywhere lets
            // removeCallbacks(mqttConnectRunnable) drop any already-queued attempt, so at most one
            // pending reconnect exists.
            realConnect();
        }
    };
    public String getClientId() {
        return this.clientId;
    }

    // 创建一个 mqtt 连接，加了同步锁
    public synchronized static MqttPushControlCenter createMqttPushCenter(Context context,
                                                                          MqttConnectionCallBack callBack) {
        return new MqttPushControlCenter(context, callBack);
    }

    /**
     * Starts the handler thread before anything can post to it; the caller's callback is
     * registered first so it sees the very first connection events.
     */
    protected MqttPushControlCenter(Context context, MqttConnectionCallBack callBack) {
        HandlerThread handlerThread = new HandlerThread(MQTT_THREAD_NAME);
        handlerThread.start();
        addMqttConnectionCallBack(callBack);
        mHandlerHandler = new Handler(handlerThread.getLooper());

        mDataStore = new MemoryPersistence();
        mOpts = new MqttConnectOptions();
        // Connection timeout in seconds.
        mOpts.setConnectionTimeout(15);
        // With clean session off the broker keeps this client id's subscriptions and queued QoS
        // 1/2 messages across reconnects, while the client's own in-flight state lives only in
        // MemoryPersistence.
        mOpts.setCleanSession(false);
        clientId = SipInfoManager.getInstance().getSipUserName();

        MQTT_PORT = Utils.asInt(SipInfoManager.getInstance().getSipInfo().getMqtt_port(),
                MQTT_PORT);
        MQTT_BROKER = SipInfoManager.getInstance().getSipInfo().getMqtt_host();

        MQTT_COMPLETE_URL = String.format(Locale.US, MQTT_URL_FORMAT, MQTT_BROKER, MQTT_PORT);
    }

    public void connect() {
        connect(DEFAULT_POST_DELAYED);
    }

    /**
     * Starts a fresh backoff cycle, so an explicit connect always begins with a 3000 ms client
     * timeout and a 2000 ms error retry delay.
     */
    public void connect(long delayMillis) {
        if (isFinishing) {
            return;
        }

        resetTimeToWait();
        mHandlerHandler.postDelayed(mqttConnectRunnable, delayMillis);
    }

    /**
     * Called after every attempt, so each try waits longer; the long *= float step truncates, e.g.
     * 3000 → 3600 → 4320 → 5184 → 6220 → 7464 → 8956 → 10000 (capped), and the error delay 2000 →
     * 2400 → 2880 and so on up to 10000.
     */
    void calculateTimeToWait() {
        timeToWait *= timeFactor;

        if (timeToWait > MAX_CONNECT_WAIT) {
            timeToWait = MAX_CONNECT_WAIT;
        } else if (timeToWait < MIN_CONNECT_WAIT) {
            timeToWait = MIN_CONNECT_WAIT;
        }

        timeErrorPostDelayed *= timeFactor;

        if (timeErrorPostDelayed > MAX_CONNECT_WAIT) {
            timeErrorPostDelayed = MAX_CONNECT_WAIT;
        } else if (timeErrorPostDelayed < DEFAULT_POST_DELAYED) {
            timeErrorPostDelayed = DEFAULT_POST_DELAYED;
        }
    }

    /**
     * Only connect() resets; retries scheduled by connectionLost or the catch blocks keep the
     * grown values.
     */
    void resetTimeToWait() {
        timeToWait = MIN_CONNECT_WAIT;
        timeErrorPostDelayed = DEFAULT_POST_DELAYED;
    }

    // 真正执行连接 mqtt
    void realConnect() {
        // Collapses duplicate attempts: if connect() and connectionLost both queued one, only the
        // one now running remains.
        mHandlerHandler.removeCallbacks(mqttConnectRunnable);   // 先把 mqtt 线程连接任务移除消息队列

        if (isFinishing) {
            return;
        }

        try {
            if (mqttClient == null) {
                DLog.d(TAG, "mqttClient == null");
                // Without a client id no client can be built, so the id is read again and the
                // attempt retried every 2000 ms until SipInfoManager supplies one.
                if (TextUtils.isEmpty(clientId)) {   // mqttId 正常情况下应该不为空
                    // MQTT客户端ID为空
                    DLog.d(TAG, "mqtt1 clientId = null");
                    mHandlerHandler.removeCallbacks(mqttConnectRunnable);
                    // 重新获取 MqttId
                    clientId = SipInfoManager.getInstance().getSipUserName();
                    // 延迟后重新调用 MQTT 连接
                    mHandlerHandler.postDelayed(mqttConnectRunnable, DEFAULT_POST_DELAYED);
                    DLog.d(TAG, "1、push connection failed"); //连接失败
                    return;
                } else {
                    DLog.i(TAG, "mqtt1 clientId =" + clientId);
                    // 第一次连接
                    synchronized (this) {
                        if (mDataStore == null) {
                            return;
                        }

                        mqttClient = new MqttClientWrapper(MQTT_COMPLETE_URL, clientId, mDataStore);
                        // The current timeToWait is applied before the finally block grows it, so
                        // the first connect uses 3000 ms.
                        mqttClient.setTimeToWait(timeToWait);
                        mqttClient.setCallback(this);

                        if (mOpts == null) {
                            return;
                        }

                        if (mqttClient == null) {
                            return;
                        }

                        mqttClient.connect(mOpts);
                        DLog.d(TAG, "mqttClient1 connect");
                        // Runs a keep-alive check right after connecting; then topics are
                        // subscribed 2000 ms later from the handler queue rather than inline.
                        mqttClient.checkPing();
                        postSubscribeAllTopic(DEFAULT_POST_DELAYED);
                    }
                    DLog.d(TAG, "mqttClient1 = null ,push connection success");//连接成功
                }
            } else {
                DLog.d(TAG, "mqttClient != null");
                if (TextUtils.isEmpty(clientId)) {
                    DLog.d(TAG, "mqtt2 clientId = null");
                    DLog.d(TAG, "2、push connection failed");//连接失败
                    mHandlerHandler.removeCallbacks(mqttConnectRunnable);
                    clientId = SipInfoManager.getInstance().getSipUserName();
                    mHandlerHandler.postDelayed(mqttConnectRunnable, DEFAULT_POST_DELAYED);
                } else {
                    DLog.i(TAG, "mqtt2 clientId=" + clientId);
                    MqttClientWrapper tempClient = this.mqttClient;
                    if (tempClient == null) {
                        return;
                    }
                    // An existing client is reused across reconnects so the same MemoryPersistence
                    // and session state carry over instead of building a new client.
                    if (!tempClient.isConnected()) {
                        synchronized (this) {
                            if (mqttClient == null) {
                                return;
                            }
                            // MQTT客户端实例化成功后，执行 MQTT 连接
                            tempClient.setTimeToWait(timeToWait);
                            if (mOpts == null) {
                                return;
                            }

                            tempClient.connect(mOpts);
                            DLog.d(TAG, "mqttClient2 connect");
                            mqttClient.checkPing();
                            tempClient.setCallback(this);
                        }
                        // Unlike the first-connect branch, subscription here runs inline on the
                        // handler thread, right after the reconnect succeeds.
                        subscribeAllTopic();
                        DLog.d(TAG, "mqttClient2 != null ,push connection success");//连接成功
                    } else {
                        // Already connected, e.g. when connect() is called twice; the callback is
                        // re-attached and topics re-subscribed so newly added topics get picked
                        // up.
                        tempClient.setCallback(this);
                        postSubscribeAllTopic(DEFAULT_POST_DELAYED);
                        DLog.d(TAG, "mqttClient3 != null ,push connection success");//连接成功
                    }
                }
            }
        } catch (MqttException e) {
            e.printStackTrace();
            DLog.d(TAG, "3、push connection failed");
            // Retries only while the network is up; with no network nothing is rescheduled here,
            // and a new connect() or connectionLost() must restart the cycle.
            if (NetWorkUtils.isNetWorkEnable(JalnelixSDKManager.getApp())) {
                if (!isFinishing) {
                    mHandlerHandler.removeCallbacks(mqttConnectRunnable);
                    mHandlerHandler.postDelayed(mqttConnectRunnable, timeErrorPostDelayed);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            DLog.d(TAG, "3、push connection failed Throwable");
            if (NetWorkUtils.isNetWorkEnable(JalnelixSDKManager.getApp())) {
                if (!isFinishing) {
                    mHandlerHandler.removeCallbacks(mqttConnectRunnable);
                    mHandlerHandler.postDelayed(mqttConnectRunnable, timeErrorPostDelayed);
                }
            }
        } finally {
            // Runs on every path inside the try, including the early returns and successful
            // connects, so the delays keep growing until connect() resets them.
            calculateTimeToWait();
        }
    }

    /**
     * These Runnables are new objects, so removeCallbacks(mqttConnectRunnable) never cancels them;
     * subscribe() checks isFinishing again when they run.
     */
    void postSubscribeAllTopic(long delayMillis) {
        // 防止在 onDestroy() 之后消息又被发到 handler 消息队列中
        if (mHandlerHandler != null && !isFinishing) {
            mHandlerHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    subscribeAllTopic();
                }
            }, delayMillis);
        }
    }

    void subscribeAllTopic() {
        // Every topic is requested at QoS 2 and the boolean result is ignored, so a failed
        // subscription is retried only at the next connect.
        if (!TopicManager.instance().isTopicEmpty()) {
            String[] topics = TopicManager.instance().getTopics();
            this.subscribe(topics, getQos(topics));
        }
    }

    /**
     * Publishing needs a live connection; messages are never queued while disconnected, and false
     * covers both that case and client errors.
     */
    public boolean publish(String topic, MqttMessage message) {
        if (mqttClient == null || !mqttClient.isConnected()) {
            return false;
        }

        DLog.d(TAG, "publish message qos: " + message.getQos());

        try {
            mqttClient.publish(topic, message);
        } catch (MqttException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    public boolean subscribe(String[] topics) {
        return subscribe(topics, getQos(topics));
    }

    /**
     * Ignores topic content and always asks for QoS 2 (exactly once); a null array throws
     * NullPointerException on topics.length, so subscribe(String[]) needs a non-null array.
     */
    public int[] getQos(String[] topics) {
        int[] qos = new int[topics.length];
        for (int i = 0; i < topics.length; i++) {
            qos[i] = 2;
        }
        return qos;
    }

    public boolean subscribe(String[] topics, int[] qos) {
        DLog.d(TAG, "subscribe: topics.size = " + ((topics != null) ? topics.length : 0));
        if (DLog.isDebug) {
            DLog.i(TAG, Arrays.toString(topics));
        }
        // Subscribing is refused while disconnected; subscribeAllTopic() after the next connect
        // re-sends the full topic list instead.
        if (mqttClient == null || !mqttClient.isConnected()
                || isFinishing) {
            return false;
        }

        try {
            mqttClient.subscribe(topics, qos);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    public boolean unsubscribe(String[] topics) {
        DLog.d(TAG, "unsubscribe: topics.size = " + ((topics != null) ? topics.length : 0));
        if (DLog.isDebug) {
            DLog.i(TAG, Arrays.toString(topics));
        }
        // Only the client's existence is checked here; any failure the client reports, including a
        // lost connection, comes back as false.
        if (mqttClient == null) {
            return false;
        }

        try {
            mqttClient.unsubscribe(topics);
        } catch (MqttException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    // 执行 MQTT 相关任务
    public void execute(Runnable runnable) {
        if (isFinishing) {
            return;
        }

        if (mHandlerHandler == null || mHandlerHandler.getLooper() == null) {
            return;
        }

        mHandlerHandler.post(runnable);
    }

    public void postExecute(final String[] subscribe, final String[] unsubscribe) {
        if (isArrayEmpty(subscribe) && isArrayEmpty(unsubscribe)) {
            return;
        }

        execute(new Runnable() {
            @Override
            public void run() {
                // Unsubscribing first means a topic listed in both arrays ends up subscribed.
                if (!isArrayEmpty(unsubscribe)) {
                    unsubscribe(unsubscribe);
                }

                if (!isArrayEmpty(subscribe)) {
                    subscribe(subscribe);
                }
            }
        });
    }

    /**
     * Treats null and zero-length arrays alike, so postExecute(null, null) posts nothing.
     */
    static boolean isArrayEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    // mqtt 销毁
    public void onDestroy() {
        // Set first so that any connect or subscribe task already queued, or a Paho callback in
        // progress, returns without scheduling more work.
        isFinishing = true;

        DLog.d(TAG, "mqtt destroy");

        if (mqttConnectRunnable != null && mHandlerHandler != null) {  // 先把 mqtt 线程连接任务移除消息队列
            mHandlerHandler.removeCallbacks(mqttConnectRunnable);
        }

        synchronized (this) {
            if (mDataStore != null) {       // 释放掉 mqtt 存储位置
                mDataStore = null;
            }

            if (mOpts != null) {            // 释放掉 mqtt 连接时需要的一些参数
                mOpts = null;
            }

            // Clearing the callback before disconnecting stops further events from reaching
            // listeners during and after shutdown.
            if (mqttClient != null) {
                mqttClient.setCallback(null);
                // mqtt 已经执行连接任务，则中断连接
                if (mqttClient.isConnected()) {
                    try {
                        forceClose(mqttClient);
                    } catch (MqttException e) {
                        e.printStackTrace();
                    }
                }

                // 用完之后回收对象置空
                mqttClient = null;
            }
        }

        if (mHandlerHandler != null) {
            // Quitting the looper discards every message still queued, including pending subscribe
            // tasks, and ends the thread, so this instance cannot be reconnected.
            mHandlerHandler.getLooper().quit(); // 将 mqtt 线程中间断
        }
    }

    private void forceClose(MqttClient mqttClient) throws MqttException {
        if (mqttClient == null) {
            return;
        }

        try {
            // Waits up to 3000 ms for in-flight work to finish; if the orderly disconnect throws,
            // a forced disconnect with the same timeout follows and its errors are ignored.
            mqttClient.disconnect(3000);
        } catch (Exception e) {
            e.printStackTrace();

            try {
                mqttClient.disconnectForcibly(3000);
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public void connectionLost(Throwable throwable) {
        DLog.d(TAG, "mqtt connect lost");
        if (NetWorkUtils.isNetWorkEnable(JalnelixSDKManager.getApp())) {
            mHandlerHandler.removeCallbacks(mqttConnectRunnable);
            if (!isFinishing) {
                mHandlerHandler.postDelayed(mqttConnectRunnable, DEFAULT_POST_DELAYED);
            }
        }
        // Each listener is wrapped in its own try so one failing listener neither blocks the
        // others nor throws back into the client.
        for (MqttConnectionCallBack itemBack : mqttConnectionCallBackList) {
            try {
                itemBack.connectionLost(throwable);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void messageArrived(String topic, MqttMessage mqttMessage) {
        DLog.d(TAG, "new mqtt message " + mqttConnectionCallBackList.size());
        for (MqttConnectionCallBack itemBack : mqttConnectionCallBackList) {
            try {
                // A listener's exception is swallowed here, so it never reaches Paho's
                // messageArrived caller.
                itemBack.messageArrived(topic, mqttMessage);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {
        for (MqttConnectionCallBack itemBack : mqttConnectionCallBackList) {
            try {
                itemBack.deliverComplete(iMqttDeliveryToken);
            } catch (Exception e) {
            }
        }
    }

    // 添加 MQTT 回调
    public void addMqttConnectionCallBack(MqttConnectionCallBack callBack) {
        // Duplicates are checked with equals(), so registering the same listener twice still
        // delivers each event once.
        if (!mqttConnectionCallBackList.contains(callBack))
            mqttConnectionCallBackList.add(callBack);
    }

    // 移除 MQTT 回调
    public void removeMqttConnectionCallBack(MqttConnectionCallBack callBack) {
        mqttConnectionCallBackList.remove(callBack);
    }

    // MQTT 连接回调
    public interface MqttConnectionCallBack {
        void connectionLost(Throwable throwable);

        void messageArrived(String topic, MqttMessage message) throws Exception;

        void deliverComplete(IMqttDeliveryToken token);
    }

    // 带 checkPing 的 MqttClient, 开放 aClient 对象
    static class MqttClientWrapper extends MqttClient {
        /**
         * Same construction as MqttClient; it exists only to expose the protected aClient used by
         * checkPing().
         */
        public MqttClientWrapper(String serverURI, String clientId, MqttClientPersistence
                persistence) throws MqttException {
            super(serverURI, clientId, persistence);
        }

        public void checkPing() throws MqttException {
            // Delegates to the underlying async client with no context or listener, so its outcome
            // is not reported back here.
            aClient.checkPing(null, null);
        }
    }
}
