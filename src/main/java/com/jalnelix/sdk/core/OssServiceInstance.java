/*
 * Exposes OSS upload and download by URL through a process-wide singleton that must be set up with
 * init before getInstance is used. Each call turns a URL or a relative path into an OssObject with
 * parseObjectName and hands it to the single OssService, which owns the client. reset drops the
 * singleton, so the next init builds a fresh OssService with the current endpoint and bucket.
 */
package com.jalnelix.sdk.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.jalnelix.log.DLog;
import com.jalnelix.oss.DownloadImageListener;
import com.jalnelix.oss.IOssService;
import com.jalnelix.oss.OssTokenManager;
import com.jalnelix.oss.callback.RspCallBack;
import com.jalnelix.sdk.model2.OssObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 与oss服务连接，通过ossService实例进行文件的上传下载操作
 */

class OssServiceInstance implements IOssService {

    /**
     * Set only by init and cleared by reset.
     */
    private static OssServiceInstance instance;
    private OssService mOssService;

    private OssServiceInstance(Context context) {
        mOssService = new OssService(context);
    }

    public static OssServiceInstance getInstance() {

        // Throws until init has run, and again after reset until init is called once more.
        if (instance == null) {
            throw new RuntimeException(" OssServiceInstance is not initialization!");
        }
        return instance;
    }


    public static synchronized void init(Context context) {

        // While an instance exists, a later init call is ignored, whatever Context it passes.
        if (instance == null) {
            instance = new OssServiceInstance(context);
        }
    }

    public static void reset(){

        // Only the reference is dropped; uploads already running on the old OssService keep going
        // and still report to their callbacks.
        instance = null;

        DLog.e("oss token clear.");
    }


    /**
     * 上传文件
     * @param oldUrl
     * @param filePath
     * @param callBack
     */
    @Override
    public void uploadFile(String oldUrl, String filePath, final RspCallBack callBack) {
        mOssService.uploadFile(parseObjectName(oldUrl), filePath, callBack);
    }

    /**
     * 同步 下载图片
     * 尽量避免在主线程调用
     * @param oldUrl
     * @return
     */
    @Override
    public Bitmap downloadImg(String oldUrl) {
        return mOssService.downloadImg(parseObjectName(oldUrl));
    }

    /**
     * 异步下载图片
     * @param oldUrl
     * @param downloadImageListener
     */
    @Override
    public void downloadImg(String oldUrl, DownloadImageListener downloadImageListener) {
        mOssService.downloadImg(parseObjectName(oldUrl), downloadImageListener);
    }

    /**
     * 异步下载指定大小的图片
     *
     * @param oldUrl
     * @param width
     * @param height
     * @param downloadImageListener
     */
    @Override
    public void downloadImg(String oldUrl, int width, int height, DownloadImageListener downloadImageListener) {
        mOssService.downloadImg(parseObjectName(oldUrl), width, height, downloadImageListener);
    }

    @Override
    public void uploadMultiFile(List<String> oldUrl, List<String> filePath, RspCallBack callBack) {

        // URLs are parsed in order, so index i of the object list pairs with index i of filePath,
        // as the sequential upload expects.
        List<OssObject> ossObjects = new ArrayList<>(oldUrl.size());
        for (String url : oldUrl) {
            ossObjects.add(parseObjectName(url));
        }

        mOssService.uploadMutilFile(ossObjects, filePath, callBack);

    }

    /**
     * Handles two shapes of input. Without an http or https scheme, the path (leading slashes
     * stripped) becomes objectName and x-oss-process is read from the query:
     * "/dir/a.jpg?x-oss-process=p" gives objectName "dir/a.jpg" and process "p", with bucket and
     * endpoint from OssTokenManager. With a scheme, the host text before the first dot becomes the
     * bucket and the rest the endpoint, so host "b.rest" gives bucket "b" and endpoint "rest".
     */
    private static OssObject parseObjectName(String oldUrl) {
        OssObject ossObject = new OssObject();
        if (oldUrl == null || (!oldUrl.startsWith("http://") && !oldUrl.startsWith("https://"))) {
            try {
                Uri uri = Uri.parse(oldUrl);
                String path = uri.getPath();
                if (TextUtils.isEmpty(path)) {
                    ossObject.objectName = cleanFirstChar(oldUrl, '/');
                } else {
                    ossObject.ossProcess = uri.getQueryParameter("x-oss-process");
                    ossObject.objectName = cleanFirstChar(path, '/');
                }
            } catch (Exception e) {
                ossObject.objectName = cleanFirstChar(oldUrl, '/');
            }
        } else {
            Uri uri = Uri.parse(oldUrl);
            String host = uri.getHost();
            String path = uri.getPath();
            // A host with no dot, or one that starts with a dot, falls through: only the path is
            // used, and bucket and endpoint come from OssTokenManager as for relative input.
            if (!TextUtils.isEmpty(host)) {
                int firstIndex = host.indexOf(".");
                if (firstIndex > 0) {
                    String bucket = host.substring(0, firstIndex);
                    String endPoint = host.substring(firstIndex + 1);
                    if (!TextUtils.isEmpty(bucket)) {
                        try {
                            ossObject.bucket = bucket;
                            ossObject.endpoint = cleanFirstChar(endPoint, '.');
                            ossObject.objectName = cleanFirstChar(path, '/');
                            ossObject.ossProcess = uri.getQueryParameter("x-oss-process");
                            ossObject.oldUrl = oldUrl;
                            return ossObject;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            ossObject.objectName = cleanFirstChar(path, '/');
        }
        ossObject.bucket = OssTokenManager.getInstance().getOssBucket();
        ossObject.endpoint = OssTokenManager.getInstance().getOssEndpoint();
        ossObject.oldUrl = oldUrl;
        return ossObject;
    }

    /**
     * Strips every leading copy of needCleanChar, not just one, so "//a/b" becomes "a/b".
     * startIndex stops at the first other character. If the string consists only of that
     * character, startIndex reaches the length and the input comes back unchanged, so "///" stays
     * "///". Null and empty strings are returned as they are.
     */
    private static String cleanFirstChar(String object, char needCleanChar) {
        if (object == null || object.isEmpty()) {
            return object;
        }
        int startIndex = -1;
        while (true) {
            startIndex = startIndex + 1;
            if (object.length() <= startIndex || object.charAt(startIndex) != needCleanChar) {
                break;
            }
        }
        if (startIndex > -1 && startIndex < object.length()) {
            return object.substring(startIndex);
        } else {
            return object;
        }
    }

}
