package com.jalnelix.utils;

public class SystemUtil {
}
