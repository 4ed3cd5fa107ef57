package com.lorreno.demo.test.mediaplay.camera.fragment;

/** The play screen of a camera: the same screen as a lock's (extras TYPE, deviceId, userToken). */
public class MediaPlayActivity extends LockMediaPlayActivity {
}
