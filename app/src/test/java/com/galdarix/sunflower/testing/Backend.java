package com.galdarix.sunflower.testing;

import android.content.Context;
import android.os.Looper;

import com.galdarix.backend.BackendServer;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.hz.lib.webapi.WebAPI;
import com.hz.lib.webapi.WebAPIListener;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The backend stand-in, started in-process on a free port, with the app's host pointed at it. */
public final class Backend {

    public final BackendServer server;

    private Backend(BackendServer server) {
        this.server = server;
    }

    public static Backend start() throws Exception {
        BackendServer s = new BackendServer(0).start();
        Context c = RuntimeEnvironment.getApplication();
        SunflowerAPI.setHostname(c, s.url());
        // ButterKnife's debounce re-enables clicks from a main-looper post, which a test that ends
        // first never runs: start each test with clicks enabled.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        return new Backend(s);
    }

    public void stop() {
        server.stop();
    }

    /**
     * Closes a screen while the stand-in holds its state, so its requests are answered only after
     * the close; returns once such an answer has reached the main thread and run.
     */
    public <T> T answerAfter(java.util.function.Supplier<T> close) throws InterruptedException {
        T closed;
        synchronized (server.state) {
            closed = close.get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < 1000 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return closed;
    }

    /** Runs the main looper until pending work is done or the condition holds (10 s at most). */
    public static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What one call's listener heard. */
    public static class Result implements WebAPIListener {
        public boolean finished;
        public String success;
        public String failure;

        @Override public void onStart() { }
        @Override public void onSuccess(String result) { success = result; }
        @Override public void onFail(int errCode, String errMessage) { failure = errMessage; }
        @Override public void onFinish() { finished = true; }
    }

    public static Result post(WebAPI api) throws InterruptedException {
        Result r = new Result();
        api.doHttpPost(r);
        idleUntil(() -> r.finished);
        return r;
    }

    public static Result get(WebAPI api) throws InterruptedException {
        Result r = new Result();
        api.doHttpGet(r);
        idleUntil(() -> r.finished);
        return r;
    }
}
