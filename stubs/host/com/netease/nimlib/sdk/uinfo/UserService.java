/*
 * Stand-in for the NetEase IM SDK's UserService (the IM service can't be had): part of a small working
 * replacement that keeps accounts, sessions and messages in this process (see LocalServer).
 */
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.LocalServer;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Here UserService is a class that reads and writes LocalServer's users map, whereas the SDK's
 * UserService is an interface obtained through NIMClient.getService.
 */
public class UserService {

    private final LocalServer server = LocalServer.get();

    public NimUserInfo getUserInfo(String account) {
        return server.users.get(account);
    }

    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> result = new ArrayList<>();
        for (String account : accounts) {
            if (server.users.containsKey(account)) {
                result.add(server.users.get(account));
            }
        }
        return InvocationFuture.success(result);
    }

    /** Changes the logged-in account's own fields. */
    public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        NimUserInfo me = server.users.get(server.account());
        if (me == null) {
            return InvocationFuture.failed(LocalServer.NOT_LOGGED_IN);
        }
        for (Map.Entry<UserInfoFieldEnum, Object> e : fields.entrySet()) {
            String value = e.getValue() == null ? null : e.getValue().toString();
            switch (e.getKey()) {
                case Name: me.setName(value); break;
                case AVATAR: me.setAvatar(value); break;
                case SIGNATURE: me.setSignature(value); break;
                case MOBILE: me.setMobile(value); break;
                default: break;
            }
        }
        server.fire("userInfo", Collections.singletonList(me));
        return InvocationFuture.success(null);
    }
}
