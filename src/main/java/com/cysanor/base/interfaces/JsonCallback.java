/*
 * Converts an OkGo HTTP response into the caller's result type T by parsing a status envelope,
 * then hands the outcome to two abstract hooks. convertResponse reads and closes the body, turns
 * any non-success status into an IllegalStateException, and converts the envelope body into T.
 * OkGo then routes the value to onSuccess or the failure to onError, and each unwraps the
 * framework Response before calling the subclass method with only the value or the message.
 */
package com.cysanor.base.interfaces;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.util.TypeUtils;
import com.cysanor.base.entity.BaseEntity;
import com.cysanor.base.util.LogUtils;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class JsonCallback<T> extends AbsCallback<T> {

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {

        // Resolves T from the subclass's generic superclass, so callbacks must be created as
        // subclasses with a concrete argument, e.g. new JsonCallback<User>() {...}, or this cast
        // fails.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];

        response.header("content-type", "application/json;charset=UTF-8");
        String jsonData = response.body().string();

        // T is erased at runtime here, so the envelope's body comes back as a generic JSON value,
        // which is why it is converted again below.
        final BaseEntity<T> jSonBody = JSON.parseObject(jsonData, new TypeReference<BaseEntity<T>>() {
        });
        response.close();

        if (jSonBody == null) {
            throw new IllegalStateException("服务器返回异常");
        }

        // Only 200 and 201 continue; 400 reports the body text, 401 the detail, and other codes
        // the detail or a fixed fallback message when the detail is empty.
        switch (jSonBody.getStatus()) {
            case 200:
            case 201:
                break;
            case 400:
                throw new IllegalStateException(jSonBody.getBody().toString());
            case 401:
                throw new IllegalStateException(jSonBody.getDetail());
            default:
                throw new IllegalStateException(TextUtils.isEmpty(jSonBody.getDetail()) ? "服务端接口错误" : jSonBody.getDetail());
        }

        // Simple types are converted from the value the envelope already parsed. Any other type re-parses
        // the body's JSON text into the resolved type.
        if (type == String.class ||
                type == Integer.class ||
                type == Boolean.class ||
                type == Double.class ||
                type == Float.class) {
            return (T) TypeUtils.cast(jSonBody.getBody(), type, ParserConfig.getGlobalInstance());
        } else {
            try {
                return JSON.parseObject(jSonBody.getBody().toString(), type);
            } catch (Exception e) {
                throw new IllegalStateException(e.getMessage());
            }
        }
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<T> response) {
        LogUtils.showE("onSuccess");
        onSuccess(response.body());
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<T> response) {
        super.onError(response);
        LogUtils.showE("onError");
        onError(response.getException().getMessage());
    }

    protected abstract void onSuccess(T response);

    protected abstract void onError(String errMsg);
}
