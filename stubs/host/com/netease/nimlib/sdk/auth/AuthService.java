/*
 * Stand-in for the NetEase IM SDK's AuthService (the IM service can't be had): part of a small working
 * replacement that keeps accounts, sessions and messages in this process (see LocalServer).
 */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.LocalServer;
import com.netease.nimlib.sdk.InvocationFuture;

public class AuthService {

    /** 302: the token is not the account's; an account logs in the first time with its token. */
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        int code = LocalServer.get().login(info.getAccount(), info.getToken());
        return code == 200 ? InvocationFuture.success(info) : InvocationFuture.failed(code);
    }

    public void logout() {
        LocalServer.get().logout();
    }
}
