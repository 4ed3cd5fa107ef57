/*
 * Builds one OkHttpClient and a Retrofit JalnelixAPI for the configured host, then wraps that API
 * in a reflective ProxyHandler or an ApiProxyImpl, each of which is given this manager.
 * HttpInterceptor handles every outgoing request: it adds token, timestamp, open_id and a SHA1
 * sign to GET queries or form bodies. When isDecrypt is true at client creation,
 * DecryptInterceptor turns encrypted responses from the host back into text. A 426 status is
 * rewritten into a 200 carrying code 40426, the code GsonResponseBodyConverter raises as
 * TokenInvalidException. isAutoProxy, and isDecrypt's choice of interceptor, count only if set
 * before the first getApi call.
 */
package com.jalnelix.sdk.core.net;

import android.content.Context;
import android.text.TextUtils;

import com.jalnelix.log.DLog;
import com.jalnelix.sdk.SipInfoManager;
import com.jalnelix.sdk.TokenManager;
import com.jalnelix.sdk.core.JalnelixSDKManager;
import com.jalnelix.sdk.core.net.converter.GsonConverterFactory;
import com.jalnelix.sdk.core.net.proxy.ApiProxyImpl;
import com.jalnelix.sdk.core.net.proxy.ProxyHandler;
import com.jalnelix.sdk.model.TokenInfoData;
import com.jalnelix.utils.SystemUtil;
import com.garvira.AESUtils;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.charset.Charset;
import java.security.DigestException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class HttpManager {
    public static final String FACE_URL = "https://api-cn.faceplusplus.com/cardpp/v1/ocridcard";
    private final static String TAG = "HttpManager";
    /**
     * Cached after the first getApi call; later changes to isAutoProxy or isDecrypt do not rebuild
     * it.
     */
    private JalnelixAPI mAPI;
    private OkHttpClient mHttpClient;

    /**
     * Read once from HttpEnvConfig. It serves as the Retrofit base URL, with "/" appended, and as
     * the prefix that DecryptInterceptor matches.
     */
    private String mHttpHost;

    /**
     * The null test is made before taking the lock and is not repeated inside it.
     */
    public JalnelixAPI getApi() {
        if (mAPI == null) {
            synchronized (HttpManager.class) {
                createHttpClient();
                mAPI = new Retrofit.Builder()
                        .baseUrl(mHttpHost + "/")
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(mHttpClient)
                        .build().create(JalnelixAPI.class);
                if (isAutoProxy) {
                    mAPI = (JalnelixAPI) Proxy.newProxyInstance(JalnelixAPI.class.getClassLoader(),
                            new Class[]{JalnelixAPI.class}, new ProxyHandler(mAPI, this));
                } else {
                    mAPI = new ApiProxyImpl(mAPI, this);
                }
            }
        }
        return mAPI;
    }

    public OkHttpClient getHttpClient() {
        return mHttpClient;
    }

    /**
     * Read only inside getApi, so it must be set before the API is first created.
     */
    public static boolean isAutoProxy = false;

    /**
     * Does nothing when a client already exists, so the interceptor and timeout choices are fixed
     * at the first build.
     */
    private void createHttpClient() {
        if (mHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            // As a network interceptor it runs for each request actually sent, including redirects
            // and retries.
            builder.addNetworkInterceptor(new HttpInterceptor());

            DLog.v("------createHttpClient-------");
            // Registered as an application interceptor, so it sees the final response, including
            // the rewritten 426 body. If isDecrypt is false at this moment, this client never
            // decrypts.
            if (isDecrypt) {
                builder.addInterceptor(new DecryptInterceptor(mHttpHost));
            }
            builder.sslSocketFactory(SslSocketFactoryUtil.createSSLSocketFactory());

            // Zero or negative SDK settings fall back to the NetConstants maximums. For example, a
            // connect timeout of 0 uses MAX_TIMEOUT_CONNECT, while 15 gives 15 seconds.
            int connectTimeOut = JalnelixSDKManager.getConnectTimeout() <= 0 ? NetConstants.MAX_TIMEOUT_CONNECT : JalnelixSDKManager.getConnectTimeout();
            int readTimeOut = JalnelixSDKManager.getReadTimeout() <= 0 ? NetConstants.MAX_TIMEOUT_READ : JalnelixSDKManager.getReadTimeout();
            int writeTimeOut = JalnelixSDKManager.getWriteTimeout() <= 0 ? NetConstants.MAX_TIMEOUT_WRITE : JalnelixSDKManager.getWriteTimeout();

            builder.connectTimeout(connectTimeOut, TimeUnit.SECONDS);
            builder.readTimeout(readTimeOut, TimeUnit.SECONDS);
            builder.writeTimeout(writeTimeOut, TimeUnit.SECONDS);
            builder.retryOnConnectionFailure(true);

            mHttpClient = builder.build();
        }
    }

    public HttpManager(Context context) {
        HttpEnvConfig envConfig = new HttpEnvConfig(context);
        mHttpHost = envConfig.host;
    }

    /**
     * http拦截器
     */
    static class HttpInterceptor implements Interceptor {
        static final String HEADER_DOOR_SYSTEM = "jalnelix-system";
        static final String HEADER_CONTENT_LENGTH = "Content-Length";

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            // Requests to FACE_URL skip the token, timestamp, signature and jalnelix-system header.
            if(request.url().toString().startsWith(FACE_URL)){
                return chain.proceed(request);
            }

            // Holds every parameter that is signed and written back into the request; a later put
            // replaces an earlier one with the same key.
            HashMap<String, String> map = new HashMap<>();

            TokenInfoData tokenInfoData = TokenManager.getInstance().getToken();
            if (tokenInfoData != null) {
                map.put("token", TokenManager.getInstance().getToken().getToken());
            }
            map.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            if (SipInfoManager.getInstance().getSipInfo() != null) {
                String open_id = SipInfoManager.getInstance().getSipInfo().getOpen_id();
                if (!TextUtils.isEmpty(open_id)) {
                    map.put("open_id", open_id);
                }
            }
            // 区分POST和GET两种请求方式进行签名
            if ("GET".equals(request.method())) {
                HttpUrl httpUrl = request.url();
                int size = httpUrl.querySize();
                if (size > 0) {
                    // Query values are copied after token, timestamp and open_id, so a query
                    // parameter with one of those names replaces them; for a repeated name only
                    // the first value is kept.
                    for (String name : httpUrl.queryParameterNames()) {
                        map.put(name, httpUrl.queryParameter(name));
                    }
                }
                if (tokenInfoData != null) {
                    try {
                        String signKey = tokenInfoData.getSignKey();
                        // The signature is computed over the sorted map with the
                        // AESUtils-decrypted key, and sign is added afterwards, so sign is not
                        // part of what it signs. On DigestException only a stack trace is printed
                        // and the request goes out without sign.
                        map.put("sign", RequestUtil.SHA1(RequestUtil.mapSort(map), AESUtils.decrypt(signKey)));
                    } catch (DigestException e) {
                        e.printStackTrace();
                    }
                }
                HttpUrl.Builder uriBuilder = httpUrl.newBuilder();
                // Removing each key before adding it leaves one value per name, so duplicate and
                // overridden query values are dropped.
                for (String key : map.keySet()) {
                    uriBuilder.removeAllQueryParameters(key);
                    uriBuilder.addQueryParameter(key, map.get(key));
                }
                request = request.newBuilder().addHeader(HEADER_DOOR_SYSTEM, SystemUtil.getJalnelixSystem(isDecrypt)).url(uriBuilder.build()).build();
            }else{
                RequestBody requestBody = request.body();
                // Bodies that are not FormBody, such as JSON or multipart, are sent unchanged,
                // with no token, signature or jalnelix-system header.
                if (requestBody instanceof FormBody) {
                    FormBody formBody = (FormBody) requestBody;
                    FormBody.Builder builder = new FormBody.Builder();
                    // sdkapi/v4 接口使用解码后的参数，其余接口使用编码后的参数
                    boolean isSdkApiV4 = request.url().encodedPath().contains("sdkapi/v4");
                    // Form fields also overwrite token or timestamp entries with the same name,
                    // and a repeated field name keeps only its last value.
                    for (int i = 0; i < formBody.size(); i++) {
                        if (isSdkApiV4) {
                            map.put(formBody.name(i), formBody.value(i));
                        } else {
                            map.put(formBody.encodedName(i), formBody.encodedValue(i));
                        }
                    }
                    if (tokenInfoData != null) {
                        try {
                            String key = tokenInfoData.getSignKey();
                            map.put("sign", RequestUtil.SHA1(RequestUtil.mapSort(map), AESUtils.decrypt(key)));
                        } catch (DigestException e) {
                            e.printStackTrace();
                        }
                    }
                    // 重新生成表单
                    for (String k : map.keySet()) {
                        builder.add(k, map.get(k));
                    }
                    FormBody newBody = builder.build();
                    //写到Buffer计算长度
                    Buffer buffer = new Buffer();
                    // Writing the rebuilt body into a Buffer gives its exact byte count for the
                    // Content-Length header.
                    newBody.writeTo(buffer);

                    //更新Request
                    Request.Builder newRequestBuilder = request.newBuilder()
                            .addHeader(HEADER_DOOR_SYSTEM, SystemUtil.getJalnelixSystem(isDecrypt))
                            .header(HEADER_CONTENT_LENGTH, String.valueOf(buffer.size()));

                    // Only these four methods receive the rebuilt body; any other method with a
                    // FormBody keeps the original request, with no header or sign.
                    switch (request.method()) { // 请求方式
                        case "PATCH":
                            request = newRequestBuilder.patch(newBody).build();
                            break;
                        case "POST":
                            request = newRequestBuilder.post(newBody).build();
                            break;
                        case "PUT":
                            request = newRequestBuilder.put(newBody).build();
                            break;
                        case "DELETE":
                            request = newRequestBuilder.delete(newBody).build();
                            break;
                    }
                }
            }
            Response response = chain.proceed(request);
            //日志输出
            if(DLog.isDebug) {
                DLog.d(TAG, String.format("path:[%s] code:[%d]",
                        request.url().encodedPath(), response.code()));
            }
            // A 426 becomes a 200 with a JSON body whose code is "40426", so Retrofit parses it
            // instead of reporting an HTTP error. The headers and content type of the original
            // response are kept.
            if(response.code() == 426) {
                return  response.newBuilder()
                        .code(200)
                        .message("token is expire.")
                        .body(ResponseBody.create(
                                response.body().contentType(),
                                "{\"code\":\"40426\",\"message\":\"\u7528\u6237\u767b\u5f55\u72b6\u6001\u8fc7\u671f\"}"
                        ))
                        .build();
            }
            return response;
        }
    }

    /**
     * 解密接口拦截器
     */
    static class DecryptInterceptor implements Interceptor {
        static final Charset UTF8 = Charset.forName("UTF-8");
        String jalnelixHostUrl;

        public DecryptInterceptor(String host) {
            this.jalnelixHostUrl = host;
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);

            // 只对以doordu访问的url地址进行解密
            if (request.url().toString().startsWith(jalnelixHostUrl)) {
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    BufferedSource source = responseBody.source();
                    // Requesting Long.MAX_VALUE bytes loads the whole body into the buffer so it
                    // can be read as one string.
                    source.request(Long.MAX_VALUE);
                    Buffer buffer = source.buffer();

                    Charset charset = UTF8;
                    MediaType contentType = responseBody.contentType();
                    if (contentType != null) {
                        charset = contentType.charset(UTF8);
                    }

                    // An unknown length of -1 still enters here; only a declared zero length
                    // leaves the original body in place.
                    if (responseBody.contentLength() != 0) {
                        // Reading drains the buffer and consumes the original body, which is why
                        // every path below installs a new body built from bodyString.
                        String bodyString = buffer.readString(charset);
                        if (!TextUtils.isEmpty(bodyString)) {
                            // Text that starts with "{" is kept as plain JSON. Anything else,
                            // including text starting with "[", goes through AESUtils.decryptData
                            // and is replaced by the trimmed result. If decryption throws, the
                            // error is logged and the raw text is kept.
                            if (!bodyString.startsWith("{")) {
                                try {
                                    bodyString = String.valueOf(AESUtils.decryptData(bodyString)).trim();
                                } catch (Exception e) {
                                    DLog.e(TAG, "decode Failed: " + e.getMessage());
                                }
                            }
                            response = response.newBuilder()
                                    .body(ResponseBody.create(contentType, bodyString))
                                    .build();
                        } else {
                            response = response.newBuilder()
                                    .body(ResponseBody.create(contentType, bodyString))
                                    .build();
                        }
                        response = response.newBuilder()
                                .body(ResponseBody.create(contentType, bodyString))
                                .build();
                    }
                }
            }
            return response;
        }
    }

    /**
     * Also chooses the value sent in the jalnelix-system header.
     */
    static boolean isDecrypt = true; // 是否解析加密后的JSON数据
}
