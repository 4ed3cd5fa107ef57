/*
 * Three transformers for compose: one moves the chain's work to the I/O scheduler and its results
 * to the main thread, and two turn the backend's DDHttpResponse wrapper into its data or into an
 * error.
 */
package com.jalnelix.utils;

import com.jalnelix.sdk.core.exception.ApiException;
import com.jalnelix.sdk.core.exception.FormatException;
import com.jalnelix.sdk.model.DDHttpResponse;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The request chains' steps: run on the I/O threads and answer on the main thread; unwrap the backend's answer. */
public class RxUtil {

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> FlowableTransformer rxSchedulerHelper() {
        // Returned raw, so it fits compose on any Flowable at the cost of an unchecked cast.
        return (FlowableTransformer<T, T>) upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** The answer's data, or an ApiException with the backend's code and message. */
    public static <T> FlowableTransformer<DDHttpResponse<T>, T> handlerNetResult() {
        return upstream -> upstream.flatMap(response -> {
            if (!response.isSuccess()) {
                // The code text becomes the exception's int code; a null or non-numeric code gives
                // -1.
                return Flowable.error(new ApiException(Utils.asInt(response.getCode(), -1), response.getMessage()));
            }
            // A successful answer without data still fails here, since RxJava does not allow null
            // items in just.
            if (response.getData() == null) {
                return Flowable.error(new FormatException(Utils.asInt(response.getCode(), -1), "数据有空"));
            }
            return Flowable.just(response.getData());
        });
    }

    /** "success" for a successful answer whatever its data, or an ApiException. */
    public static <T> FlowableTransformer<DDHttpResponse<T>, String> handlerNetReturnSuccessString() {
        // The data is never read, so answers with null data succeed here.
        return upstream -> upstream.flatMap(response -> response.isSuccess()
                ? Flowable.just("success")
                : Flowable.<String>error(new ApiException(Utils.asInt(response.getCode(), -1), response.getMessage())));
    }
}
