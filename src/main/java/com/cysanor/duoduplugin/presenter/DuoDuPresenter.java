/*
 * Runs each DuoDu server request on behalf of a view. Every public method builds a DuoDuService
 * proxy through NetWorkManager, sends one request, applies an RxManager transformer, passes the
 * stream to RxManager.autoDisposable with the stored lifecycle owner, and on success hands the
 * result to the matching IDuoDuView method. Calls whose response is a DuoDuResponse use
 * getDuoDuObserver, which hands the callback the inner bean; the raw image upload uses
 * getCommonObserver. The presenter keeps no request state, and token strings are supplied by the
 * caller rather than fetched or stored here. The onFailed callbacks have empty bodies, so no view
 * method runs on error.
 */
package com.cysanor.duoduplugin.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.galdarix.cysanor.base.BasePresenter;
import com.galdarix.util.NetWorkManager;
import com.galdarix.util.RxManager;
import com.cysanor.duoduplugin.api.DuoDuService;
import com.cysanor.duoduplugin.entity.FaceAuthBean;
import com.cysanor.duoduplugin.entity.TokenBean;
import com.cysanor.duoduplugin.entity.UserInfoBean;
import com.cysanor.duoduplugin.entity.UserInfoOpenBean;
import com.cysanor.duoduplugin.entity.UserRegisterBean;
import com.cysanor.duoduplugin.view.IDuoDuView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 主要功能：朵朵业务处理
 */
public class DuoDuPresenter extends BasePresenter {

    /**
     * Passed to RxManager.autoDisposable on every request; the same owner is reused for all calls
     * made through this presenter.
     */
    private final LifecycleOwner mLifecycleOwner;
    /**
     * Receives every success callback. It is captured by the anonymous callbacks, so it must stay
     * usable for as long as a request can complete.
     */
    private final IDuoDuView mView;

    /**
     * Both arguments are stored as given with no null check; a null would surface only when a
     * request is built or a reply arrives.
     */
    public DuoDuPresenter(LifecycleOwner lifecycleOwner, IDuoDuView view) {
        this.mLifecycleOwner = lifecycleOwner;
        this.mView = view;
    }

    /**
     * Requests a token for the given app credentials. The resulting TokenBean goes to
     * getTokenSuccess, and the caller is expected to pass its token on to the other methods here.
     */
    public void getDuoDuToken(String appId, String secretKey) {
        NetWorkManager.getInstance().createService(DuoDuService.class)
                .getToken(appId, secretKey)
                .compose(RxManager.getInstance().getDefaultTransformer())
                .to(RxManager.getInstance().autoDisposable(mLifecycleOwner))
                .subscribe(RxManager.getInstance().getDuoDuObserver(new RxManager.ResponseCallback<TokenBean>() {
                    @Override
                    public void onSuccess(TokenBean tokenBean) {
                        mView.getTokenSuccess(tokenBean);
                    }

                    @Override
                    public void onFailed(Throwable err) {

                    }
                }));
    }

    /**
     * mobileNo is sent as an extra query parameter through the QueryMap, and both mobileNo and
     * isSelf are echoed back to getUserInfoListSuccess, so the view can tell which lookup a reply
     * belongs to.
     */
    public void getUserList(String token, String depId, Integer status, String mobileNo, boolean isSelf) {
        Map<String, Object> queryMap = new HashMap<>();
        // A fresh map per call keeps queries independent. When mobileNo is null, Retrofit rejects
        // a null QueryMap value when it builds the request.
        queryMap.put("mobileNo", mobileNo);

        NetWorkManager.getInstance().createService(DuoDuService.class)
                .getUserList(token, depId, status, queryMap)
                .compose(RxManager.getInstance().getDefaultTransformer())
                .to(RxManager.getInstance().autoDisposable(mLifecycleOwner))
                .subscribe(RxManager.getInstance().getDuoDuObserver(new RxManager.ResponseCallback<List<UserInfoBean>>() {
                    @Override
                    public void onSuccess(List<UserInfoBean> userInfoBeans) {
                        mView.getUserInfoListSuccess(userInfoBeans, mobileNo, isSelf);
                    }

                    @Override
                    public void onFailed(Throwable err) {

                    }
                }));

    }

