package com.jalnelix.sdk;

public class Contants {
}
