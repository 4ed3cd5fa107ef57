package com.jalnelix.sdk.core.net.proxy;

public class ProxyHandler {
}
