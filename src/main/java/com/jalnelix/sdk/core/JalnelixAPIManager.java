/*
 * Implements IJalnelixAPIManager as a thin facade: the constructor builds one JalnelixAPIImpl, and
 * every operation is handed to it unchanged. This covers engine start and stop, login, door
 * opening, notices, authorizations, Bluetooth cards, face data, self-authentication and elevators.
 * The class has no other instance state, so any ordering, threading or error handling a caller
 * meets comes from the implementation object. Most results arrive later through
 * JalnelixAPICallBack. Several operations exist as overloads whose shared parameters sit in
 * different positions, so calls and changes need the exact signature checked.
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

/**
 * api管理类
 * 
 */
class JalnelixAPIManager implements IJalnelixAPIManager {
	private static final String TAG = "JalnelixAPIManager";

	/**
	 * Every public method here forwards to this one JalnelixAPIImpl with its arguments in the
	 * declared order and adds no checks of its own. Results reach the caller only through the
	 * callback passed in, except createTotpPin, checkTotpPin and getUserId, which return directly.
	 */
	private JalnelixAPIImpl mApi;
	
	
	/**
	 * Each manager builds its own JalnelixAPIImpl, so two managers do not share the state kept in
	 * it. The class is package-private and the constructor protected, so only code in this package
	 * or a subclass can create one.
	 */
	protected JalnelixAPIManager() {
		// mApi is private and set only here, so every method in this class, and any subclass
		// through them, reaches this same instance for the manager's whole lifetime.
		mApi = new JalnelixAPIImpl();
	}

	/**
	 * 开启引擎进程
	 */
	@Override
	public void startJalneLixEngine() {
		// No running flag is kept here, so starting twice or stopping before starting reaches
		// JalnelixAPIImpl exactly as called.
		mApi.startJalneLixEngine();
	}

	/**
	 * 停止引擎进程
	 *
	 */
	@Override
	public void stopJalneLixEngine() {
		mApi.stopJalneLixEngine();
	}

	@Override
	public void clearRequst() {
		// clearRequst and clearRequest are separate public entry points that call two separately
		// named implementation methods; neither one is routed through the other in this class.
		mApi.clearRequst();
	}

	@Override
	public void clearRequest() {
		mApi.clearRequest();
	}

	@Override
	public void initUserInfo(String appid, String mobile, String token,
			JalnelixAPICallBack<String> callBack) {
		// appid, mobile and token are not stored in this class, so nothing here remembers them for
		// later calls; the outcome comes back as a String through callBack.
		mApi.initUserInfo(appid, mobile, token, callBack);
	}
	
	
	protected void getAccessToke(JalnelixAPICallBack<String> callBack) {
		mApi.getAccessToken(callBack);
	}	
	

	@Override
	public void quit(JalnelixAPICallBack<String> callBack) {
		mApi.quit(callBack);
	}

	@Override
	public void getCallTransfer(String token, JalnelixAPICallBack<CallTransferData> callBack) {
		// The transfer settings are delivered as a CallTransferData object; this layer passes only
		// the token.
		mApi.getCallTransfer(token, callBack);
	}

	@Override
	public void setCallTransfer(String transfer_code, String token,
			String sms_code, JalnelixAPICallBack<String> callBack) {

		// In this overload the token is the second argument, but in the five-argument overload
		// below it is the first, so swapping between them means moving it.
		mApi.setCallTransfer(transfer_code, token, sms_code, callBack);
	
	}

	@Override
	public void setCallTransfer(String token, String phoneNumber,
			String sms_code, boolean permanent, String time,
			JalnelixAPICallBack<List<String>> callBack) {
		// permanent is a real boolean while time stays a String; both go through unchecked, and
		// the result is a list of strings rather than a single one.
		mApi.setCallTransfer(token, phoneNumber, sms_code, permanent, time, callBack);		
	}

	@Override
	public void deleteTransferNumber(String phone,
			JalnelixAPICallBack<String> callBack) {
		mApi.deleteTransferNumber(phone, callBack);		
		
	}

	@Override
	public void sendCodeWithTransfer(String number, String token,
			String sender, String type,
			JalnelixAPICallBack<SmsCodeInfo> callBack) {
		// sender and type are free-form Strings; this layer neither validates them nor maps them
		// to fixed values.
		mApi.sendCodeWithTransfer(number, token, sender, type, callBack);		
	}

