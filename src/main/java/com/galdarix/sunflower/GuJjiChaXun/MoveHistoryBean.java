/*
 * Plain public-field holder with both values kept as unparsed strings.
 */
package com.galdarix.sunflower.GuJjiChaXun;

/**
 * One place of a person's track: the camera and the time it saw the person.
 */
public class MoveHistoryBean {
    public String cameraName;
    public String captureTime;
}
