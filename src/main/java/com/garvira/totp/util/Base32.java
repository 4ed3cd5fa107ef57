package com.garvira.totp.util;

public class Base32 {
}
