/*
 * Builds a SipProfileConfig from the stored SipInfoData, fixed defaults and the configured
 * transport, then hands it to the running phone service to register.
 */
package com.jalnelix.sdk.sip;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalnelix.config.DefaultSipProfileConfig;
import com.jalnelix.sdk.JalneLixPhoneService;
import com.jalnelix.sdk.SDKConfigManager;
import com.jalnelix.sdk.SipInfoManager;
import com.jalnelix.sdk.model.SipInfoData;
import com.jalnelix.sdk.vo.SipProfileConfig;

/**
 * Sent once the SIP engine is created (and again before a call while not registered): registers
 * the user's SIP account from the stored SIP info.
 */
public class SipRegisterReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        SipInfoData sipInfo = SipInfoManager.getInstance().getSipInfo();
        // Without a ready service or stored SIP info nothing is registered, and nothing here
        // schedules another try.
        if (!JalneLixPhoneService.isReady() || sipInfo == null) {
            return;
        }
        SipProfileConfig config = new SipProfileConfig();
        // The SIP number serves as user, authentication name and display name alike.
        config.phoneNumber = sipInfo.sip_no;
        config.auth_name = sipInfo.sip_no;
        config.display_name = sipInfo.sip_no;
        config.password = sipInfo.sip_password;
        config.sip_server = sipInfo.sip_domain;
        config.proxy = DefaultSipProfileConfig.proxy;
        config.transportType = SDKConfigManager.getManager().getSipTransportType();
        // register_expire is kept as text, so it must hold a decimal integer or parseInt throws
        // here.
        config.expire = Integer.parseInt(DefaultSipProfileConfig.register_expire);
        config.use_webrtc_mode = DefaultSipProfileConfig.webrtc_mode;
        // Only the exact string "1" turns RTCP feedback on; null or any other value leaves it off.
        config.use_rtcp_fb = "1".equals(sipInfo.rtcp_fb);
        config.send_register = DefaultSipProfileConfig.send_register;
        JalneLixPhoneService.instance().registerSipAccount(config);
    }
}
