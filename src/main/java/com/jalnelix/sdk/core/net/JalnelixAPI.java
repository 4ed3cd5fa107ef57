/*
 * Declares the backend HTTP calls as a Retrofit service interface, one annotated method per
 * endpoint, each returning an RxJava Flowable. Retrofit generates the implementation at runtime.
 * Each relative path is resolved against the base URL of the Retrofit instance that creates it.
 * @Query arguments go into the URL query string, and @Field or @FieldMap arguments become a
 * form-encoded request body on methods marked @FormUrlEncoded. Every method wraps its result in
 * DDHttpResponse, typed with a payload model where one is declared. The interface holds no state,
 * so callers decide the order of calls, such as requesting an SMS code before a call that sends
 * sms_vcode.
 */
package com.jalnelix.sdk.core.net;

import com.jalnelix.sdk.model.AllDisturbData;
import com.jalnelix.sdk.model.AnswerRecordInfo;
import com.jalnelix.sdk.model.AuthApplyRecordInfo;
import com.jalnelix.sdk.model.AuthListData;
import com.jalnelix.sdk.model.BleCardBindingData;
import com.jalnelix.sdk.model.BuildingInfo;
import com.jalnelix.sdk.model.CallTransferData;
import com.jalnelix.sdk.model.CallTransferNumberData;
import com.jalnelix.sdk.model.Cardinfo;
import com.jalnelix.sdk.model.CityInfo;
import com.jalnelix.sdk.model.DDHttpResponse;
import com.jalnelix.sdk.model.DepMessage;
import com.jalnelix.sdk.model.DepartmentInfo;
import com.jalnelix.sdk.model.DisturbData;
import com.jalnelix.sdk.model.ElevatorData;
import com.jalnelix.sdk.model.FaceSupportRoomInfo;
import com.jalnelix.sdk.model.FaceUploadResult;
import com.jalnelix.sdk.model.IdCardVerifyInfo;
import com.jalnelix.sdk.model.KeyListInfo;
import com.jalnelix.sdk.model.MobilePhoneInfo;
import com.jalnelix.sdk.model.NoticeDetailData;
import com.jalnelix.sdk.model.NoticeInfo;
import com.jalnelix.sdk.model.OpenDoorPermissionData;
import com.jalnelix.sdk.model.OssTokenData;
import com.jalnelix.sdk.model.OtherAuthCountInfo;
import com.jalnelix.sdk.model.OtherAuthDetail;
import com.jalnelix.sdk.model.OtherAuthInfo;
import com.jalnelix.sdk.model.PasswordOpenData;
import com.jalnelix.sdk.model.PasswordOpenDetailData;
import com.jalnelix.sdk.model.PasswordOpenInfo;
import com.jalnelix.sdk.model.Room;
import com.jalnelix.sdk.model.RoomDisturbData;
import com.jalnelix.sdk.model.RoomInfo;
import com.jalnelix.sdk.model.RoomListInfo;
import com.jalnelix.sdk.model.SearchDepartment;
import com.jalnelix.sdk.model.SearchDepartmentNew;
import com.jalnelix.sdk.model.SearchRoom;
import com.jalnelix.sdk.model.SelfAuthApplicationRecordInfo;
import com.jalnelix.sdk.model.SelfAuthRoomCheckInfo;
import com.jalnelix.sdk.model.SipInfoData;
import com.jalnelix.sdk.model.SmsCodeInfo;
import com.jalnelix.sdk.model.TokenInfoData;
import com.jalnelix.sdk.model.UnitInfo;
import com.jalnelix.sdk.model.UserFaceInfo;
import com.jalnelix.sdk.model.UserIdentifyInfo;
import com.jalnelix.sdk.model.VisitorsInfo;
import com.jalnelix.sdk.model2.SDKConfig;
import com.jalnelix.sdk.model2.SetCallTransferResp;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface JalnelixAPI {

    /**
     * 获取app运行token
     */
    @GET("sdk/v2/token")
    Flowable<DDHttpResponse<TokenInfoData>> getAccessToken(@Query("appid") String appid,
                                                           @Query("secret") String secret,
                                                           @Query("package_name") String packageName);

    /**
     * 获取tokens
     */
    @GET("sdk/v2/aliyun_tokens")
    Flowable<DDHttpResponse<OssTokenData>> getOssToken();


    /**
     * 获取用户信息
     *
     * @param nation_code
     * @param mobile
     */
    @GET("sdkapi/v2/user/init_user_info")
    Flowable<DDHttpResponse<SipInfoData>> getUserInfo(@Query("nation_code") String nation_code,
                                                      @Query("mobile_no") String mobile,
                                                      @Query("open_id") String open_id);

    /**
     * 获取SDK配置信息
     */
    @FormUrlEncoded
    @POST("sdkapi/v1/config/get_current_info")
    Flowable<DDHttpResponse<SDKConfig>> getConfigInfo(@Field("ggg") String ggg);

    /**
     * 获取门铃分机呼叫转移通知方式
     */
    @GET("sdkapi/v1/calltransfer/number_list")
    Flowable<DDHttpResponse<CallTransferNumberData>> getCallTransferNumberList();

    /**
     * 发送短信验证码
     *
     * @param u_mobile
     * @param nation_code
     */
    @FormUrlEncoded
    @POST("sdkapi/v4/self_auth/send_sms_vcode")
    Flowable<DDHttpResponse<SmsCodeInfo>> sendSMSCode(@Field("nation_code") String nation_code,
                                                      @Field("mobile_no") String u_mobile,
                                                      @Field("captcha_vcode") String captcha_vcode);

    /**
     * 验证短信验证码
     *
     * @param u_mobile
     * @param nation_code
     */
    @FormUrlEncoded
    @POST("sdkapi/v4/self_auth/verify_sms_vcode")
    Flowable<DDHttpResponse> verifySMSCode(@Field("nation_code") String nation_code,
                                           @Field("mobile_no") String u_mobile,
                                           @Field("sms_vcode") String sms_vcode);

    /**
     * 验证身份证号
     *
     * @param card_no
     */
    @GET("sdkapi/v4/self_auth/verify_identity_card")
    Flowable<DDHttpResponse<IdCardVerifyInfo>> verifyIDCardNo(@Query("card_no") String card_no);

    /**
     * 搜索小区
     *
     * @param keyword
     * @param start_page
     * @param page_no
     */
    @GET("sdkapi/v1/estate/department_search")
    Flowable<DDHttpResponse<List<SearchDepartment>>> searchDepartment(@Query("keyword") String keyword,
                                                                      @Query("start_page") String start_page,
                                                                      @Query("page_no") String page_no);

    /**
     * 搜索小区
     *
     * @param keyword
     * @param excluded_dep_ids
     * @param start_page
     * @param page_no
     */
    @GET("sdkapi/v4/estate/department_search_by_keyword")
    Flowable<DDHttpResponse<List<SearchDepartmentNew>>> searchDepartmentWithExcluded(@Query("keyword") String keyword,
                                                                                     @Query("excluded_dep_ids") String excluded_dep_ids,
                                                                                     @Query("start_page") String start_page,
                                                                                     @Query("page_no") String page_no);

    /**
     * 搜索小区
     *
     * @param latitude
     * @param longitude
     * @param start_page
     * @param page_no
     */
    @GET("sdkapi/v4/estate/department_search_by_gps")
    Flowable<DDHttpResponse<List<SearchDepartmentNew>>> searchDepartmentByGPS(@Query("latitude") String latitude,
                                                                              @Query("longitude") String longitude,
                                                                              @Query("start_page") String start_page,
                                                                              @Query("page_no") String page_no);

    /**
     * 搜索用户授权房产
     *
     * @param keyword
     * @param start_page
     * @param page_no
     */
    @GET("sdkapi/v4/estate/user_room_search_by_keyword")
    Flowable<DDHttpResponse<List<SearchRoom>>> searchUserAuthorizationRoom(@Query("keyword") String keyword,
                                                                           @Query("start_page") String start_page,
                                                                           @Query("page_no") String page_no);

    /**
     * 取得房产列表
     */
    @GET("sdkapi/v4/estate/room_list")
    Flowable<DDHttpResponse<List<RoomInfo>>> getRoomList(@Query("unit_id") String unit_id,
                                                         @Query("start_page") String keyword,
                                                         @Query("page_no") String name);

    /**
     * 取得房产列表
     */
    @GET("sdkapi/v1/estate/room_number")
    Flowable<DDHttpResponse<List<RoomInfo>>> getRoomListByUnitId(@Query("keyword") String keyword,
                                                                 @Query("unit_id") String unit_id,
                                                                 @Query("start_page") String start_page,
                                                                 @Query("page_no") String page_no);

    /**
     * 取得房产列表
     */
    @GET("sdkapi/v2/estate/room")
    Flowable<DDHttpResponse<RoomListInfo>> getRoomList();

    /**
     * 授权房产申请
     */
    @FormUrlEncoded
    @POST("sdkapi/v4/self_auth/submit_application")
    Flowable<DDHttpResponse> submitSelfAuth(@FieldMap Map<String, String> values);

    /**
     * 获取授权记录
     *
     * @param start_page
     * @param page_no
     */
    @GET("sdkapi/v4/self_auth/application_list")
    Flowable<DDHttpResponse<List<SelfAuthApplicationRecordInfo>>> getSelfAuthRecordList(@Query("start_page") String start_page,
                                                                                        @Query("page_no") String page_no);

    /**
     * 获取授权状态
     */
    @GET("sdkapi/v4/self_auth/check_room")
    Flowable<DDHttpResponse<SelfAuthRoomCheckInfo>> selfAuthCheckRoom(@Query("room_number_id") String room_number_id);

    /**
     * 获取授权状态（请勿使用这个）
     */
    @GET("sdkapi/v1/selfauth/record")
    Flowable<DDHttpResponse<List<AuthApplyRecordInfo>>> getAuthApplyRecordList(@Query("start_page") String start_page,
                                                                               @Query("page_no") String page_no);

    /**
     * 授权申请
     */
    @FormUrlEncoded
    @POST("sdkapi/v1/selfauth/apply")
    Flowable<DDHttpResponse<Object>> authApply(@FieldMap Map<String, String> values);


    /**
     * 开门(v2)
     */
    @FormUrlEncoded
    @POST("sdkapi/v2/door/app_open")
    Flowable<DDHttpResponse<List>> appOpen(@Field("room_id") String room_id,
                                           @Field("door_id") String door_id,
                                           @Field("open_type") String open_type);

    /**
     * Takes no arguments, so the server can only know which user is quitting from whatever the
     * shared HTTP client attaches to every request. The payload is a raw List with no element
     * type, so callers get no typed data back and can only inspect the envelope.
     */
    @GET("sdkapi/v1/user/user_quit")
    Flowable<DDHttpResponse<List>> quit();

    /**
     * 设置呼叫应答模式
     */
    @FormUrlEncoded
    @POST("sdkapi/v1/record/answer_set")
    Flowable<DDHttpResponse<List>> setAnswer(@Field("transaction_id") String transaction_id,
                                             @Field("answer_type") String answer_type);

    /**
     * 绑定推送
     */
    @FormUrlEncoded
    @POST("sdkapi/v1/device/push_binding")
    Flowable<DDHttpResponse<List>> bindPush(@Field("device_token") String device_token);

    /**
     * 自定义钥匙别名
     */
    @FormUrlEncoded
    @POST("/sdkapi/v1/keypackage/custom_keyname")
    Flowable<DDHttpResponse<List>> doorsAlias(@Field("door_id") String door_id,
                                              @Field("alias") String alias);

    /**
     * 设置快捷钥匙排序
     */
    @FormUrlEncoded
    @POST("sdkapi/v1/keypackage/key_sortset")
    Flowable<DDHttpResponse<List>> keySort(@Field("room_number_id") String room_number_id,
                                           @Field("door_id") String door_id);

    /**
     * 绑定解绑托管
     */
    @FormUrlEncoded
    @POST("sdkapi/v1/auth/add")
    Flowable<DDHttpResponse<List>> addAuth(@FieldMap HashMap<String, String> values);

    /**
     * 绑定解绑托管
     */
    @FormUrlEncoded
    @POST("sdkapi/v1/auth/modify")
    Flowable<DDHttpResponse<List>> modifyAuth(@FieldMap HashMap<String, String> values);

    /**
     * 绑定解绑托管
     */
    @FormUrlEncoded
    @POST("sdkapi/v1/auth/delete")
    Flowable<DDHttpResponse<List>> deleteAuth(@Field("auth_user_id") String auth_user_id,
                                              @Field("room_id") String room_id);

    /**
     * 取消托管
     */
    @FormUrlEncoded
    @POST("sdkapi/v1/auth/stop")
    Flowable<DDHttpResponse<List>> stopAuth(@Field("room_id") String room_id);

    /**
     * 绑定蓝牙
     */
    @FormUrlEncoded
    @POST("sdkapi/v1/bluetooth/binding")
    Flowable<DDHttpResponse<List>> bluetoothBinding(@Field("room_id") String room_id,
                                                    @Field("card_no") String card_no,
                                                    @Field("device_type_id") String device_type_id,
                                                    @Field("user_name") String user_name,
                                                    @Field("apply_type") String apply_type);

    /**
     * 绑定蓝牙
     */
    @FormUrlEncoded
    @POST("sdkapi/v1/bluetooth/binding_more_rooms")
    Flowable<DDHttpResponse<List>> bluetoothMoreBinding(@Field("room_ids") String room_ids,
                                                        @Field("dep_id") String dep_id,
                                                        @Field("card_no") String card_no,
                                                        @Field("device_type_id") String device_type_id);

    /**
     * 获取当前蓝牙绑定的房产
     */
    @FormUrlEncoded
    @POST("sdkapi/v1/bluetooth/binding_query")
    Flowable<DDHttpResponse<BleCardBindingData>> bluetoothBindingQuery(@Field("dep_id") String dep_id,
                                                                       @Field("card_no") String card_no,
                                                                       @Field("device_type_id") String device_type_id);

    /**
     * 解绑蓝牙
     */
    @FormUrlEncoded
    @POST("sdkapi/v1/bluetooth/unbinding")
    Flowable<DDHttpResponse<List>> bluetoothUnbinding(@Field("room_id") String room_id,
                                                      @Field("card_no") String card_no,
                                                      @Field("device_type_id") String device_type_id);

    /**
     * 获取标准用户ID卡列表
     */
    @GET("sdkapi/v1/card/card_list")
    Flowable<DDHttpResponse<List<Cardinfo>>> cardList(@Query("room_id") String room_id,
                                                      @Query("dep_id") String dep_id);

    /**
     * Sends disturb_status and call_status together as form fields in a single POST. This is the
     * one-key, all-rooms variant. setRoomDisturb sends the same two fields plus room_id to change
     * a single room. The result is parsed into AllDisturbData.
     */
    @FormUrlEncoded
    @POST("sdkapi/v2/call/onekey_disturb")
    Flowable<DDHttpResponse<AllDisturbData>> setAllDisturb(@Field("disturb_status") String disturb_status, @Field("call_status") String call_status);

    /**
     * Reads the current do-not-disturb state as DisturbData. It has no parameters, so the scope is
     * decided server-side. Callers can use it to refresh their view after setAllDisturb or
     * setRoomDisturb.
     */
    @GET("sdkapi/v1/call/disturb_info")
    Flowable<DDHttpResponse<DisturbData>> getDisturbList();

    /**
     * Per-room counterpart of setAllDisturb. The status values use the same field names, but the
     * call targets the room_number path and returns RoomDisturbData for that room instead of
     * AllDisturbData.
     */
    @FormUrlEncoded
    @POST("sdkapi/v2/call/room_disturb")
    Flowable<DDHttpResponse<RoomDisturbData>> setRoomDisturb(@Field("room_id") String room_id, @Field("disturb_status") String disturb_status, @Field("call_status") String call_status);

    /**
     * Returns a list rather than a single number, because a room can resolve to several
     * MobilePhoneInfo entries. An empty list is a valid result that callers must handle.
     */
    @GET("sdkapi/v1/user/owner_mobile")
    Flowable<DDHttpResponse<List<MobilePhoneInfo>>> getOwnerPhone(@Query("room_id") String room_id);

    /**
     * Overload of setCallTransfer that Java tells apart from the later one by its three
     * parameters. It posts under sdkapi/v1 with a field named mobile instead of mobile_no. It
     * sends no sms_vcode and returns no typed payload.
     */
    @FormUrlEncoded
    @POST("sdkapi/v1/calltransfer/number_set")
    Flowable<DDHttpResponse> setCallTransfer(@Field("room_id") String room_id, @Field("mobile") String mobile, @Field("nation_code") String nation_code);

    /**
     * Reads the transfer number configured for one room as CallTransferData. The room_id here is
     * the same key that the setCallTransfer overloads and deleteTransferNumber send as a form
     * field.
     */
    @GET("sdkapi/v1/calltransfer/number")
    Flowable<DDHttpResponse<CallTransferData>> getCallTransfer(@Query("room_id") String room_id);

    /**
     * Fetches the key package for one room through a room_number_id query parameter, not room_id.
     * Callers must pass the id from the matching field of their room model, or the lookup will not
     * match.
     */
    @GET("sdkapi/v2/keypackage/key_list")
    Flowable<DDHttpResponse<KeyListInfo>> getKeyList(@Query("room_number_id") String room_number_id);

    /**
     * A read done as a form POST, so the paging and filter values travel in the body rather than
     * the URL. start_time narrows the records, and start_page with page_no select the slice
     * returned.
     */
    @FormUrlEncoded
    @POST("sdkapi/v1/record/get")
    Flowable<DDHttpResponse<List<AnswerRecordInfo>>> getAnswerRecordList(@Field("room_id") String room_id,
                                                                         @Field("start_time") String start_time,
                                                                         @Field("start_page") String start_page,
                                                                         @Field("page_no") String page_no);

    /**
     * Looks up open-door permission settings for one room, keyed by room_number_id. The result is
     * a single OpenDoorPermissionData object, not a list.
     */
    @GET("sdkapi/v1/user/open_door_settings")
    Flowable<DDHttpResponse<OpenDoorPermissionData>> getPermissionSettings(@Query("room_number_id") String room_number_id);

    /**
     * Sends the SMS code for changing a room's transfer number. It carries room_id and
     * captcha_vcode along with the number, which the self-auth sendSMSCode does not take. The
     * returned SmsCodeInfo is the only result a caller gets before submitting the code through the
     * five-argument setCallTransfer.
     */
    @FormUrlEncoded
    @POST("sdkapi/v2/calltransfer/send_sms_vcode")
    Flowable<DDHttpResponse<SmsCodeInfo>> sendCodeWithTransfer(@Field("room_id") String room_id,
                                                               @Field("mobile_no") String mobile_no,
                                                               @Field("nation_code") String nation_code,
                                                               @Field("captcha_vcode") String captcha_vcode);

    /**
     * A GET check before setting a transfer number. It asks whether the given number already holds
     * authorization for the room. The response has no payload type, so the answer has to come from
     * the DDHttpResponse envelope itself.
     */
    @GET("sdkapi/v2/calltransfer/exists_auth")
    Flowable<DDHttpResponse> checkMobileNoHasRoomAuth(@Query("room_id") String room_id,
                                                      @Query("mobile_no") String mobile_no,
                                                      @Query("nation_code") String nation_code);

    /**
     * Clears the transfer number of one room through a POST that carries only room_id. It is the
     * undo of setCallTransfer.
     */
    @FormUrlEncoded
    @POST("sdkapi/v2/calltransfer/number_clear")
    Flowable<DDHttpResponse> deleteTransferNumber(@Field("room_id") String room_id);

    /**
     * The five-argument setCallTransfer posts under sdkapi/v2. Its sms_vcode field is the one
     * sendCodeWithTransfer posts to the same calltransfer area for. is_mobile_no is passed through
     * unchanged as a String flag. The result is typed as SetCallTransferResp, unlike the untyped
     * v1 overload.
     */
    @FormUrlEncoded
    @POST("sdkapi/v2/calltransfer/number_set")
    Flowable<DDHttpResponse<SetCallTransferResp>> setCallTransfer(@Field("room_id") String room_id,
                                                                  @Field("mobile_no") String mobile_no,
                                                                  @Field("nation_code") String nation_code,
                                                                  @Field("is_mobile_no") String is_mobile_no,
                                                                  @Field("sms_vcode") String sms_vcode);

    /**
     * 乘梯
     */
    @FormUrlEncoded
    @POST("sdkapi/v4/elevator/take_elevator")
    Flowable<DDHttpResponse> callElevator(@Field("user_selected_room_id") String user_selected_room_id,
                                          @Field("room_number_id") String room_number_id,
                                          @Field("room_number") String room_number);

    /**
     * 获取乘梯楼层列表
     */
    @GET("sdkapi/v4/elevator/get_floor_list")
    Flowable<DDHttpResponse<List<ElevatorData>>> getElevatorList(@Query("room_number_id") String room_number_id);

    /**
     * 获取人脸图片含key和secret
     * sid	true	string	商户号code
     * dep_id	true	number	小区id
     * room_number_id	false	string	房间id
     */
    @GET("sdkapi/v4/face/promotion")
    Flowable<DDHttpResponse> getFacePromotion(@Query("sid") String sid, @Query("dep_id") String dep_id, @Query("room_number_id") String room_number_id);


    //能绑定人脸识别的房产
    @GET("sdkapi/v5/face/get_room_list")
    Flowable<DDHttpResponse<List<FaceSupportRoomInfo>>> getUserFaceRoomList();

    //指定房产，获取人像信息
    @GET("sdkapi/v4/face/get_user_info")
    Flowable<DDHttpResponse<UserFaceInfo>> getUserFaceInfo(@Query("room_number_id") String room_number_id);

    /**
     * 上传人脸图片
     *
     * @param faceimg_url          七牛头像链接
     * @param room_number_id       钥匙
     * @param facepp_detect_result 云从检测结果 ex{"state":1}或{"state":0,"msg":"无效画质"}
     */
    @FormUrlEncoded
    @POST("sdkapi/v4/face/save_face")
    Flowable<DDHttpResponse<FaceUploadResult>> postUserFaceImageUrl(@Field("faceimg_url") String faceimg_url,
                                                                    @Field("room_number_id") String room_number_id,
                                                                    @Field("facepp_detect_result") String facepplDetectResult);

    /**
     * Posts a property message as four plain form fields. images_name is a single String, so
     * several image names must already be combined into one value by the caller. Nothing here
     * uploads the images; this field only carries their names.
     */
    @FormUrlEncoded
    @POST("sdkapi/v1/property/publish_message")
    Flowable<DDHttpResponse<List>> publishMessage(@Field("content") String content,
                                                  @Field("images_name") String images_name,
                                                  @Field("tag_type") String tag_type,
                                                  @Field("room_id") String room_id);

    /**
     * Pages through messages for one community, keyed by dep_id rather than by room. start_page
     * and page_no are passed straight through as query strings.
     */
    @GET("sdkapi/v2/property/message_list")
    Flowable<DDHttpResponse<List<DepMessage>>> getMessageList(@Query("dep_id") String dep_id,
                                                              @Query("start_page") String start_page,
                                                              @Query("page_no") String page_no);

    /**
     * Notice list for a room, paged like the other list calls. Each NoticeInfo entry is a summary.
     * getNoticeDetail takes a notice_id to fetch one full NoticeDetailData record.
     */
    @GET("sdkapi/v1/message/notice")
    Flowable<DDHttpResponse<List<NoticeInfo>>> getNoticeList(@Query("room_id") String room_id,
                                                             @Query("start_page") String start_page,
                                                             @Query("page_no") String page_no);

    /**
     * Fetches one notice by its notice_id and returns a single NoticeDetailData object rather than
     * a list.
     */
    @GET("sdkapi/v1/message/notice_detail")
    Flowable<DDHttpResponse<NoticeDetailData>> getNoticeDetail(@Query("notice_id") String notice_id);

    /**
     * Returns the password-open history of a room as a list with no paging parameters, so the
     * server decides how many entries come back in one response.
     */
    @GET("sdkapi/v1/door/password_list")
    Flowable<DDHttpResponse<List<PasswordOpenInfo>>> getPasswordOpenHistory(@Query("room_id") String room_id);

    /**
     * A POST that asks the server for a door password for the room and returns PasswordOpenData.
     * getPasswordOpenDetail needs both the room_id and a password_id to look up one such entry
     * later.
     */
    @FormUrlEncoded
    @POST("sdkapi/v1/door/app_password")
    Flowable<DDHttpResponse<PasswordOpenData>> passwordOpen(@Field("room_id") String room_id);

    /**
     * Detail lookup needs both keys: the password_id alone is not sent without its room_id, and
     * either one left null is dropped from the query.
     */
    @GET("sdkapi/v1/door/password_detail")
    Flowable<DDHttpResponse<PasswordOpenDetailData>> getPasswordOpenDetail(@Query("room_id") String room_id,
                                                                           @Query("password_id") String password_id);

    /**
     * Searches buildings and units within one community (dep_id), filtered by keyword and paged.
     * getBuildingList below returns the same BuildingInfo type from a v4 path that takes no
     * keyword.
     */
    @GET("sdkapi/v1/estate/building_unit")
    Flowable<DDHttpResponse<List<BuildingInfo>>> getBuildingUnitList(@Query("keyword") String keyword,
                                                                     @Query("dep_id") String dep_id,
                                                                     @Query("start_page") String start_page,
                                                                     @Query("page_no") String page_no);

    /**
     * Top of a location search chain: cities by keyword. A chosen city's id feeds
     * getDepartmentListByCityId as city_id.
     */
    @GET("sdkapi/v1/estate/city")
    Flowable<DDHttpResponse<List<CityInfo>>> getCityList(@Query("keyword") String keyword,
                                                         @Query("start_page") String start_page,
                                                         @Query("page_no") String page_no);

    /**
     * Lists communities (DepartmentInfo) inside the city given by city_id, optionally narrowed by
     * keyword and paged. Its results supply the dep_id that building and message calls take.
     */
    @GET("sdkapi/v1/estate/department_list")
    Flowable<DDHttpResponse<List<DepartmentInfo>>> getDepartmentListByCityId(@Query("keyword") String keyword,
                                                                             @Query("city_id") String city_id,
                                                                             @Query("start_page") String start_page,
                                                                             @Query("page_no") String page_no);

    /**
     * Unlike most list calls, this one returns a single AuthListData object rather than a List.
     * Paging values are still sent, so the object wraps one page of the room's authorizations.
     */
    @GET("sdkapi/v1/auth/lists")
    Flowable<DDHttpResponse<AuthListData>> getAuthList(@Query("room_id") String room_id,
                                                       @Query("start_page") String start_page,
                                                       @Query("page_no") String page_no);

    //OTHER AUTH
    @GET("sdkapi/v4/estate/building_list")
    Flowable<DDHttpResponse<List<BuildingInfo>>> getBuildingList(@Query("dep_id") String dep_id,
                                                                 @Query("start_page") String start_page,
                                                                 @Query("page_no") String page_no);

    /**
     * Second step after getBuildingList: the units of one building, by building_id. The unit_id of
     * a returned UnitInfo is what getRoomList and getRoomListByUnitId take.
     */
    @GET("sdkapi/v4/estate/unit_list")
    Flowable<DDHttpResponse<List<UnitInfo>>> getUnitList(@Query("building_id") String building_id,
                                                         @Query("start_page") String start_page,
                                                         @Query("page_no") String page_no);

    /**
     * Visitors of a room, filtered by open_type and paged. It has the same four parameters as
     * getUserVisitorsInfoList, and only the path (room_visitors versus user_visitors) decides the
     * scope of the result.
     */
    @GET("sdkapi/v2/visitor/room_visitors")
    Flowable<DDHttpResponse<List<VisitorsInfo>>> getVisitorsInfoList(@Query("room_id") String room_id,
                                                                     @Query("open_type") String open_type,
                                                                     @Query("start_page") String start_page,
                                                                     @Query("page_no") String page_no);

    /**
     * Same query shape and VisitorsInfo result as getVisitorsInfoList, but served from the
     * user_visitors path. Swapping the two calls compiles without error and quietly changes which
     * records come back.
     */
    @GET("sdkapi/v2/visitor/user_visitors")
    Flowable<DDHttpResponse<List<VisitorsInfo>>> getUserVisitorsInfoList(@Query("room_id") String room_id,
                                                                         @Query("open_type") String open_type,
                                                                         @Query("start_page") String start_page,
                                                                         @Query("page_no") String page_no);
    //OTHER AUTH
    @FormUrlEncoded
    @POST("sdkapi/v4/other_auth/add_auth")
    Flowable<DDHttpResponse> commitOtherAuth(@FieldMap Map<String, String> values);

    /**
     * Lists authorizations granted to other people for one room, keyed by room_number_id and
     * paged. The record ids returned are what getOtherAuthDetail and the update, remove, reject
     * and approve calls act on.
     */
    @GET("sdkapi/v4/other_auth/get_auth_list")
    Flowable<DDHttpResponse<List<OtherAuthInfo>>> getOtherAuthList(@Query("room_number_id") String room_number_id,
                                                                   @Query("start_page") String start_page,
                                                                   @Query("page_no") String page_no);

    //获取我的授权列表
    @GET("sdkapi/v4/self_auth/get_user_room_list")
    Flowable<DDHttpResponse<List<Room>>> getUserAuthRoomList(@Query("start_page") String start_page,
                                                             @Query("page_no") String page_no);

    //获取我的业主列表
    @GET("sdkapi/v4/other_auth/get_owner_room_list")
    Flowable<DDHttpResponse<List<Room>>> getUserOwnerRoomList(@Query("start_page") String start_page,
                                                              @Query("page_no") String page_no);

    /**
     * One detail record needs both record_id and record_type. The same id may refer to different
     * kinds of record, so sending the id alone is not enough.
     */
    @GET("sdkapi/v4/other_auth/get_auth_detail")
    Flowable<DDHttpResponse<OtherAuthDetail>> getOtherAuthDetail(@Query("record_id") String record_id,
                                                                 @Query("record_type") String record_type);

    /**
     * Counts pending or other applications for a community. status is passed as a raw String
     * filter, and the result is a single OtherAuthCountInfo object.
     */
    @GET("sdkapi/v4/other_auth/count_applications")
    Flowable<DDHttpResponse<OtherAuthCountInfo>> getOtherAuthCount(@Query("dep_id") String dep_id,
                                                                   @Query("status") String status);


    /**
     * Changes the period of an existing grant identified by binding_id. months, date_from and
     * date_to are all sent as Strings. Any left null are omitted rather than sent empty, so
     * callers can send only the form of period they use.
     */
    @FormUrlEncoded
    @POST("sdkapi/v4/other_auth/update_auth")
    Flowable<DDHttpResponse> otherAuthUpdate(@Field("binding_id") String binding_id,
                                             @Field("months") String months,
                                             @Field("date_from") String date_from,
                                             @Field("date_to") String date_to);

    /**
     * Removes a grant by binding_id alone. It uses the same key as otherAuthUpdate, not the usa_id
     * that the reject and approve calls take.
     */
    @FormUrlEncoded
    @POST("sdkapi/v4/other_auth/remove_auth")
    Flowable<DDHttpResponse> otherAuthRemove(@Field("binding_id") String binding_id);

    /**
     * Rejects a pending application identified by usa_id. The free-text reason is form-encoded by
     * Retrofit, so callers need not escape it.
     */
    @FormUrlEncoded
    @POST("sdkapi/v4/other_auth/reject_application")
    Flowable<DDHttpResponse> otherAuthReject(@Field("usa_id") String usa_id,
                                             @Field("reason") String reason);

    /**
     * Approves an application by usa_id, using the same months, date_from and date_to fields as
     * otherAuthUpdate. Approval and later edits of a grant therefore describe its period the same
     * way, though they key the record differently.
     */
    @FormUrlEncoded
    @POST("sdkapi/v4/other_auth/approve_application")
    Flowable<DDHttpResponse> otherAuthApprove(@Field("usa_id") String usa_id,
                                              @Field("months") String months,
                                              @Field("date_from") String date_from,
                                              @Field("date_to") String date_to);

    /**
     * The identity of the user with this mobile number.
     */
    @GET("sdkapi/v2/user/identify_info")
    Flowable<DDHttpResponse<UserIdentifyInfo>> getIdentifyInfoByPhone(@Query("nation_code") String nation_code,
                                                                      @Query("mobile_no") String mobile_no);
}
