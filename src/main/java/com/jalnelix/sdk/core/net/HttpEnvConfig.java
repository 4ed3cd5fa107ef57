package com.jalnelix.sdk.core.net;

import android.content.Context;
import android.text.TextUtils;

import com.jalnelix.sdk.core.JalnelixSDKManager;
import com.jalnelix.utils.Utils;

public class HttpEnvConfig {
    public String host;
    private static final String KEY_ENV = "JALNELIX_SERVICE";
    private static final String HOST_BETA = "https://beta.sdk.example:8009";
    private static final String HOST_RELEASE = "https://api.sdk.example";
    private static final String HOST_TEST = "https://test.sdk.example:8009";

    /**
     * host is kept exactly as given, even when null or empty.
     */
    public HttpEnvConfig(String host) {
        this.host = host;
    }

    /**
     * The environment name comes from JalnelixSDKManager first, otherwise from config key
     * JALNELIX_SERVICE. Matching ignores case, and a missing or unknown name falls back to the
     * release host.
     */
    public HttpEnvConfig(Context context) {
        // The system property jalnelix.sdk.host points the SDK at another host (e.g. the backend stand-in).
        host = System.getProperty("jalnelix.sdk.host");
        if (host == null || host.isEmpty()) {
            String env = JalnelixSDKManager.getServiceEnv();
            if (TextUtils.isEmpty(env)) {
                env = Utils.getConfigString(context, KEY_ENV);
            } else {
                env = JalnelixSDKManager.getServiceEnv();
            }

            if (env != null) {
                if (env.equalsIgnoreCase("BETA_SERVICE")) {
                    host = HOST_BETA;
                } else if (env.equalsIgnoreCase("FORMAL_SERVICE")) {
                    host = HOST_RELEASE;
                } else if (env.equalsIgnoreCase("TEST_SERVICE")) {
                    host = HOST_TEST;
                }
            }

            if (TextUtils.isEmpty(host)) {
                host = HOST_RELEASE;
            }
        }
    }
}