	@Override
	public void checkMobileNoHasRoomAuth(String mobile, String roomId, String userMobile,
			JalnelixAPICallBack<Boolean> callBack) {
		// Two phone numbers are passed: mobile first and userMobile third, with roomId between
		// them; the answer arrives as a Boolean.
		mApi.checkMobileNoHasRoomAuth(mobile, roomId, userMobile, callBack);		
	}

	@Override
	public void bindPush(String pushToken, JalnelixAPICallBack<String> callBack) {
		mApi.bindPush(pushToken, callBack);
	}

	@Override
	public void getRoomList(JalnelixAPICallBack<List<Room>> callBack) {
		// This no-argument overload yields List<Room>, while getRoomList(token, start, count)
		// below yields List<RoomInfo>, so the two results are not interchangeable.
		mApi.getRoomList(callBack);		
	}

	@Override
	public void getKeyList(final String roomId, JalnelixAPICallBack<KeyListInfo> callBack) {
		// final on roomId only stops reassignment inside this body and has no effect on callers.
		mApi.getKeyList(roomId, callBack);
	}
	
	
	@Override
	public void appOpen(String token, String roomId,
			JalnelixAPICallBack<String> callBack) {
		// In the two-argument form roomId follows token directly; in the overload below doorId
		// takes that place and roomId moves to third.
		mApi.appOpen(token, roomId, callBack);
	}

	@Override
	public void appOpen(String token, String doorId, String roomId, JalnelixAPICallBack<String> callBack) {
		mApi.appOpen(token, doorId, roomId, callBack);		
	}


	@Override
	public void passwordOpen(final String token,
			JalnelixAPICallBack<PasswordOpenData> callBack) {
		mApi.passwordOpen(token, callBack);
	}

	@Override
	public void wifiOpenDoor(KeyInfo info, JalnelixAPICallBack<String> callBack) {
		// wifiOpenDoor and connectDoorWiFi take the same KeyInfo and callback types but call two
		// different implementation methods.
		mApi.wifiOpenDoor(info, callBack);
	}

	@Override
	public void connectDoorWiFi(final KeyInfo info,
			final JalnelixAPICallBack<String> callBack) {
		mApi.connectDoorWiFi(info, callBack);
	}

	@Override
	public void getNoticeList(String start, String count, String token,
			JalnelixAPICallBack<List<NoticeInfo>> callBack) {
		// Paging values start and count are Strings, passed unparsed, with the token last; the
		// overload below puts the token first and takes a url instead.
		mApi.getNoticeList(start, count, token, callBack);
	}

	@Override
	public void getNoticeList(String token, String url,
			JalnelixAPICallBack<List<NoticeInfo>> callBack) {
		mApi.getNoticeList(token, url, callBack);
	}

	@Override
	public void getNoticeDetail(String url,
			JalnelixAPICallBack<NoticeDetailData> callBack) {
		// Only the url is passed, with no token, unlike the list overloads.
		mApi.getNoticeDetail(url, callBack);
		
	}

	@Override
	public void getRoomVisitorsInfoList(String token, String start,
			String count, String key_Id,
			JalnelixAPICallBack<List<VisitorsInfo>> callBack) {
		// Here the token comes first and key_Id last, while getUserVisitorsInfoList puts
		// userMobile first and the token last.
		mApi.getRoomVisitorsInfoList(token, start, count, key_Id, callBack);
	}

	@Override
	public void getUserVisitorsInfoList(String userMobile, String start,
			String count, String token,
			JalnelixAPICallBack<List<VisitorsInfo>> callBack) {
		mApi.getUserVisitorsInfoList(userMobile, start, count, token, callBack);
	}

	@Override
	public String createTotpPin(String key, int alg, int outLen) {
		// Returns synchronously with no callback; key, alg and outLen are passed unchanged and the
		// String comes straight back to the caller.
		return mApi.createTotpPin(key, alg, outLen);
	}

	@Override
	public int checkTotpPin(String pin) {
		// The int from JalnelixAPIImpl is returned as is; this layer gives its values no meaning
		// of its own.
		return mApi.checkTotpPin(pin);
	}

