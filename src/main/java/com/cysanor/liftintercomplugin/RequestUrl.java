/*
 * Holds the endpoint constants. The token and domain URLs are absolute, built from BASE_URL when
 * the class loads. GET_VIDEO_URL and VIDEO_KEEPLIVE are bare paths appended to the per-estate
 * urlPrefix returned by the domain call.
 */
package com.cysanor.liftintercomplugin;

public class RequestUrl {

    //基础URL (the system property estate.video.host points it at another host, e.g. the backend stand-in)
    public static final String BASE_URL = System.getProperty("estate.video.host", "http://api.estate-video.example");

    public static final String GET_VIDEO_ESTATE_INFO = BASE_URL + "/estate-frontend/nayun-video-token/domain";

    //获取视频query
    public static final String GET_VIDEO_URL = "/ivms/sipsvr/realplay2";

    //心跳保活
    public static final String VIDEO_KEEPLIVE = "/ivms/sipsvr/video_keeplive";

    //获取视频token
    public static final String GET_VIDEO_TOKEN = BASE_URL + "/estate-frontend/nayun-video-token";

    //更新视频token
    public static final String REFRESH_VIDEO_TOKEN = BASE_URL + "/estate-frontend/nayun-video-token/refresh";

}
