/*
 * A Retrofit converter factory sharing one Gson instance. Replies go to GsonResponseBodyConverter,
 * and any request body is written as UTF-8 JSON. Since neither method returns null, Retrofit uses
 * this factory for every type it is asked about.
 */
package com.jalnelix.sdk.core.net.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** Reads the backend's answers with GsonResponseBodyConverter; request bodies are written as JSON. */
public final class GsonConverterFactory extends Converter.Factory {
    /**
     * Every request body is labelled JSON with charset UTF-8.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");
    private final Gson gson;

    /**
     * Private, so create is the only way to build a factory.
     */
    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverterFactory create() {
        // A default Gson with no custom adapters or naming policy, so JSON keys must equal field
        // names.
        return new GsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is resolved once per declared reply type and handed over with that type.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter, type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Serializes any value with toJson whatever the annotations, so this factory claims every
        // @Body type.
        return value -> RequestBody.create(gson.toJson(value), JSON);
    }
}
