package com.jalnelix.utils;

public class CommonUtils {
}