	@Override
	public void getCardList(String mobile, JalnelixAPICallBack<List<Cardinfo>> callBack) {
		mApi.getCardList(mobile, callBack);
	}

	@Override
	public void getCardList(final String mobile, final String callnumber,
			JalnelixAPICallBack<List<Cardinfo>> callBack) {
		// Adds callnumber after mobile; both overloads deliver List<Cardinfo>.
		mApi.getCardList(mobile, callnumber, callBack);
	}

	@Override
	public void publishMessage(String apkVersion, String mobile,
			String phoneInfo, String logMessage,
			JalnelixAPICallBack<String> callBack) {
		// All four values, including the log text, are Strings forwarded in this order: version,
		// mobile, phone info, message.
		mApi.publishMessage(apkVersion, mobile, phoneInfo, logMessage, callBack);		
	}

	@Override
	public void doorsAlias(String alias, String ursid,
			JalnelixAPICallBack<String> callBack) {
		mApi.doorsAlias(alias, ursid, callBack);
	}

	@Override
	public void keySort(String token, String keyIds,
			JalnelixAPICallBack<String> callBack) {
		// keyIds is one String rather than a list, so any separator format is left to the
		// implementation.
		mApi.keySort(token, keyIds, callBack);
	}

	@Override
	public void getDisturbList(JalnelixAPICallBack<DisturbData> callBack) {
		mApi.getDisturbList(callBack);		
	}

	@Override
	public void setRoomDisturb(String token, String roomId, String isOpen,
			JalnelixAPICallBack<RoomDisturbData> callBack) {
		// isOpen is a String, not a boolean, so whatever text the caller gives is forwarded
		// untouched.
		mApi.setRoomDisturb(token, roomId, isOpen, callBack);		
	}

	@Override
	public void setAllDisturb(String token, String isOpen,
			JalnelixAPICallBack<AllDisturbData> callBack) {
		// Same String-typed isOpen as the per-room call, but without a roomId; the result type is
		// AllDisturbData.
		mApi.setAllDisturb(token, isOpen, callBack);		
	}

	@Override
	public void getMessageList(String mobile, String start, String count,
			JalnelixAPICallBack<List<DepMessage>> callBack) {
		mApi.getMessageList(mobile, start, count, callBack);		
	}

	@Override
	public void getAuthList(String token, String keyId, String mobile,
			JalnelixAPICallBack<AuthListData> callBack) {
		// Two identifying values travel here, token first and mobile last, with keyId in the
		// middle.
		mApi.getAuthList(token, keyId, mobile, callBack);		
	}

	@Override
	public void addAuth(String auth_number, String start,
			String end, String access_token,
			String user_label, String days, String keyId,
			JalnelixAPICallBack<String> callBack) {
		// access_token sits fourth, after start and end; user_label comes before days here, the
		// reverse of modifyAuth.
		mApi.addAuth(auth_number, start, end, access_token, user_label, days, keyId, callBack);		
	}

	@Override
	public void modifyAuth(String access_id, String access_token,
			String start,
			String end, String days, String user_label,
			JalnelixAPICallBack<String> callBack) {
		// days precedes user_label in this call, unlike addAuth, so copying arguments between the
		// two needs care.
		mApi.modifyAuth(access_id, access_token, start, end, days, user_label, callBack);		
	}

	@Override
	public void deleteAuth(String access_id, String token,
			JalnelixAPICallBack<String> callBack) {
		mApi.deleteAuth(access_id, token, callBack);		
	}

	@Override
	public void stopAuth(String auth_number,
			JalnelixAPICallBack<String> callBack) {
		// Identified by auth_number alone, with no token, whereas deleteAuth takes access_id plus
		// a token.
		mApi.stopAuth(auth_number, callBack);		
	}

	@Override
	public void dowloadImage(String url, JalnelixAPICallBack<Bitmap> callBack) {
		// dowloadImage and downloadImage(url, callBack) share a signature apart from the name but
		// reach two different implementation methods.
		mApi.dowloadImage(url, callBack);				
	}


	@Override
	public void downloadImage(String url, JalnelixAPICallBack<Bitmap> callBack) {
		mApi.downloadImage(url, callBack);		
	}

