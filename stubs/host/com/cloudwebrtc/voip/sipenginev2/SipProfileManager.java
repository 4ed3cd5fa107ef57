package com.cloudwebrtc.voip.sipenginev2;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for com.cloudwebrtc.voip.sipenginev2, the SIP/VoIP engine (a native library, not served): a plain in-memory engine so the intercom code runs; it sends and receives no SIP or media. */
public class SipProfileManager {
    private final Map<String, SipProfile> profiles = new LinkedHashMap<>();

    public synchronized SipProfile createSipProfile(String username) {
        SipProfile profile = new SipProfile(username);
        profiles.put(username, profile);
        return profile;
    }

    public synchronized SipProfile selectSipProfile(String username) {
        return profiles.get(username);
    }

    public synchronized void deleteSipProfile(SipProfile profile) {
        profiles.remove(profile.username);
    }
}
