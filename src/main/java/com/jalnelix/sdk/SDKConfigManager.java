/*
 * Keeps the SDK configuration in memory and persists only the SIP transport type it implies, in a
 * private SharedPreferences file. saveConfig stores the config, then records TLS if any deployment
 * entry asks for the TLS protocol, and UDP otherwise. getSipTransportType recomputes that choice
 * from the in-memory config when one is present, and otherwise reads the persisted string. clear
 * drops the config, resets doUpdate and wipes the whole preference file.
 */
package com.jalnelix.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cloudwebrtc.voip.sipenginev2.SipTransportType;
import com.jalnelix.config.DefaultSipProfileConfig;
import com.jalnelix.sdk.core.JalnelixSDKManager;
import com.jalnelix.sdk.model2.DepConfig;
import com.jalnelix.sdk.model2.SDKConfig;

public class SDKConfigManager {
    private static final String SP_CONFIG_NAME = "sp_jalnelix_config_name";
    private static final String TRANSPORT_TYPE = "transport_type";
    /**
     * Created on first use, taking the application context from JalnelixSDKManager at that point.
     */
    SharedPreferences getPreference() {
        if (mSharedPreferences == null) {
            mSharedPreferences = JalnelixSDKManager.getApp().getSharedPreferences(SP_CONFIG_NAME, Context.MODE_PRIVATE);
        }
        return mSharedPreferences;
    }

    /**
     * Public flag that clear resets to false; the code shown does not read it.
     */
    public static boolean doUpdate;
    private SDKConfig mConfig;
    private static SDKConfigManager sManager;
    private SharedPreferences mSharedPreferences;

    private SDKConfigManager() {
    }

    public static SDKConfigManager getManager() {
        if (sManager == null) {
            synchronized (SDKConfigManager.class) {
                if (sManager == null) {
                    sManager = new SDKConfigManager();
                }
            }
        }
        return sManager;
    }

    /**
     * A null config, or one without depConfig, replaces the in-memory config but leaves the
     * persisted transport type as it was.
     */
    public void saveConfig(SDKConfig config) {
        this.mConfig = config;
        if (config != null && config.depConfig != null) {
           boolean isTls = false;
            for (DepConfig depConfig : config.depConfig) {
                if (depConfig.configInfo != null && depConfig.configInfo.sipProtocol != null) {
                    // Comparison ignores case, so entries with protocols "udp" and "tls" give TLS;
                    // one TLS entry is enough and the loop stops there.
                    if (SipTransportType.TLS.toString().equalsIgnoreCase(depConfig.configInfo.sipProtocol)) {
                        isTls = true;
                        break;
                    }
                }
            }
            SipTransportType transportType = isTls ? SipTransportType.TLS : SipTransportType.UDP;
            setSipTransportType(transportType.toString());
        }
    }


    /**
     * With a config in memory, a non-TLS result is DefaultSipProfileConfig.trans_type, whereas
     * saveConfig persists UDP in that case; the two can differ if the default is not UDP.
     */
    public SipTransportType getSipTransportType() {
        if (mConfig != null && mConfig.depConfig != null) {
            boolean isTls = false;
            for (DepConfig depConfig : mConfig.depConfig) {
                if (depConfig.configInfo != null && depConfig.configInfo.sipProtocol != null) {
                    if (SipTransportType.TLS.toString().equalsIgnoreCase(depConfig.configInfo.sipProtocol)) {
                        isTls = true;
                        break;
                    }
                }
            }
            SipTransportType transportType = isTls ? SipTransportType.TLS : DefaultSipProfileConfig.trans_type;
            return transportType;
        } else {
            String transporType = getPreference().getString(TRANSPORT_TYPE, null);
            // A missing or empty stored value falls back to DefaultSipProfileConfig.trans_type;
            // anything else is passed to SipTransportType.fromString.
            return TextUtils.isEmpty(transporType) ? DefaultSipProfileConfig.trans_type : SipTransportType.fromString(transporType);
        }
    }

    public void setSipTransportType(String  sipTransportType){
        // apply writes to disk asynchronously, but the in-memory preferences are updated at once,
        // so a following read sees the new value.
        getPreference().edit().putString(TRANSPORT_TYPE, sipTransportType ).apply();
    }

    public SDKConfig getConfig() {
        return mConfig;
    }

    public void clear() {
        mConfig = null;
        doUpdate = false;
        // Clears every key in sp_jalnelix_config_name, so the next getSipTransportType without a
        // config returns the default type.
        getPreference().edit().clear().apply();
    }
}
