/*
 * Lets a caller receive either a typed result or a CustomerThrowable describing the failure.
 */
package com.jalnelix.sdk.core;

import com.jalnelix.sdk.core.exception.CustomerThrowable;

/** The answer of one SDK call: its result, or the failure with its code and message. */
public interface JalnelixAPICallBack<T> {
    void onResponse(T t);

    void onFailure(CustomerThrowable e);
}
