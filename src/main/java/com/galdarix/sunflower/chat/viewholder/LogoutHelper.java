/*
 * Logs out by calling the NIM UIKit logout first and then clearing DemoCache.
 */
package com.galdarix.sunflower.chat.viewholder;

import com.galdarix.sunflower.chat.event.DemoCache;
import com.netease.nim.uikit.api.NimUIKit;

/**
 * 登出帮助类
 */

public class LogoutHelper {
    // 清理缓存&注销监听&清除状态
    public static void logout() {
        NimUIKit.logout();
        DemoCache.clear();

    }
}
