/*
 * Stand-in for the uni-app runtime's native plug-in bridge (uni-app and Weex are the host, not
 * served). It does what the runtime does with a program's native modules:
 *  - reads assets/dcloud_uniplugins.json: {"nativePlugins": [ {"hooksClass": "...", "plugins":
 *    [{"type": "module", "name": "<name the pages use>", "class": "<WXModule class>"}]}, ... ]};
 *    one plug-in per line; a class that is not in this build is skipped;
 *  - runs each "hooksClass" (an io.dcloud.weex.AppHookProxy) once at application start
 *    (io.dcloud.application.DCloudApplication);
 *  - gives every page (a WebAppActivity / PandoraEntryActivity) its WXSDKInstance and one instance
 *    of each registered module, and passes the page's lifecycle on to them;
 *  - calls a module's @JSMethod as the page's script does: call(page, "ConfigModule",
 *    "getPushClientID", "{}", callback). Each argument given as a JSON string (or object) is
 *    converted to the method's parameter type; JSCallback parameters take the callbacks in order.
 *    The caller plays the script's thread: uiThread=false methods run on it and their return value
 *    is returned; uiThread=true methods run on the main thread (at once when the caller is on it,
 *    else posted).
 * Tests: host/src/test/java/com/velrevex/app/testing/Host.java starts the program and calls
 * modules through this class.
 */
package io.dcloud;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import io.dcloud.weex.AppHookProxy;

public final class UniPlugins {

    private static final String TAG = "UniPlugins";
    private static final String PLUGINS_FILE = "dcloud_uniplugins.json";

    private UniPlugins() {
    }

    /** Runs every plug-in's hooksClass with the application. */
    public static void runHooks(Application application) {
        for (Object entry : plugins(application)) {
            String hook = ((JSONObject) entry).getString("hooksClass");
            if (hook == null || hook.isEmpty()) {
                continue;
            }
            Class<?> type = load(hook);
            if (type != null) {
                ((AppHookProxy) newInstance(type)).onCreate(application);
            }
        }
    }

    /** The registered module classes by the name the pages use, in the file's order. */
    public static Map<String, Class<?>> modules(Context context) {
        Map<String, Class<?>> modules = new LinkedHashMap<>();
        for (Object entry : plugins(context)) {
            JSONArray list = ((JSONObject) entry).getJSONArray("plugins");
            for (int i = 0; list != null && i < list.size(); i++) {
                JSONObject plugin = list.getJSONObject(i);
                if (!"module".equals(plugin.getString("type"))) {
                    continue;
                }
                Class<?> type = load(plugin.getString("class"));
                if (type != null) {
                    modules.put(plugin.getString("name"), type);
                }
            }
        }
        return modules;
    }

    /** One instance of each registered module for a page, each handed the page's instance. */
    static Map<String, WXModule> createModules(WXSDKInstance instance) {
        Map<String, WXModule> modules = new LinkedHashMap<>();
        for (Map.Entry<String, Class<?>> entry : modules(instance.getContext()).entrySet()) {
            WXModule module = (WXModule) newInstance(entry.getValue());
            module.mWXSDKInstance = instance;
            modules.put(entry.getKey(), module);
        }
        return modules;
    }

    /**
     * Calls the @JSMethod named method of the page's module registered as name. Returns what a
     * uiThread=false method returns, else null.
     */
    public static Object call(Activity page, String name, String method, Object... arguments) {
        WXModule module = ((WebAppActivity) page).getModule(name);
        if (module == null) {
            throw new IllegalArgumentException("no module registered as " + name);
        }
        Method target = null;
        for (Method m : module.getClass().getMethods()) {
            if (m.getName().equals(method) && m.isAnnotationPresent(JSMethod.class)) {
                target = m;
            }
        }
        if (target == null) {
            throw new IllegalArgumentException(name + " has no @JSMethod " + method);
        }
        Class<?>[] types = target.getParameterTypes();
        Object[] values = new Object[types.length];
        int next = 0;
        for (int i = 0; i < types.length; i++) {
            Object argument = next < arguments.length ? arguments[next++] : null;
            if (JSCallback.class.isAssignableFrom(types[i]) || argument == null) {
                values[i] = argument;
            } else {
                String json = argument instanceof String ? (String) argument : JSON.toJSONString(argument);
                values[i] = JSON.parseObject(json, types[i]);
            }
        }
        Method invoked = target;
        if (invoked.getAnnotation(JSMethod.class).uiThread() && Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> invoke(invoked, module, values));
            return null;
        }
        Object result = invoke(invoked, module, values);
        return invoked.getAnnotation(JSMethod.class).uiThread() ? null : result;
    }

    private static Object invoke(Method method, Object module, Object[] values) {
        try {
            return method.invoke(module, values);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }

    private static JSONArray plugins(Context context) {
        try (InputStream in = context.getAssets().open(PLUGINS_FILE)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            JSONArray plugins = JSON.parseObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8))
                    .getJSONArray("nativePlugins");
            return plugins == null ? new JSONArray() : plugins;
        } catch (IOException e) {
            Log.w(TAG, "no " + PLUGINS_FILE + ": no native plug-ins", e);
            return new JSONArray();
        }
    }

    private static Class<?> load(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            Log.w(TAG, className + " is not in this build: skipped");
            return null;
        }
    }

    private static Object newInstance(Class<?> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + type.getName(), e);
        }
    }
}
