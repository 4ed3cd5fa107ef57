/*
 * Adds authentication headers to each OkHttp request and captures session tokens from responses.
 * The token stored in Prefs decides the branch. The oauth token endpoint gets HTTP Basic
 * credentials built from the client id and secret strings. Other calls get the token header when a
 * token is stored. The workspace call, or any non-oauth call made while no token is stored, saves
 * a non-empty token header returned by the server for later requests.
 */
package com.lorreno.demo.gujia.util;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Credentials;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MyInterceptor implements Interceptor {
    private Map<String, String> baseUrlTagMap;

    public MyInterceptor() {
    }

    public MyInterceptor(Map<String, String> baseUrlTagMap) {
        this.baseUrlTagMap = baseUrlTagMap;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl httpUrl = request.url();
        Request.Builder builder = request.newBuilder();

        String token = Prefs.with(ApplicationManager.get()).read("X-HainaCloud-Token");
        String urlString = httpUrl.url().toString();

        if (!TextUtils.isEmpty(token))
        {
            // This check runs before the oauth check, so a URL that contains both paths takes this
            // branch.
            if (urlString.contains("estate-frontend/session/workspace"))
            {
                // header replaces any existing value of the same name instead of adding a second
                // one.
                builder.header("X-HainaCloud-Token", token);
                Response response = chain.proceed(builder.build());
                String headToken = response.header("X-HainaCloud-Token");
                if (!TextUtils.isEmpty(headToken)) {
                    Prefs.with(ApplicationManager.get()).write("X-HainaCloud-Token", headToken);
                }
                return response;
            }
            else if (urlString.contains("/gateway/oauth/token")) {
                // On this path Basic authorization goes out in place of the stored token.
                builder.header("Authorization", Credentials.basic("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET"));
            } else {
                builder.header("X-HainaCloud-Token", token);
            }
            return chain.proceed(builder.build());
        }
        else
        {
            if (urlString.contains("/gateway/oauth/token"))
            {
                builder.header("Authorization", Credentials.basic("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET"));
                return chain.proceed(builder.build());
            }
            else
            {
                // With no token, the original request goes out unchanged, and its response can
                // supply the first token.
                Response response = chain.proceed(request);
                String headToken = response.header("X-HainaCloud-Token");
                if (!TextUtils.isEmpty(headToken)) {
                    Prefs.with(ApplicationManager.get()).write("X-HainaCloud-Token", headToken);
                }
                return response;
            }
        }
    }
}
