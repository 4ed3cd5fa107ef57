/*
 * Starts an activity for a result from any Activity. It adds one headless InternalFragment under a
 * fixed tag, reuses it on later calls, and lets that fragment start the intent; the listener set
 * on the fragment gets the result.
 */
package com.cysanor.duoduplugin.activitystarter;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;

/**
 * Starts an activity for a result through a headless InternalFragment and hands the result to a
 * listener. A second start within 500 ms of the last is ignored.
 */
public class ActivityStarter {

  private static final String FRAGMENT_TAG = "activity_starter_internal_fragment";
  static final int REQUEST_CODE = 9527;

  private final Activity activity;
  private Intent intent;

  private ActivityStarter(Activity activity) {
    this.activity = activity;
  }

  public static ActivityStarter with(Activity activity) {
    return new ActivityStarter(activity);
  }

  public ActivityStarter setIntent(Intent intent) {
    this.intent = intent;
    return this;
  }

  public void startActivity(OnResultListener listener) {
    // When ExecTimeCount reports a start within the last 500 ms, this call returns at once and the
    // listener is never told.
    if (ExecTimeCount.isFastExec(500)) {
      return;
    }
    FragmentManager manager = activity.getFragmentManager();
    InternalFragment fragment = (InternalFragment) manager.findFragmentByTag(FRAGMENT_TAG);
    if (fragment == null) {
      fragment = new InternalFragment();
      manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
      // Runs the add now so the fragment is attached before it starts the activity.
      manager.executePendingTransactions();
    }
    fragment.setOnResultListener(listener);
    fragment.startActivityForResult(intent, REQUEST_CODE);
  }
}
