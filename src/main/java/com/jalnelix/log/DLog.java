package com.jalnelix.log;

public class DLog {
}
