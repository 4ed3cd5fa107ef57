package com.jalnelix.sdk.vo;

public class SipEngineConfig {
}
