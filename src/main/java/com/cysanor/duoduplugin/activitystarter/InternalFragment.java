/*
 * A retained fragment that forwards only ActivityStarter.REQUEST_CODE results to its listener. It
 * forwards only when the host activity exists and is not finishing.
 */
package com.cysanor.duoduplugin.activitystarter;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

public class InternalFragment extends Fragment {

  private OnResultListener onResultListener;

  void setOnResultListener(OnResultListener onResultListener) {
    this.onResultListener = onResultListener;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Keeps this instance, and its listener, across configuration changes.
    setRetainInstance(true);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (ActivityStarter.REQUEST_CODE == requestCode && onResultListener != null
        && getActivity() != null && !getActivity().isFinishing()) {
      onResultListener.onActivityResult(resultCode, data);
    }
  }
}
