package com.jalnelix.log;

public class LogMessage {
    public long time;
    public String source;
    public String message;
}
