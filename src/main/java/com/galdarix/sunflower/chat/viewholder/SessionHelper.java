/*
 * Opens the team chat screen for a team id by handing both arguments straight to the UI kit.
 */
package com.galdarix.sunflower.chat.viewholder;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;

/**
 * Opens the chat sessions.
 */
public class SessionHelper {

    public static void startTeamSession(Context context, String tid) {
        NimUIKit.startTeamSession(context, tid);
    }
}
