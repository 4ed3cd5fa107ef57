/*
 * Callbacks through which a presenter answers the Duodu screen. Each request has one success
 * method that carries the parsed result, and some also carry the mobile number or ids. There are
 * also methods to show and hide loading, and a failure method that carries the error text.
 */
package com.cysanor.duoduplugin.view;

import com.cysanor.duoduplugin.entity.FaceAuthBean;
import com.cysanor.duoduplugin.entity.TokenBean;
import com.cysanor.duoduplugin.entity.UserInfoBean;
import com.cysanor.duoduplugin.entity.UserInfoOpenBean;
import com.cysanor.duoduplugin.entity.UserRegisterBean;

import java.util.List;

import okhttp3.ResponseBody;

/** The screen that DuoDuPresenter answers. */
public interface IDuoDuView {
    void getTokenSuccess(TokenBean token);

    void getUserInfoListSuccess(List<UserInfoBean> listEntity, String mobileNo, boolean isSelf);

    void getUserInfoSuccess(UserInfoOpenBean bean, Integer userId, Integer identifyCardId);

    void userRegisterDuoDuSuccess(UserRegisterBean bean);

    void uploadAuthFaceImageSuccess(ResponseBody body, String userId, String cardId);

    void faceAuthOpenSuccess(FaceAuthBean faceAuthResponse);

    void showLoading();

    void hideLoading();

    void showFailedMessage(String errMsg);
}
