/*
 * Presenter that runs the lock app's HTTP calls and hands each result to a GuJiaMainView. Every
 * call follows the same path: it gets a GuJiaLockApiService from NetWorkManager, builds the full
 * URL from Constant.HOST_URL, composes an RxManager transformer, binds the stream to the stored
 * LifecycleOwner, and subscribes with a callback that forwards to the view. getGJLockToken
 * delivers a token bean to the view. The other three calls take an access_token argument, so the
 * caller supplies a token before calling them.
 */
package com.lorreno.demo.gujia.presenter;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.lorreno.demo.gujia.api.GuJiaLockApiService;
import com.lorreno.demo.gujia.api.NetWorkManager;
import com.lorreno.demo.gujia.base.BasePresenter;
import com.lorreno.demo.gujia.entity.DeviceBean;
import com.lorreno.demo.gujia.entity.DeviceInfoBean;
import com.lorreno.demo.gujia.entity.GJLockTokenBean;
import com.lorreno.demo.gujia.ui.Constant;
import com.lorreno.demo.gujia.util.RxManager;
import com.lorreno.demo.gujia.view.GuJiaMainView;

import java.util.List;

public class GuJiaMainPresenter extends BasePresenter {

    /**
     * Receives every success and failure callback; it is set once in the constructor and shared by
     * all four calls.
     */
    private final GuJiaMainView mView;
    /**
     * Passed to RxManager.autoDisposable on each call, so every request's subscription is tied to
     * this owner.
     */
    private final LifecycleOwner mLifecycleOwner;

    public GuJiaMainPresenter(LifecycleOwner owner, GuJiaMainView view) {
        this.mLifecycleOwner = owner;
        this.mView = view;
    }

    /**
     * 获取认证消息的accessToken
     */
    public void getGJLockToken() {
        // This is the only call that passes a progress listener to the transformer, so only the
        // token request drives the view's showLoading/hideLoading. It also subscribes with
        // getCommonObserver, whereas the other three use get3DLockObserver. The grant type is sent
        // in the query string, not as an argument.
        NetWorkManager.getInstance().createService(GuJiaLockApiService.class)
                .getToken(Constant.HOST_URL + "/gateway/oauth/token?grant_type=client_credentials")
                .compose(RxManager.getInstance().getDefaultTransformer(new RxManager.IProgressListener() {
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
                .subscribe(RxManager.getInstance().getCommonObserver(new RxManager.ResponseCallback<GJLockTokenBean>() {
                    @Override
                    public void onSuccess(GJLockTokenBean gjLockTokenBean) {
                        mView.getGJLockTokenSuccess(gjLockTokenBean);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // Failure is only logged and the view is not told, so a view waiting for
                        // getGJLockTokenSuccess receives no callback.
                        Log.i(TAG, "onFailed: " + e.getMessage());
                    }
                }));
    }


    /**
     * 设备 app 获取上报开关锁本地缓存数据API
     * @param access_token  access_token
     * @param deviceSn 设备SN
     */
    public void lockOpenAndCloseInfos(String access_token, String deviceSn) {
        // deviceSn is appended to the query string as given; for example, "SN01" yields HOST_URL +
        // "/app/lock/lockOpenAndCloseInfos?deviceSn=SN01". The caller must pass a value that is
        // already valid in a URL.
        String lockOpenAndCloseInfosURL = Constant.HOST_URL + "/app/lock/lockOpenAndCloseInfos?deviceSn=" + deviceSn;
        Log.i(TAG, "lockOpenAndCloseInfos: deviceSn=" + deviceSn);
        NetWorkManager.getInstance()
                .createService(GuJiaLockApiService.class)
                .lockOpenAndCloseInfos(access_token, lockOpenAndCloseInfosURL)
                .compose(RxManager.getInstance().getDefaultTransformer())
                .to(RxManager.getInstance().autoDisposable(mLifecycleOwner))
                .subscribe(RxManager.getInstance().get3DLockObserver(new RxManager.ResponseCallback<List<DeviceInfoBean>>() {
                    @Override
                    public void onSuccess(List<DeviceInfoBean> deviceInfoBeans) {
                        // The whole list is handed to the view without any filtering or sorting
                        // here.
                        mView.lockOpenAndCloseInfos(deviceInfoBeans);
                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }
                }));
    }

    /**
     * 设备 app 获取上报锁周期性休眠信息本地缓存数据API
     */
    public void lockReportDeviceInfos(String access_token, String deviceSn) {
        // The URL is built the same way as in lockOpenAndCloseInfos, but with the
        // lockReportDeviceInfos path.
        String lockReportDeviceInfosURL = Constant.HOST_URL + "/app/lock/lockReportDeviceInfos?deviceSn=" + deviceSn;
        NetWorkManager.getInstance()
                .createService(GuJiaLockApiService.class)
                .lockReportDeviceInfos(access_token, lockReportDeviceInfosURL)
                .compose(RxManager.getInstance().getDefaultTransformer())
                .to(RxManager.getInstance().autoDisposable(mLifecycleOwner))
                .subscribe(RxManager.getInstance().get3DLockObserver(new RxManager.ResponseCallback<List<DeviceBean>>() {
                    @Override
                    public void onSuccess(List<DeviceBean> deviceBeans) {
                        mView.lockReportDeviceInfos(deviceBeans);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // Only the throwable's message reaches the view, so a throwable whose
                        // message is null passes null to showFailedMessage.
                        mView.showFailedMessage(e.getMessage());
                    }
                }));
    }

    /**
     * 远程开锁接口
     *
     * @param access_token access_token
     * @param deviceSn     设备sn
     * @param userId       用户id
     * @param lockId       锁id
     * @param uncLockPwd   远程开锁密码
     * @param uncAccessId  远程开锁权限数据标记
     */
    public void remoteUnClock(String access_token, String deviceSn, String userId, String lockId, String uncLockPwd, String uncAccessId) {
        // Unlike the two query calls, the device, user, lock, password and access-id values go to
        // the service as separate arguments, and the path is fixed with no query string.
        NetWorkManager.getInstance()
                .createService(GuJiaLockApiService.class)
                .remoteUnClock(access_token, Constant.HOST_URL + "/app/lock/remoteUnclock", deviceSn, userId, lockId, uncLockPwd, uncAccessId)
                .compose(RxManager.getInstance().getDefaultTransformer())
                .to(RxManager.getInstance().autoDisposable(mLifecycleOwner))
                .subscribe(RxManager.getInstance().get3DLockObserver(new RxManager.ResponseCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // The result is typed as Object and forwarded unchanged, so the view
                        // decides how to read it.
                        mView.remoteUnClockSuccess(o);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        mView.showFailedMessage(e.getMessage());
                    }
                }));
    }
}
