/*
 * Process-wide holder, created lazily through the holder-class idiom, that builds one Retrofit
 * instance with Gson conversion, an RxJava3 call adapter and an OkHttp client carrying a chain of
 * interceptors. createService builds the client on its first call and then hands out service
 * proxies. Each proxy is cached by the interface's canonical name, so later calls return the same
 * object.
 */
package com.galdarix.util;

import com.galdarix.rxjava3.adapter.RxJava3CallAdapterFactory;
import com.galdarix.util.base64.DuoDuInterceptor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetWorkManager {

    public static final String BASE_URL = "http://api.dev.backend.example/";

    private Retrofit retrofit;
    /**
     * Kept across calls; the block in createService sets its client and builds from it.
     */
    private Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create());
    private HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
    private OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
    private Map<String, Object> mServiceCache = new HashMap<>();

    private NetWorkManager() {
    }

    private static class NetWorkManagerHolder {
        private static final NetWorkManager INSTANCE = new NetWorkManager();
    }

    public static final NetWorkManager getInstance() {
        return NetWorkManagerHolder.INSTANCE;
    }

    public <S> S createService(Class<S> serviceClass) {
        // 拦截器已安装时不再重建 builder 和 retrofit
        if (!okHttpClientBuilder.interceptors().contains(loggingInterceptor)) {
            okHttpClientBuilder = new OkHttpClient.Builder();
            //设置超时
            okHttpClientBuilder.callTimeout(30, TimeUnit.SECONDS);
            okHttpClientBuilder.connectTimeout(30, TimeUnit.SECONDS);
            okHttpClientBuilder.writeTimeout(30, TimeUnit.SECONDS);
            okHttpClientBuilder.readTimeout(30, TimeUnit.SECONDS);

            // Application interceptors run in the order they are added, so logging goes first and
            // records the request before the app-info, token and later interceptors change it.
            okHttpClientBuilder.addInterceptor(loggingInterceptor);//开启log debug level开启
            // Token interceptor
            okHttpClientBuilder.addInterceptor(new AppInfoInterceptor());
            okHttpClientBuilder.addInterceptor(new TokenInterceptor());
            // xiao gu interceptor
            okHttpClientBuilder.addInterceptor(new XiaoGuInterceptor());
            // duo du
            okHttpClientBuilder.addInterceptor(new DuoDuInterceptor());
            builder.client(okHttpClientBuilder.build());
            retrofit = builder.build();
        }

        // The cache is never cleared, so every caller asking for the same interface gets the proxy
        // made from the one Retrofit built above.
        Object o = mServiceCache.get(serviceClass.getCanonicalName());
        if (o == null) {
            o = retrofit.create(serviceClass);
            mServiceCache.put(serviceClass.getCanonicalName(), o);
        }
        return (S) o;
    }

}
