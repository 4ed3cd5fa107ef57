/*
 * Sends two lock-server requests and reports each outcome to DeviceNetConfigView. Both use the
 * same Rx chain. It creates the service from NetWorkManager, applies an RxManager transformer,
 * binds the subscription to the LifecycleOwner through autoDisposable, and subscribes with an
 * observer that forwards to a ResponseCallback. A failure in either request reaches the view
 * through showFailedMessage.
 */
package com.lorreno.demo.gujia.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.lorreno.demo.gujia.api.GuJiaLockApiService;
import com.lorreno.demo.gujia.api.NetWorkManager;
import com.lorreno.demo.gujia.base.BasePresenter;
import com.lorreno.demo.gujia.entity.DeviceBindInfoBean;
import com.lorreno.demo.gujia.entity.DeviceOnlineBean;
import com.lorreno.demo.gujia.util.ApplicationManager;
import com.lorreno.demo.gujia.util.Prefs;
import com.lorreno.demo.gujia.ui.Constant;
import com.lorreno.demo.gujia.util.RxManager;
import com.lorreno.demo.gujia.view.DeviceNetConfigView;

import java.util.List;

public class DeviceNetConfigPresenter extends BasePresenter {

    private final DeviceNetConfigView mView;
    private final LifecycleOwner mLifecycleOwner;

    public DeviceNetConfigPresenter(LifecycleOwner owner, DeviceNetConfigView view) {
        this.mLifecycleOwner = owner;
        this.mView = view;
    }

    /**
     * 获取锁端的在线离线信息
     */
    public void lockOnLineOutLineInfos() {
        // The device SN and token are read from Prefs on every call rather than passed in, so they
        // must already be stored under "device_sn" and "access_token".
        String deviceSn = Prefs.with(ApplicationManager.get()).read("device_sn");
        String accessToken = Prefs.with(ApplicationManager.get()).read("access_token");
        // The full URL is built here, so for device SN ABC123 the request goes to HOST_URL +
        // /app/lock/lockOnLineOutLineInfos?deviceSn=ABC123.
        String lockOnLineOutLineInfosURL = Constant.HOST_URL + "/app/lock/lockOnLineOutLineInfos?deviceSn=" + deviceSn;

        // The no-argument transformer takes no progress listener, so unlike bindDevice this call
        // never drives showLoading or hideLoading from here.
        NetWorkManager.getInstance().createService(GuJiaLockApiService.class)
                .lockOnLineOutLineInfos(accessToken, lockOnLineOutLineInfosURL)
                .compose(RxManager.getInstance().getDefaultTransformer())
                .to(RxManager.getInstance().autoDisposable(mLifecycleOwner))
                .subscribe(RxManager.getInstance().get3DLockObserver(new RxManager.ResponseCallback<List<DeviceOnlineBean>>() {
                    @Override
                    public void onSuccess(List<DeviceOnlineBean> deviceOnlineBeans) {
                        mView.lockOnLineOutLineInfos(deviceOnlineBeans);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // getMessage can be null for an exception built without a message, and
                        // that null is passed to the view unchanged.
                        mView.showFailedMessage(e.getMessage());
                    }
                }));
    }


    /**
     * 绑定设备API
     *
     * @param token      token
     * @param secret     secret
     * @param deviceCode 设备编号
     * @param productSn  设备SN
     */
    public void bindDevice(String token, String secret, String deviceCode, String productSn) {
        // Token, secret, device code and SN go to the service as arguments instead of being read
        // from Prefs.
        NetWorkManager.getInstance()
                .createService(GuJiaLockApiService.class)
                .bindDevice(token, secret, deviceCode, productSn)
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
                .subscribe(RxManager.getInstance().getObserver(new RxManager.ResponseCallback<DeviceBindInfoBean>() {
                    @Override
                    public void onSuccess(DeviceBindInfoBean deviceBindInfoBean) {
                        mView.bindDeviceSuccess(deviceBindInfoBean);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        mView.showFailedMessage(e.getMessage());
                    }
                }));
    }

}
