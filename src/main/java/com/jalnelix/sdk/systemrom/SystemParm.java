package com.jalnelix.sdk.systemrom;

public class SystemParm {
}
