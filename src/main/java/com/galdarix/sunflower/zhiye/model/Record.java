/*
 * Plain holder for one clock-in record; the adapter reads clockTime, clockType, positionName,
 * fileId and fileName.
 */
package com.galdarix.sunflower.zhiye.model;

public class Record {
    public String rowId;
    public String userId;
    public String userName;
    public String userNickName;
    /**
     * "0" displays as arrival; any other value displays as leave.
     */
    public String clockType;
    public String clockTime;
    public String startDkTime;
    public String endDkTime;
    public String positionName;
    public String longitude;
    public String latitude;
    public String file;
    public String fileName;
    public String fileId;
    public String isSelf;

}
