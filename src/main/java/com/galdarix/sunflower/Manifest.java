/*
 * Holds permission name strings as constants in a nested class, so code can refer to them by field
 * name.
 */
package com.galdarix.sunflower;

public final class Manifest {
  public static final class permission {
    public static final String MIPUSH_RECEIVE = "com.velrevex.app.permission.MIPUSH_RECEIVE";

    public static final String RECEIVE_MSG = "com.galdarix.sunflower.permission.RECEIVE_MSG";

    public static final String app = "getui.permission.GetuiService.com.velrevex.app";
  }
}
