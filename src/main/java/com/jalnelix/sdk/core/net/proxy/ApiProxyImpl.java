/*
 * Gives each JalnelixAPI endpoint a token gate. An endpoint method hands invoke a deferred call on
 * the wrapped API; invoke waits on a token source, runs the call on an I/O thread and, on
 * TokenInvalidException, gets a new token from refreshTokenWhenTokenInvalid before one more
 * attempt. The token source is an immediate trigger when a token is already stored and the first
 * request has happened, or else a shared BehaviorProcessor fed by a single getAccessToken request.
 * State shared between calls is the static sFirstRequestApi flag, the TokenManager singleton
 * holding the saved token, and mTokenRequestFlowable, which is guarded by the class lock and set
 * only while a token request runs. getAccessToken is the one endpoint that bypasses the gate.
 */
package com.jalnelix.sdk.core.net.proxy;

import android.text.TextUtils;

import com.jalnelix.log.DLog;
import com.jalnelix.sdk.Contants;
import com.jalnelix.sdk.TokenManager;
import com.jalnelix.sdk.core.JalnelixSDKManager;
import com.jalnelix.sdk.core.TokenCheckTimer;
import com.jalnelix.sdk.core.exception.TokenInvalidException;
import com.jalnelix.sdk.core.net.JalnelixAPI;
import com.jalnelix.sdk.core.net.HttpManager;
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
import com.jalnelix.utils.RxUtil;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * This wraps a JalnelixAPI so that every call first waits for a usable access token. After one token
 * refresh, a call is run once more when the server reports an invalid token. Every endpoint method
 * simply delegates to mProxyObject inside invoke. The static flag is shared by all instances.
 */
public class ApiProxyImpl implements JalnelixAPI {
    /**
     * Log tag, and also the dummy item that Flowable.just emits to trigger a request. No endpoint
     * function here reads its argument, so the value of this item never reaches the server.
     */
    private static final String TAG = "Token_Proxy";
    /**
     * 标志位:是否第一次请求API
     */
    public static boolean sFirstRequestApi = true;
    public static int sRetryTokenCount = 0;
    private static final int REFRESH_TOKEN_VALID_TIME = 3;
    /**
     * Token request currently in flight, shared by every caller that needs a token. It is set
     * under the class lock when a request starts and reset to null under the same lock when that
     * request emits or fails, so a later refresh starts a new request instead of joining a
     * finished one. The field belongs to each instance, but the lock guarding it is class-wide.
     */
    Flowable<?> mTokenRequestFlowable;
    /**
     * Wrapped API that really performs the requests. Each endpoint method here calls the
     * same-named method on it with the same arguments, only later, inside invoke.
     */
    private final JalnelixAPI mProxyObject;
    /**
     * Source of the API used for the token request in refreshTokenWhenTokenInvalid. That request
     * goes through mHttpManager.getApi(), not through mProxyObject.
     */
    private HttpManager mHttpManager;

    /**
     * Both arguments must be non-null. A null object fails only when a request is subscribed and
     * its apply runs; a null httpManager fails only when a token refresh starts.
     */
    public ApiProxyImpl(JalnelixAPI object, HttpManager httpManager) {
        this.mProxyObject = object;
        mHttpManager = httpManager;
    }

