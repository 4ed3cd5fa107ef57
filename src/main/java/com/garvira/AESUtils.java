package com.garvira;

public class AESUtils {
}