	@Override
	public void downloadImage(String url, int width, int height,
			JalnelixAPICallBack<Bitmap> callBack) {
		// width and height are forwarded as given; no check for zero or negative values happens in
		// this layer.
		mApi.downloadImage(url, width, height, callBack);		
	}

	@Override
	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public void startSendBluetoothOpenDoor(int period) {
		// The RequiresApi annotation makes lint require API level 21 or higher at call sites of
		// this overload.
		mApi.startSendBluetoothOpenDoor(period);
	}

	@Override
	public void startSendBluetoothOpenDoor(int period, boolean isBleTwoDevice) {
		// This overload carries no RequiresApi annotation here; isBleTwoDevice is passed straight
		// through with period.
		mApi.startSendBluetoothOpenDoor(period, isBleTwoDevice);
	}

	@Override
	public void stopSendBluetoothOpenDoor() {
		// No handle from either start call is needed; stopping takes no arguments.
		mApi.stopSendBluetoothOpenDoor();
	}

	@Override
	public void getPasswordOpenHistory(String token,
			JalnelixAPICallBack<List<PasswordOpenInfo>> callBack) {
		mApi.getPasswordOpenHistory(token, callBack);
	}

	@Override
	public void getPasswordOpenDetail(String token, String history_id,
			JalnelixAPICallBack<PasswordOpenDetailData> callBack) {
		// history_id follows the token, so a detail call needs an id obtained from the history
		// list first.
		mApi.getPasswordOpenDetail(token, history_id, callBack);
	}

	@Override
	public void searchDepartment(String keyword, String start, String count,
			JalnelixAPICallBack<List<SearchDepartment>> callBack) {
		// start and count are Strings forwarded without parsing or range checks.
		mApi.searchDepartment(keyword, start, count, callBack);
	}

	@Override
	public void searchDepartmentByGPS(String longitude, String latitude, String radius, String limit,
			JalnelixAPICallBack<List<SearchDepartmentNew>> callBack) {
		// Here radius is third and limit fourth; in searchDepartmentWithExcluded the exclusion
		// value ex_s is third and raidus moves to fourth.
		mApi.searchDepartmentByGPS(longitude, latitude, radius, limit, callBack);
	}

	@Override
	public void searchDepartmentWithExcluded(String longitude, String latitude, String ex_s, String raidus,
			JalnelixAPICallBack<List<SearchDepartmentNew>> callBack) {
		mApi.searchDepartmentWithExcluded(longitude, latitude, ex_s, raidus, callBack);
	}

	@Override
	public void searchUserAuthorizationRoom(String keyword, String start,
			String count,
			JalnelixAPICallBack<List<SearchRoom>> callBack) {
		// Results come back as List<SearchRoom>, a different type from the department searches.
		mApi.searchUserAuthorizationRoom(keyword, start, count, callBack);
	}

	@Override
	public void getCityList(String start, String count,String id ,
			JalnelixAPICallBack<List<CityInfo>> callBack) {
		// The id goes after the paging pair, unlike the lookups below, which put their id first.
		mApi.getCityList(start, count, id, callBack);
	}

	@Override
	public void getDepartmentListByCityId(String cityId, String start, String count, String keyword,
			JalnelixAPICallBack<List<DepartmentInfo>> callBack) {
		// This lookup and the building and room lookups that follow share one layout: an id first,
		// then start, count, and keyword last.
		mApi.getDepartmentListByCityId(cityId, start, count, keyword, callBack);
	}

	@Override
	public void getBuildingUnitList(String departId, String start, String count, String keyword,
			JalnelixAPICallBack<List<BuildingInfo>> callBack) {
		mApi.getBuildingUnitList(departId, start, count, keyword, callBack);
	}

	@Override
	public void getRoomListByUnitId(String unitId, String start, String count, String keyword,
			JalnelixAPICallBack<List<RoomInfo>> callBack) {
		mApi.getRoomListByUnitId(unitId, start, count, keyword, callBack);
	}

	@Override
	public void getContactNumber(JalnelixAPICallBack<String> callBack) {
		mApi.getContactNumber(callBack);
	}

