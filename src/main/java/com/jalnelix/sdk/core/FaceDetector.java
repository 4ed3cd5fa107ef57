/*
 * Checks a face photo in two steps: faceDetect reads the image's pixel size locally and posts the
 * file to a remote face-detection endpoint, and handleFaceResponse parses the reply and rejects
 * the photo unless it holds exactly one face that passes the quality, blur, size and head-angle
 * checks. The image width and height are kept in fields between the two calls, so both must run on
 * the same instance and faceDetect must come first. Each rejection is thrown as an exception with
 * a user-facing message. Success returns the first face's JSON as text.
 */
package com.jalnelix.sdk.core;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.jalnelix.sdk.SipInfoManager;
import com.jalnelix.sdk.core.exception.CustomerThrowable;
import com.jalnelix.sdk.core.exception.ExceptionHandler.ERROR;
import com.jalnelix.sdk.model.SipInfoData;
import com.jalnelix.utils.Utils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class FaceDetector {

    static final String TAG = "JalneLix.FaceDetector";

    private OkHttpClient mOkHttpClient;
    /**
     * Thresholds are kept as the strings they were given and parsed only when checked, so an
     * unparsable or missing value falls back to that check's default.
     */
    private String blur_threshold;
    private String facequality_threshold;
    private String angle_threshold;
    private String faceScaleWidth;
    /**
     * Written by faceDetect and read by handleFaceResponse; detections running at once on one
     * instance would share these values.
     */
    private int imageWidth;
    private int imageHeight;

    public FaceDetector(OkHttpClient okHttpClient, String facequality_threshold, String blur_threshold, String angle_threshold, String faceScaleWidth) {
        this.mOkHttpClient = okHttpClient;
        this.blur_threshold = blur_threshold;
        this.facequality_threshold = facequality_threshold;
        this.angle_threshold = angle_threshold;
        this.faceScaleWidth = faceScaleWidth;
    }

    /**
     * Synchronous: execute() blocks until the reply arrives, so on Android this must run off the
     * main thread. The caller owns the returned Response and passes it to handleFaceResponse,
     * which reads its body.
     */
    public Response faceDetect(String path) throws Exception {
        File file = new File(path);
        BitmapFactory.Options option = new BitmapFactory.Options();
        // Decodes only the header, so no pixel memory is allocated; if decoding fails,
        // BitmapFactory leaves outWidth and outHeight at -1.
        option.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, option);
        imageWidth = option.outWidth;
        imageHeight = option.outHeight;

        SipInfoData sipInfo = SipInfoManager.getInstance().getSipInfo();
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // Credentials come from the shared SipInfoManager state. Of the attributes requested, only
        // facequality, blur and headpose are read below.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("api_key", sipInfo.getId_card_api_key())
                .addFormDataPart("api_secret", sipInfo.getId_card_api_secret())
                .addFormDataPart("image_file", file.getName(), fileBody)
                .addFormDataPart("return_landmark", String.valueOf(2))
                .addFormDataPart("return_attributes",
                        "gender,age,smiling,headpose,facequality,blur,eyestatus,emotion,ethnicity,beauty,mouthstatus,eyegaze,skinstatus")
                .build();
        Request request = new Request.Builder()
                .url("https://api-cn.faceplusplus.com/facepp/v3/detect")
                .post(requestBody)
                .build();
        return mOkHttpClient.newCall(request).execute();
    }

    public String handleFaceResponse(Response response) throws Exception {
        // Failure path: a null response maps to UNKNOWN. Otherwise the error body is parsed for
        // error_message. An AUTHORIZATION_ERROR prefix becomes IMAGE_DETECT_ERROR, and anything
        // else uses the HTTP status as the code, with a generic message if error_message is empty.
        if (response == null || !response.isSuccessful()) {
            if (null == response) {
                throw new CustomerThrowable(ERROR.UNKNOWN, "未知错误");
            }
            ResponseBody responseBody = response.body();
            JSONObject rootJson = Utils.toJSON(responseBody != null ? responseBody.string() : null);
            String error_message = Utils.getString(rootJson, "error_message");
            Log.e(TAG, "handleFaceResponse error : " + error_message);
            if (error_message != null && error_message.startsWith("AUTHORIZATION_ERROR")) {
                throw new CustomerThrowable(ERROR.IMAGE_DETECT_ERROR, "识别失败，请联系客服");
            }
            throw new CustomerThrowable(response.code(), TextUtils.isEmpty(error_message) ? "人脸检测错误" + response.code() : error_message);
        }

        // string() consumes the body, so it can be read only once.
        JSONObject jsonObject = Utils.toJSON(response.body().string());
        String face_num = Utils.getString(jsonObject, "face_num");
        // face_num is compared as text: "1" runs the checks, any other non-empty value except "0"
        // means several faces, and empty or "0" means none.
        if ("1".equals(face_num)) {
            // 识别到1张人脸
            Object faces = Utils.getObject(jsonObject, "faces");
            if (faces instanceof JSONArray) {
                JSONArray facesArray = (JSONArray) faces;
                if (facesArray.length() > 0) {
                    JSONObject firstFace = facesArray.getJSONObject(0);
                    JSONObject attributes = Utils.getJSONObject(firstFace, "attributes");
                    JSONObject facequalityObj = Utils.getJSONObject(attributes, "facequality");
                    //人脸质量分
                    double faceQualityValue = Utils.asDouble(getValue(facequalityObj), 0);
                    if (faceQualityValue < Utils.asFloat(facequality_threshold, 70F)) {//照片人脸质量
                        Log.i(TAG, "handleFaceResponse: 照片人脸质量低 ");
                        throw new CustomerThrowable(ERROR.IMAGE_DETECT_ERROR, "照片质量过低，请按照示例要求拍照");
                    }

                    //人脸模糊度检测
                    JSONObject blurObj = Utils.getJSONObject(attributes, "blur");
                    String blurness = getValue(Utils.getJSONObject(blurObj, "blurness"));
                    String motionblur = getValue(Utils.getJSONObject(blurObj, "motionblur"));
                    String gaussianblur = getValue(Utils.getJSONObject(blurObj, "gaussianblur"));
                    // All three blur scores must be at or under the threshold. With threshold
                    // "50", blurness 12 passes but gaussianblur 60 rejects; a missing threshold
                    // parses as 0, so any positive score rejects.
                    if (!judeBlur(blurness, blur_threshold) || !judeBlur(motionblur, blur_threshold) || !judeBlur(gaussianblur, blur_threshold)) {
                        Log.i(TAG, "handleFaceResponse: 照片模糊度低 ");
                        throw new Exception("照片质量过低，请按照示例要求拍照");
                    }

                    //人脸大小检测
                    JSONObject face_rectangle = Utils.getJSONObject(firstFace, "face_rectangle");
                    int top = Utils.getInt(face_rectangle, "top");
                    int left = Utils.getInt(face_rectangle, "left");
                    int w = Utils.getInt(face_rectangle, "width");
                    int h = Utils.getInt(face_rectangle, "height");
                    double scale = Utils.asDouble(faceScaleWidth, 0) / 100;
                    // faceScaleWidth is a percentage of image width, rounded half up and capped at
                    // the width: "30" with width 1000 gives 0.3 × 1000 + 0.5 = 300.5, so minWidth
                    // is 300.
                    int minWidth = Math.min((int) (scale * imageWidth + 0.5), imageWidth);
                    Log.i(TAG, "faceDetect "
                            + " left: " + left
                            + " top: " + top
                            + " w:" + w
                            + " h:" + h
                            + " iw:" + imageWidth
                            + " ih:" + imageHeight
                            + " scale:" + faceScaleWidth
                            + " minW:" + minWidth);
                    // The face box must lie fully inside the image and be narrower and shorter
                    // than it. With width 1000, left 800 and w 300, the box ends at 1100, so the
                    // face is rejected as too small or incomplete.
                    if (top < 0 || left < 0 || w >= imageWidth
                            || w < minWidth || h >= imageHeight || top + h > imageHeight || left + w > imageWidth) {
                        Log.i(TAG, "handleFaceResponse: 人脸过小或不完整");
                        throw new Exception("人脸过小或不完整");
                    }

                    //人脸角度
                    if (!TextUtils.isEmpty(angle_threshold)) {
                        JSONObject headposeObj = Utils.getJSONObject(attributes, "headpose");
                        double pitch_angle = Math.abs(Utils.getDouble(headposeObj, "pitch_angle"));
                        double roll_angle = Math.abs(Utils.getDouble(headposeObj, "roll_angle"));
                        double yaw_angle = Math.abs(Utils.getDouble(headposeObj, "yaw_angle"));
                        double thresholdAngle = Utils.asDouble(angle_threshold, 30D);
                        // Angles are compared by absolute value, so yaw -35 exceeds a threshold of
                        // 30 just as +35 would.
                        if (pitch_angle > thresholdAngle || roll_angle > thresholdAngle || yaw_angle > thresholdAngle) {//人脸角度
                            Log.i(TAG, "handleFaceResponse: 请平视拍摄正面人脸");
                            throw new Exception("请平视拍摄正面人脸");
                        }
                    }
                    return firstFace.toString();
                }
            }
            // Reached when face_num is "1" but faces is missing, not an array, or empty.
            throw new CustomerThrowable(ERROR.IMAGE_DETECT_ERROR, "未识别到人脸，请重新拍照");
        }

        if (!TextUtils.isEmpty(face_num) && !"0".equals(face_num)) {
            // 识别到多张人脸
            Log.i(TAG, "handleFaceResponse: 识别到多张人脸");
            throw new CustomerThrowable(ERROR.IMAGE_DETECT_ERROR, "识别到多张人脸，请重新拍照");
        }
        Log.i(TAG, "handleFaceResponse: 未识别到人脸");
        throw new CustomerThrowable(ERROR.IMAGE_DETECT_ERROR, "未识别到人脸，请重新拍照");
    }

    /**
     * True means acceptable: the score is not above the threshold, and both default to 0 when
     * unparsable.
     */
    private static boolean judeBlur(String sourceValue, String baseValue) {
        return Utils.asDouble(sourceValue, 0D) <= Utils.asDouble(baseValue, 0D);
    }

    private static String getValue(JSONObject obj) {
        return Utils.getString(obj, "value");
    }
}
