package com.yanzhenjie.permission;

/** Stand-in for com.yanzhenjie.permission (not served): only the members the intercom code calls. */
public interface Action<T> {
}
