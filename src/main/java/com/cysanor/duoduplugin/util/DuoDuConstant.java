package com.cysanor.duoduplugin.util;

public class DuoDuConstant {
}
