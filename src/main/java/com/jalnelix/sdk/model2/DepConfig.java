/*
 * Nests a ConfigInfo whose sipProtocol string is public and mutable.
 */
package com.jalnelix.sdk.model2;

public class DepConfig {
    public ConfigInfo configInfo;

    public static class ConfigInfo {
        public String sipProtocol;
    }
}