	@Override
	public void idCardOCR(String saveOriginImagePathCmp, CardType type, JalnelixAPICallBack<IDCardData> callBack) {
		// idCardOCR and idCardOCROnly have identical parameters and result types but call separate
		// implementation methods.
		mApi.idCardOCR(saveOriginImagePathCmp, type, callBack);		
	}

	/**
	 * All sixteen data arguments are Strings, so two swapped values compile without error. Keep
	 * this order the same as JalnelixAPIImpl.authApply.
	 */
	@Override
	public void authApply(String name, String real_mobile, String idcard, String department_id,
						  String buildingStr, String unitStr, String room_id, String just_apply,
						  String ownerPhoneStr, String resId, String identiType, String identiImgPath,
						  String reqSource, String authCategory, String roleId, String picData,
						  JalnelixAPICallBack<String> callBack) {
		mApi.authApply(name, real_mobile, idcard, department_id, buildingStr, unitStr, room_id,
				just_apply, ownerPhoneStr, resId, identiType, identiImgPath, reqSource, authCategory,
				roleId, picData, callBack);
	}

	@Override
	public void getOwnerPhone(String roomId, JalnelixAPICallBack<List<MobilePhoneInfo>> callBack) {
		// The phones come back as a list, so a room may yield more than one entry.
		mApi.getOwnerPhone(roomId, callBack);
	}

	@Override
	public void getAuthApplyRecordList(String start, String count,
			JalnelixAPICallBack<List<AuthApplyRecordInfo>> callBack) {
		mApi.getAuthApplyRecordList(start, count, callBack);		
	}

	@Override
	public void activateAndBindBluetoothCard(String cardNum, String roomId,
			String ownerPhone, String pwd,
			JalnelixAPICallBack<String> callBack) {
		// The card number, room, owner phone and pwd are all forwarded as plain Strings in that
		// order.
		mApi.activateAndBindBluetoothCard(cardNum, roomId, ownerPhone, pwd, callBack);		
	}

	@Override
	public void queryBluetoothCardActive(String cardNum, String roomId,
			JalnelixAPICallBack<BleCardBindingData> callBack) {
		// The binding state arrives as BleCardBindingData rather than a String.
		mApi.queryBluetoothCardActive(cardNum, roomId, callBack);		
	}

	@Override
	public void destroyBluetoothCard(String cardNum, String roomIds,
			JalnelixAPICallBack<String> callBack) {
		// roomIds is a single String even though the name is plural, so its format is left to the
		// implementation.
		mApi.destroyBluetoothCard(cardNum, roomIds, callBack);		
	}
	
	@Override
	public void bindBluetoothToMoreRoom(String userId, String cardNum, String roomIds,
			JalnelixAPICallBack<String> callBack) {
		// userId leads here, then cardNum and roomIds, the same order the two card calls above use
		// for those two.
		mApi.bindBluetoothToMoreRoom(userId, cardNum, roomIds, callBack);
	}

	@Override
	public void setAnswer(String token, String answer,
			JalnelixAPICallBack<String> callBack) {
		mApi.setAnswer(token, answer, callBack);
	}

	@Override
	public void getAnswerRecordList(String token, String start, String count, String open_type,
			JalnelixAPICallBack<List<AnswerRecordInfo>> callBack) {
		// open_type is the last String before the callback and is passed without interpretation.
		mApi.getAnswerRecordList(token, start, count, open_type, callBack);
	}

	@Override
	public void getUserFaceInfo(String token, JalnelixAPICallBack<UserFaceInfo> callBack) {
		mApi.getUserFaceInfo(token, callBack);
	}
	
	@Override
	public void getUserFaceRoomList(JalnelixAPICallBack<List<FaceSupportRoomInfo>> callBack) {
		// Needs no token or room argument; only the callback is passed.
		mApi.getUserFaceRoomList(callBack);
	}

	@Override
	public void uploadUserFaceImage(String token, String roomIds, String faceImage,
			String reqSource, String resId, String picData,
			JalnelixAPICallBack<FaceUploadResult> callBack) {
		// Six Strings in a row, so token, roomIds, faceImage, reqSource, resId and picData must
		// keep this exact order.
		mApi.uploadUserFaceImage(token, roomIds, faceImage, reqSource, resId, picData, callBack);
	}
	
