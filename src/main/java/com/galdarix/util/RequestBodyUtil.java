/*
 * Builds a multipart form part from a local file path. The part is named tagName, carries the
 * file's own name as its filename and uses the given media type.
 */
package com.galdarix.util;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 将本地文件转为 RequestBody Part
 */
public class RequestBodyUtil {
    public static MultipartBody.Part fileToMultipartBody(String filePath, String imageMediaType, String tagName) {
        File file = new File(filePath);
        // 构造名称、文件；需要服务端和客户端对应，否则解析不到
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse(imageMediaType), file);
        return MultipartBody.Part.createFormData(tagName, file.getName(), photoRequestBody);
    }
}
