package com.jalnelix.sdk.core.exception;

public class CustomerThrowable {
}
