/*
 * Declares what the host app can ask of the SDK: engine start and stop, user setup and quit, call
 * transfer, rooms and keys, door opening, notices, visitors, cards, authorisations,
 * do-not-disturb, address and department lookups, identity and face checks, Bluetooth cards and
 * elevators. Nearly every method returns void and hands its result to a JalnelixAPICallBack typed
 * with the model it yields; createTotpPin, checkTotpPin and getUserId answer directly. Paging
 * values, coordinates and on/off switches are passed as Strings.
 */
package com.jalnelix.sdk.core;

import android.graphics.Bitmap;
import android.os.Build;
import androidx.annotation.RequiresApi;
import com.jalnelix.sdk.model.AllDisturbData;
import com.jalnelix.sdk.model.AnswerRecordInfo;
import com.jalnelix.sdk.model.AuthApplyRecordInfo;
import com.jalnelix.sdk.model.AuthListData;
import com.jalnelix.sdk.model.BleCardBindingData;
import com.jalnelix.sdk.model.BuildingInfo;
import com.jalnelix.sdk.model.CallTransferData;
import com.jalnelix.sdk.model.CardType;
import com.jalnelix.sdk.model.Cardinfo;
import com.jalnelix.sdk.model.CityInfo;
import com.jalnelix.sdk.model.DepMessage;
import com.jalnelix.sdk.model.DepartmentInfo;
import com.jalnelix.sdk.model.DisturbData;
import com.jalnelix.sdk.model.ElevatorData;
import com.jalnelix.sdk.model.FaceSupportRoomInfo;
import com.jalnelix.sdk.model.FaceUploadResult;
import com.jalnelix.sdk.model.IDCardData;
import com.jalnelix.sdk.model.IdCardVerifyInfo;
import com.jalnelix.sdk.model.KeyInfo;
import com.jalnelix.sdk.model.KeyListInfo;
import com.jalnelix.sdk.model.MobilePhoneInfo;
import com.jalnelix.sdk.model.NoticeDetailData;
import com.jalnelix.sdk.model.NoticeInfo;
import com.jalnelix.sdk.model.OpenDoorPermissionData;
import com.jalnelix.sdk.model.OtherAuthCountInfo;
import com.jalnelix.sdk.model.OtherAuthDetail;
import com.jalnelix.sdk.model.OtherAuthInfo;
import com.jalnelix.sdk.model.PasswordOpenData;
import com.jalnelix.sdk.model.PasswordOpenDetailData;
import com.jalnelix.sdk.model.PasswordOpenInfo;
import com.jalnelix.sdk.model.Room;
import com.jalnelix.sdk.model.RoomDisturbData;
import com.jalnelix.sdk.model.RoomInfo;
import com.jalnelix.sdk.model.SearchDepartment;
import com.jalnelix.sdk.model.SearchDepartmentNew;
import com.jalnelix.sdk.model.SearchRoom;
import com.jalnelix.sdk.model.SelfAuthApplicationRecordInfo;
import com.jalnelix.sdk.model.SelfAuthRoomCheckInfo;
import com.jalnelix.sdk.model.SmsCodeInfo;
import com.jalnelix.sdk.model.UnitInfo;
import com.jalnelix.sdk.model.UserFaceInfo;
import com.jalnelix.sdk.model.UserIdentifyInfo;
import com.jalnelix.sdk.model.VisitorsInfo;
import java.util.List;

/** The intercom API the program calls: JalnelixAPIManager implements it. */
public interface IJalnelixAPIManager {
    /**
     * Neither engine call takes a callback, so success or failure isn't reported back through
     * these methods.
     */
    void startJalneLixEngine();

    void stopJalneLixEngine();

    /**
     * Both clearRequst and clearRequest are declared, so an implementation has to provide each.
     */
    void clearRequst();

    void clearRequest();

    /**
     * Answers with a plain String, like most commands here that yield no model.
     */
    void initUserInfo(String appid, String mobile, String token, JalnelixAPICallBack<String> callBack);

    void quit(JalnelixAPICallBack<String> callBack);

    void getCallTransfer(String token, JalnelixAPICallBack<CallTransferData> callBack);

    /**
     * The arguments run transfer_code, token, sms_code, while the other overload starts with the
     * token and answers a List<String> instead of a String.
     */
    void setCallTransfer(String transfer_code, String token, String sms_code, JalnelixAPICallBack<String> callBack);

    void setCallTransfer(String token, String phoneNumber, String sms_code, boolean permanent, String time, JalnelixAPICallBack<List<String>> callBack);

