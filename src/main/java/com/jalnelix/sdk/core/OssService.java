/*
 * Wraps an OSS client that downloads images as Bitmaps and uploads files or byte arrays, with
 * credentials fetched from OssTokenManager on demand through getSTSToken. Download methods build a
 * GetObjectRequest, read the whole response into memory, compare its size with the reported
 * content length, and decode it only on a match. The async download variants call their
 * DownloadImageListener directly from the SDK callback. Upload results go through notifySucc or
 * notifyFail, which post to a main-looper Handler, so RspCallBack runs on the UI thread.
 * Multi-file uploads run one after another, driven by the upLoadIndex field.
 */
package com.jalnelix.sdk.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jalnelix.config.GlobalConfig;
import com.jalnelix.log.DLog;
import com.jalnelix.oss.DownloadImageListener;
import com.jalnelix.oss.DownloadResult;
import com.jalnelix.oss.OssTokenManager;
import com.jalnelix.oss.callback.RspCallBack;
import com.jalnelix.sdk.model.OssTokenData;
import com.jalnelix.sdk.model.ResultInfo;
import com.jalnelix.sdk.model2.OssObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

class OssService {

    private static final String VIDEO_CACHE_FILE_SUFFIX = ".ddt";
    private static final String VIDEO_FILE_SUFFIX = ".mp4";

    /**
     * Built once in the constructor and used for every request; the bucket for each request comes
     * from the OssObject passed in.
     */
    private OSS mOss;

    /**
     * Read once from OssTokenManager at construction; endpoint is what the client is configured
     * with.
     */
    private String endpoint;
    private String bucket;

    /**
     * Position of the next item in a running multi-file upload. uploadMutilFile resets it to 0 and
     * each success callback advances it, so any chain running on this instance reads and advances
     * this same field.
     */
    private int upLoadIndex;

    /**
     * Delivers upload outcomes on the main thread. msg.obj must be the two-element array
     * {RspCallBack, ResultInfo} built by notifySucc or notifyFail; a null or shorter array is
     * dropped silently, and other what codes are ignored.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case GlobalConfig.OSS_UPLOAD_SCC: {
                    Object[] params = (Object[]) msg.obj;
                    if (params != null && params.length > 1) {
                        RspCallBack uiCallback = (RspCallBack) params[0];
                        ResultInfo info = (ResultInfo) params[1];
                        uiCallback.onSucc(info);
                    }
                    break;
                }
                case GlobalConfig.OSS_UPLOAD_FAIL: {
                    Object[] params = (Object[]) msg.obj;
                    if (params != null && params.length > 1) {
                        RspCallBack uiCallback = (RspCallBack) params[0];
                        ResultInfo info = (ResultInfo) params[1];
                        // The failure path stamps stateCode with the same OSS_UPLOAD_FAIL code
                        // used as the message type, so the callback can tell the case from the
                        // info alone.
                        info.stateCode = GlobalConfig.OSS_UPLOAD_FAIL;
                        uiCallback.onFailure(info);
                    }
                    break;
                }
            }
        }
    };

    public OssService(Context context) {
        // The provider defers to getSTSToken, so credentials are read whenever the SDK asks for a
        // federation token, not once here.
        OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                return getSTSToken();
            }
        };

        // Endpoint and bucket are captured now. A later change in OssTokenManager only takes
        // effect when a new OssService is built, as happens after OssServiceInstance.reset
        // followed by init.
        endpoint = OssTokenManager.getInstance().getOssEndpoint();
        bucket = OssTokenManager.getInstance().getOssBucket();
        ClientConfiguration conf = new ClientConfiguration();
        // 15 * 1000 ms gives 15 seconds for both the connection and the socket timeout.
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        conf.setHttpDnsEnable(true); // 使用Http dns

        mOss = new OSSClient(context, endpoint, credentialProvider, conf);
    }


    /**
     * Returns null without issuing a request when obj lacks a bucket or objectName, so
     * completedCallback is not called in that case. Otherwise the object's own x-oss-process value
     * is passed through when present.
     */
    private OSSAsyncTask asyncGetImage(OssObject obj, OSSCompletedCallback<GetObjectRequest, GetObjectResult> completedCallback){
        if (checkOssObjectIsNull(obj)) {
            Log.w("AsyncGetImage", "ObjectNull");
            return null;
        }

        Log.d("GetImage", "Start");

        // 构造下载文件请求
        GetObjectRequest request = new GetObjectRequest(obj.bucket, obj.objectName);

        if (obj.ossProcess != null) request.setxOssProcess(obj.ossProcess);

        return mOss.asyncGetObject(request, completedCallback);
    }

