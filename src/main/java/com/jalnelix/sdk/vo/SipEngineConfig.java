/*
 * Builder.build copies the static defaults of DefaultGlobalCofig into a fresh config and turns the
 * per-codec support flags into two comma-separated codec lists, one for audio and one for video.
 */
package com.jalnelix.sdk.vo;

import com.cloudwebrtc.voip.sipenginev2.LogLevel;
import com.jalnelix.config.DefaultGlobalCofig;

/** The SIP engine's settings (logging, STUN/TURN, RTP ports, codecs, audio processing), from DefaultGlobalCofig. */
public class SipEngineConfig {
    public boolean log_on;
    public LogLevel log_level;
    public int rtp_packet_timeout_ms;
    public String stun_server;
    public int stun_server_port;
    public String turn_server;
    public int turn_server_port;
    public String turn_username;
    public String turn_password;
    public int rtp_port_start;
    public int rtp_port_end;
    public String audioCodecs;
    public String videoCodecs;
    public boolean audio_aec;
    public boolean audio_aecm;
    public boolean audio_agc;
    public boolean audio_ns;

    /**
     * Holds no state: every build reads the defaults as they are at that moment, so changes to
     * those statics reach only configs built afterwards.
     */
    public static class Builder {
        public SipEngineConfig build() {
            SipEngineConfig config = new SipEngineConfig();
            config.log_on = DefaultGlobalCofig.log_on;
            config.log_level = DefaultGlobalCofig.log_level;
            config.rtp_packet_timeout_ms = DefaultGlobalCofig.rtp_packet_timeout_ms;
            config.stun_server = DefaultGlobalCofig.stun_server;
            config.stun_server_port = DefaultGlobalCofig.stun_server_port;
            config.turn_server = DefaultGlobalCofig.turn_server;
            config.turn_server_port = DefaultGlobalCofig.turn_server_port;
            config.turn_username = DefaultGlobalCofig.turn_username;
            config.turn_password = DefaultGlobalCofig.turn_password;
            config.rtp_port_start = DefaultGlobalCofig.rtp_port_start;
            config.rtp_port_end = DefaultGlobalCofig.rtp_port_end;
            // Names and flags pair up by position, and the list keeps this order; with only
            // is_support_g722 and is_support_pcma true the result is "G722,PCMA".
            config.audioCodecs = codecs(new String[]{"G722", "GSM", "iLBC", "iSAC", "opus", "PCMA", "PCMU", "G729"},
                    new boolean[]{DefaultGlobalCofig.is_support_g722, DefaultGlobalCofig.is_support_gsm,
                            DefaultGlobalCofig.is_support_ilbc, DefaultGlobalCofig.is_support_isac,
                            DefaultGlobalCofig.is_support_opus, DefaultGlobalCofig.is_support_pcma,
                            DefaultGlobalCofig.is_support_pcmu, DefaultGlobalCofig.is_support_g729});
            // With every video flag false the list is the empty string; with only H264 and rtx on
            // it is "H264,rtx".
            config.videoCodecs = codecs(new String[]{"H264", "VP8", "VP9", "red", "rtx", "ulpfec"},
                    new boolean[]{DefaultGlobalCofig.is_support_h264, DefaultGlobalCofig.is_support_vp8,
                            DefaultGlobalCofig.is_support_vp9, DefaultGlobalCofig.is_support_red,
                            DefaultGlobalCofig.is_support_rtx, DefaultGlobalCofig.is_support_ulpfec});
            config.audio_aec = DefaultGlobalCofig.audio_aec;
            config.audio_aecm = DefaultGlobalCofig.audio_aecm;
            config.audio_agc = DefaultGlobalCofig.audio_agc;
            config.audio_ns = DefaultGlobalCofig.audio_ns;
            return config;
        }

        /**
         * Both arrays must have the same length, because a shorter flag array throws
         * ArrayIndexOutOfBoundsException.
         */
        private static String codecs(String[] names, boolean[] on) {
            StringBuilder list = new StringBuilder();
            for (int i = 0; i < names.length; i++) {
                if (!on[i]) continue;
                // The comma goes before every name but the first, so the list has no leading or
                // trailing comma.
                if (list.length() > 0) list.append(',');
                list.append(names[i]);
            }
            return list.toString();
        }
    }
}
