package com.jalnelix.utils;

public class Utils {
}