    /**
     * The arguments are captured by the anonymous Function. The call on mProxyObject runs only
     * once the returned Flowable is subscribed and a token is available, not when getUserInfo
     * itself is called.
     */
    @Override
    public Flowable<DDHttpResponse<SipInfoData>> getUserInfo(final String nation_code, final String mobile_no, final String open_id) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<SipInfoData>>>() {
            @Override
            public Publisher<DDHttpResponse<SipInfoData>> apply(Object o) throws Exception {
                return mProxyObject.getUserInfo(nation_code, mobile_no, open_id);
            }
        });
    }

    /**
     * Passes true, so this request goes out at once, without waiting for a stored or refreshed
     * token and without the invalid-token retry. If sFirstRequestApi was still set when this was
     * called, the first response item clears it, and later gated calls can then trust a stored
     * token.
     */
    @Override
    public Flowable<DDHttpResponse<TokenInfoData>> getAccessToken(final String appid, final String secret, final String package_name) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<TokenInfoData>>>() {
            @Override
            public Publisher<DDHttpResponse<TokenInfoData>> apply(Object o) throws Exception {
                return mProxyObject.getAccessToken(appid, secret, package_name);
            }
        }, true);
    }

    /**
     * Gated like the other endpoints, so quitting still waits for a token. If none is stored, or
     * this is the first gated call, a token refresh runs first.
     */
    @Override
    public Flowable<DDHttpResponse<List>> quit() {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List>>>() {
            @Override
            public Publisher<DDHttpResponse<List>> apply(Object o) throws Exception {
                return mProxyObject.quit();
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<CallTransferData>> getCallTransfer(final String room_id) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<CallTransferData>>>() {
            @Override
            public Publisher<DDHttpResponse<CallTransferData>> apply(Object o) throws Exception {
                return mProxyObject.getCallTransfer(room_id);
            }
        });
    }

    /**
     * Three-argument overload with a raw DDHttpResponse result. The five-argument overload below
     * also forwards is_mobile_no and sms_vcode and returns a SetCallTransferResp.
     */
    @Override
    public Flowable<DDHttpResponse> setCallTransfer(final String room_id, final String mobile, final String nation_code) {
        return invoke(new Function<Object, Publisher<DDHttpResponse>>() {
            @Override
            public Publisher<DDHttpResponse> apply(Object o) throws Exception {
                return mProxyObject.setCallTransfer(room_id, mobile, nation_code);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<SetCallTransferResp>> setCallTransfer(final String room_id, final String mobile_no,
                                                                         final String nation_code, final String is_mobile_no, final String sms_vcode) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<SetCallTransferResp>>>() {
            @Override
            public Publisher<DDHttpResponse<SetCallTransferResp>> apply(Object o) throws Exception {
                return mProxyObject.setCallTransfer(room_id, mobile_no, nation_code, is_mobile_no, sms_vcode);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse> deleteTransferNumber(final String room_id) {
        return invoke(new Function<Object, Publisher<DDHttpResponse>>() {
            @Override
            public Publisher<DDHttpResponse> apply(Object o) throws Exception {
                return mProxyObject.deleteTransferNumber(room_id);
            }
        });
    }

    /**
     * No argument is checked here. Empty or null strings reach mProxyObject exactly as the caller
     * passed them, including captcha_vcode.
     */
    @Override
    public Flowable<DDHttpResponse<SmsCodeInfo>> sendCodeWithTransfer(final String room_id, final String mobile_no,
                                                                      final String nation_code, final String captcha_vcode) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<SmsCodeInfo>>>() {
            @Override
            public Publisher<DDHttpResponse<SmsCodeInfo>> apply(Object o) throws Exception {
                return mProxyObject.sendCodeWithTransfer(room_id, mobile_no, nation_code, captcha_vcode);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse> checkMobileNoHasRoomAuth(final String room_id, final String mobile_no,
                                                             final String nation_code) {
        return invoke(new Function<Object, Publisher<DDHttpResponse>>() {
            @Override
            public Publisher<DDHttpResponse> apply(Object o) throws Exception {
                return mProxyObject.checkMobileNoHasRoomAuth(room_id, mobile_no, nation_code);
            }
        });
    }

    /**
     * After an invalid-token retry, the resubscription calls mProxyObject.bindPush again with the
     * same captured device_token. The request can therefore be sent twice in total, but never
     * more.
     */
    @Override
    public Flowable<DDHttpResponse<List>> bindPush(final String device_token) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List>>>() {
            @Override
            public Publisher<DDHttpResponse<List>> apply(Object o) throws Exception {
                return mProxyObject.bindPush(device_token);
            }
        });
    }

    /**
     * No-argument overload. The three-argument getRoomList further down pages rooms by unit_id and
     * returns RoomInfo items instead of a RoomListInfo.
     */
    @Override
    public Flowable<DDHttpResponse<RoomListInfo>> getRoomList() {
        return invoke(new Function<Object, Publisher<DDHttpResponse<RoomListInfo>>>() {
            @Override
            public Publisher<DDHttpResponse<RoomListInfo>> apply(Object o) throws Exception {
                return mProxyObject.getRoomList();
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<KeyListInfo>> getKeyList(final String room_numer_id) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<KeyListInfo>>>() {
            @Override
            public Publisher<DDHttpResponse<KeyListInfo>> apply(Object o) throws Exception {
                return mProxyObject.getKeyList(room_numer_id);
            }
        });
    }

    /**
     * If the first attempt fails with TokenInvalidException, the door-open request is built and
     * sent a second time after the refresh. Any other error reaches the subscriber with no retry
     * at all.
     */
    @Override
    public Flowable<DDHttpResponse<List>> appOpen(final String room_id, final String door_id, final String open_type) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List>>>() {
            @Override
            public Publisher<DDHttpResponse<List>> apply(Object o) throws Exception {
                return mProxyObject.appOpen(room_id, door_id, open_type);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<PasswordOpenData>> passwordOpen(final String room_id) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<PasswordOpenData>>>() {
            @Override
            public Publisher<DDHttpResponse<PasswordOpenData>> apply(Object o) throws Exception {
                return mProxyObject.passwordOpen(room_id);
            }
        });
    }

    /**
     * Paging values travel as strings exactly as given. Nothing here converts, bounds or defaults
     * start_page or page_no.
     */
    @Override
    public Flowable<DDHttpResponse<List<NoticeInfo>>> getNoticeList(final String roomid, final String start_page,
                                                                    final String page_no) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List<NoticeInfo>>>>() {
            @Override
            public Publisher<DDHttpResponse<List<NoticeInfo>>> apply(Object o) throws Exception {
                return mProxyObject.getNoticeList(roomid, start_page, page_no);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<NoticeDetailData>> getNoticeDetail(final String notice_id) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<NoticeDetailData>>>() {
            @Override
            public Publisher<DDHttpResponse<NoticeDetailData>> apply(Object o) throws Exception {
                return mProxyObject.getNoticeDetail(notice_id);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<List<VisitorsInfo>>> getVisitorsInfoList(final String room_id, final String open_type,
                                                                            final String start_page, final String page_no) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List<VisitorsInfo>>>>() {
            @Override
            public Publisher<DDHttpResponse<List<VisitorsInfo>>> apply(Object o) throws Exception {
                return mProxyObject.getVisitorsInfoList(room_id, open_type, start_page, page_no);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<List<VisitorsInfo>>> getUserVisitorsInfoList(final String room_id, final String open_type,
                                                                                final String start_page, final String page_no) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List<VisitorsInfo>>>>() {
            @Override
            public Publisher<DDHttpResponse<List<VisitorsInfo>>> apply(Object o) throws Exception {
                return mProxyObject.getUserVisitorsInfoList(room_id, open_type, start_page, page_no);
            }
        });
    }

    /**
     * The OSS token is fetched behind the access-token gate like any other endpoint. This class
     * does not store it; only the access token goes to TokenManager.
     */
    @Override
    public Flowable<DDHttpResponse<OssTokenData>> getOssToken() {
        return invoke(new Function<Object, Publisher<DDHttpResponse<OssTokenData>>>() {
            @Override
            public Publisher<DDHttpResponse<OssTokenData>> apply(Object o) throws Exception {
                return mProxyObject.getOssToken();
            }
        });
    }

    /**
     * Like each endpoint, it returns a cold Flowable, so calling keySort without subscribing sends
     * nothing. Subscribing twice sends two requests.
     */
    @Override
    public Flowable<DDHttpResponse<List>> keySort(final String room_id, final String device_id) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List>>>() {
            @Override
            public Publisher<DDHttpResponse<List>> apply(Object o) throws Exception {
                return mProxyObject.keySort(room_id, device_id);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<List>> doorsAlias(final String door_id, final String alias) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List>>>() {
            @Override
            public Publisher<DDHttpResponse<List>> apply(Object o) throws Exception {
                return mProxyObject.doorsAlias(door_id, alias);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<List>> publishMessage(final String content, final String images_name,
                                                         final String tag_type, final String room_id) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List>>>() {
            @Override
            public Publisher<DDHttpResponse<List>> apply(Object o) throws Exception {
                return mProxyObject.publishMessage(content, images_name, tag_type, room_id);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<List<DepMessage>>> getMessageList(final String dep_id, final String start_page,
                                                                     final String page_no) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List<DepMessage>>>>() {
            @Override
            public Publisher<DDHttpResponse<List<DepMessage>>> apply(Object o) throws Exception {
                return mProxyObject.getMessageList(dep_id, start_page, page_no);
            }
        });
    }

    /**
     * The blank line after the annotation does not change anything; the override still applies to
     * cardList.
     */
    @Override

    public Flowable<DDHttpResponse<List<Cardinfo>>> cardList(final String room_id, final String dep_id) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List<Cardinfo>>>>() {
            @Override
            public Publisher<DDHttpResponse<List<Cardinfo>>> apply(Object o) throws Exception {
                return mProxyObject.cardList(room_id, dep_id);
            }
        });

    }

    @Override
    public Flowable<DDHttpResponse<DisturbData>> getDisturbList() {
        return invoke(new Function<Object, Publisher<DDHttpResponse<DisturbData>>>() {
            @Override
            public Publisher<DDHttpResponse<DisturbData>> apply(Object o) throws Exception {
                return mProxyObject.getDisturbList();
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<RoomDisturbData>> setRoomDisturb(final String room_id, final String disturb_status,
                                                                    final String call_status) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<RoomDisturbData>>>() {
            @Override
            public Publisher<DDHttpResponse<RoomDisturbData>> apply(Object o) throws Exception {
                return mProxyObject.setRoomDisturb(room_id, disturb_status, call_status);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<AllDisturbData>> setAllDisturb(final String disturb_status, final String call_status) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<AllDisturbData>>>() {
            @Override
            public Publisher<DDHttpResponse<AllDisturbData>> apply(Object o) throws Exception {
                return mProxyObject.setAllDisturb(disturb_status, call_status);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<AuthListData>> getAuthList(final String room_id, final String start_page,
                                                              final String page_no) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<AuthListData>>>() {
            @Override
            public Publisher<DDHttpResponse<AuthListData>> apply(Object o) throws Exception {
                return mProxyObject.getAuthList(room_id, start_page, page_no);
            }
        });

    }

    /**
     * The HashMap is captured by reference and passed as is. Changes the caller makes to it before
     * the request runs, or before an invalid-token retry, show up in what mProxyObject receives.
     */
    @Override
    public Flowable<DDHttpResponse<List>> addAuth(final HashMap<String, String> params) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List>>>() {
            @Override
            public Publisher<DDHttpResponse<List>> apply(Object o) throws Exception {
                return mProxyObject.addAuth(params);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<List>> modifyAuth(final HashMap<String, String> params) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List>>>() {
            @Override
            public Publisher<DDHttpResponse<List>> apply(Object o) throws Exception {
                return mProxyObject.modifyAuth(params);
            }
        });
    }

    /**
     * A removal request can also be repeated once after a token refresh. A subscriber sees only
     * the result of the final attempt.
     */
    @Override
    public Flowable<DDHttpResponse<List>> deleteAuth(final String auth_user_id, final String room_id) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List>>>() {
            @Override
            public Publisher<DDHttpResponse<List>> apply(Object o) throws Exception {
                return mProxyObject.deleteAuth(auth_user_id, room_id);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<List>> stopAuth(final String room_id) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List>>>() {
            @Override
            public Publisher<DDHttpResponse<List>> apply(Object o) throws Exception {
                return mProxyObject.stopAuth(room_id);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<List<PasswordOpenInfo>>> getPasswordOpenHistory(final String room_id) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List<PasswordOpenInfo>>>>() {
            @Override
            public Publisher<DDHttpResponse<List<PasswordOpenInfo>>> apply(Object o) throws Exception {
                return mProxyObject.getPasswordOpenHistory(room_id);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<PasswordOpenDetailData>> getPasswordOpenDetail(final String room_id, final String password_id) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<PasswordOpenDetailData>>>() {
            @Override
            public Publisher<DDHttpResponse<PasswordOpenDetailData>> apply(Object o) throws Exception {
                return mProxyObject.getPasswordOpenDetail(room_id, password_id);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<List<SearchDepartment>>> searchDepartment(final String keyword,
                                                                             final String start_page, final String page_no) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List<SearchDepartment>>>>() {
            @Override
            public Publisher<DDHttpResponse<List<SearchDepartment>>> apply(Object o) throws Exception {
                return mProxyObject.searchDepartment(keyword, start_page, page_no);
            }
        });
    }

    /**
     * Latitude and longitude stay strings, so their format is whatever the caller supplies. No
     * parsing or range check happens here.
     */
    @Override
    public Flowable<DDHttpResponse<List<SearchDepartmentNew>>> searchDepartmentByGPS(final String latitude,
                                                                                     final String longitude, final String start_page, final String page_no) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List<SearchDepartmentNew>>>>() {
            @Override
            public Publisher<DDHttpResponse<List<SearchDepartmentNew>>> apply(Object o) throws Exception {
                return mProxyObject.searchDepartmentByGPS(latitude, longitude, start_page, page_no);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<List<SearchDepartmentNew>>> searchDepartmentWithExcluded(final String keyword,
                                                                                            final String excluded_dep_ids, final String start_page, final String page_no) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List<SearchDepartmentNew>>>>() {
            @Override
            public Publisher<DDHttpResponse<List<SearchDepartmentNew>>> apply(Object o) throws Exception {
                return mProxyObject.searchDepartmentWithExcluded(keyword, excluded_dep_ids, start_page, page_no);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<List<SearchRoom>>> searchUserAuthorizationRoom(final String keyword, final String start_page,
                                                                                  final String page_no) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List<SearchRoom>>>>() {
            @Override
            public Publisher<DDHttpResponse<List<SearchRoom>>> apply(Object o) throws Exception {
                return mProxyObject.searchUserAuthorizationRoom(keyword, start_page, page_no);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<List<CityInfo>>> getCityList(final String keyword, final String start_page,
                                                                final String page_no) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List<CityInfo>>>>() {
            @Override
            public Publisher<DDHttpResponse<List<CityInfo>>> apply(Object o) throws Exception {
                return mProxyObject.getCityList(keyword, start_page, page_no);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<List<DepartmentInfo>>> getDepartmentListByCityId(final String keyword, final String city_id,
                                                                                    final String start_page, final String page_no) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List<DepartmentInfo>>>>() {
            @Override
            public Publisher<DDHttpResponse<List<DepartmentInfo>>> apply(Object o) throws Exception {
                return mProxyObject.getDepartmentListByCityId(keyword, city_id, start_page, page_no);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<List<BuildingInfo>>> getBuildingUnitList(final String keyword, final String dep_id,
                                                                            final String start_page, final String page_no) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List<BuildingInfo>>>>() {
            @Override
            public Publisher<DDHttpResponse<List<BuildingInfo>>> apply(Object o) throws Exception {
                return mProxyObject.getBuildingUnitList(keyword, dep_id, start_page, page_no);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<List<RoomInfo>>> getRoomListByUnitId(final String keyword, final String unit_id,
                                                                        final String start_page, final String page_no) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List<RoomInfo>>>>() {
            @Override
            public Publisher<DDHttpResponse<List<RoomInfo>>> apply(Object o) throws Exception {
                return mProxyObject.getRoomListByUnitId(keyword, unit_id, start_page, page_no);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<CallTransferNumberData>> getCallTransferNumberList() {
        return invoke(new Function<Object, Publisher<DDHttpResponse<CallTransferNumberData>>>() {
            @Override
            public Publisher<DDHttpResponse<CallTransferNumberData>> apply(Object o) throws Exception {
                return mProxyObject.getCallTransferNumberList();
            }
        });
    }


    /**
     * The map is forwarded by reference, the same as the HashMap parameters of addAuth and
     * modifyAuth.
     */
    @Override
    public Flowable<DDHttpResponse<Object>> authApply(final Map<String, String> map) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<Object>>>() {
            @Override
            public Publisher<DDHttpResponse<Object>> apply(Object o) throws Exception {
                return mProxyObject.authApply(map);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<List<MobilePhoneInfo>>> getOwnerPhone(final String roomId) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List<MobilePhoneInfo>>>>() {
            @Override
            public Publisher<DDHttpResponse<List<MobilePhoneInfo>>> apply(Object o) throws Exception {
                return mProxyObject.getOwnerPhone(roomId);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<List<AuthApplyRecordInfo>>> getAuthApplyRecordList(final String start_page, final String page_no) {

        return invoke(new Function<Object, Publisher<DDHttpResponse<List<AuthApplyRecordInfo>>>>() {
            @Override
            public Publisher<DDHttpResponse<List<AuthApplyRecordInfo>>> apply(Object o) throws Exception {
                return mProxyObject.getAuthApplyRecordList(start_page, page_no);
            }
        });
    }

    /**
     * Five binding fields are forwarded in order. As with every gated call, a subscriber that
     * arrives while a token refresh runs waits for that refresh before the binding is sent.
     */
    @Override
    public Flowable<DDHttpResponse<List>> bluetoothBinding(final String room_id, final String card_no
            , final String device_type_id, final String user_name, final String apply_type) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List>>>() {
            @Override
            public Publisher<DDHttpResponse<List>> apply(Object o) throws Exception {
                return mProxyObject.bluetoothBinding(room_id, card_no, device_type_id, user_name, apply_type);
            }
        });

    }

    @Override
    public Flowable<DDHttpResponse<List>> bluetoothUnbinding(final String room_id, final String card_no, final String device_type_id) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List>>>() {
            @Override
            public Publisher<DDHttpResponse<List>> apply(Object o) throws Exception {
                return mProxyObject.bluetoothUnbinding(room_id, card_no, device_type_id);
            }
        });

    }

    @Override
    public Flowable<DDHttpResponse<BleCardBindingData>> bluetoothBindingQuery(final String dep_id
            , final String card_no, final String device_type_id) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<BleCardBindingData>>>() {
            @Override
            public Publisher<DDHttpResponse<BleCardBindingData>> apply(Object o) throws Exception {
                return mProxyObject.bluetoothBindingQuery(dep_id, card_no, device_type_id);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<List>> bluetoothMoreBinding(final String room_ids, final String dep_id
            , final String card_no, final String device_type_id) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List>>>() {
            @Override
            public Publisher<DDHttpResponse<List>> apply(Object o) throws Exception {
                return mProxyObject.bluetoothMoreBinding(room_ids, dep_id, card_no, device_type_id);
            }
        });
    }

    /**
     * The delegate runs on an I/O scheduler thread chosen by observeOn in invoke. The subscriber
     * receives the response there unless it switches threads itself.
     */
    @Override
    public Flowable<DDHttpResponse<List>> setAnswer(final String transaction_id, final String answer_type) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List>>>() {
            @Override
            public Publisher<DDHttpResponse<List>> apply(Object o) throws Exception {
                return mProxyObject.setAnswer(transaction_id, answer_type);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<List<AnswerRecordInfo>>> getAnswerRecordList(final String room_id, final String start_time,
                                                                                final String start_page, final String page_no) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List<AnswerRecordInfo>>>>() {
            @Override
            public Publisher<DDHttpResponse<List<AnswerRecordInfo>>> apply(Object o) throws Exception {
                return mProxyObject.getAnswerRecordList(room_id, start_time, start_page, page_no);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<SDKConfig>> getConfigInfo(final String ggg) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<SDKConfig>>>() {
            @Override
            public Publisher<DDHttpResponse<SDKConfig>> apply(Object o) throws Exception {
                return mProxyObject.getConfigInfo(ggg);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<UserFaceInfo>> getUserFaceInfo(final String roomId) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<UserFaceInfo>>>() {
            @Override
            public Publisher<DDHttpResponse<UserFaceInfo>> apply(Object o) throws Exception {
                return mProxyObject.getUserFaceInfo(roomId);
            }
        });
    }

    /**
     * All three values are forwarded unchanged. Nothing here validates the URL or the detection
     * result string.
     */
    @Override
    public Flowable<DDHttpResponse<FaceUploadResult>> postUserFaceImageUrl(final String faceimg_url,
                                                                           final String room_number_id, final String facepp_detect_result) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<FaceUploadResult>>>() {
            @Override
            public Publisher<DDHttpResponse<FaceUploadResult>> apply(Object o) throws Exception {
                return mProxyObject.postUserFaceImageUrl(faceimg_url, room_number_id, facepp_detect_result);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<List<FaceSupportRoomInfo>>> getUserFaceRoomList() {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List<FaceSupportRoomInfo>>>>() {
            @Override
            public Publisher<DDHttpResponse<List<FaceSupportRoomInfo>>> apply(Object o) throws Exception {
                return mProxyObject.getUserFaceRoomList();
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<List<BuildingInfo>>> getBuildingList(final String dep_id, final String start_page, final String page_no) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List<BuildingInfo>>>>() {
            @Override
            public Publisher<DDHttpResponse<List<BuildingInfo>>> apply(Object o) throws Exception {
                return mProxyObject.getBuildingList(dep_id, start_page, page_no);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<List<UnitInfo>>> getUnitList(final String building_id, final String start_page, final String page_no) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List<UnitInfo>>>>() {
            @Override
            public Publisher<DDHttpResponse<List<UnitInfo>>> apply(Object o) throws Exception {
                return mProxyObject.getUnitList(building_id, start_page, page_no);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<List<RoomInfo>>> getRoomList(final String unit_id, final String start_page, final String page_no) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List<RoomInfo>>>>() {
            @Override
            public Publisher<DDHttpResponse<List<RoomInfo>>> apply(Object o) throws Exception {
                return mProxyObject.getRoomList(unit_id, start_page, page_no);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<List<Room>>> getUserAuthRoomList(final String start_page, final String page_no) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List<Room>>>>() {
            @Override
            public Publisher<DDHttpResponse<List<Room>>> apply(Object o) throws Exception {
                return mProxyObject.getUserAuthRoomList(start_page, page_no);
            }
        });
    }

    /**
     * Sending an SMS code needs an access token like any gated call. On a fresh start this request
     * waits for the first token request to finish.
     */
    @Override
    public Flowable<DDHttpResponse<SmsCodeInfo>> sendSMSCode(final String nation_code,
                                                             final String mobile_no, final String captcha_vcode) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<SmsCodeInfo>>>() {
            @Override
            public Publisher<DDHttpResponse<SmsCodeInfo>> apply(Object o) throws Exception {
                return mProxyObject.sendSMSCode(nation_code, mobile_no, captcha_vcode);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse> verifySMSCode(final String nation_code, final String mobile_no, final String sms_vcode) {
        return invoke(new Function<Object, Publisher<DDHttpResponse>>() {
            @Override
            public Publisher<DDHttpResponse> apply(Object o) throws Exception {
                return mProxyObject.verifySMSCode(nation_code, mobile_no, sms_vcode);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<IdCardVerifyInfo>> verifyIDCardNo(final String card_no) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<IdCardVerifyInfo>>>() {
            @Override
            public Publisher<DDHttpResponse<IdCardVerifyInfo>> apply(Object o) throws Exception {
                return mProxyObject.verifyIDCardNo(card_no);
            }
        });
    }

    /**
     * Self-authorization data goes through as a Map captured by reference, so later changes to it
     * are visible if a retry rebuilds the request.
     */
    @Override
    public Flowable<DDHttpResponse> submitSelfAuth(final Map<String, String> args) {
        return invoke(new Function<Object, Publisher<DDHttpResponse>>() {
            @Override
            public Publisher<DDHttpResponse> apply(Object o) throws Exception {
                return mProxyObject.submitSelfAuth(args);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<SelfAuthRoomCheckInfo>> selfAuthCheckRoom(final String room_number_id) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<SelfAuthRoomCheckInfo>>>() {
            @Override
            public Publisher<DDHttpResponse<SelfAuthRoomCheckInfo>> apply(Object o) throws Exception {
                return mProxyObject.selfAuthCheckRoom(room_number_id);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<UserIdentifyInfo>> getIdentifyInfoByPhone(final String nation_code, final String mobile_no) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<UserIdentifyInfo>>>() {
            @Override
            public Publisher<DDHttpResponse<UserIdentifyInfo>> apply(Object o) throws Exception {
                return mProxyObject.getIdentifyInfoByPhone(nation_code, mobile_no);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<List<Room>>> getUserOwnerRoomList(final String start_page, final String page_no) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List<Room>>>>() {
            @Override
            public Publisher<DDHttpResponse<List<Room>>> apply(Object o) throws Exception {
                return mProxyObject.getUserOwnerRoomList(start_page, page_no);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<List<OtherAuthInfo>>> getOtherAuthList(final String room_number_id,
                                                                          final String start_page, final String page_no) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List<OtherAuthInfo>>>>() {
            @Override
            public Publisher<DDHttpResponse<List<OtherAuthInfo>>> apply(Object o) throws Exception {
                return mProxyObject.getOtherAuthList(room_number_id, start_page, page_no);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<OtherAuthCountInfo>> getOtherAuthCount(final String dep_id, final String status) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<OtherAuthCountInfo>>>() {
            @Override
            public Publisher<DDHttpResponse<OtherAuthCountInfo>> apply(Object o) throws Exception {
                return mProxyObject.getOtherAuthCount(dep_id, status);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<List<SelfAuthApplicationRecordInfo>>> getSelfAuthRecordList(final String start_page, final String page_no) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List<SelfAuthApplicationRecordInfo>>>>() {
            @Override
            public Publisher<DDHttpResponse<List<SelfAuthApplicationRecordInfo>>> apply(Object o) throws Exception {
                return mProxyObject.getSelfAuthRecordList(start_page, page_no);
            }
        });
    }

    /**
     * Date strings are forwarded without parsing. Their format is left entirely to the caller and
     * the server.
     */
    @Override
    public Flowable<DDHttpResponse> otherAuthApprove(final String usa_id, final String date_limit,
                                                     final String date_from, final String date_to) {
        return invoke(new Function<Object, Publisher<DDHttpResponse>>() {
            @Override
            public Publisher<DDHttpResponse> apply(Object o) throws Exception {
                return mProxyObject.otherAuthApprove(usa_id, date_limit, date_from, date_to);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse> otherAuthUpdate(final String binding_id, final String date_limit,
                                                    final String date_from, final String date_to) {
        return invoke(new Function<Object, Publisher<DDHttpResponse>>() {
            @Override
            public Publisher<DDHttpResponse> apply(Object o) throws Exception {
                return mProxyObject.otherAuthUpdate(binding_id, date_limit, date_from, date_to);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse> otherAuthReject(final String usa_id, final String reason) {
        return invoke(new Function<Object, Publisher<DDHttpResponse>>() {
            @Override
            public Publisher<DDHttpResponse> apply(Object o) throws Exception {
                return mProxyObject.otherAuthReject(usa_id, reason);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse> otherAuthRemove(final String binding_id) {
        return invoke(new Function<Object, Publisher<DDHttpResponse>>() {
            @Override
            public Publisher<DDHttpResponse> apply(Object o) throws Exception {
                return mProxyObject.otherAuthRemove(binding_id);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse> commitOtherAuth(final Map<String, String> args) {
        return invoke(new Function<Object, Publisher<DDHttpResponse>>() {
            @Override
            public Publisher<DDHttpResponse> apply(Object o) throws Exception {
                return mProxyObject.commitOtherAuth(args);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<OtherAuthDetail>> getOtherAuthDetail(final String record_id, final String record_type) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<OtherAuthDetail>>>() {
            @Override
            public Publisher<DDHttpResponse<OtherAuthDetail>> apply(Object o) throws Exception {
                return mProxyObject.getOtherAuthDetail(record_id, record_type);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse> getFacePromotion(final String sip, final String dep_id, final String roomId) {
        return invoke(new Function<Object, Publisher<DDHttpResponse>>() {
            @Override
            public Publisher<DDHttpResponse> apply(Object o) throws Exception {
                return mProxyObject.getFacePromotion(sip, dep_id, roomId);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<OpenDoorPermissionData>> getPermissionSettings(final String roomId) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<OpenDoorPermissionData>>>() {
            @Override
            public Publisher<DDHttpResponse<OpenDoorPermissionData>> apply(Object o) throws Exception {
                return mProxyObject.getPermissionSettings(roomId);
            }
        });
    }

    @Override
    public Flowable<DDHttpResponse<List<ElevatorData>>> getElevatorList(final String room_number_id) {
        return invoke(new Function<Object, Publisher<DDHttpResponse<List<ElevatorData>>>>() {
            @Override
            public Publisher<DDHttpResponse<List<ElevatorData>>> apply(Object o) throws Exception {
                return mProxyObject.getElevatorList(room_number_id);
            }
        });
    }

    /**
     * Last endpoint. Like the rest, it only wraps the delegate call in invoke, so changing token
     * behavior means changing invoke, not the endpoints.
     */
    @Override
    public Flowable<DDHttpResponse> callElevator(final String user_selected_room_id, final String room_number_id, final String room_number) {
        return invoke(new Function<Object, Publisher<DDHttpResponse>>() {
            @Override
            public Publisher<DDHttpResponse> apply(Object o) throws Exception {
                return mProxyObject.callElevator(user_selected_room_id, room_number_id, room_number);
            }
        });
    }

    /**
     * Default entry for endpoint calls. It always takes the gated path, with the token wait and
     * the one-time invalid-token retry.
     */
    public <T> Flowable<T> invoke(Function<Object, Publisher<T>> function) {
        return invoke(function, false);
    }

    /**
     * Runs the request after a valid token is available; when second is true the request
     * runs directly without waiting for a token.
     * A TokenInvalidException triggers one token refresh and a retry.
     */
    public <T> Flowable<T> invoke(Function<Object, Publisher<T>> function, boolean second) {
        // Ungated path. The trigger item is emitted and the request built on an I/O thread, with
        // no take(1) and no retryWhen around it, so an invalid-token error reaches the subscriber
        // directly.
        if (second) {
            Flowable<T> flowable = Flowable.just(TAG)
                    .observeOn(Schedulers.io())
                    .flatMap(function).subscribeOn(Schedulers.io());
            // The flag is tested when the Flowable is assembled, so the clearing step is attached
            // only if no earlier call had cleared it. It clears the flag only when a response item
            // actually arrives; a failed request leaves it set, and the next gated call still
            // forces a refresh.
            if (sFirstRequestApi) {
                return flowable.doOnNext(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        if (sFirstRequestApi) {
                            sFirstRequestApi = false;
                        }
                    }
                });
            }
            return flowable;
        }
        Flowable<?> tokenRequestFlowable;
        // A stored token is trusted only after the first request has happened and only when
        // TokenManager holds a token object whose token string is non-null. Example: at startup
        // sFirstRequestApi is true, so even a token already held by TokenManager is refreshed once
        // through the else branch; afterwards a call with a stored token takes this branch.
        if (!sFirstRequestApi && TokenManager.getInstance().getToken() != null
                && TokenManager.getInstance().getToken().getToken() != null) {
            if (DLog.isDebug) {
                DLog.i("ApiProxy", "not refresh request " + (mTokenRequestFlowable == null));
            }
            // A refresh that is still running is joined rather than skipped, so this call waits
            // for the new token instead of going out with the stored one. With no refresh running,
            // Flowable.just(TAG) lets the request go out at once.
            tokenRequestFlowable = mTokenRequestFlowable;
            if (tokenRequestFlowable == null) {
                tokenRequestFlowable = Flowable.just(TAG);
            }
        } else {
            if (DLog.isDebug) {
                DLog.i("ApiProxy", "refresh request " + sFirstRequestApi);
            }
            // Cleared before the refresh starts, not when it succeeds. Calls arriving meanwhile no
            // longer count as first; they still take this branch while no token is stored, and
            // then share the same request through refreshTokenWhenTokenInvalid.
            sFirstRequestApi = false;
            tokenRequestFlowable = refreshTokenWhenTokenInvalid();
        }
        // take(1) uses only the first token emission and cancels the source. A BehaviorProcessor
        // holding a token is never completed, so without take(1) the call would not complete after
        // its response. observeOn moves the endpoint call onto an I/O thread, whichever thread
        // delivered the token.
        return tokenRequestFlowable
                .take(1)
                .observeOn(Schedulers.io())
                .flatMap(function)
                .retryWhen(new Function<Flowable<? extends Throwable>, Publisher<?>>() {

                    // The handler runs once per subscriber, so each subscription gets its own
                    // noRetryRefreshToken flag and its own single refresh. Each item the returned
                    // Publisher emits makes retryWhen resubscribe to tokenRequestFlowable.take(1)
                    // and run the endpoint again. An error from it ends the call with that error,
                    // and completion without an item completes the call with no response.
                    @Override
                    public Publisher<?> apply(@NonNull Flowable<? extends Throwable> flowable) throws Exception {
                        return flowable.flatMap(new Function<Throwable, Publisher<?>>() {
                            // True until the first TokenInvalidException of this subscription.
                            // Example: attempt one fails as invalid, a refresh runs, attempt two
                            // fails as invalid again, and the subscriber receives that second
                            // error.
                            private boolean noRetryRefreshToken = true;

                            @Override
                            public Publisher<?> apply(@NonNull Throwable throwable) throws Exception {

                                // Only TokenInvalidException leads to a refresh. Network and other
                                // errors go to Flowable.error, which ends the retry loop and hands
                                // the original error to the subscriber.
                                if (throwable instanceof TokenInvalidException && noRetryRefreshToken) {
                                    noRetryRefreshToken = false;
                                    // The token emitted by the refresh is the retry signal, and a
                                    // refresh already running for another caller is shared. On
                                    // resubscription the same tokenRequestFlowable captured above
                                    // is subscribed again: Flowable.just(TAG) emits again at once,
                                    // and a processor that already holds a token replays it.
                                    return refreshTokenWhenTokenInvalid();
                                }
                                return Flowable.error(throwable);
                            }
                        });
                    }
                });
    }

    /**
     * Starts a token request, or shares the one already running.
     */
    private Flowable<?> refreshTokenWhenTokenInvalid() {
        // Check and create happen under the class lock, the same lock the onNext and onError
        // callbacks take to clear mTokenRequestFlowable. Two callers cannot both see null here, so
        // they cannot both start a token request on this instance.
        synchronized (ApiProxyImpl.class) {
            if (mTokenRequestFlowable != null) {
                if (DLog.isDebug) {
                    DLog.i("ApiProxy", "request already");
                }
                // A caller that arrives while a request runs receives the same processor. Any
                // number of concurrent callers thus cause one network request and are all released
                // by its single token.
                return mTokenRequestFlowable;
            } else {
                if (DLog.isDebug) {
                    DLog.i("ApiProxy", "request null, new Request");
                }
                // BehaviorProcessor keeps the latest token. A caller that subscribes after onNext
                // still receives it at once, for example one that took the reference at the token
                // gate just before the field was cleared.
                final BehaviorProcessor<TokenInfoData> tokenRequest = BehaviorProcessor.create();
                // Subscribed right away and inside the lock, so the request starts even if no
                // caller ever subscribes to the returned processor. handlerNetResult turns the
                // DDHttpResponse into a TokenInfoData item, as the Subscriber's type requires.
                // retry(2) resubscribes up to twice on error: fail, fail, succeed still emits one
                // token, while three failures in a row reach onError.
                mHttpManager.getApi().getAccessToken(JalnelixSDKManager.getAppId(),
                        JalnelixSDKManager.getAppSecret(), Contants.getPackageName())
                        .compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handlerNetResult())
                        .retry(2)
                        .subscribe(new Subscriber<TokenInfoData>() {
                            @Override
                            public void onSubscribe(Subscription subscription) {
                                // Only one item is ever requested, so at most one token is
                                // delivered per request.
                                subscription.request(1);
                            }

                            @Override
                            public void onNext(TokenInfoData tokenInfo) {
                                // Cleared under the class lock before the token is saved or
                                // published. A refresh asked for after this point starts a new
                                // request instead of joining this finished one.
                                synchronized (ApiProxyImpl.class) {
                                    if (DLog.isDebug) {
                                        DLog.i("ApiProxy", "request success");
                                    }
                                    mTokenRequestFlowable = null;
                                }
                                // A token without an expiry string is neither saved nor timed, but
                                // it is still published to the waiting callers below. getExpiresIn
                                // must hold a decimal integer: Long.parseLong turns, for example,
                                // "7200" into 7200L for the check timer and throws for anything
                                // non-numeric.
                                if (tokenInfo != null && !TextUtils.isEmpty(tokenInfo.getExpiresIn())) {
                                    // The token is saved before it is published, so callers
                                    // released by the processor see it in TokenManager when the
                                    // gate checks it on their next call.
                                    TokenManager.getInstance().saveToken(tokenInfo);
                                    TokenCheckTimer.getInstance().start(Long.parseLong(tokenInfo.getExpiresIn()));
                                    DLog.d(TAG, "token saved, expires in " + tokenInfo.getExpiresIn());
                                }
                                // Releases every caller waiting on this processor; each one's
                                // take(1) then lets its endpoint request, or its retry, go ahead.
                                tokenRequest.onNext(tokenInfo);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                synchronized (ApiProxyImpl.class) {
                                    if (DLog.isDebug) {
                                        DLog.i("ApiProxy", "request error");
                                    }
                                    // Cleared before the error is published, so the next call
                                    // needing a token starts a fresh request instead of joining
                                    // this failed processor.
                                    mTokenRequestFlowable = null;
                                }
                                // Waiting callers receive this error through their gated Flowable.
                                // Inside the retry handler it ends the call with this error in
                                // place of the original invalid-token one.
                                tokenRequest.onError(throwable);
                            }

                            @Override
                            public void onComplete() {
                                // Completion closes the processor only when no token arrived. A
                                // received token stays available to late and repeated subscribers.
                                if (!tokenRequest.hasValue()) {
                                    tokenRequest.onComplete();
                                }
                            }
                        });
                // Stored while the class lock is still held. onNext or onError running on another
                // thread must wait for the lock, so they cannot clear the field before it is set.
                mTokenRequestFlowable = tokenRequest;
            }
            // Returns the processor just created; the branch above returns the running one. Either
            // way the caller gets a Flowable whose first item is the token.
            return mTokenRequestFlowable;
        }
    }
}