    /**
     * Only this method supplies a progress listener, so only the upload drives showLoading and
     * hideLoading. userId and cardId are never sent; they are carried through to
     * uploadAuthFaceImageSuccess unchanged.
     */
    public void uploadAuthFaceImage(RequestBody clientToken, MultipartBody.Part file, String userId, String cardId) {
        NetWorkManager.getInstance().createService(DuoDuService.class)
                .uploadAuthFaceImage(clientToken, file)
                .compose(RxManager.getInstance().getDefaultTransformer(new RxManager.IProgressListener() {
                    // Called by RxManager's transformer around the request; loading shows the
                    // view's indicator and dismiss hides it.
                    @Override
                    public void loading() {
                        mView.showLoading();
                    }

                    @Override
                    public void dismiss() {
                        mView.hideLoading();
                    }
                }))
                .to(RxManager.getInstance().autoDisposable(mLifecycleOwner))
                .subscribe(RxManager.getInstance().getCommonObserver(new RxManager.ResponseCallback<ResponseBody>() {
                    // The upload returns a raw ResponseBody rather than a DuoDuResponse, which is
                    // why getCommonObserver is used here. The body is handed to the view unread.
                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        mView.uploadAuthFaceImageSuccess(responseBody, userId, cardId);
                    }

                    @Override
                    public void onFailed(Throwable err) {

                    }
                }));

    }

    /**
     * optionsQueryMap is sent as additional form fields next to token, roomNumberId and type. On
     * success, the FaceAuthBean goes to faceAuthOpenSuccess.
     */
    public void faceAuthOpen(String token, String roomNumberId, Integer type, Map<String, Object> optionsQueryMap) {
        NetWorkManager.getInstance().createService(DuoDuService.class)
                .faceAuthOpen(token, roomNumberId, type, optionsQueryMap)
                .compose(RxManager.getInstance().getDefaultTransformer())
                .to(RxManager.getInstance().autoDisposable(mLifecycleOwner))
                .subscribe(RxManager.getInstance().getDuoDuObserver(new RxManager.ResponseCallback<FaceAuthBean>() {
                    @Override
                    public void onSuccess(FaceAuthBean faceAuthBean) {
                        mView.faceAuthOpenSuccess(faceAuthBean);
                    }

                    @Override
                    public void onFailed(Throwable err) {

                    }
                }));
    }


    /**
     * Forwards all fifteen arguments, in the same order, to userRegisterThird as form fields.
     * Because many of them share a type (String or Integer), swapping two arguments compiles
     * without error, so callers must keep the order.
     */
    public void userRegisterDuoDu(String token, String mobileNo, Integer platId, String depId, String unitId, String roomNumberId, String userName, Integer isUserAppFlag, Integer isForeign, String personCard, Integer zjzl, String cardIco, Integer userFaceFlag, String beginTimeStr, String endTimeStr) {
        NetWorkManager.getInstance().createService(DuoDuService.class)
                .userRegisterThird(token, mobileNo, platId, depId, unitId, roomNumberId, userName, isUserAppFlag, isForeign, personCard, zjzl, cardIco, userFaceFlag, beginTimeStr, endTimeStr)
                .compose(RxManager.getInstance().getDefaultTransformer())
                .to(RxManager.getInstance().autoDisposable(mLifecycleOwner))
                .subscribe(RxManager.getInstance().getDuoDuObserver(new RxManager.ResponseCallback<UserRegisterBean>() {
                    @Override
                    public void onSuccess(UserRegisterBean userRegisterBean) {
                        mView.userRegisterDuoDuSuccess(userRegisterBean);

                    }

                    @Override
                    public void onFailed(Throwable err) {

                    }
                }));
    }

    /**
     * Fetches one user's details. userId and identifyCardId are echoed back with the
     * UserInfoOpenBean so the view can match the reply to its request.
     */
    public void getUserInfo(String token, Integer userId, Integer identifyCardId, Integer rzzt, Integer depId, String agentId, Integer roomNumberId) {
        NetWorkManager.getInstance().createService(DuoDuService.class)
                .getUserInfo(token, userId, identifyCardId, rzzt, depId, agentId, roomNumberId)
                .compose(RxManager.getInstance().getDefaultTransformer())
                .to(RxManager.getInstance().autoDisposable(mLifecycleOwner))
                .subscribe(RxManager.getInstance().getDuoDuObserver(new RxManager.ResponseCallback<UserInfoOpenBean>() {
                    @Override
                    public void onSuccess(UserInfoOpenBean userInfoOpenBean) {
                        mView.getUserInfoSuccess(userInfoOpenBean, userId, identifyCardId);
                    }

                    @Override
                    public void onFailed(Throwable err) {

                    }
                }));
    }


}