    private OSSAsyncTask asyncGetImage(OssObject obj, int width, int height, OSSCompletedCallback<GetObjectRequest, GetObjectResult> completedCallback){
        if (checkOssObjectIsNull(obj)) {
            Log.w("AsyncGetImage", "ObjectNull");
            return null;
        }

        Log.d("GetImage", "Start");

        // 构造下载文件请求
        GetObjectRequest request = new GetObjectRequest(obj.bucket, obj.objectName);
        // Both dimensions zero means no resize, and the object's own process string is kept. Any
        // nonzero value replaces it: width 200 and height 0 yields
        // "image/resize,m_lfit,w_200,h_0", and obj.ossProcess is dropped.
        if(width == 0 && height == 0){
            if (obj.ossProcess != null) request.setxOssProcess(obj.ossProcess);
        }else {
            String process = String.format("image/resize,m_lfit,w_%s,h_%s", width, height);
            Log.d("GetImage", "oss image : " + process);
            request.setxOssProcess(process);
        }

        return mOss.asyncGetObject(request, completedCallback);

    }

    /**
     * Blocking fetch. Client and service exceptions are printed and turned into a null result,
     * which downloadImg treats as failure.
     */
    private GetObjectResult getImage(OssObject obj) {
        // 构造下载文件请求
        GetObjectRequest request = new GetObjectRequest(obj.bucket, obj.objectName);
        if (obj.ossProcess != null) request.setxOssProcess(obj.ossProcess);

        try {
            // 同步执行下载请求，返回结果
            return mOss.getObject(request);
        } catch (ClientException e) {
            e.printStackTrace();
        } catch (ServiceException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Logs and returns null before any request if obj is incomplete or the file does not exist, so
     * putCallback is not called in those cases. progressCallback is optional.
     */
    private OSSAsyncTask asyncPutImage(OssObject obj, String filePath, OSSCompletedCallback<PutObjectRequest, PutObjectResult> putCallback, OSSProgressCallback<PutObjectRequest> progressCallback) {
        if (checkOssObjectIsNull(obj)) {
            Log.w("AsyncPutImage", "ObjectNull");
            return null;
        }

        File file = new File(filePath);

        if (!file.exists()) {
            Log.w("AsyncPutImage", "FileNotExist");
            Log.w("LocalFile", filePath);
            return null;
        }

        PutObjectRequest request = new PutObjectRequest(obj.bucket, obj.objectName, filePath);

        if (progressCallback != null) request.setProgressCallback(progressCallback);

        return mOss.asyncPutObject(request, putCallback);
    }

    /**
     * True when obj is null or when bucket or objectName is null or empty. An object with both
     * fields set passes, whether or not they exist on the server.
     */
    private boolean checkOssObjectIsNull(OssObject obj) {
        return obj == null || TextUtils.isEmpty(obj.bucket) || TextUtils.isEmpty(obj.objectName);
    }

    /**
     * Prints any IOException instead of rethrowing, so cleanup in a finally block does not replace
     * the method's result with an exception.
     */
    private static void closeQuietly(InputStream inputStream) {
        try {
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Always tags the upload as image/jpeg, whatever the bytes hold. Otherwise it works like the
     * file-path overload, without the file-existence check.
     */
    private OSSAsyncTask asyncPutImage(OssObject obj, byte[] data, OSSCompletedCallback<PutObjectRequest, PutObjectResult> putCallback, OSSProgressCallback<PutObjectRequest> progressCallback) {
        if (checkOssObjectIsNull(obj)) {
            Log.w("AsyncPutImage", "ObjectNull");
            return null;
        }

        PutObjectRequest request = new PutObjectRequest(obj.bucket, obj.objectName, data);

        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentType("image/jpeg");

        request.setMetadata(metadata);

        if (progressCallback != null) request.setProgressCallback(progressCallback);

        return mOss.asyncPutObject(request, putCallback);
    }


    /**
     * 同步的下载图片
     * 谨慎在主线程调用
     *
     * @param obj
     * @return
     */
    public Bitmap downloadImg(OssObject obj) {
        // A null result means getImage hit a client or service error, so nothing is read and null
        // is returned.
        GetObjectResult getObjectResult = getImage(obj);
        if (getObjectResult == null) {
            return null;
        }

        InputStream inputStream = getObjectResult.getObjectContent();
        Bitmap resultBitmap = null;
        // The SDK-reported length is compared with the bytes actually read, and only a full match
        // is decoded. For example, contentLength 5000 with 4096 bytes read leaves resultBitmap
        // null. BitmapFactory also returns null for bytes it cannot decode.
        long contentLength = getObjectResult.getContentLength();
        int totalLength = 0;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Reads in 1024-byte chunks; the whole object is buffered in memory before decoding.
        byte[] buffer = new byte[1024];
        int readBytes;
        try {
            while ((readBytes = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, readBytes);
                totalLength += readBytes;
            }
            if (contentLength == totalLength) {
                byte[] resultBuff = byteArrayOutputStream.toByteArray();
                resultBitmap = BitmapFactory.decodeByteArray(resultBuff, 0, resultBuff.length);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(inputStream);
            try {
                byteArrayOutputStream.flush();
                byteArrayOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return resultBitmap;
    }


    /**
     * 异步下载image，下载失败的回调需要在子线程解决
     *
     * @param obj
     * @param downloadImageListener
     */
    public void downloadImg(OssObject obj, DownloadImageListener downloadImageListener) {

        // An incomplete object or a null listener returns early with only a log line; the listener
        // is not called.
        if (checkOssObjectIsNull(obj) || downloadImageListener == null) {
            DLog.e("Download error!  objName or downloadImageListener is null. ");
            return;
        }

        asyncGetImage(obj, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {

            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                // This callback is invoked by the SDK, and the listener is called directly from
                // it, on the same thread.
                InputStream inputStream = result.getObjectContent();
                long contentLength = result.getContentLength();
                int totalLength = 0;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int readBytes;
                try {
                    while ((readBytes = inputStream.read(buffer)) != -1) {
                        byteArrayOutputStream.write(buffer, 0, readBytes);
                        totalLength += readBytes;
                    }
                    // With a length mismatch onError is called.
                    if (contentLength == totalLength) {
                        byte[] resultBuff = byteArrayOutputStream.toByteArray();
                        Bitmap resultBitmap = BitmapFactory.decodeByteArray(resultBuff, 0, resultBuff.length);
                        // "00" marks success, but decodeByteArray can still return null for bytes
                        // that are not an image, and that null is passed on inside the result.
                        downloadImageListener.onCompleted(new DownloadResult("00", "下载成功", resultBitmap));
                    } else {
                        // "1010" with a null bitmap is reported for every failure in this method:
                        // a short read, an IO error, or a failed request.
                        downloadImageListener.onError(new DownloadResult("1010", "下载失败", null));
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    downloadImageListener.onError(new DownloadResult("1010", "下载失败", null));
                } finally {
                    closeQuietly(inputStream);
                    try {
                        byteArrayOutputStream.flush();
                        byteArrayOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        downloadImageListener.onError(new DownloadResult("1010", "下载失败", null));
                    }
                }
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                downloadImageListener.onError(new DownloadResult("1010", "下载失败", null));
            }
        });

    }

    /**
     * 异步下载指定大小的 图片
     * @param obj
     * @param width
     * @param height
     * @param downloadImageListener
     */
    public void downloadImg(OssObject obj, int width, int height,DownloadImageListener downloadImageListener) {

        if (checkOssObjectIsNull(obj) || downloadImageListener == null) {
            DLog.e("Download error!  objName or downloadImageListener is null. ");
            return;
        }

        // Same flow as the unsized overload; only the request differs, because asyncGetImage adds
        // a resize process when width or height is nonzero.
        asyncGetImage(obj, width, height,new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {

            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                InputStream inputStream = result.getObjectContent();
                long contentLength = result.getContentLength();
                int totalLength = 0;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int readBytes;
                try {
                    while ((readBytes = inputStream.read(buffer)) != -1) {
                        byteArrayOutputStream.write(buffer, 0, readBytes);
                        totalLength += readBytes;
                    }
                    // Same length check as above: a truncated body goes to onError instead of
                    // being decoded as a partial image.
                    if (contentLength == totalLength) {
                        byte[] resultBuff = byteArrayOutputStream.toByteArray();
                        Bitmap resultBitmap = BitmapFactory.decodeByteArray(resultBuff, 0, resultBuff.length);
                        downloadImageListener.onCompleted(new DownloadResult("00", "下载成功", resultBitmap));
                    } else {
                        downloadImageListener.onError(new DownloadResult("1010", "下载失败", null));
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    downloadImageListener.onError(new DownloadResult("1010", "下载失败", null));
                } finally {
                    closeQuietly(inputStream);
                    try {
                        byteArrayOutputStream.flush();
                        byteArrayOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        downloadImageListener.onError(new DownloadResult("1010", "下载失败", null));
                    }
                }
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                downloadImageListener.onError(new DownloadResult("1010", "下载失败", null));
            }
        });

    }

    /**
     * 上传文件
     *
     * @param obj
     * @param filePath
     * @param callBack
     */

    public void uploadFile(OssObject obj, String filePath, final RspCallBack callBack) {
        // No progress callback is given. Both outcomes go through the handler, so callBack runs on
        // the main thread. If asyncPutImage returns null early, callBack receives nothing.
        asyncPutImage(obj, filePath, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                notifySucc(callBack, result);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                notifyFail(callBack, clientException, serviceException);
            }

        }, null);
    }

    /**
     * 上传文件
     *
     * @param obj
     * @param data
     * @param callBack
     */

    public void uploadFile(OssObject obj, byte[] data, final RspCallBack callBack) {
        // Same as the file-path variant, except that the bytes are uploaded with content type
        // image/jpeg.
        asyncPutImage(obj, data, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                notifySucc(callBack, result);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                notifyFail(callBack, clientException, serviceException);
            }

        }, null);
    }

    /**
     * 上传文件
     *
     * @param objs          要上传到oss的文件
     * @param picturePaths 要上传的文件在本地的地址
     * @param callBack 回调
     */
    public void uploadMutilFile(final List<OssObject> objs,
                                final List<String> picturePaths, final RspCallBack callBack) {
        // Resets the shared index before starting. The count comes from picturePaths, so objs
        // needs at least as many entries, in matching order. An empty path list makes objs.get(0)
        // throw IndexOutOfBoundsException in uploadItemFile.
        upLoadIndex = 0;
        final int length = picturePaths.size();

        uploadItemFile(objs, callBack, length, picturePaths);

    }

    /**
     * Uploads the item at upLoadIndex; on success it advances the index and calls itself from the
     * callback, so items go one at a time in list order. With length 3, items 0, 1 and 2 upload in
     * turn; after the third success the index is 3 >= 3, and notifySucc reports only that last
     * PutObjectResult. The first failure calls notifyFail and ends the chain.
     */
    private void uploadItemFile(final List<OssObject> objs,
                                final RspCallBack callBack, final int length, final List<String> picturePaths) {
        asyncPutImage(objs.get(upLoadIndex), picturePaths.get(upLoadIndex),
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        upLoadIndex++;
                        if (upLoadIndex >= length) {
                            notifySucc(callBack, result);
                        } else {

                            // The next upload starts from inside the SDK callback; items already
                            // uploaded stay on the server if a later one fails.
                            uploadItemFile(objs, callBack, length, picturePaths);

                        }
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        notifyFail(callBack, clientException, serviceException);
                    }
                }, null);

    }

    /**
     * The same sequential chain over byte arrays, using the image/jpeg byte overload of
     * asyncPutImage. It starts at whatever upLoadIndex currently holds, so that field must be 0
     * before the first call.
     */
    private void uploadItemFileByByte(final List<OssObject> objs,
                                      final RspCallBack callBack, final int length,
                                      final List<byte[]> datas) {
        asyncPutImage(objs.get(upLoadIndex), datas.get(upLoadIndex),
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        upLoadIndex++;
                        if (upLoadIndex >= length) {
                            notifySucc(callBack, result);
                        } else {

                            uploadItemFileByByte(objs, callBack, length, datas);

                        }
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        notifyFail(callBack, clientException, serviceException);
                    }
                }, null);

    }

    /**
     * Wraps the SDK result as ResultInfo.body and posts {callBack, info} to the main-thread
     * handler. obtainMessage draws the Message from Android's message pool.
     */
    private void notifySucc(RspCallBack callBack, PutObjectResult result) {
        Message msg = handler
                .obtainMessage(GlobalConfig.OSS_UPLOAD_SCC);
        ResultInfo info = new ResultInfo();

        info.body = result;

        Object[] params = new Object[] { callBack, info };
        msg.obj = params;
        msg.sendToTarget();
    }

    /**
     * The body gets the client exception's text if there is one, otherwise the service
     * exception's, otherwise the fixed unknown-error text. When both exceptions are set, only the
     * client one is reported.
     */
    private void notifyFail(RspCallBack callBack, ClientException clientException, ServiceException serviceException) {

        Message msg = handler
                .obtainMessage(GlobalConfig.OSS_UPLOAD_FAIL);
        ResultInfo info = new ResultInfo();

        Log.e("OssServiceInstance", "notifyFail.");
        if (clientException != null) {
            Log.e("OssServiceInstance", clientException.toString());
            info.body = clientException.toString();
        } else if (serviceException != null) {
            Log.e("OssServiceInstance", serviceException.toString());
            info.body = serviceException.toString();
        } else {
            info.body = "未知错误";
        }

        Object[] params = new Object[] { callBack, info };
        msg.obj = params;
        msg.sendToTarget();
    }

    /**
     * Called through the credential provider; synchronized, so concurrent callers read the token
     * data one at a time. Returns null when OssTokenManager holds no token data. Every field is
     * read from the current token data on each call, so a token replaced in OssTokenManager is
     * used on the next call.
     */
    private synchronized OSSFederationToken getSTSToken() {

        OssTokenData ossTokenData = OssTokenManager.getInstance().getOssTokenData();
        if (ossTokenData!=null) {
            String accessKeySecret = ossTokenData.getToken().getCredentials()
                    .getAccessKeySecret();
            String accessKeyId = ossTokenData.getToken().getCredentials()
                    .getAccessKeyId();
            String securityToken = ossTokenData.getToken().getCredentials()
                    .getSecurityToken();
            String expiration = ossTokenData.getToken().getCredentials()
                    .getExpiration();
            return new OSSFederationToken(accessKeyId, accessKeySecret,
                    securityToken, expiration);
        }
        return null;
    }

}
