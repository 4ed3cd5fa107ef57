/*
 * Forwards each call made on the proxy to the same method on one ApiProxyImpl by reflection. It
 * unwraps reflective failures so callers see the exception that was actually thrown.
 */
package com.jalnelix.sdk.core.net.proxy;

import com.jalnelix.sdk.core.net.HttpManager;
import com.jalnelix.sdk.core.net.JalnelixAPI;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The dynamic-proxy form of the API wrapper (HttpManager.isAutoProxy): each call goes through
 * ApiProxyImpl, which waits for a valid token and refreshes it once when the backend refuses it.
 */
public class ProxyHandler implements InvocationHandler {
    /**
     * Public static and mutable, so the value is shared by every handler and anyone may change it.
     */
    public static boolean sFirstRequestApi = true;
    public static int sRetryTokenCount = 0;

    private final ApiProxyImpl mProxy;

    public ProxyHandler(JalnelixAPI api, HttpManager httpManager) {
        mProxy = new ApiProxyImpl(api, httpManager);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            // The Method comes from the proxied interface, so mProxy must be an instance of that
            // interface for invoke to succeed.
            return method.invoke(mProxy, args);
        } catch (InvocationTargetException e) {
            // Rethrows the real cause, such as TokenInvalidException, instead of
            // InvocationTargetException, so callers can catch it directly.
            throw e.getCause();
        }
    }
}
