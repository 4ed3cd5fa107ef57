package com.cloudwebrtc.util;

import android.content.Context;
import android.media.AudioManager;

/** Stand-in for com.cloudwebrtc.util (the SIP engine's helpers, not served): routes call audio to the loudspeaker or the earpiece through AudioManager. */
public class RTCAudioManager {
    public enum AudioDevice {
        SPEAKER_PHONE, EARPIECE
    }

    public static AudioDevice defaultAudioDevice = AudioDevice.SPEAKER_PHONE;

    private final AudioManager audioManager;
    private int savedMode;
    private boolean savedSpeaker;

    private RTCAudioManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static RTCAudioManager create(Context context, Runnable onStateChange) {
        return new RTCAudioManager(context);
    }

    public void init() {
        savedMode = audioManager.getMode();
        savedSpeaker = audioManager.isSpeakerphoneOn();
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        setAudioDevice(defaultAudioDevice);
    }

    public void setAudioDevice(AudioDevice device) {
        audioManager.setSpeakerphoneOn(device == AudioDevice.SPEAKER_PHONE);
    }

    public void close() {
        audioManager.setSpeakerphoneOn(savedSpeaker);
        audioManager.setMode(savedMode);
    }
}
