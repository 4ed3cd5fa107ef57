/*
 * Keeps one shared channel per key for the whole process, created on first use and never removed,
 * so a late observer still receives the channel's last value.
 */
package com.velrevex.yikangsdk.livedatabus;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * 以LiveData实现的事件总线: the same key gives the same channel to whoever posts and observes.
 */
public final class LiveDataBus {

    private static final LiveDataBus INSTANCE = new LiveDataBus();

    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

    private LiveDataBus() {
    }

    public static LiveDataBus get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        if (!bus.containsKey(key)) {
            bus.put(key, new MutableLiveData<>());
        }
        // The cast is unchecked: reading a key with a different type from the one posted fails
        // only when an observer uses the value.
        return (MutableLiveData<T>) bus.get(key);
    }
}
