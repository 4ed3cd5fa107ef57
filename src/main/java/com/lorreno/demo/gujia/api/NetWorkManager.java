/*
 * Hands out Retrofit service proxies through one lazily created instance. The constructor only
 * prepares a Retrofit builder with the base URL, a Gson converter and the RxJava3 adapter. The
 * OkHttp client and the Retrofit object are built on the first createService call. Proxies are
 * cached by canonical class name, so asking for the same interface again returns the same object.
 */
package com.lorreno.demo.gujia.api;

import com.lorreno.demo.gujia.api.rxjava3.RxJava3CallAdapterFactory;
import com.lorreno.demo.gujia.util.MyInterceptor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetWorkManager {
    // the system property gujia.api.host points it at another host, e.g. the backend stand-in
    public final String BASE_URL = System.getProperty("gujia.api.host", "http://api.vendor.example/");
    /**
     * Stays null until the first createService call builds it.
     */
    private Retrofit retrofit;
    private Retrofit.Builder builder;
    private HttpLoggingInterceptor loggingInterceptor;
    private OkHttpClient.Builder okHttpClientBuilder;


    //retrofit创建serviceAPI的使用，是通过内部方法动态代理实现请求二次封装的数据，如果serviceClass传入的是同样的interface,反射机制会执行使用缓存map
    private Map<String, Object> mServiceCache;


    private NetWorkManager() {
        builder = new Retrofit.Builder()
                .baseUrl(BASE_URL)    //域名
                .addConverterFactory(GsonConverterFactory.create())    //设置使用Gson解析(记得加入依赖)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create());//配置RxJava3适配器
        //Log信息拦截器
        loggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);    //这里可以选择拦截级别

        okHttpClientBuilder = new OkHttpClient.Builder();

        mServiceCache = new HashMap<>();
    }

    /**
     * The JVM initializes this holder class on the first getInstance call, so the private
     * constructor runs exactly once.
     */
    private static class NetWorkManagerHolder {
        private final static NetWorkManager INSTANCE = new NetWorkManager();
    }

    public static final NetWorkManager getInstance() {
        return NetWorkManagerHolder.INSTANCE;
    }

    public <S> S createService(Class<S> serviceClass) {
        // The constructor's builder has no interceptors, so the first call always enters this
        // branch. After that the rebuilt builder holds loggingInterceptor, so a second call finds
        // contains() true and reuses the existing client and retrofit.
        if (!okHttpClientBuilder.interceptors().contains(loggingInterceptor)) {
            okHttpClientBuilder = new OkHttpClient.Builder();
            //设置超时并添加拦截器
            okHttpClientBuilder.callTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(new MyInterceptor());

            builder.client(okHttpClientBuilder.build());    //请求库
            retrofit = builder.build();
        }


        //按类名缓存retrofit创建的service
        Object service = mServiceCache.get(serviceClass.getCanonicalName());
        if (service == null) {
            // On a cache miss, retrofit is already set, because the branch above has run at least
            // once.
            service = retrofit.create(serviceClass);
            mServiceCache.put(serviceClass.getCanonicalName(), service);
        }
        // This unchecked cast holds because each cache entry was created from the class whose name
        // is its key.
        return (S) service;
    }
}
