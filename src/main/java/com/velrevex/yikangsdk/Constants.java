package com.velrevex.yikangsdk;

import android.Manifest;

/**
 * 常量
 */
public class Constants {

    /**
     * 音/视频通话需要的录音权限
     */
    public static final String[] PERMISSIONS_AUDIO = {Manifest.permission.RECORD_AUDIO};
}
