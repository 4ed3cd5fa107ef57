package com.galdarix.sunflower.Monitor.HaiKangDemo;

/**
 * 播放器播放状态
 */
public enum PlayerStatus {

    /** 空闲 */
    IDLE,
    /** 取流中 */
    LOADING,
    /** 播放中 */
    SUCCESS,
    /** 停止播放中 */
    STOPPING,
    /** 播放失败 */
    FAILED,
    /** 播放异常 */
    EXCEPTION,
    /** 播放完成 */
    FINISH,
}
