/*
 * Receives callbacks from the Getui push SDK. Pass-through payloads are decoded to a string and
 * sent to CustomNotificationService as its "data" extra, and that service posts the notification.
 * Notifications the SDK shows on its own are only logged. A new client id is saved under
 * "client_id" in Prefs and also given to BaseConfig. Command results are routed by action code to
 * four logging helpers, and the remaining callbacks only log.
 */
package com.getui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.cysanor.baconfigplugin.BaseConfig;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;
import com.lorreno.demo.gujia.util.Prefs;

public class GeTuiIntentService extends GTIntentService {
    private final static String TAG = "GeTuiIntentService";

    /**
     * 推送服务pid变化
     *
     * @param context
     * @param i
     */
    @Override
    public void onReceiveServicePid(Context context, int i) {
        Log.i(TAG, "onReceiveServicePid -> " + i);
    }

    /**
     * 当走透传消息的时候调用此回调处理收到消息的透传内容
     *
     * @param context 上下文
     * @param msg     接收到的消息，可以包含CID、消息ID、任务ID、包名、透传数据等
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appId = msg.getAppid();
        String taskId = msg.getTaskId();
        String messageId = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkgName = msg.getPkgName();
        String cid = msg.getClientId();

        // Feedback with the fixed code 90001 is sent for every pass-through message before the
        // payload is checked, so a message with a null payload is acknowledged too.
        boolean isSuccess = PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, 90001);
        Log.i(TAG, "call sendFeedbackMessage = " + (isSuccess ? "success" : "failed"));

        Log.i(TAG, "onReceiveMessageData -> " + "appid = " + appId + "\ntaskid = " + taskId + "\nmessageid = " + messageId + "" + pkgName + "\ncid = " + cid);

        if (payload == null) {
            Log.i(TAG, "receiver payload = null");
        } else {
            // new String(byte[]) uses the platform default charset, which is UTF-8 on Android.
            String data = new String(payload);
            // Each message starts the service once more, so its onStartCommand runs once per
            // payload and posts one notification.
            Intent intent = new Intent(context, CustomNotificationService.class);
            intent.putExtra("data", data);
            startService(intent);
        }
        Log.i(TAG, "----------------------------------------------------------------------------------------------");
    }

    /**
     * 接收cid
     *
     * @param context 上下文
     * @param cid     cid
     */
    @Override
    public void onReceiveClientId(Context context, String cid) {
        Log.i(TAG, "onReceiveClientId -> clientid = " + cid);
        // The value is written before BaseConfig is updated; the read-back only feeds the log
        // line.
        Prefs.with(context).write("client_id", cid);
        Log.i(TAG, "onReceiveClientId: -> read clientid =" + Prefs.with(context).read("client_id"));
        new BaseConfig(context).setPushClientID(cid);
    }

    /**
     * cid 离线上线通知
     *
     * @param context   上下文
     * @param b         online 为 true, offline 为 false
     */
    @Override
    public void onReceiveOnlineState(Context context, boolean b) {
        Log.i(TAG, "onReceiveOnlineState -> " + (b ? "online" : "offline"));
    }

    /**
     * 各种事件处理回执
     *
     * @param context 上下文
     * @param cmdMessage    各种事件
     */
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.i(TAG, "onReceiveCommandResult -> " + cmdMessage);

        // Each handled code is paired with the message subclass it is cast to; codes other than
        // 10009, 10010, 10011 and 10006 are ignored.
        int action = cmdMessage.getAction();

        if (action == 10009) {
            setTagResult((SetTagCmdMessage) cmdMessage);
        } else if (action == 10010) {
            bindAliasResult((BindAliasCmdMessage) cmdMessage);
        } else if (action == 10011) {
            unbindAliasResult((UnBindAliasCmdMessage) cmdMessage);
        } else if ((action == 10006)) {
            feedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    /**
     * 通知到达
     *
     * @param context 上下文
     * @param msg     通知消息内容和携带信息等
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        Log.i(TAG, "onNotificationMessageArrived -> " + "appid = " + msg.getAppid() + "\ntaskid = " + msg.getTaskId() + "\nmessageid = " + msg.getMessageId() + "" + msg.getPkgName() + "\ncid = " + msg.getClientId() + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg.getContent());
    }

    /**
     * 通知点击
     *
     * @param context 上下文
     * @param msg     通知消息内容和携带信息等
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        Log.i(TAG, "onNotificationMessageClicked -> " + "appid = " + msg.getAppid() + "\ntaskid = " + msg.getTaskId() + "\nmessageid = " + msg.getMessageId() + "" + msg.getPkgName() + "\ncid = " + msg.getClientId() + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg.getContent());
    }

    @Override
    public void onReceiveDeviceToken(Context context, String s) {
        // The base implementation runs first and logging follows.
        super.onReceiveDeviceToken(context, s);
        Log.i(TAG, "onReceiveDeviceToken: "+s);
    }

    /**
     * Logs the serial number and result code of a set-tag command.
     */
    private void setTagResult(SetTagCmdMessage setTagCmdMsg) {
        Log.i(TAG, "settag result sn = " + setTagCmdMsg.getSn() + ", code = " + setTagCmdMsg.getCode() + ", text = ");
    }

    /**
     * Logs the serial number and result code of a bind-alias command.
     */
    private void bindAliasResult(BindAliasCmdMessage bindAliasCmdMsg) {
        Log.i(TAG, "bindAlias result sn = " + bindAliasCmdMsg.getSn() + ", code = " + bindAliasCmdMsg.getCode() + ", text = ");
    }

    /**
     * Logs the serial number and result code of an unbind-alias command.
     */
    private void unbindAliasResult(UnBindAliasCmdMessage unbindAlias) {
        Log.i(TAG, "unbindAlias result sn = " + unbindAlias.getSn() + ", code = " + unbindAlias.getCode() + ", text = ");
    }


    /**
     * Collects the fields of a feedback receipt into a single log line under the
     * onReceiveCommandResult label.
     */
    private void feedbackResult(FeedbackCmdMessage feedbackCmd) {
        String appid = feedbackCmd.getAppid();
        String taskId = feedbackCmd.getTaskId();
        String actionId = feedbackCmd.getActionId();
        String result = feedbackCmd.getResult();
        long timestamp = feedbackCmd.getTimeStamp();
        String cid = feedbackCmd.getClientId();

        Log.i(TAG, "onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskId + "\nactionid = " + actionId + "\nresult = " + result + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }

}
