package com.lorreno.demo.business.util;

/**
 * 动态请求权限方法的实现接口 让调用的地方实现或者重写
 */
public interface PermissionInterface {
    /**
     * 请求权限成功后同意的方法
     */
    void requestPermissionsSuccess();

    /**
     * 请求权限失败后取消的方法
     */
    void requestPermissionsFail();

    /**
     * 请求权限的RequestCode
     *
     * @return 自定义的权限请求码，规范见ActivityCompat.OnRequestPermissionsResultCallback
     */
    int getPermissionsRequestCode();

}
