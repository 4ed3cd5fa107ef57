/*
 * Keeps the login token in memory and as Gson JSON in the private preference file
 * sp_jalnelix_token_name, together with the time it was saved. saveToken records the token and the
 * current millisecond time. getToken restores the token from JSON on first use after a restart.
 * isTokenValid treats the token as expired once the time since saving, plus a DIFF_TIME-second
 * margin, reaches the token's expiresIn value in seconds.
 */
package com.jalnelix.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jalnelix.log.DLog;
import com.jalnelix.sdk.core.JalnelixSDKManager;
import com.jalnelix.sdk.model.TokenInfoData;
import com.google.gson.Gson;

public class TokenManager {
    /**
     * Safety margin in seconds that makes the token count as expired slightly before its stated
     * lifetime.
     */
    public static final int DIFF_TIME = 2;
    private static TokenManager sTokenManager;
    private TokenInfoData mCurentTokenInfoData;
    private static final String TAG = "TokenManager";
    private Gson mGson;

    private Context mContext;

    private static final String SP_TOKENT_NAME = "sp_jalnelix_token_name";
    private static final String SP_JALNELIX_TOKENT = "sp_jalnelix_token";
    private static final String SP_JALNELIX_START_TIME = "sp_jalnelix_start_time";
    private SharedPreferences mSharedPreferences;

    private TokenManager(Context context) {
        mGson = new Gson();
        mContext = context;
        mSharedPreferences = mContext.getSharedPreferences(SP_TOKENT_NAME, Context.MODE_PRIVATE);
    }

    public static TokenManager getInstance() {
        if (sTokenManager == null) {
            synchronized (TokenManager.class) {
                sTokenManager = new TokenManager(JalnelixSDKManager.getApp());
            }
        }
        return sTokenManager;
    }

    public synchronized void saveToken(TokenInfoData tokenInfoData) {
        mCurentTokenInfoData = tokenInfoData;
        String json = mGson.toJson(tokenInfoData, TokenInfoData.class);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // Each putString on the shared editor is committed synchronously in turn; the start time
        // is stored as a decimal string of epoch milliseconds.
        editor.putString(SP_JALNELIX_TOKENT, json).commit();
        editor.putString(SP_JALNELIX_START_TIME, "" + System.currentTimeMillis()).commit();
    }

    public synchronized TokenInfoData getToken() {
        if (mCurentTokenInfoData == null) {
            String json = mSharedPreferences.getString(SP_JALNELIX_TOKENT, "");
            // With no stored JSON the cached field stays null and null is returned, so the file is
            // read again on the next call.
            if (!TextUtils.isEmpty(json)) {
                mCurentTokenInfoData = mGson.fromJson(json, TokenInfoData.class);
            }
        }
        return mCurentTokenInfoData;
    }

    /**
     * Removes only the token JSON; the stored start time is left, and getToken returns null until
     * a new token is saved.
     */
    public void clearToken() {
        mCurentTokenInfoData = null;
        boolean b = mSharedPreferences.contains(SP_JALNELIX_TOKENT);
        if (b) {
            mSharedPreferences.edit().remove(SP_JALNELIX_TOKENT).commit();
        }
    }

    public long getTokenStartTime() {
        // Parses the stored millisecond string, giving 0 when no token was ever saved.
        return Long.valueOf(mSharedPreferences.getString(SP_JALNELIX_START_TIME, "0"));
    }


    /**
     * 判断token 是否有效，多了容错时间DIFF_TIME
     */
    public boolean isTokenValid() {
        TokenInfoData dataData = TokenManager.getInstance().getToken();
        if (dataData == null) {
            DLog.d("token == null");
            return false;
        }

        try {
            // Example: saved 100,000 ms ago with expiresIn "120" gives 102,000 < 120,000, so
            // valid; at 118,000 ms elapsed it gives 120,000, which is not less, so the token is
            // rejected two seconds early.
            long currentTime = System.currentTimeMillis() - TokenManager.getInstance().getTokenStartTime() + DIFF_TIME * 1000L;
            // expiresIn is a string of seconds; a non-numeric value throws NumberFormatException,
            // which is caught, and the method returns false.
            long tokenTime = Long.valueOf(TokenManager.getInstance().getToken().getExpiresIn()) * 1000L;
            boolean isValid = currentTime < tokenTime;
            DLog.d("token isValid " + isValid);
            return isValid;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
