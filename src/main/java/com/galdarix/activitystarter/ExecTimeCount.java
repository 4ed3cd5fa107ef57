/*
 * Debounces calls: isFastExec returns true within freezeTime ms of the last accepted call,
 * otherwise records now.
 */
package com.galdarix.activitystarter;

class ExecTimeCount {

  private static long lastStartTime;

  private ExecTimeCount() {
  }

  static boolean isFastExec (long freezeTime) {
    long current = System.currentTimeMillis();

    if (current - lastStartTime <= freezeTime) {
      return true;
    }
    lastStartTime = System.currentTimeMillis();
    return false;
  }

}
