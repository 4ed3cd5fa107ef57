package com.jalnelix.sdk.core.net.converter;

public class GsonConverterFactory {
}
