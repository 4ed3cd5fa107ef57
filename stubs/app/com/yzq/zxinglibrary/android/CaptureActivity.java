/*
 * Stand-in for zxing-library's CaptureActivity (com.yzq.zxinglibrary), which no registry serves
 * here: scanning needs the camera, a device that is not rebuilt, so the scan ends at once as
 * cancelled (no "result" extra).
 */
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
