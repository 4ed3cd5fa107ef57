package com.garvira.totp.util;

public class SeedConvertor {
}
