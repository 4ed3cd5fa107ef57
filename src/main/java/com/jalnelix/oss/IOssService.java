/*
 * Declares the OSS file operations: uploading one file or a list of files under matching object
 * keys with results reported to a RspCallBack, and downloading an image either synchronously as a
 * Bitmap or through a listener, optionally bounded by width and height.
 */
package com.jalnelix.oss;

import android.graphics.Bitmap;

import com.jalnelix.oss.callback.RspCallBack;

import java.util.List;

public interface IOssService {
    void uploadFile(String filePath, String obectKey, RspCallBack rspCallBack);
    void uploadMultiFile(List<String> fileList, List<String> objectKeyList, RspCallBack rspCallBack);
    Bitmap downloadImg(String objectKey);
    void downloadImg(String objectKey, int maxWidth, int maxHeight, DownloadImageListener listener);
    void downloadImg(String objectKey, DownloadImageListener listener);
}
