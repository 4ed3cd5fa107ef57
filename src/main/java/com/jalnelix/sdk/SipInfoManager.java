/*
 * Persists the SIP account, MQTT host and port, user, app and open identifiers, id-card API keys
 * and SIP transport options in the private preference file sip_info_new_config. save writes every
 * field and keeps the given object as a cache. getSipInfo returns that cache when present, and
 * otherwise builds a new SipInfoData from the stored values. clear removes every key and drops the
 * cache. isValid requires the SIP username, password and domain keys to exist and their values to
 * be non-empty. The data methods are synchronized on the instance, so reads and writes through one
 * manager do not interleave.
 */
package com.jalnelix.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jalnelix.sdk.core.JalnelixSDKManager;
import com.jalnelix.sdk.model.SipInfoData;

public class SipInfoManager {
    private SharedPreferences sharedPreferences;
    private static SipInfoManager sipInfoManager;
    private static final String APP_NAME_KEY = "app_name";
    private static final String OPEN_ID_KEY = "open_id";
    private static final String FACE_KEY = "face_key";
    private static final String FACE_SECRET_KEY = "face_secret_key";
    private static final String URSER_ID_KEY = "user_id";
    private static final String SIP_USERNAME_KEY = "sip_username";
    private static final String SIP_PASSWORD_KEY = "sip_password";
    private static final String SIP_DOMAIN_KEY = "sip_domain";
    private static final String MQTT_HOST_KEY = "mqtt_host";
    private static final String MQTT_PORT_KEY = "mqtt_port_domain";
    private static final String RTCP_FB_KEY = "sip_rtcp_fb";
    private static final String ICE_KEY = "sip_ice";
    private static final String TLS_PORT_KEY = "sip_tls_port";
    private static final String TCP_PORT_KEY = "sip_tcp_port";
    private static final String UDP_PORT_KEY= "sip_udp_port";

    /**
     * Set only by save and reset only by clear; getSipInfo does not fill it, so before any save
     * each call builds a fresh object from storage.
     */
    SipInfoData mSipInfoData;

    /**
     * Public constructor: a second instance reads the same file but does not share the cache of
     * the getInstance instance.
     */
    public SipInfoManager(Context context) {
        String name = "sip_info_new_config";
        sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public synchronized SipInfoData getSipInfo() {
        if (mSipInfoData != null) {
            return mSipInfoData;
        }
        // Identity and MQTT fields default to empty strings when absent.
        String mqttHost = sharedPreferences.getString(MQTT_HOST_KEY, "");
        String mqttPort = sharedPreferences.getString(MQTT_PORT_KEY, "");
        String userId = sharedPreferences.getString(URSER_ID_KEY, "");
        String appName = sharedPreferences.getString(APP_NAME_KEY, "");
        String openId = sharedPreferences.getString(OPEN_ID_KEY, "");
        String faceKey = sharedPreferences.getString(FACE_KEY, "");
        String faceSecretKey = sharedPreferences.getString(FACE_SECRET_KEY, "");
        // The SIP credentials default to null instead, so a missing value stays distinguishable
        // from an empty one.
        String sipUserName = sharedPreferences.getString(SIP_USERNAME_KEY, null);
        String sipPassword = sharedPreferences.getString(SIP_PASSWORD_KEY, null);
        String sipDomain = sharedPreferences.getString(SIP_DOMAIN_KEY, null);
        // Transport defaults when nothing is stored: rtcp_fb and ice "0", TLS port "5061", TCP and
        // UDP ports "5060".
        String rtcp_fb = sharedPreferences.getString(RTCP_FB_KEY, "0");
        String ice = sharedPreferences.getString(ICE_KEY, "0");
        String tls_port = sharedPreferences.getString(TLS_PORT_KEY, "5061");
        String tcp_port = sharedPreferences.getString(TCP_PORT_KEY, "5060");
        String udp_port = sharedPreferences.getString(UDP_PORT_KEY, "5060");
        SipInfoData sipInfoData = new SipInfoData(sipUserName, sipPassword, sipDomain);
        sipInfoData.setIce(ice).setRtcpFb(rtcp_fb).setTcpPort(tcp_port).setUdpPort(udp_port).setTlsPort(tls_port);
        sipInfoData.setMqtt_host(mqttHost);
        sipInfoData.setMqtt_port(mqttPort);
        sipInfoData.setUser_id(userId);
        sipInfoData.setApp_name(appName);
        sipInfoData.setOpen_id(openId);
        sipInfoData.setId_card_api_key(faceKey);
        sipInfoData.setId_card_api_secret(faceSecretKey);
        return sipInfoData;
    }

    public synchronized String getSipUserName() {
        String sipUserName = sharedPreferences.getString(SIP_USERNAME_KEY, null);
        return sipUserName;
    }

    /**
     * Per Android's Editor contract, putString with a null value removes the key, so saving an
     * object with a null sip_no deletes the stored username and makes isValid return false.
     */
    public synchronized void save(SipInfoData sipInfoData) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(MQTT_HOST_KEY, sipInfoData.getMqtt_host());
        edit.putString(MQTT_PORT_KEY, sipInfoData.getMqtt_port());
        edit.putString(URSER_ID_KEY, sipInfoData.getUser_id());
        edit.putString(APP_NAME_KEY, sipInfoData.getApp_name());
        edit.putString(OPEN_ID_KEY, sipInfoData.getOpen_id());
        edit.putString(FACE_KEY, sipInfoData.getId_card_api_key());
        edit.putString(FACE_SECRET_KEY, sipInfoData.getId_card_api_secret());
        edit.putString(SIP_USERNAME_KEY, sipInfoData.sip_no);
        edit.putString(SIP_PASSWORD_KEY, sipInfoData.sip_password);
        edit.putString(SIP_DOMAIN_KEY, sipInfoData.sip_domain);
        // The five transport options are written only when non-null, so a null value keeps the
        // previously stored setting rather than resetting it to the default.
        if (sipInfoData.ice != null) {
            edit.putString(ICE_KEY, sipInfoData.ice);
        }
        if (sipInfoData.rtcp_fb != null) {
            edit.putString(RTCP_FB_KEY, sipInfoData.rtcp_fb);
        }
        if (sipInfoData.tls_port != null) {
            edit.putString(TLS_PORT_KEY, sipInfoData.tls_port);
        }
        if (sipInfoData.tcp_port != null) {
            edit.putString(TCP_PORT_KEY, sipInfoData.tcp_port);
        }
        if (sipInfoData.udp_port != null) {
            edit.putString(UDP_PORT_KEY, sipInfoData.udp_port);
        }
        // apply persists in the background; the cache is assigned right after, so getSipInfo
        // returns the saved object immediately whether or not the write has finished.
        edit.apply();
        mSipInfoData = sipInfoData;
    }

