/*
 * Stand-in for the Eques doorbell SDK's alarm types (a device SDK that can't be had): what an
 * alarm's file holds, by the code the server gives it.
 */
package com.eques.icvss.core.module.alarm;

public enum AlarmType {
    PIR_IMAGE(3),
    PIR_ZIP(4),
    PIR_VIDEO(5);

    public final int code;

    AlarmType(int code) {
        this.code = code;
    }
}
