/*
 * Holds shared constants: a count, three delays, and two action-name suffixes that begin with a
 * dot.
 */
package com.galdarix.sunflower.zhiye;

/**
 * POIService parameter
 */

public class ServiceConstants {


    public final static int RETRIVE_SERVICE_COUNT = 50;
    public final static int ELAPSED_TIME = 10000;
    public final static int ELAPSED_TIME_DELAY = 120000;
    public final static int BROADCAST_ELAPSED_TIME_DELAY = 120000;
    public final static String POI_SERVICE_ACTION = ".zhiye.BootBroadcastReceiver.action";
    public final static String POI_SERVICE = ".zhiye.BootBroadcastReceiver";
}
