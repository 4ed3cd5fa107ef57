/*
 * An OkHttp interceptor that keeps a session token in Prefs. Without a stored token, it learns one
 * from a response header and replays the request with it. With a stored token, it attaches that
 * token and refreshes it from the workspace endpoint's response.
 */
package com.galdarix.util;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Token动态绑定拦截
 */
public class TokenInterceptor implements Interceptor {
    public static final String HAI_ER_TOKEN = "X-HainaCloud-Token";
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String requestUrl = request.url().url().toString();
        String token = Prefs.with(ApplicationManager.get()).read(HAI_ER_TOKEN);
        // No token is stored yet, so the first response is used to read the header. If that
        // response carries a token, the request is sent again with it; otherwise the first
        // response is returned as is.
        if(TextUtils.isEmpty(token)){
            Response resp = chain.proceed(request);
            String newToken = resp.header(HAI_ER_TOKEN);
            if(!TextUtils.isEmpty(newToken)){
                Prefs.with(ApplicationManager.get()).write(HAI_ER_TOKEN,newToken);
                Request.Builder builder = request.newBuilder();
                builder.addHeader(HAI_ER_TOKEN,newToken);
                request = builder.build();
                //应该加上这句，否则会一直占用一个连接，导致后续请求失败
                resp.close();
                resp = chain.proceed(request);
                return resp;
            }else {
                return resp;
            }
        }else{
            Request.Builder builder = request.newBuilder();
            // header() replaces any existing value instead of appending a duplicate, as addHeader
            // above would.
            builder.header(HAI_ER_TOKEN,token);
            request = builder.build();
            Response resp = chain.proceed(request);
            //返回的header里面包含这个字段
            if(requestUrl.contains("estate-frontend/session/workspace")){
                String newToken = resp.header(HAI_ER_TOKEN);
                if(!TextUtils.isEmpty(newToken)){
                    Prefs.with(ApplicationManager.get()).write(HAI_ER_TOKEN,newToken);
                }
            }
            return resp;
        }
    }
}
