/*
 * Readies the door SIP phone at start: it starts LinphoneService only when no instance is running,
 * then logs in with the saved SIP account if there is one.
 */
package com.cysanor.dinaikeplugin;

import android.content.Context;
import android.content.Intent;

import com.cysanor.dinaikeplugin.easyphone.EasyLinphone;
import com.cysanor.dinaikeplugin.easyphone.service.LinphoneService;

/** Sets up the door SIP phone at start: starts its service and logs in with the saved account. */
public class DinaikeConfig {

    public static void initLinephoneAndCallback(Context context) {
        if (!LinphoneService.isReady()) {
            context.startService(new Intent(Intent.ACTION_MAIN).setClass(context, LinphoneService.class));
        }
        BaseConfig baseConfig = new BaseConfig(context);
        String username = baseConfig.getDinaikeSipUsername();
        if (username != null && !username.isEmpty()) {
            // The account is set before login because login reads it; with no saved username the
            // phone stays logged out.
            EasyLinphone.setAccount(username, baseConfig.getDinaikeSipPassword());
            EasyLinphone.login();
        }
    }
}
