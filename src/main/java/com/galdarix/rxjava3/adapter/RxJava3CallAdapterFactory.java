/*
 * Thin wrapper that hands every lookup to Retrofit's own RxJava 3 factory. That factory returns
 * null for return types it does not handle, which makes Retrofit try the next factory.
 */
package com.galdarix.rxjava3.adapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/** Lets Retrofit calls answer as RxJava 3 Observables; the served adapter does the work. */
public final class RxJava3CallAdapterFactory extends CallAdapter.Factory {

    private final CallAdapter.Factory served = retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create();

    public static RxJava3CallAdapterFactory create() {
        return new RxJava3CallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return served.get(returnType, annotations, retrofit);
    }
}
