/*
 * Starts the call screen when a broadcast carries an int "call_state" extra for an incoming call.
 * Nothing happens if CallActivity reports a call already initialised or the extra is missing. For
 * the states PushNewCall, PushInconnimg and NewCall, it opens CallActivity with the same state
 * value. For PushInconnimg it also forwards the caller's avatar URL.
 */
package com.cysanor.duoduplugin.boardcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.cloudwebrtc.voip.sipenginev2.CallState;
import com.cysanor.duoduplugin.ui.CallActivity;

public class CallPhoneBroadcast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // 如果已经在通话 则不执行通话流程
        if (CallActivity.isInitCall()) {
            Log.d("CallPhoneBoradcast", "正在通话当中 。。。。");
            return;
        }
        // -1 is the default for a missing extra, so an intent without "call_state" ends here
        // before CallState.fromInt is reached.
        int callStateInt = intent.getIntExtra("call_state", -1);
        if(callStateInt == -1) {
            return;
        }
        CallState callState = CallState.fromInt(callStateInt);
        if (callState == CallState.PushNewCall || callState == CallState.PushInconnimg || callState == CallState.NewCall) {
            Intent callActivityIntent = new Intent(context, CallActivity.class);
            callActivityIntent.putExtra("call_state", callStateInt);
            if (callState == CallState.PushInconnimg){
                // The extra is read under "income_avatar_url" and passed on under the key
                // "avatar_url".
                callActivityIntent.putExtra("avatar_url", intent.getStringExtra("income_avatar_url"));
            }
            // A receiver's Context is not an Activity, and Android requires FLAG_ACTIVITY_NEW_TASK
            // to start an activity from such a context.
            callActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(callActivityIntent);
        }
    }
}
