/*
 * Answers user identity queries from the stored session data: the open id and user id come from
 * SipInfoManager, and the token and sign key come from TokenManager. Each getter returns null when
 * the backing record has not been saved or restored yet.
 */
package com.jalnelix.sdk;

import com.jalnelix.sdk.core.IJalnelixUserAPI;
import com.jalnelix.sdk.model.SipInfoData;
import com.jalnelix.sdk.model.TokenInfoData;

public class JalneLixUserInfoAPIImpl implements IJalnelixUserAPI {
    @Override
    public String getOpenId() {
        SipInfoData data = SipInfoManager.getInstance().getSipInfo();
        return data != null ? data.getOpen_id() : null;
    }

    @Override
    public String getToken() {
        TokenInfoData data = TokenManager.getInstance().getToken();
        return data != null ? data.getToken() : null;
    }

    @Override
    public String getSignKey() {
        TokenInfoData data = TokenManager.getInstance().getToken();
        return data != null ? data.getSignKey() : null;
    }

    @Override
    public String getUserId() {
        SipInfoData data = SipInfoManager.getInstance().getSipInfo();
        return data != null ? data.getUser_id() : null;
    }
}
