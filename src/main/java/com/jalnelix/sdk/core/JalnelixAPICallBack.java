package com.jalnelix.sdk.core;

public interface JalnelixAPICallBack<T> {
}
