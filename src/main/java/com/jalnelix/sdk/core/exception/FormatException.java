package com.jalnelix.sdk.core.exception;

public class FormatException {
}
