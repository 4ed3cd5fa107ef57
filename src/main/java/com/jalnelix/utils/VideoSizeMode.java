package com.jalnelix.utils;

public enum VideoSizeMode {
}
