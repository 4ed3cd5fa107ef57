// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served): asks for runtime
// permissions through a headless fragment and emits once whether all of them were granted.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        // With no permissions the loop leaves granted true and true is emitted, where the
        // library's request throws IllegalArgumentException.
        boolean granted = true;
        for (String p : permissions) {
            granted &= activity.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            return Observable.just(true);
        }
        FragmentManager fm = activity.getFragmentManager();
        RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        final RequestFragment f = fragment;
        return f.result.doOnSubscribe(d -> f.requestPermissions(permissions, REQUEST_CODE)).take(1);
    }

    /** Receives the answer of the permission request. */
    public static class RequestFragment extends Fragment {
        final PublishSubject<Boolean> result = PublishSubject.create();

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            boolean all = grantResults.length > 0;
            for (int g : grantResults) {
                all &= g == PackageManager.PERMISSION_GRANTED;
            }
            result.onNext(all);
        }
    }
}
