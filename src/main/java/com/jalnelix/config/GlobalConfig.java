/*
 * Shared constants: the key and two type values for push data, and two OSS upload result codes,
 * 100 for SCC and 1011 for FAIL.
 */
package com.jalnelix.config;

public class GlobalConfig {

    private static final String JALNELIX_FOLDER = "JalneLix";

    public static final String PUSH_DATA_KEY = "PUSH_DATA";
    public static final String PUSH_INFO_TYPE_AUTH_EXPIRES = "auth_expires";
    public static final String PUSH_INFO_TYPE_NOTICE = "notice";

    public static final int OSS_UPLOAD_SCC = 100;
    public static final int OSS_UPLOAD_FAIL = 1011;

}
