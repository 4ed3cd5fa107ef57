/*
 * Stand-in for Alibaba Cloud OSS (object storage, which can't be had here): a small working
 * replacement that keeps each object as a file under the app's files dir (oss/<bucket>/<key>).
 */
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Replacement for Aliyun OSS Android (object storage, not served): objects are kept as files on this machine, under the app's files dir (oss/<bucket>/<key>). */
public class OSSClient implements OSS {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);

    private final File root;
    private final OSSFederationCredentialProvider credentialProvider;

    /**
     * The endpoint and configuration are ignored, because objects are kept as files under the
     * app's files dir; the OSS SDK instead sends requests to that endpoint with these settings.
     */
    public OSSClient(Context context, String endpoint, OSSFederationCredentialProvider credentialProvider,
                     ClientConfiguration configuration) {
        this.root = new File(context.getFilesDir(), "oss");
        this.credentialProvider = credentialProvider;
    }

    private File file(String bucket, String key) throws ClientException {
        File file = new File(new File(root, bucket), key);
        try {
            if (!file.getCanonicalPath().startsWith(root.getCanonicalPath() + File.separator)) {
                throw new ClientException("object key leaves the bucket: " + key, null);
            }
        } catch (IOException e) {
            throw new ClientException(e.getMessage(), e);
        }
        return file;
    }

    /** A request needs credentials, as the service would refuse one without. */
    private void checkCredentials() throws ServiceException, ClientException {
        OSSFederationToken token;
        try {
            token = credentialProvider == null ? null : credentialProvider.getFederationToken();
        } catch (Exception e) {
            throw new ClientException("no credentials: " + e.getMessage(), e);
        }
        if (token == null) {
            throw new ServiceException(403, "InvalidAccessKeyId", "no access key");
        }
    }

    PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
        checkCredentials();
        File target = file(request.bucketName, request.objectKey);
        try {
            byte[] data = request.uploadData != null ? request.uploadData : Files.readAllBytes(new File(request.uploadFilePath).toPath());
            target.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(target)) {
                out.write(data);
            }
            // Progress is reported only once, at full size, after the file is written, whereas the
            // OSS SDK reports it repeatedly while the bytes upload.
            if (request.getProgressCallback() != null) {
                request.getProgressCallback().onProgress(request, data.length, data.length);
            }
            StringBuilder eTag = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) eTag.append(String.format("%02X", b));
            return new PutObjectResult(eTag.toString());
        } catch (IOException e) {
            throw new ClientException(e.getMessage(), e);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public GetObjectResult getObject(GetObjectRequest request) throws ClientException, ServiceException {
        checkCredentials();
        File source = file(request.bucketName, request.objectKey);
        if (!source.isFile()) {
            throw new ServiceException(404, "NoSuchKey", "The specified key does not exist.");
        }
        try {
            byte[] data = Files.readAllBytes(source.toPath());
            return new GetObjectResult(new ByteArrayInputStream(data), data.length);
        } catch (IOException e) {
            throw new ClientException(e.getMessage(), e);
        }
    }

    @Override
    public OSSAsyncTask<PutObjectResult> asyncPutObject(final PutObjectRequest request,
                                                        final OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        return new OSSAsyncTask<>(EXECUTOR.submit(() -> {
            try {
                callback.onSuccess(request, putObject(request));
            } catch (ClientException e) {
                callback.onFailure(request, e, null);
            } catch (ServiceException e) {
                callback.onFailure(request, null, e);
            }
        }));
    }

    @Override
    public OSSAsyncTask<GetObjectResult> asyncGetObject(final GetObjectRequest request,
                                                        final OSSCompletedCallback<GetObjectRequest, GetObjectResult> callback) {
        return new OSSAsyncTask<>(EXECUTOR.submit(() -> {
            try {
                callback.onSuccess(request, getObject(request));
            } catch (ClientException e) {
                callback.onFailure(request, e, null);
            } catch (ServiceException e) {
                callback.onFailure(request, null, e);
            }
        }));
    }
}