    void deleteTransferNumber(String phone, JalnelixAPICallBack<String> callBack);

    /**
     * Answers an SmsCodeInfo, the same model as sendSMSCode.
     */
    void sendCodeWithTransfer(String number, String token, String sender, String type, JalnelixAPICallBack<SmsCodeInfo> callBack);

    /**
     * The only method whose callback carries a Boolean.
     */
    void checkMobileNoHasRoomAuth(String mobile, String roomId, String userMobile, JalnelixAPICallBack<Boolean> callBack);

    void bindPush(String pushToken, JalnelixAPICallBack<String> callBack);

    /**
     * The no-argument form answers List<Room>; the paged overload further down answers
     * List<RoomInfo>, a different model under the same name.
     */
    void getRoomList(JalnelixAPICallBack<List<Room>> callBack);

    void getKeyList(String roomId, JalnelixAPICallBack<KeyListInfo> callBack);

    void appOpen(String token, String roomId, JalnelixAPICallBack<String> callBack);

    /**
     * Adds a door id between the token and the room id; the shorter overload has only the room id.
     */
    void appOpen(String token, String doorId, String roomId, JalnelixAPICallBack<String> callBack);

    void passwordOpen(String token, JalnelixAPICallBack<PasswordOpenData> callBack);

    /**
     * Both Wi-Fi methods take a whole KeyInfo rather than separate ids.
     */
    void wifiOpenDoor(KeyInfo info, JalnelixAPICallBack<String> callBack);

    void connectDoorWiFi(KeyInfo info, JalnelixAPICallBack<String> callBack);

    void getNoticeList(String start, String count, String token, JalnelixAPICallBack<List<NoticeInfo>> callBack);

    /**
     * The first form pages by start and count, this one fetches by url; the token comes last there
     * and first here.
     */
    void getNoticeList(String token, String url, JalnelixAPICallBack<List<NoticeInfo>> callBack);

    void getNoticeDetail(String url, JalnelixAPICallBack<NoticeDetailData> callBack);

    void getRoomVisitorsInfoList(String token, String start, String count, String key_Id, JalnelixAPICallBack<List<VisitorsInfo>> callBack);

    /**
     * The room form takes the token first and the key id last; the user form takes the mobile
     * first and the token last.
     */
    void getUserVisitorsInfoList(String userMobile, String start, String count, String token, JalnelixAPICallBack<List<VisitorsInfo>> callBack);

    /**
     * Returns the pin synchronously; alg and outLen are passed as ints.
     */
    String createTotpPin(String key, int alg, int outLen);

    /**
     * Also synchronous, answering an int rather than a boolean.
     */
    int checkTotpPin(String pin);

    void getCardList(String mobile, JalnelixAPICallBack<List<Cardinfo>> callBack);

    /**
     * The same as the mobile-only form, plus a callnumber argument.
     */
    void getCardList(String mobile, String callnumber, JalnelixAPICallBack<List<Cardinfo>> callBack);

    void publishMessage(String apkVersion, String mobile, String phoneInfo, String logMessage, JalnelixAPICallBack<String> callBack);

    void doorsAlias(String alias, String ursid, JalnelixAPICallBack<String> callBack);

    void keySort(String token, String keyIds, JalnelixAPICallBack<String> callBack);

    void getDisturbList(JalnelixAPICallBack<DisturbData> callBack);

    /**
     * isOpen is a String here and in setAllDisturb; the two answer different models,
     * RoomDisturbData and AllDisturbData.
     */
    void setRoomDisturb(String token, String roomId, String isOpen, JalnelixAPICallBack<RoomDisturbData> callBack);

    void setAllDisturb(String token, String isOpen, JalnelixAPICallBack<AllDisturbData> callBack);

    void getMessageList(String mobile, String start, String count, JalnelixAPICallBack<List<DepMessage>> callBack);

    void getAuthList(String token, String keyId, String mobile, JalnelixAPICallBack<AuthListData> callBack);

    void addAuth(String auth_number, String start, String end, String access_token, String user_label, String days, String keyId, JalnelixAPICallBack<String> callBack);

    /**
     * The argument order differs from addAuth (access_token second, days before user_label), so
     * every position needs checking.
     */
    void modifyAuth(String access_id, String access_token, String start, String end, String days, String user_label, JalnelixAPICallBack<String> callBack);

    void deleteAuth(String access_id, String token, JalnelixAPICallBack<String> callBack);

