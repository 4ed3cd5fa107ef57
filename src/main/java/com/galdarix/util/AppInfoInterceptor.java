/*
 * OkHttp interceptor that builds an app-info header value once, when it is constructed, from the
 * app's version name and the isHKH result. It then copies every outgoing request with that header
 * added and passes the copy down the chain.
 */
package com.galdarix.util;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app-info header to every request
 */

public class AppInfoInterceptor implements Interceptor {

    /**
     * Stays empty when isHKH returns neither Boolean.TRUE nor Boolean.FALSE, for example null, and
     * the header is then sent with an empty value.
     */
    private String appInfo = "";

    public AppInfoInterceptor() {
        if (Boolean.TRUE.equals(ApplicationInfoUtil.isHKH(ApplicationManager.get()))){
            appInfo = ApplicationInfoUtil.getVerName(ApplicationManager.get()) + ";ANDROID;PROPRIETOR";
        } else if (Boolean.FALSE.equals(ApplicationInfoUtil.isHKH(ApplicationManager.get()))){
            appInfo = ApplicationInfoUtil.getVerName(ApplicationManager.get()) + ";ANDROID;PROPRIETOR_HNY";
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        /*一个Request对象就代表一个http请求,一个Response对象就代表服务器返回的响应*/
        Request oldRequest = chain.request();
        // 添加新的请求头
         Request.Builder builder = oldRequest.newBuilder();
         // addHeader appends rather than replaces, so any app-info header already on the request
         // is kept alongside this one.
         builder.addHeader("app-info", appInfo);
        Request newRequest = builder.build();
        return chain.proceed(newRequest);
    }
}
