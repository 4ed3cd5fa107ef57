package com.jalnelix.sdk.sip;

public interface SipRegisterListener {
}
