/*
 * A base RxJava subscriber that requests an unbounded number of items. It resets the static
 * sRetryTokenCount counters on ProxyHandler and ApiProxyImpl when a subscription starts and when
 * it ends. Any error is logged, converted by ExceptionHandler.handleException into a
 * CustomerThrowable for the subclass, and then followed by onComplete. Subclasses supply onStart,
 * onNext and the CustomerThrowable overload of onError.
 */
package com.jalnelix.sdk.core;

import com.jalnelix.log.DLog;
import com.jalnelix.sdk.core.exception.CustomerThrowable;
import com.jalnelix.sdk.core.exception.ExceptionHandler;
import com.jalnelix.sdk.core.net.proxy.ApiProxyImpl;
import com.jalnelix.sdk.core.net.proxy.ProxyHandler;

import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Subscription;

public abstract class CommonFlowableSubscriber<T> implements FlowableSubscriber<T> {

    private static final String TAG = "CommonFlowableSubscriber";

    private Subscription mSubscription;

    public abstract void onStart();
    public abstract void onError(CustomerThrowable e);

    public Subscription getSubscription() {
        return mSubscription;
    }

    public void cancel() {
        if (mSubscription != null) {
            mSubscription.cancel();
        }
    }

    @Override
    public void onSubscribe(Subscription s) {
        mSubscription = s;
        // Requesting Long.MAX_VALUE removes the backpressure limit, so the upstream emits without
        // waiting for further requests.
        mSubscription.request(Long.MAX_VALUE);

        // Both retry counters are reset before onStart runs, so each new request starts counting
        // from zero.
        ProxyHandler.sRetryTokenCount = 0;
        ApiProxyImpl.sRetryTokenCount = 0;
        onStart();
    }

    @Override
    public final void onError(Throwable e) {
        if (e != null && e.getMessage() != null){
            DLog.v(TAG, e.getMessage());
        } else {
            DLog.v(TAG, "Throwable  || Message == Null");
        }

        String message = "";
        // The message from the underlying cause is logged; it stays empty when there is no cause.
        if (e.getCause() != null) {
            message = e.getCause().getMessage();
        }
        DLog.e(TAG, "--> " + message);

        // 统一处理错误
        onError(ExceptionHandler.handleException(e));
        // onComplete is called after an error so the retry counters are also reset on failure. Any
        // subclass override of onComplete therefore runs on errors too.
        onComplete();
    }

    @Override
    public void onComplete(){
        ProxyHandler.sRetryTokenCount = 0;
        ApiProxyImpl.sRetryTokenCount = 0;
    }
}
