/*
 * Retained fragment that receives activity results and forwards only those with request code 9527
 * to a registered OnResultListener, passing the result code and data.
 */
package com.galdarix.activitystarter;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

@SuppressLint("ValidFragment")
public class InternalFragment extends Fragment {

  private OnResultListener onResultListener;

  void setOnResultListener(OnResultListener onResultListener) {
    this.onResultListener = onResultListener;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Retaining the instance keeps the listener field across activity recreation, so a late result
    // can still reach it.
    setRetainInstance(true);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (9527 == requestCode
        && onResultListener != null) {
      // Results are dropped once the host activity is gone or finishing.
      if (getActivity() == null || getActivity().isFinishing()) {
        return;
      }
      onResultListener.onActivityResult(resultCode, data);
    }
  }

}
