/*
 * Stand-in for Getui's PushManager (the push SDK and its server are not served). initialize
 * registers this install with a client id kept on this machine and tells the app's receiving
 * service (the service declaring GTIntentService.ACTION_MESSAGE) its client id and that it is
 * online; receive hands that service a message as the push connection would (nothing is pushed
 * from outside: a test or a run calls it); sendFeedbackMessage checks a feedback the app reports.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("getui_stand_in", Context.MODE_PRIVATE);
        String clientId = prefs.getString("clientid", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("clientid", clientId).apply();
        }
        deliver(context, new Intent().putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId));
        deliver(context, new Intent().putExtra(GTIntentService.EXTRA_ONLINE, true));
    }

    /** Hands the app's receiving service a message (clicked: a notification the user tapped). */
    public void receive(Context context, Serializable message, boolean clicked) {
        deliver(context, new Intent().putExtra(GTIntentService.EXTRA_MESSAGE, message)
                .putExtra(GTIntentService.EXTRA_CLICKED, clicked));
    }

    /** Feedback for a received message; custom action ids lie in 90001-90999. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        // Nothing is sent here, and true only means the arguments pass, so no FeedbackCmdMessage
        // ever follows; the real SDK reports the feedback to its server and answers with that
        // receipt.
        return context != null && !TextUtils.isEmpty(taskId) && !TextUtils.isEmpty(messageId)
                && actionId >= 90001 && actionId <= 90999;
    }

    private void deliver(Context context, Intent event) {
        Intent query = new Intent(GTIntentService.ACTION_MESSAGE).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(query, 0);
        for (ResolveInfo service : services) {
            context.startService(new Intent(event).setClassName(context, service.serviceInfo.name));
        }
    }
}