    /**
     * Removes every key, including the transport options, so the next getSipInfo gets empty
     * identity fields, null credentials and the default ports.
     */
    public synchronized void clear() {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        if (sharedPreferences.contains(MQTT_HOST_KEY)) {
            edit.remove(MQTT_HOST_KEY);
        }
        if (sharedPreferences.contains(MQTT_PORT_KEY)) {
            edit.remove(MQTT_PORT_KEY);
        }
        if (sharedPreferences.contains(URSER_ID_KEY)) {
            edit.remove(URSER_ID_KEY);
        }

        if (sharedPreferences.contains(APP_NAME_KEY)) {
            edit.remove(APP_NAME_KEY);

        }
        if (sharedPreferences.contains(OPEN_ID_KEY)) {
            edit.remove(OPEN_ID_KEY);
        }
        if (sharedPreferences.contains(FACE_KEY)) {
            edit.remove(FACE_KEY);

        }
        if (sharedPreferences.contains(FACE_SECRET_KEY)) {
            edit.remove(FACE_SECRET_KEY);
        }
        if (sharedPreferences.contains(SIP_USERNAME_KEY)) {
            edit.remove(SIP_USERNAME_KEY);
        }
        if (sharedPreferences.contains(SIP_PASSWORD_KEY)) {
            edit.remove(SIP_PASSWORD_KEY);

        }
        if (sharedPreferences.contains(SIP_DOMAIN_KEY)) {
            edit.remove(SIP_DOMAIN_KEY);
        }
        if (sharedPreferences.contains(ICE_KEY)) {
            edit.remove(ICE_KEY);
        }
        if (sharedPreferences.contains(RTCP_FB_KEY)) {
            edit.remove(RTCP_FB_KEY);
        }

        if (sharedPreferences.contains(TLS_PORT_KEY)) {
            edit.remove(TLS_PORT_KEY);
        }
        if (sharedPreferences.contains(TCP_PORT_KEY)) {
            edit.remove(TCP_PORT_KEY);
        }
        if (sharedPreferences.contains(UDP_PORT_KEY)) {
            edit.remove(UDP_PORT_KEY);
        }
        // commit writes synchronously before returning, unlike the asynchronous apply used by
        // save.
        edit.commit();
        mSipInfoData = null;

    }

    /**
     * The first call binds the instance to the context returned by JalnelixSDKManager.getApp().
     */
    public static synchronized SipInfoManager getInstance() {
        // The method is static synchronized, so concurrent first calls still create only one
        // instance.
        if (sipInfoManager == null) {
            sipInfoManager = new SipInfoManager(JalnelixSDKManager.getApp());
        }
        return sipInfoManager;
    }

    /**
     * Two stages: the three keys must exist in storage, then the values from getSipInfo must be
     * non-empty; for example a stored domain of "" passes the first stage but fails here.
     */
    public boolean isValid() {
        boolean isValid = sharedPreferences.contains(SIP_USERNAME_KEY) && sharedPreferences.contains(SIP_PASSWORD_KEY) && sharedPreferences.contains(SIP_DOMAIN_KEY);
        if (!isValid) return false;
        SipInfoData sipInfoData = getSipInfo();
        if (sipInfoData == null) return false;
        if (TextUtils.isEmpty(sipInfoData.sip_no)) return false;
        if (TextUtils.isEmpty(sipInfoData.sip_password)) return false;
        if (TextUtils.isEmpty(sipInfoData.sip_domain)) return false;
        return true;
    }

}