	@Override
	public String getUserId() {
		// Synchronous like the TOTP methods; the value comes straight from JalnelixAPIImpl.
		return mApi.getUserId();
	}

	@Override
	public void getBuildingList(String departId, String token, String url,
			JalnelixAPICallBack<List<BuildingInfo>> callBack) {
		// Returns the same List<BuildingInfo> as getBuildingUnitList but takes a token and url
		// instead of paging and keyword.
		mApi.getBuildingList(departId, token, url, callBack);
	}

	@Override
	public void getUnitList(String token, String url, String sessionId,
			JalnelixAPICallBack<List<UnitInfo>> callBack) {
		// sessionId comes last among the Strings, after the token and url.
		mApi.getUnitList(token, url, sessionId, callBack);
	}

	@Override
	public void getRoomList(String token, String start, String count,
			JalnelixAPICallBack<List<RoomInfo>> callBack) {
		mApi.getRoomList(token, start, count, callBack);
	}

	@Override
	public void getUserAuthRoomList(String start, String count,
			JalnelixAPICallBack<List<Room>> callBack) {
		// Delivers List<Room>, the same element type as the no-argument getRoomList, with String
		// paging.
		mApi.getUserAuthRoomList(start, count, callBack);
	}
	
	@Override
	public void sendSMSCode(String phone, String id, String util,
			JalnelixAPICallBack<SmsCodeInfo> callBack) {
		// id is second here but third in verifySMSCode, where the code takes its place.
		mApi.sendSMSCode(phone, id, util, callBack);
	}

	@Override
	public void verifySMSCode(String phone, String code, String id,
			JalnelixAPICallBack<String> callBack) {
		mApi.verifySMSCode(phone, code, id, callBack);
	}

	@Override
	public void verifyIDCardNo(String cardno,
			JalnelixAPICallBack<IdCardVerifyInfo> callBack) {
		// The result is an IdCardVerifyInfo object rather than a plain flag.
		mApi.verifyIDCardNo(cardno, callBack);
	}

	/**
	 * The parameter order must match JalnelixAPIImpl.submitSelfAuthSafeCommunity exactly. Every
	 * value is a String, so the compiler cannot catch a misplaced one.
	 */
	@Override
	public void submitSelfAuthSafeCommunity(String name, String roomid, String name_pin_v, String idcard, String idcard_pin_v,
			String real_mobile, String mobile_pin_v, String permission_id, String ProposerSource, String smscode, String sessionid,
			String identified_img, String back_identified_img,String user_type,String proposer_about,
			String role_id, String pic_data,
			JalnelixAPICallBack<String> callBack) {
		mApi.submitSelfAuthSafeCommunity(name, roomid, name_pin_v, idcard, idcard_pin_v, real_mobile, mobile_pin_v,
				permission_id, ProposerSource, smscode, sessionid, identified_img, back_identified_img, user_type,
				proposer_about, role_id, pic_data, callBack);
	}


	@Override
	public void submitSelfAuthIntelligentCommunity(String name, String name_pin_v, String idcard, String idcard_pin_v,
			String permission_id, String ProposerSource, String smscode,
			JalnelixAPICallBack<String> callBack) {
		// A shorter form than the safe-community call: no room, mobile or image fields, just
		// names, card data, permission, source and smscode.
		mApi.submitSelfAuthIntelligentCommunity(name, name_pin_v, idcard, idcard_pin_v,
				permission_id, ProposerSource, smscode, callBack);
	}
	
	@Override
	public void selfAuthCheckRoom(String roomId,
			JalnelixAPICallBack<SelfAuthRoomCheckInfo> callBack) {
		mApi.selfAuthCheckRoom(roomId, callBack);
	}

	@Override
	public void getIdentifyInfoByPhone(String mobile,String roomID,
			JalnelixAPICallBack<UserIdentifyInfo> callBack) {
		// mobile comes before roomID; both are Strings, so a swap would still compile.
		mApi.getIdentifyInfoByPhone(mobile,roomID, callBack);
	}

	@Override
	public void getUserOwnerRoomList(String start, String count,
			JalnelixAPICallBack<List<Room>> callBack) {
		mApi.getUserOwnerRoomList(start, count, callBack);
	}

