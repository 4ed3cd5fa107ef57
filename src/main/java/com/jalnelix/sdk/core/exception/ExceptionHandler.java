/*
 * Converts any failure thrown during networking or data handling into a CustomerThrowable that
 * carries an integer code and a user-facing message. handleException first logs the throwable's
 * message and its cause's message, then walks an instanceof chain where the first matching type
 * wins. HTTP errors keep their status as the code and get a message chosen by status. Transport,
 * TLS, parsing and runtime errors get one of the local ERROR codes in the 1000 range. A 400
 * response may instead take its code and message from the JSON error body.
 */
package com.jalnelix.sdk.core.exception;

import android.net.ParseException;
import android.text.TextUtils;

import com.jalnelix.log.DLog;
import com.jalnelix.sdk.model.DDHttpResponse;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.cert.CertPathValidatorException;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

/**
 * Holds no state: the HTTP status constants and the nested ERROR constants are compile-time
 * values, and the only method is static.
 */
public class ExceptionHandler {
    private static final String TAG = "ExceptionHandler";
    //参数错误
    private static final int PARAM_ERROR = 400;
    //未授权的请求
    private static final int UNAUTHORIZED = 401;
    //禁止访问
    private static final int FORBIDDEN = 403;
    //服务器地址未找到
    private static final int NOT_FOUND = 404;
    //请求超时
    private static final int REQUEST_TIMEOUT = 408;
    //内部服务器错误
    private static final int INTERNAL_SERVER_ERROR = 500;
    //无效的请求
    private static final int BAD_GATEWAY = 502;
    //服务器不可用
    private static final int SERVICE_UNAVAILABLE = 503;
    //网关响应超时
    private static final int GATEWAY_TIMEOUT = 504;
    //处理的请求未成功处理。
    private static final int HANDEL_ERRROR = 417;
    //请求重定向异常
    private static final int ACCESS_DENIED = 302;

    //认证过期
    private static final int RE_LOGIN = 426;

    /**
     * 错误码
     */
    public class ERROR {
        /**
         * 未知错误
         */
        public final static int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public final static int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public final static int NETWORD_ERROR = 1002;
        /**
         * 协议出错
         */
        public final static int HTTP_ERROR = 1003;

        /**
         * 证书出错
         */
        public final static int SSL_ERROR = 1005;

        /**
         * 连接超时
         */
        public final static int TIMEOUT_ERROR = 1006;

        /**
         * 证书路径没找到
         */
        public final static int SSL_NOT_FOUND = 1007;

        /**
         * 数据格式化出错
         */
        public final static int FORMAT_ERROR = 1008;

        /**
         * 空指针错误
         */
        public final static int NULL = 1009;
        /**
         * 图片下载错误
         */
        public final static int IMAGE_DOWNLOAD_ERROR = 1010;

        /**
         * 图片上传错误
         */
        public final static int IMAGE_UPLOAD_ERROR = 1011;

        public final static int CLIENT_API_ERROR = 1012;

        public final static int IMAGE_UPLOAD_LIMIT_ERROR = 1013;
        /**
         * 人脸对比认证失败
         */
        public final static int IMAGE_AUTHENTICATE_ERROR = 1014;
        /**
         * 人脸对比认证相关的wifi连接异常
         */
        public final static int WIFI_CONNECT_ERROR = 1015;
        /**
         * 活体检测认证失败
         */
        public final static int IMAGE_DETECT_ERROR = 1016;
        /**
         * ocr 身份证背面识别失败
         */
        public final static int OCR_CARD_ERROR = 1017;
        /**
         * ocr 识别图片失败接口错误
         */
        public final static int IMAGE_OCR_API_ERROR = 1018;

        //电梯相关
        /**
         * 求update接口取电梯权限被拒绝
         */
        public final static int ELEVATOR_TAKE_PERMISSION_DENIED = 40048;

        public final static int ELEVATOR_NO_FOUND = 40119;


        //服务器错误
        public final static int TOKEN_EXPIRED = 40426;
    }

