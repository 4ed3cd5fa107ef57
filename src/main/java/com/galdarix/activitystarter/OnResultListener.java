/*
 * Callback receiving an activity's result code and returned intent data.
 */
package com.galdarix.activitystarter;

import android.content.Intent;

public interface OnResultListener {
  void onActivityResult(int resultCode, Intent data);

}
