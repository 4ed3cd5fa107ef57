package com.jalnelix.sdk.vo;

public enum DeviceType {
}
