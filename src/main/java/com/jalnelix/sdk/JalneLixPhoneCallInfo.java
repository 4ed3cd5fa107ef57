package com.jalnelix.sdk;

public class JalneLixPhoneCallInfo {
}
