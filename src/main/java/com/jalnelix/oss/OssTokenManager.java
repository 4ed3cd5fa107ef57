/*
 * Holds the current OSS token in a process-wide singleton and derives from it the bucket, the
 * endpoint and whether the credentials are still usable. Callers store a token with saveOssToken
 * and drop it with clearOssToken. The bucket and endpoint getters fall back to the DEF_ constants
 * when no token, no credentials or an empty value is present. isOssTokenValid checks that the
 * access key id, the secret and the expiration are all non-empty, then compares the parsed
 * expiration time against the clock.
 */
package com.jalnelix.oss;

import android.text.TextUtils;

import com.jalnelix.log.DLog;
import com.jalnelix.sdk.TokenManager;
import com.jalnelix.sdk.model.OssTokenData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class OssTokenManager {
    private static volatile OssTokenManager sOssTokenManager;
    private OssTokenData mOssTokenData;
    public static final String DEF_OSS_BUCKET = "doordustorage";
    public static final String DEF_OSS_ENDPOINT = "http://oss-cn-shenzhen.aliyuncs.com";

    /**
     * Double-checked lazy creation; the volatile field makes the instance built inside the lock
     * visible to threads that read it without locking.
     */
    public static OssTokenManager getInstance() {
        if (sOssTokenManager == null) {
            synchronized (TokenManager.class) {
                if (sOssTokenManager == null) {
                    sOssTokenManager = new OssTokenManager();
                }
            }
        }
        return sOssTokenManager;
    }

    private OssTokenManager() {

    }

    public synchronized void saveOssToken(OssTokenData ossTokenData) {
        this.mOssTokenData = ossTokenData;
    }

    public OssTokenData getOssTokenData() {
        return this.mOssTokenData;
    }

    /**
     * Walks token, then credentials, then bucket name; a null at any level or an empty name gives
     * DEF_OSS_BUCKET.
     */
    public String getOssBucket() {
        String ossBucket = null;
        if (mOssTokenData != null && mOssTokenData.getToken() != null && mOssTokenData.getToken().getCredentials() != null) {
            ossBucket = mOssTokenData.getToken().getCredentials().getBucketName();
        }
        if (ossBucket == null || ossBucket.isEmpty()) {
            ossBucket = DEF_OSS_BUCKET;
        }
        return ossBucket;
    }

    /**
     * Same fallback chain as getOssBucket, ending at DEF_OSS_ENDPOINT.
     */
    public String getOssEndpoint() {
        String ossEndpoint = null;
        if (mOssTokenData != null && mOssTokenData.getToken() != null && mOssTokenData.getToken().getCredentials() != null) {
            ossEndpoint = mOssTokenData.getToken().getCredentials().getEndPoint();
        }
        if (ossEndpoint == null || ossEndpoint.isEmpty()) {
            ossEndpoint = DEF_OSS_ENDPOINT;
        }
        return ossEndpoint;
    }

    public boolean isOssTokenValid() {
        if (mOssTokenData == null) {
            DLog.d("isOssTokenValid mOssTokenData == null");
            return false;
        }

        String akeySecret = mOssTokenData.getToken().getCredentials().getAccessKeySecret();
        String akeyId = mOssTokenData.getToken().getCredentials().getAccessKeyId();
        String expireTime = mOssTokenData.getToken().getCredentials().getExpiration();

        if (TextUtils.isEmpty(akeySecret) || TextUtils.isEmpty(akeyId) || TextUtils.isEmpty(expireTime)) {
            return false;
        }
        // 判断过期 Z表示UTC时间
        Calendar c = Calendar.getInstance();
        // The Z is matched as literal text, so the zone comes from setTimeZone: with GMT, the
        // expiration string is read as UTC and not as device local time.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date();
        try {
            // Text that does not match the pattern throws ParseException, and the token is then
            // reported invalid.
            date = format.parse(expireTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        c.setTime(date);

        Calendar current = Calendar.getInstance();
        // Moves the reference time back five minutes; Calendar is lenient by default, so at minute
        // 3 the value -2 rolls over to minute 58 of the previous hour.
        current.set(Calendar.MINUTE, current.get(Calendar.MINUTE) - 5);

        // True only when the expiration is strictly later than that shifted current time.
        boolean isValid = c.after(current);
        DLog.d("isOssTokenValid " + isValid);
        return isValid;
    }

    public void clearOssToken() {
        mOssTokenData = null;
    }
}
