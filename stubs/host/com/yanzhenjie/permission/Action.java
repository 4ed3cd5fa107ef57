/* Stand-in for AndPermission's Action (com.yanzhenjie.permission, not served): told the outcome. */
package com.yanzhenjie.permission;

public interface Action<T> {

    void onAction(T data);
}
