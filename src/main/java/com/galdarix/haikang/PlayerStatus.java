/*
 * The states a preview player can be in, from idle to failure.
 */
package com.galdarix.haikang;

/** The preview screen's player states. */
public enum PlayerStatus {
    IDLE, LOADING, SUCCESS, STOPPING, FAILED, EXCEPTION
}
