/*
 * isFastExec returns true within thresholdTime of the last accepted call; otherwise it records the
 * current time and returns false.
 */
package com.cysanor.duoduplugin.activitystarter;

class ExecTimeCount {
  private static long lastStartTime;

  private ExecTimeCount() {
  }


  static boolean isFastExec(long thresholdTime) {

    if (System.currentTimeMillis() - lastStartTime <= thresholdTime) {
      return true;
    } else {
      lastStartTime = System.currentTimeMillis();
      return false;
    }
  }

}
