package com.cloudwebrtc.voip.sipenginev2;

/** Stand-in for com.cloudwebrtc.voip.sipenginev2, the SIP/VoIP engine (a native library, not served): a plain in-memory engine so the intercom code runs; it sends and receives no SIP or media. */
public class Config {
    public int udp_port;
    public int tcp_port;
    public int tls_port;
    public boolean log_on;
    public LogLevel log_level = LogLevel.None;
    public boolean use_turn_for_callee;
    public int rtp_packet_timeout_ms;
    public String user_agent;
    public String stun_server;
    public int stun_server_port;
    public String turn_server;
    public int turn_server_port;
    public String turn_username;
    public String turn_password;
    public int rtp_port_start;
    public int rtp_port_end;
    public String audio_codecs;
    public String video_codecs;

    public void Save() {
    }
}
