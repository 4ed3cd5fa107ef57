package com.cloudwebrtc.voip.sipenginev2;

import com.cloudwebrtc.voip.mediaengine.RTCVoiceEngine;

import java.util.Map;

/** Stand-in for com.cloudwebrtc.voip.sipenginev2, the SIP/VoIP engine (a native library, not served): a plain in-memory engine so the intercom code runs; it sends and receives no SIP or media. */
public interface SipEngine {
    void AddDnsServer(String server);

    Config GetDefaultConfig();

    void Initialize();

    void RunEventLoop();

    void ResetTransport();

    void Terminate();

    CallManager GetCallManager();

    RegistrationManager GetRegistrationManager();

    SipProfileManager GetSipProfileManager();

    MediaEngine GetMediaEngine();

    interface CallManager {
        void RegisterCallStateObserver(CallStateEventListener listener);

        void DeRegisterCallStateObserver();

        void SetMaxConcurrentCall(int max);

        void PutExtensionHeaderMap(Map<String, String> headers);

        Call MakeCall(SipProfile profile, String number, String deviceType, boolean audio, boolean video, boolean data);

        Call[] GetCalls();
    }

    interface RegistrationManager {
        void RegisterRegistrationObserver(RegistrationEventListener listener);

        void DeRegisterRegistrationObserver();

        void MakeRegister(SipProfile profile);

        void RefreshRegistration(SipProfile profile);

        void MakeDeRegister(SipProfile profile);

        boolean ProfileIsRegistered(SipProfile profile);

        void SetNetworkReachable(boolean reachable);
    }

    class MediaEngine {
        private final RTCVoiceEngine voice = new RTCVoiceEngine();
        private final VideoEngine video = new VideoEngine();

        public RTCVoiceEngine GetVoiceEngine() {
            return voice;
        }

        public VideoEngine GetVideoEngine() {
            return video;
        }
    }

    class VideoEngine {
        /** Camera 1 (front) is mounted at 270 degrees, the others at 90. */
        public int GetCameraOrientation(int cameraIndex) {
            return cameraIndex == 1 ? 270 : 90;
        }
    }
}
