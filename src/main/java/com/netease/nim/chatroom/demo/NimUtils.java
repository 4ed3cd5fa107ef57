/*
 * Sets the cache context, then starts the NIM client with any saved credentials so that the SDK
 * logs back in. The context must be set first, because AuthPreferences reads its preferences
 * through DemoCache.getContext().
 */
package main.java.com.netease.nim.chatroom.demo;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;

import main.java.com.netease.nim.chatroom.demo.im.config.AuthPreferences;
import main.java.com.netease.nim.chatroom.demo.im.config.DemoCache;

public class NimUtils {

    /** Starts the IM client; an account saved by an earlier login logs in again. */
    public static void initNIM(Context context) {
        DemoCache.setContext(context);
        String account = AuthPreferences.getUserAccount();
        String token = AuthPreferences.getUserToken();
        LoginInfo loginInfo = null;
        // Both account and token must be non-empty; otherwise loginInfo stays null and the client
        // starts logged out.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            DemoCache.setAccount(account);
            loginInfo = new LoginInfo(account, token);
        }
        NIMClient.init(context, loginInfo);
    }
}
