/*
 * Keeps at most one daemon timer per process that clears the stored token once its lifetime has
 * passed. Calling start again replaces any pending timer, and stop cancels it.
 */
package com.jalnelix.sdk.core;

import com.jalnelix.log.DLog;
import com.jalnelix.sdk.TokenManager;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Drops the app token when it expires, so the next request fetches a new one first (the API
 * proxy refreshes a missing token).
 */
public class TokenCheckTimer {
    /**
     * Eager singleton, so every caller schedules on the same timer field.
     */
    private static final TokenCheckTimer INSTANCE = new TokenCheckTimer();
    private Timer mTimer;

    public static TokenCheckTimer getInstance() {
        return INSTANCE;
    }

    /** @param expiresIn the token's lifetime in seconds */
    public synchronized void start(long expiresIn) {
        // Cancel the previous timer first, so an older schedule cannot clear a newer token early.
        stop();
        // A daemon thread does not keep the JVM alive after other threads end.
        mTimer = new Timer("jalnelix-token", true);
        // The delay is seconds times 1000, with negative values clamped to 0. For example, 7200
        // gives 7,200,000 ms, while -5 clears the token at once.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                DLog.d("Jalnelix", "token expired");
                TokenManager.getInstance().clearToken();
            }
        }, Math.max(0, expiresIn) * 1000L);
    }

    public synchronized void stop() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
