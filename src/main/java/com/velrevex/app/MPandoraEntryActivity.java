/*
 * Main-page activity that handles notification-tap extras on a fresh create and on every new
 * intent. It removes APP_QUIT if present. For a P2P IMMessage it sends sessionid, with sessiontype
 * and grid both 0, to LiveStreamModule's push callback. start() brings an existing instance
 * forward and copies the caller's extras.
 */
package com.velrevex.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.taobao.weex.bridge.JSCallback;

import io.dcloud.PandoraEntryActivity;

import java.io.Serializable;

import main.java.com.netease.nim.chatroom.demo.LiveStreamModule;

/**
 * 启动入口MPandoraEntryActivity，用于接收推送通知栏的消息
 */
public class MPandoraEntryActivity extends PandoraEntryActivity {
    private static final String EXTRA_APP_QUIT = "APP_QUIT";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when restoring saved state, so a recreated activity does not replay a
        // notification.
        if (savedInstanceState == null) {
            if (parseIntent()) {
                return;
            }
        }
    }
    /**
     * InvocationFlags: FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
     *
     * @param context
     * @param mIntent
     */
    public static void start(Context context, Intent mIntent) {
        Intent intent = new Intent();
        intent.setClass(context, MPandoraEntryActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing instance is reused and receives the intent
        // through the new-intent path instead of being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (mIntent != null) {
            intent.putExtras(mIntent);
        }
        context.startActivity(intent);
    }

    @Override
    public void onNewIntentImpl(Intent intent) {
        super.onNewIntentImpl(intent);
        // parseIntent reads getIntent() rather than the intent argument.
        parseIntent();
    }

    //------------------------------------------------


    /**
     * 处理收到的Intent
     */
    private boolean parseIntent() {
        Intent intent = getIntent();
        // APP_QUIT is consumed and ends parsing with true; nothing else is done for it.
        if (intent.hasExtra(EXTRA_APP_QUIT)) {
            intent.removeExtra(EXTRA_APP_QUIT);
            return true;
        } else if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            Serializable data = intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            if (data != null && data instanceof IMMessage) {
                IMMessage message = (IMMessage) data;
                // Removed before dispatch so the same message is not handled again on a later
                // parse.
                intent.removeExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
                switch (message.getSessionType()) {
                    case P2P:
                        // Without a registered callback the message is consumed and dropped. Other
                        // session types are also consumed with no action.
                        JSCallback jsCallback = LiveStreamModule.getPushCallback();
                        if(jsCallback != null){
                            JSONObject object = new JSONObject();
                            object.put("sessionid",message.getSessionId());
                            object.put("sessiontype",0);
                            object.put("grid",0);
                            jsCallback.invokeAndKeepAlive(object);
                        }
                        break;
                }
                return true;
            } else {
                return false;
            }
        }
        // False means no handled extra was found.
        return false;
    }
}
