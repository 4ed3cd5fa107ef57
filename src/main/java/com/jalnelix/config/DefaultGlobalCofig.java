/*
 * Fixed defaults for the SIP and media engine: logging, video size, TURN and STUN servers, audio
 * processing switches, codec support flags, SIP listening ports, the RTP port range and the RTP
 * packet timeout.
 */
package com.jalnelix.config;

import com.cloudwebrtc.voip.sipenginev2.LogLevel;
import com.jalnelix.utils.VideoSizeMode;

public class DefaultGlobalCofig {



    public static final boolean log_on = true;

    public static final LogLevel log_level = LogLevel.Stack;

    public static final String sip_trac_file = "";

    public static final String vie_trac_file = "";

    public static final String voe_trac_file = "";

    public static final VideoSizeMode video_size_type = VideoSizeMode.QVGA;

    public static final boolean use_turn_mode = false;

    /**
     * The address string already carries the port, which is also kept on its own in
     * turn_server_port.
     */
    public static final String turn_server = "203.0.113.10:19302";

    public static final int turn_server_port = 19302;

    public static final String turn_username = "700";

    public static final String turn_password = "TURN_PASSWORD";

    /**
     * As with turn_server, the port is held both inside this string and in stun_server_port.
     */
    public static final String stun_server = "203.0.113.10:19302";

    public static final int stun_server_port = 19302;

    /**
     * Of the two echo flags only audio_aecm is switched on.
     */
    public static final boolean audio_aec = false;//去回音?

    public static final boolean audio_aecm = true;//去回音?

    public static final boolean audio_agc = true;//增益

    public static final boolean audio_ns = true;//降噪?

    public static final String user_agent = "Android Client v2.0";

    public static final int mtu = 1200;

    /**
     * Of these fourteen support flags only is_support_h264 and is_support_g729 are true.
     */
    public static final boolean  is_support_g722 = false;
    public static final boolean  is_support_gsm = false;
    public static final boolean  is_support_h264 = true;
    public static final boolean  is_support_ilbc = false;
    public static final boolean  is_support_isac = false;
    public static final boolean  is_support_opus = false;
    public static final boolean  is_support_pcma = false;
    public static final boolean  is_support_pcmu = false;
    public static final boolean  is_support_red = false;
    public static final boolean  is_support_rtx = false;
    public static final boolean  is_support_ulpfec = false;
    public static final boolean  is_support_vp8 = false;
    public static final boolean  is_support_vp9 = false;
    public static final boolean  is_support_g729 = true;

    /**
     * UDP and TCP share port 5060, while TLS listens on 5061.
     */
    public static final int udp_port = 5060;
    public static final int tcp_port = 5060;
    public static final int tls_port = 5061;

    public static final int rtp_port_start = 30000;

    /**
     * The RTP range ends at 65535, the highest number a 16-bit port can hold.
     */
    public static final int rtp_port_end = 65535;

    public static final int rtp_packet_timeout_ms = 900;//rtp超时时间。
}
