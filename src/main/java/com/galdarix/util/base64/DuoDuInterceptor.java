/*
 * Rewrites an outgoing OkHttp request's scheme, host and port when its first "domain" header
 * equals "duodu", and keeps the original path and query. Every other request passes down the chain
 * unchanged.
 */
package com.galdarix.util.base64;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Redirects requests carrying the header "domain: duodu" to the DuoDu API host.
 */
public class DuoDuInterceptor implements Interceptor {


    public static final String DUODU_BASE_URL = "http://td.api.jalnelix.com:9110/";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request newRequest ;
        Response response;
        //获取当前的请求
        Request request = chain.request();
        List<String> headers = request.headers("domain");
        // Only the first "domain" value is compared, and the header itself stays on the rewritten
        // request.
        if (headers != null && headers.size() > 0 && "duodu".equals(headers.get(0))) {
            HttpUrl httpUrl = request.url();
            // The system property duodu.host points the DuoDu API at another host (e.g. the backend stand-in).
            HttpUrl temp = HttpUrl.parse(System.getProperty("duodu.host", DUODU_BASE_URL));
            // With the default base, a request to any host becomes an http request on port 9110
            // with the same path.
            HttpUrl duoduHttpUrl = httpUrl.newBuilder().scheme(temp.scheme()).host(temp.host()).port(temp.port()).build();
            newRequest = request.newBuilder().url(duoduHttpUrl).build();
            response = chain.proceed(newRequest);
        } else {
            response = chain.proceed(request);
        }
        return response;
    }

}
