/*
 * Receives the result code and data forwarded by InternalFragment.
 */
package com.cysanor.duoduplugin.activitystarter;

import android.content.Intent;

public interface OnResultListener {

  void onActivityResult(int resultCode,Intent data);

}
