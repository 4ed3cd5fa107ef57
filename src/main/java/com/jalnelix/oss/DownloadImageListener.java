/*
 * Both callbacks receive a DownloadResult carrying a code, a message and a bitmap.
 */
package com.jalnelix.oss;

/** The end of a picture download from object storage. */
public interface DownloadImageListener {
    void onCompleted(DownloadResult result);

    void onError(DownloadResult result);
}
