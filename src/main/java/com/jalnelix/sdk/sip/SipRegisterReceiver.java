package com.jalnelix.sdk.sip;

public class SipRegisterReceiver {
}
