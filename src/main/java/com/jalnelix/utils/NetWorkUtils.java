package com.jalnelix.utils;

public class NetWorkUtils {
}
