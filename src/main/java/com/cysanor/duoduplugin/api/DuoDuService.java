package com.cysanor.duoduplugin.api;

import com.galdarix.cysanor.base.DuoDuResponse;
import com.cysanor.duoduplugin.entity.FaceAuthBean;
import com.cysanor.duoduplugin.entity.TokenBean;
import com.cysanor.duoduplugin.entity.UserInfoBean;
import com.cysanor.duoduplugin.entity.UserInfoOpenBean;
import com.cysanor.duoduplugin.entity.UserRegisterBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 主要功能：朵朵网络服务器API
 */
public interface DuoDuService {

    /**
     * 获取token
     *
     * @param appId     appId
     * @param secretKey 密钥
     * @return TokenBean
     */
    @Headers(value = {"domain:duodu"})
    @GET("open_api/auth/getToken/v1")
    Observable<DuoDuResponse<TokenBean>> getToken(
            @Query(value = "appId") String appId,
            @Query(value = "secretKey") String secretKey
    );


    /**
     * 查询房间用户信息
     *
     * @param token          请求鉴权token
     * @param depId          组织标识
     * @param status         用户状态
     * @param queryOptionMap 条件查询参数
     * @return DuoDuResponse-List-UserInfoBean
     */
    @Headers(value = {"domain:duodu"})
    @GET("open_api/a_u_a/list/v1")
    Observable<DuoDuResponse<List<UserInfoBean>>> getUserList(
            @Query(value = "token") String token,
            @Query(value = "depId") String depId,
            @Query(value = "status") Integer status,
            @QueryMap Map<String, Object> queryOptionMap
    );

    /**
     * 获取用户详细信息
     *
     * @param token              请求鉴权token
     * @param userId             用户id
     * @param identifyCardId     号牌id
     * @param rzzt               人脸状态
     * @param depId              组织标识
     * @param agentId            用户标识
     * @param roomNumberId       房间号id
     * @return DuoDuResponse-UserInfoOpenBean
     */
    @Headers(value = {"domain:duodu"})
    @GET("open_api/u_o_c/userinfoOpen/v1")
    Observable<DuoDuResponse<UserInfoOpenBean>> getUserInfo(
            @Query(value = "token") String token,
            @Query(value = "userId") Integer userId,
            @Query(value = "identifyCardId") Integer identifyCardId,
            @Query(value = "rzzt") Integer rzzt,
            @Query(value = "depId") Integer depId,
            @Query(value = "agentId") String agentId,
            @Query(value = "roomNumberId") Integer roomNumberId
    );


    /**
     * 第三方用户注册
     *
     * @param token        请求鉴权token
     * @param mobileNo     手机号
     * @param platId       用户id
     * @param depId        组织标识
     * @param unitId       单元id
     * @param roomNumberId 房间号id
     * @param userName     姓名
     * @param isUserAppFlag 是否注册app
     * @param isForeign    是否是外国人
     * @param personCard   证件号码
     * @param zjzl         证件种类
     * @param cardIco      图像库图片表
     * @param userFaceFlag 是否使用人脸
     * @param beginTimeStr 开始时间点
     * @param endTimeStr   结束时间点
     * @return DuoDuResponse-UserRegisterBean
     */
    @FormUrlEncoded
    @Headers(value = {"domain:duodu"})
    @POST("open_api/u_o_c/userRegistThird/v1")
    Observable<DuoDuResponse<UserRegisterBean>> userRegisterThird(
            @Field("token") String token,
            @Field("mobileNo") String mobileNo,
            @Field("platId") Integer platId,
            @Field("depId") String depId,
            @Field("unitId") String unitId,
            @Field("roomNumberId") String roomNumberId,
            @Field("userName") String userName,
            @Field("isUserAppFlag") Integer isUserAppFlag,
            @Field("isForeign") Integer isForeign,
            @Field("personCard") String personCard,
            @Field("zjzl") Integer zjzl,
            @Field("cardIco") String cardIco,
            @Field("userFaceFlag") Integer userFaceFlag,
            @Field("beginTimeStr") String beginTimeStr,
            @Field("endTimeStr") String endTimeStr
    );


    /**
     * 上传认证头像
     *
     * @param clientToken 鉴权token
     * @param file        文件
     * @return ResponseBody
     */
    @Headers(value = {"domain:duodu"})
    @Multipart
    @POST("tokenUploadFile/v1")
    Observable<ResponseBody> uploadAuthFaceImage(
            @Part("token") RequestBody clientToken,
            @Part MultipartBody.Part file
    );


    /**
     * face认证接口
     * @param token 鉴权token
     * @param roomNumberId 房间id
     * @param type 类型
     * @param optionsQueryMap 其他参数
     * @return DuoDuResponse-FaceAuthBean
     */
    @FormUrlEncoded
    @Headers(value = {"domain:duodu"})
    @POST("pf/auth/v1")
    Observable<DuoDuResponse<FaceAuthBean>> faceAuthOpen(
            @Field("token") String token,
            @Field("roomNumberId") String roomNumberId,
            @Field("type") Integer type,
            @FieldMap Map<String, Object> optionsQueryMap
    );


}
