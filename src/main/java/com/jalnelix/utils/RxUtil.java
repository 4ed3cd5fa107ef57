package com.jalnelix.utils;

public class RxUtil {
}