	@Override
	public void getOtherAuthList(String start, String room_id, String identity_info,
			JalnelixAPICallBack<List<OtherAuthInfo>> callBack) {
		// Takes start but no count, unlike the other paged lists in this class.
		mApi.getOtherAuthList(start, room_id, identity_info, callBack);
	}

	@Override
	public void getOtherSelfAuthCount(final String token,String room_id,
			JalnelixAPICallBack<OtherAuthCountInfo> callBack) {
		// token is declared final, which only prevents reassignment inside this body.
		mApi.getOtherSelfAuthCount(token,room_id, callBack);
	}

	@Override
	public void getSelfAuthRecordList(String start, String count,
			JalnelixAPICallBack<List<SelfAuthApplicationRecordInfo>> callBack) {
		mApi.getSelfAuthRecordList(start, count, callBack);
	}

	@Override
	public void otherAuthApprove(String apply_token, String room_id, String belong,
								 String in_charge,
								 JalnelixAPICallBack<String> callBack) {
		// otherAuthApprove and otherAuthUpdate take identical parameters and differ only in which
		// implementation method they call.
		mApi.otherAuthApprove(apply_token, room_id, belong,
				in_charge, callBack);
	}

	@Override
	public void otherAuthUpdate(String apply_token, String room_id, String belong,
								String in_charge,
								JalnelixAPICallBack<String> callBack) {
		mApi.otherAuthUpdate(apply_token, room_id, belong,
				in_charge, callBack);
	}

	@Override
	public void otherAuthReject(String apply_token, String reject_reason,
			JalnelixAPICallBack<String> callBack) {
		// Only the apply token and a reason string are needed to reject.
		mApi.otherAuthReject(apply_token, reject_reason, callBack);
	}

	@Override
	public void otherAuthRemove(String token,
			JalnelixAPICallBack<String> callBack) {
		// Removal needs just one token; no room is passed.
		mApi.otherAuthRemove(token, callBack);
	}

	/**
	 * The order here matches JalnelixAPIImpl.submitOtherAuth. Because all the values are Strings, a
	 * swap passes the compiler.
	 */
	@Override
	public void submitOtherAuth(String name, String real_mobile, String idcard, String community_id,
			String buildingStr, String unitStr, String room_id, String just_apply,
			String ownerPhoneStr, String smscode, String sessionid,
			String frontImageStr, String backImageStr, String identity_info, String pic_data,
			JalnelixAPICallBack<String> callBack) {
		mApi.submitOtherAuth(name, real_mobile, idcard, community_id,buildingStr,unitStr, room_id, just_apply,
				ownerPhoneStr, smscode, sessionid, frontImageStr, backImageStr, identity_info, pic_data,
				callBack);		
	}

	@Override
	public void idCardOCROnly(String saveOriginImagePathCmp, CardType type, JalnelixAPICallBack<IDCardData> callBack) {
		// Same arguments as idCardOCR; the choice between them is made purely by which method is
		// called.
		mApi.idCardOCROnly(saveOriginImagePathCmp, type, callBack);
	}

	@Override
	public void getOtherAuthDetail(String userMobile, String applyToken,
			JalnelixAPICallBack<OtherAuthDetail> callBack) {
		// userMobile comes before applyToken, and the detail arrives as OtherAuthDetail.
		mApi.getOtherAuthDetail(userMobile, applyToken, callBack);
	}

	@Override
	public void getFacePromotionData(String token, String url, String type, JalnelixAPICallBack<String> callBack) {
		mApi.getFacePromotionData(token, url, type, callBack);
	}

	@Override
	public void getPermissionData(String version, JalnelixAPICallBack<OpenDoorPermissionData> callBack) {
		// version is a String handed through as is; the permission data comes back as
		// OpenDoorPermissionData.
		mApi.getPermissionData(version, callBack);
	}

	@Override
	public void getElevatorList(String departId, JalnelixAPICallBack<List<ElevatorData>> callBack) {
		mApi.getElevatorList(departId, callBack);
	}

	@Override
	public void callElevator(String userId, String floor, String deviceId, JalnelixAPICallBack<String> callBack) {
		// floor is a String, not a number, so the implementation receives it exactly as given
		// along with userId and deviceId.
		mApi.callElevator(userId, floor, deviceId, callBack);
	}
}
