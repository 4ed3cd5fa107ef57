/*
 * Package-private defaults: reading and writing each get twice the connect wait.
 */
package com.jalnelix.sdk.core.net;

/** The longest waits of a request, in seconds, when the app sets none. */
class NetConstants {
    static final int MAX_TIMEOUT_CONNECT = 15;
    static final int MAX_TIMEOUT_READ = 30;
    static final int MAX_TIMEOUT_WRITE = 30;
}
