/*
 * Hands tasks to one process-wide pool of three threads; when all three threads are busy, further
 * tasks wait in the pool's queue until one frees up.
 */
package com.lorreno.demo.business.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs named background tasks on a small shared pool. */
public class TaskPoolHelper {

    private static final ExecutorService POOL = Executors.newFixedThreadPool(3);

    public static void addTask(RunnableTask task) {
        POOL.execute(task);
    }

    public abstract static class RunnableTask implements Runnable {
        /**
         * Fixed when the task is built and readable by anyone holding the task.
         */
        public final String name;

        public RunnableTask(String name) {
            this.name = name;
        }
    }
}