    void stopAuth(String auth_number, JalnelixAPICallBack<String> callBack);

    /**
     * dowloadImage and downloadImage share one signature; the third form adds a width and a
     * height.
     */
    void dowloadImage(String url, JalnelixAPICallBack<Bitmap> callBack);

    void downloadImage(String url, JalnelixAPICallBack<Bitmap> callBack);

    void downloadImage(String url, int width, int height, JalnelixAPICallBack<Bitmap> callBack);

    /**
     * Starting takes a period as an int, with an optional isBleTwoDevice flag in the overload;
     * stopSendBluetoothOpenDoor is the matching stop, and none of the three takes a callback.
     */
    void startSendBluetoothOpenDoor(int period);

    void startSendBluetoothOpenDoor(int period, boolean isBleTwoDevice);

    void stopSendBluetoothOpenDoor();

    void getPasswordOpenHistory(String token, JalnelixAPICallBack<List<PasswordOpenInfo>> callBack);

    void getPasswordOpenDetail(String token, String history_id, JalnelixAPICallBack<PasswordOpenDetailData> callBack);

    /**
     * The keyword search answers SearchDepartment, while the two GPS searches below answer
     * SearchDepartmentNew.
     */
    void searchDepartment(String keyword, String start, String count, JalnelixAPICallBack<List<SearchDepartment>> callBack);

    void searchDepartmentByGPS(String longitude, String latitude, String radius, String limit, JalnelixAPICallBack<List<SearchDepartmentNew>> callBack);

    /**
     * The third argument is ex_s where the GPS search has radius, and the radius comes last here.
     */
    void searchDepartmentWithExcluded(String longitude, String latitude, String ex_s, String raidus, JalnelixAPICallBack<List<SearchDepartmentNew>> callBack);

    void searchUserAuthorizationRoom(String keyword, String start, String count, JalnelixAPICallBack<List<SearchRoom>> callBack);

    void getCityList(String start, String count,String id , JalnelixAPICallBack<List<CityInfo>> callBack);

    /**
     * These three take a city id, a department id and a unit id in turn, each with start, count
     * and keyword.
     */
    void getDepartmentListByCityId(String cityId, String start, String count, String keyword, JalnelixAPICallBack<List<DepartmentInfo>> callBack);

    void getBuildingUnitList(String departId, String start, String count, String keyword, JalnelixAPICallBack<List<BuildingInfo>> callBack);

    void getRoomListByUnitId(String unitId, String start, String count, String keyword, JalnelixAPICallBack<List<RoomInfo>> callBack);

    void getContactNumber(JalnelixAPICallBack<String> callBack);

    /**
     * idCardOCR and idCardOCROnly share one signature and both answer IDCardData.
     */
    void idCardOCR(String saveOriginImagePathCmp, CardType type, JalnelixAPICallBack<IDCardData> callBack);

    /**
     * Sixteen String arguments, flags and ids included; a value in the wrong position still
     * compiles.
     */
    void authApply(String name, String real_mobile, String idcard, String department_id, String buildingStr, String unitStr, String room_id, String just_apply, String ownerPhoneStr, String resId, String identiType, String identiImgPath, String reqSource, String authCategory, String roleId, String picData, JalnelixAPICallBack<String> callBack);

    void getOwnerPhone(String roomId, JalnelixAPICallBack<List<MobilePhoneInfo>> callBack);

    void getAuthApplyRecordList(String start, String count, JalnelixAPICallBack<List<AuthApplyRecordInfo>> callBack);

    void activateAndBindBluetoothCard(String cardNum, String roomId, String ownerPhone, String pwd, JalnelixAPICallBack<String> callBack);

    void queryBluetoothCardActive(String cardNum, String roomId, JalnelixAPICallBack<BleCardBindingData> callBack);

    /**
     * Destroy and multi-room binding take roomIds, while activation and the query take a single
     * roomId.
     */
    void destroyBluetoothCard(String cardNum, String roomIds, JalnelixAPICallBack<String> callBack);

    void bindBluetoothToMoreRoom(String userId, String cardNum, String roomIds, JalnelixAPICallBack<String> callBack);

    void setAnswer(String token, String answer, JalnelixAPICallBack<String> callBack);

    void getAnswerRecordList(String token, String start, String count, String open_type, JalnelixAPICallBack<List<AnswerRecordInfo>> callBack);

    void getUserFaceInfo(String token, JalnelixAPICallBack<UserFaceInfo> callBack);

