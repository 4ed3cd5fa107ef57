/*
 * Drives the program as the launcher would and forwards module calls to UniPlugins. start follows
 * the chain of started activities from the launch intent until a WebAppActivity is open. call,
 * runStartedServices, useIntercomHost and idleUntil then act on that page, on the services it
 * started, on the SDK's static host and on the main looper. Answers collects callback data that
 * tests poll with idleUntil.
 */
package com.velrevex.app.testing;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.jalnelix.sdk.core.JalnelixSDKManager;
import com.taobao.weex.bridge.JSCallback;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.dcloud.UniPlugins;
import io.dcloud.WebAppActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the uni-app host as the device's launcher does (the program's MAIN/LAUNCHER activity,
 * then each activity it hands on to) and calls modules by the name the pages use, through the
 * host stand-in (io.dcloud.UniPlugins).
 */
public final class Host {

    private Host() {
    }

    /** Launches the program and returns its first page, with every registered module created. */
    public static WebAppActivity start() {
        return start(null);
    }

    /** The same, with extras on the launch intent (as a notification's intent carries). */
    public static WebAppActivity start(Intent extras) {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (extras != null) {
            intent.putExtras(extras);
        }
        List<Intent> opened = new ArrayList<>();
        opened.add(intent);
        ActivityController<? extends Activity> page = null;
        // The launcher (and each screen it opens on the way) hands on to the page; a second start
        // of the page's class reaches the open page as a new intent.
        while (!opened.isEmpty()) {
            // Intents are taken first in, first out, so activities open in the order they were
            // started.
            Intent next = opened.remove(0);
            // An intent for the open page's own class goes to that page through newIntent instead
            // of building a second instance; for example, launcher, then page, then page again
            // ends with one page that has received two intents.
            if (page != null && page.get().getClass().getName().equals(next.getComponent().getClassName())) {
                page.newIntent(next);
                continue;
            }
            ActivityController<? extends Activity> launched = launch(next);
            // Once a WebAppActivity is reached, the activities it starts are not followed; only
            // non-page screens have their started intents queued.
            if (launched.get() instanceof WebAppActivity) {
                page = launched;
            } else {
                // Drains every intent this activity started during setup; getNextStartedActivity
                // returns null once none are left.
                for (Intent started; (started = shadowOf(launched.get()).getNextStartedActivity()) != null; ) {
                    opened.add(started);
                }
            }
        }
        // Reached when no activity in the chain was a WebAppActivity.
        if (page == null) {
            throw new AssertionError("the launcher opened no page");
        }
        return (WebAppActivity) page.get();
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> launch(Intent intent) {
        try {
            // The class is resolved from the intent's component, so every queued intent must be
            // explicit; an implicit one has a null component and fails here.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start and resume, so anything it launches
            // is already recorded when this returns.
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Calls the page's module registered as module, as the page's script does. */
    public static Object call(Activity page, String module, String method, Object... arguments) {
        return UniPlugins.call(page, module, method, arguments);
    }

    /** Runs the services of that class the program has started so far, as the system would. */
    public static <T extends Service> List<T> runStartedServices(Class<T> type) {
        List<T> services = new ArrayList<>();
        for (Intent started : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            if (started.getComponent() != null && type.getName().equals(started.getComponent().getClassName())) {
                // Each matching intent gets a created service and one onStartCommand call with
                // flags 0 and start ids 1, 2, … in the order the intents were found.
                services.add(Robolectric.buildService(type, started).create().startCommand(0, services.size() + 1).get());
            }
        }
        return services;
    }

    /**
     * Points the intercom SDK and the DuoDu API at url (the backend stand-in). The SDK keeps the
     * host of its first start for the whole JVM, so it is built anew at the program's next start.
     */
    public static void useIntercomHost(String url) throws ReflectiveOperationException {
        System.setProperty("jalnelix.sdk.host", url);
        System.setProperty("duodu.host", url);
        // Clearing the static instance makes the SDK initialise again at the program's next start
        // and read the new properties, so this must run before Host.start.
        Field instance = JalnelixSDKManager.class.getDeclaredField("sSdkInitialize");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // The ten-second limit is wall-clock time, and the condition is tested before each idle.
        // One last idle always runs, and a timeout returns quietly, so the caller's own assertion
        // is what fails.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A script callback that keeps what the module answered. */
    public static class Answers implements JSCallback {
        /**
         * Callbacks may add to this list from other threads, so code outside the class reads it
         * while holding the Answers instance's lock, as find in AppYKSdkModuleTest does.
         */
        public final List<Object> answers = new ArrayList<>();

        @Override
        public synchronized void invoke(Object data) {
            answers.add(data);
        }

        @Override
        public synchronized void invokeAndKeepAlive(Object data) {
            answers.add(data);
        }

        public synchronized Object last() {
            return answers.isEmpty() ? null : answers.get(answers.size() - 1);
        }
    }
}
