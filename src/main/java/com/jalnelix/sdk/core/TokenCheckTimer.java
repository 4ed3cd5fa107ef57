package com.jalnelix.sdk.core;

public class TokenCheckTimer {
}
