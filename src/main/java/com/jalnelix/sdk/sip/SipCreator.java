package com.jalnelix.sdk.sip;

public class SipCreator {
}
