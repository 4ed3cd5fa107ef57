/*
 * Implemented by a screen that asks for permissions through PermissionHelper.
 */
package com.velrevex.yikangsdk.permission;

/**
 * 权限申请的调用方: 提供请求码, 接收结果
 */
public interface PermissionInterface {

    int getPermissionsRequestCode();

    void requestPermissionsSuccess();

    void requestPermissionsFail();
}
