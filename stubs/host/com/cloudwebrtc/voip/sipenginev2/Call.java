package com.cloudwebrtc.voip.sipenginev2;

import com.cloudwebrtc.voip.mediaengine.CallStatistics;
import com.cloudwebrtc.voip.mediaengine.MediaDirection;
import com.cloudwebrtc.voip.mediaengine.VideoStreamObserver;

/** Stand-in for com.cloudwebrtc.voip.sipenginev2, the SIP/VoIP engine (a native library, not served): a plain in-memory engine so the intercom code runs; it sends and receives no SIP or media. */
public interface Call {
    String GetUniqueId();

    String GetCallerId();

    int GetErrorCode();

    String GetDeviceType();

    Direction GetDirection();

    CallState GetCallState();

    SipProfile GetProfile();

    boolean GetSupportVideo();

    MediaStream GetMediaStream();

    void Accept(boolean audio, boolean video);

    void Hangup();

    void Reject(int code, String reason);

    void UpdateCall(boolean video);

    void SendDtmf(DtmfMethod method, String digits, boolean playTone);

    /** The call's audio and video. */
    class MediaStream {
        private final AudioStream audio = new AudioStream();
        private final VideoStream video = new VideoStream();

        public AudioStream GetAudioStream() {
            return audio;
        }

        public VideoStream GetVideoStream() {
            return video;
        }
    }

    class AudioStream {
        public boolean micMuted;

        public void MuteMic(boolean mute) {
            micMuted = mute;
        }

        public CallStatistics GetCallStatistics() {
            return new CallStatistics();
        }
    }

    class VideoStream {
        public VideoStreamObserver observer;
        public MediaDirection direction = MediaDirection.SendRecv;
        public boolean capturing;
        public int cameraIndex;
        public int rotation;
        public long captureRenderer;
        public long remoteRenderer;

        public void RegisterVideoStreamObserver(VideoStreamObserver observer) {
            this.observer = observer;
        }

        public void StartCapture(int cameraIndex, int rotation, int width, int height, int bitrate, int fps) {
            this.cameraIndex = cameraIndex;
            this.rotation = rotation;
            capturing = true;
        }

        public void StopCapture() {
            capturing = false;
        }

        public void ChangeCamera(int cameraIndex, int rotation, Object render) {
            this.cameraIndex = cameraIndex;
            this.rotation = rotation;
        }

        public void ChangeCaptureRotation(int rotation) {
            this.rotation = rotation;
        }

        public void ConnectCaptureRenderer(long renderer) {
            captureRenderer = renderer;
        }

        public void ConnectRemoteRenderer(long renderer) {
            remoteRenderer = renderer;
        }

        public void SetMediaDirection(MediaDirection direction) {
            this.direction = direction;
        }

        public CallStatistics GetCallStatistics() {
            return new CallStatistics();
        }
    }
}