    void getUserFaceRoomList(JalnelixAPICallBack<List<FaceSupportRoomInfo>> callBack);

    /**
     * The face image and picData go as Strings; the answer is a FaceUploadResult.
     */
    void uploadUserFaceImage(String token, String roomIds, String faceImage, String reqSource, String resId, String picData, JalnelixAPICallBack<FaceUploadResult> callBack);

    /**
     * Synchronous, with no callback.
     */
    String getUserId();

    /**
     * These building and unit lists are fetched by url, unlike the id-based lookups above.
     */
    void getBuildingList(String departId, String token, String url, JalnelixAPICallBack<List<BuildingInfo>> callBack);

    void getUnitList(String token, String url, String sessionId, JalnelixAPICallBack<List<UnitInfo>> callBack);

    void getRoomList(String token, String start, String count, JalnelixAPICallBack<List<RoomInfo>> callBack);

    void getUserAuthRoomList(String start, String count, JalnelixAPICallBack<List<Room>> callBack);

    void sendSMSCode(String phone, String id, String util, JalnelixAPICallBack<SmsCodeInfo> callBack);

    void verifySMSCode(String phone, String code, String id, JalnelixAPICallBack<String> callBack);

    void verifyIDCardNo(String cardno, JalnelixAPICallBack<IdCardVerifyInfo> callBack);

    /**
     * Seventeen Strings in a fixed order; the intelligent-community form below takes seven.
     */
    void submitSelfAuthSafeCommunity(String name, String roomid, String name_pin_v, String idcard, String idcard_pin_v, String real_mobile, String mobile_pin_v, String permission_id, String ProposerSource, String smscode, String sessionid, String identified_img, String back_identified_img,String user_type,String proposer_about, String role_id, String pic_data, JalnelixAPICallBack<String> callBack);

    void submitSelfAuthIntelligentCommunity(String name, String name_pin_v, String idcard, String idcard_pin_v, String permission_id, String ProposerSource, String smscode, JalnelixAPICallBack<String> callBack);

    void selfAuthCheckRoom(String roomId, JalnelixAPICallBack<SelfAuthRoomCheckInfo> callBack);

    void getIdentifyInfoByPhone(String mobile,String roomID, JalnelixAPICallBack<UserIdentifyInfo> callBack);

    void getUserOwnerRoomList(String start, String count, JalnelixAPICallBack<List<Room>> callBack);

    void getOtherAuthList(String start, String room_id, String identity_info, JalnelixAPICallBack<List<OtherAuthInfo>> callBack);

    void getOtherSelfAuthCount(String token,String room_id, JalnelixAPICallBack<OtherAuthCountInfo> callBack);

    void getSelfAuthRecordList(String start, String count, JalnelixAPICallBack<List<SelfAuthApplicationRecordInfo>> callBack);

    /**
     * Approve and update take the same four arguments in the same order.
     */
    void otherAuthApprove(String apply_token, String room_id, String belong, String in_charge, JalnelixAPICallBack<String> callBack);

    void otherAuthUpdate(String apply_token, String room_id, String belong, String in_charge, JalnelixAPICallBack<String> callBack);

    void otherAuthReject(String apply_token, String reject_reason, JalnelixAPICallBack<String> callBack);

    void otherAuthRemove(String token, JalnelixAPICallBack<String> callBack);

    /**
     * Fifteen Strings in a fixed order, front and back images included.
     */
    void submitOtherAuth(String name, String real_mobile, String idcard, String community_id, String buildingStr, String unitStr, String room_id, String just_apply, String ownerPhoneStr, String smscode, String sessionid, String frontImageStr, String backImageStr, String identity_info, String pic_data, JalnelixAPICallBack<String> callBack);

    void idCardOCROnly(String saveOriginImagePathCmp, CardType type, JalnelixAPICallBack<IDCardData> callBack);

    void getOtherAuthDetail(String userMobile, String applyToken, JalnelixAPICallBack<OtherAuthDetail> callBack);

    /**
     * Answers the raw String rather than a model.
     */
    void getFacePromotionData(String token, String url, String type, JalnelixAPICallBack<String> callBack);

    void getPermissionData(String version, JalnelixAPICallBack<OpenDoorPermissionData> callBack);

    void getElevatorList(String departId, JalnelixAPICallBack<List<ElevatorData>> callBack);

    /**
     * Takes a user id, a floor and a device id, all Strings, and answers a String.
     */
    void callElevator(String userId, String floor, String deviceId, JalnelixAPICallBack<String> callBack);

}