    /**
     * Returns a CustomerThrowable for every non-null input, and every branch returns on its own
     * path. A null argument throws NullPointerException at the first getMessage call.
     */
    public static CustomerThrowable handleException(Throwable throwable) {
        DLog.e(TAG, throwable.getMessage());
        // Starts as an empty string so the second log call still gets a value when there is no
        // cause.
        String cause = "";
        if(throwable.getCause() != null){
            cause = throwable.getCause().getMessage();
        }
        DLog.e(TAG, cause);
        CustomerThrowable ex;
        // An already converted error comes back as the same object, so passing a result through
        // here again does not wrap it a second time.
        if (throwable instanceof CustomerThrowable) {
            ex = (CustomerThrowable) throwable;
            return ex;
        } else if (throwable instanceof ApiException) {
            // Api异常
            ApiException apiException = (ApiException) throwable;
            // Keeps the code and message that the ApiException already carries, instead of mapping
            // it to a local code.
            ex = new CustomerThrowable(apiException, apiException.getCode());
            ex.setMessage(apiException.getMessage());
            return ex;
        } else if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            // The code starts as the HTTP status, for example 503, and the switch below only
            // chooses the message for it. The exception is the 400 case, which can replace the
            // code.
            ex = new CustomerThrowable(throwable, httpException.code());
            switch (ex.getCode()) {
                case UNAUTHORIZED:
                    ex.setMessage("未授权的请求");
                    break;
                case FORBIDDEN:
                    ex.setMessage("禁止访问");
                    break;
                case NOT_FOUND:
                    ex.setMessage("服务器地址未找到");
                    break;
                case PARAM_ERROR:
                    try {
                        // Reads the raw error body of the response so the server's own code and
                        // message can be used.
                        String responseString = ((HttpException) throwable).response().errorBody().string();
                        DLog.e("request param error. detail:" +  responseString);

                        DDHttpResponse ddHttpResponse = (new Gson().fromJson(responseString, DDHttpResponse.class));

                        // parseInt runs before setCode, so a missing or non-numeric code throws
                        // here and leaves the code at 400. For example, a body whose code is
                        // "40426" turns the result into code 40426, which equals
                        // ERROR.TOKEN_EXPIRED, with the body's message.
                        ex.setCode(Integer.parseInt(ddHttpResponse.getCode()));
                        ex.setMessage(ddHttpResponse.getMessage());
                    }catch (Exception e){
                        e.printStackTrace();

                        // Any failure while reading, parsing or converting the body ends here, for
                        // example a null body or a null result from Gson. The code stays 400 and
                        // only this generic message is set.
                        ex.setMessage("服务器错误");
                    }
                    break;
                case REQUEST_TIMEOUT:
                    ex.setMessage("请求超时");
                    break;
                case GATEWAY_TIMEOUT:
                    ex.setMessage("网关响应超时");
                    break;
                case INTERNAL_SERVER_ERROR:
                    ex.setMessage("服务器出错");
                    break;
                case BAD_GATEWAY:
                    ex.setMessage("无效的请求");
                    break;
                case SERVICE_UNAVAILABLE:
                    ex.setMessage("服务器不可用");
                    break;
                case HANDEL_ERRROR:
                    ex.setMessage("接口处理失败");
                    break;
                case ACCESS_DENIED:
                    ex.setMessage("网络错误");
                    break;
                case RE_LOGIN:
                    ex.setMessage("重新登录");
                    break;
                default:
                    // For a status not listed above, the result takes the HttpException's own
                    // message when it has none yet.
                    if (TextUtils.isEmpty(ex.getMessage())) {
                        ex.setMessage(throwable.getMessage());
                    } else if (TextUtils.isEmpty(ex.getMessage()) && throwable.getLocalizedMessage() != null) {
                        ex.setMessage(throwable.getLocalizedMessage());
                    } else if (TextUtils.isEmpty(ex.getMessage())) {
                        ex.setMessage("未知错误");
                    }
                    break;
            }
            return ex;
        } else if (throwable instanceof JsonParseException
                || throwable instanceof JsonSyntaxException
                || throwable instanceof JSONException
                || throwable instanceof ParseException) {
            // Four different parsing exception types all collapse into PARSE_ERROR (1001), so
            // callers cannot tell which parser failed.
            ex = new CustomerThrowable(throwable, ERROR.PARSE_ERROR);
            ex.setMessage("解析错误");
            return ex;
        } else if (throwable instanceof ConnectException) {
            // A refused or failed connection maps to NETWORD_ERROR (1002) with a retry hint as the
            // message.
            ex = new CustomerThrowable(throwable, ERROR.NETWORD_ERROR);
            ex.setMessage("网络连接异常，请检查后重试");
            return ex;
        } else if (throwable instanceof SSLHandshakeException) {
            ex = new CustomerThrowable(throwable, ERROR.SSL_ERROR);
            ex.setMessage("证书验证失败");
            return ex;
        } else if (throwable instanceof CertPathValidatorException) {
            // This case and the SSLPeerUnverifiedException case below share SSL_NOT_FOUND (1007).
            // Only their messages tell them apart.
            ex = new CustomerThrowable(throwable, ERROR.SSL_NOT_FOUND);
            DLog.e(TAG, throwable.getMessage());
            ex.setMessage("证书路径没找到");
            return ex;
        } else if (throwable instanceof SSLPeerUnverifiedException) {
            ex = new CustomerThrowable(throwable, ERROR.SSL_NOT_FOUND);
            DLog.e(TAG, throwable.getMessage());
            ex.setMessage("无有效的SSL证书");
            return ex;
        }else if (throwable instanceof ConnectTimeoutException) {
            // This timeout and SocketTimeoutException both map to TIMEOUT_ERROR (1006) with the
            // same message.
            ex = new CustomerThrowable(throwable, ERROR.TIMEOUT_ERROR);
            ex.setMessage("连接超时");
            return ex;
        } else if (throwable instanceof SocketTimeoutException) {
            ex = new CustomerThrowable(throwable, ERROR.TIMEOUT_ERROR);
            ex.setMessage("连接超时");
            return ex;
        } else if (throwable instanceof ClassCastException) {
            // A ClassCastException is reported as a data format problem (1008), not as a general
            // unknown error.
            ex = new CustomerThrowable(throwable, ERROR.FORMAT_ERROR);
            ex.setMessage("类型转换出错");
            return ex;
        } else if (throwable instanceof NullPointerException) {
            ex = new CustomerThrowable(throwable, ERROR.NULL);
            ex.setMessage("数据有空");
            return ex;
        }else if(throwable instanceof FormatException){
            FormatException ext = (FormatException)throwable;
            // FormatException supplies its own code and message fields, which are copied over as
            // they are.
            ex = new CustomerThrowable(throwable, ext.code);
            ex.setMessage(ext.message);
            return ex;
        } else if(throwable instanceof UnknownHostException){
            // Uses the literal 404, the same value as the HTTP NOT_FOUND status, so a failed DNS
            // lookup and a 404 response carry the same code.
            ex = new CustomerThrowable(throwable, 404);
            DLog.e(TAG, throwable.getMessage());
            ex.setMessage("网络连接异常，请检查后重试");
            return ex;
        } else {
            // Fallback for every other type. The message is the throwable's own, which may be
            // null.
            ex = new CustomerThrowable(throwable, ERROR.UNKNOWN);
            DLog.e(TAG, throwable.getMessage());
            ex.setMessage(throwable.getMessage());
            return ex;
        }
    }
}
