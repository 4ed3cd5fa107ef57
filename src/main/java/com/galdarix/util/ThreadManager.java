/*
 * A lazily created singleton that hands out one shared fixed thread pool and rebuilds the pool if
 * it was shut down.
 */
package com.galdarix.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadManager {
    public static ThreadManager mThreadManager;
    private ExecutorService mExeService = null;
    public final static int POOL_SIZE = 2;
    private int mCpuNum = 0;

    ThreadManager() {
        mCpuNum = Runtime.getRuntime().availableProcessors();
    }

    public static synchronized ThreadManager instance() {
        if (mThreadManager == null) {
            mThreadManager = new ThreadManager();
        }

        return mThreadManager;
    }

    public synchronized ExecutorService getExeService() {
        if (mExeService == null || mExeService.isShutdown()) {
            // The size is twice the processor count, capped at 3: one core gives 2 threads, and
            // two or more give 3.
            int poolSize = mCpuNum * POOL_SIZE;
            if (poolSize > 3) {
                poolSize = 3;
            }
            mExeService = Executors.newFixedThreadPool(poolSize);
        }

        return mExeService;
    }
}
