/*
 * Subscriber whose start, next and error callbacks do nothing, so results are dropped; only
 * completion reaches the parent class.
 */
package com.jalnelix.sdk.core;

import com.jalnelix.sdk.core.exception.CustomerThrowable;

public class NetworkSubscriber<T> extends CommonFlowableSubscriber<T> {
    @Override
    public void onStart() {

    }

    @Override
    public void onError(CustomerThrowable t) {

    }

    @Override
    public void onComplete() {
        super.onComplete();
    }

    @Override
    public void onNext(T t) {

    }
}
