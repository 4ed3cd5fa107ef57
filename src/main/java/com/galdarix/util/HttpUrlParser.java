/*
 * Changes an okhttp3.HttpUrl in place by writing its private host, scheme and port fields through
 * reflection. The setters return this so calls can be chained, and getHttpUrl returns the same
 * changed object.
 */
package com.galdarix.util;

import java.lang.reflect.Field;

import okhttp3.HttpUrl;

/**
 * 动态替换 httpUrl
 */
public class HttpUrlParser {
    /**
     * These are static, so all instances share the same Field handles, and each constructor call
     * looks them up again and reassigns them.
     */
    private static Field hostField;
    private static Field portField;
    private static Field schemeField;
    private HttpUrl httpUrl;

    public HttpUrlParser(String httpUrlStr) {
        httpUrl = HttpUrl.get(httpUrlStr);
        Class httpUrlClass = httpUrl.getClass();
        try {
            hostField = httpUrlClass.getDeclaredField("host");
            hostField.setAccessible(true);
            schemeField = httpUrlClass.getDeclaredField("scheme");
            schemeField.setAccessible(true);
            portField = httpUrlClass.getDeclaredField("port");
            portField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            // The error is only printed, so construction still completes when a field isn't found.
            e.printStackTrace();
        }
    }

    public HttpUrlParser setScheme(String newScheme) {
        try {
            schemeField.set(httpUrl,newScheme);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Reads the current scheme to pick its default port, so setScheme should run first; e.g. after
     * setScheme("https") the port becomes 443, and after setScheme("http") it becomes 80.
     */
    public HttpUrlParser setPort() {
        try {
            portField.set(httpUrl, HttpUrl.defaultPort(httpUrl.scheme()));
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return this;
    }

    public HttpUrlParser setHttpUrlHost(String newHost) {
        try {
            hostField.set(httpUrl,newHost);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return this;
    }

    public HttpUrl getHttpUrl(){
        return httpUrl;
    }
}
