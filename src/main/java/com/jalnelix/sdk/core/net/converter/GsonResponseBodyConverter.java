/*
 * Turns a Retrofit response body into a DDHttpResponse through the given Gson TypeAdapter,
 * retrying once if the first parse fails. For the retry, the JSON data field is replaced by an
 * empty JSONObject, or by an empty JSONArray when the declared type's first type argument is a
 * List, so that the rest of the response can still be read. A code of "40426" is raised as
 * TokenInvalidException instead of being returned.
 */
package com.jalnelix.sdk.core.net.converter;

import com.jalnelix.log.DLog;
import com.jalnelix.sdk.core.exception.TokenInvalidException;
import com.jalnelix.sdk.model.DDHttpResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, Object> {
    static final String TAG = "Jalnelix";

    private final Gson gson;
    private final TypeAdapter<T> adapter;
    private final Type type;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, Type type) {
        this.gson = gson;
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public Object convert(ResponseBody value) throws IOException {
        DDHttpResponse httpResponse;
        String json = value.string();
        try {
            httpResponse = (DDHttpResponse) adapter.fromJson(json);
        } catch (Throwable ex) {
            // 解析异常时，将data替换为空对象或空数组后重新解析
            DLog.e(TAG, "convert: " + ex.getMessage());
            Object dataValue = new JSONObject();
            Type type = this.type;
            // Picks a JSONArray when the first type argument, or its raw type if parameterized,
            // is a Class assignable to List.
            if (type != null && type instanceof ParameterizedType) {
                // For DDHttpResponse<List<Foo>>, the argument List<Foo> is reduced to its raw
                // List, so data becomes []; for DDHttpResponse<Foo> data stays {}.
                Type[] actualTypes = ((ParameterizedType) type).getActualTypeArguments();
                if (actualTypes != null && actualTypes.length != 0) {
                    Type actualType = actualTypes[0];
                    if (actualType instanceof ParameterizedType) {
                        actualType = ((ParameterizedType) actualType).getRawType();
                    }
                    if (actualType != null && actualType instanceof Class) {
                        do {
                            Class<?> collectionClazz;
                            if (List.class.isAssignableFrom((collectionClazz = (Class<?>) actualType))) {
                                // NOTE: Android中的空数组并非java中的Collections.emptyList()对象
                                dataValue = new JSONArray();
                                break;
                            }
                        } while (false);
                    }
                }
            }

            try {
                // If the text is not a JSON object, the JSONException is ignored and the retry
                // parses the unchanged text, which can throw again out of convert.
                JSONObject root = new JSONObject(json);
                root.remove("data");
                root.putOpt("data", dataValue);
                json = root.toString();
            } catch (JSONException e) {
            }
            httpResponse = (DDHttpResponse) adapter.fromJson(json);
        }
        try {
            // The comparison is done as text and matches "40426" whether the server sent it or
            // HttpInterceptor wrote it for a 426.
            if(String.valueOf(40426).equals(httpResponse.getCode())){
                throw new TokenInvalidException();
            }
            return httpResponse;
        } finally {
            value.close();
        }
    }
}
